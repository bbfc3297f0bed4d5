package clojure.core.async.impl.buffers;

import clojure.core.async.impl.protocols.Buffer;
import clojure.core.async.impl.protocols.UnblockingBuffer;
import clojure.lang.Counted;
import clojure.lang.IFn;
import clojure.lang.IType;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (deftype PromiseBuffer [^:unsynchronized-mutable val]): keeps the first item for every taker.
 * val is NO-VAL until an item or the close arrives; the channel's mutex guards it.
 */
public final class PromiseBuffer implements UnblockingBuffer, Buffer, Counted, IType {

   public static final Var const__0 = RT.var("clojure.core.async.impl.buffers", "undelivered?");
   Object val;

   public PromiseBuffer(Object val) {
      this.val = val;
   }

   private boolean undelivered() {
      return RT.booleanCast(((IFn)const__0.getRawRoot()).invoke(this.val));
   }

   public Object full_QMARK_() {
      return Boolean.FALSE;
   }

   public Object remove_BANG_() {
      // val is not cleared: every take after delivery gets the same item.
      return this.val;
   }

   public Object add_BANG__STAR_(Object itm) {
      if(this.undelivered()) {
         // Only the first item is kept; later ones are ignored.
         this.val = itm;
      }
      return this;
   }

   public Object close_buf_BANG_() {
      if(this.undelivered()) {
         // Closing before any item delivers nil; closing after keeps the item.
         this.val = null;
      }
      return null;
   }

   public int count() {
      // Stays 1 after delivery, since remove! never empties the buffer.
      return this.undelivered() ? 0 : 1;
   }
}
