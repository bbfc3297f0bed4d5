/*
 * A bounded queue: items are added at the head and taken from the tail, so the oldest leaves
 * first.
 */
package clojure.core.async.impl.buffers;

import clojure.core.async.impl.protocols.Buffer;
import clojure.lang.Counted;
import clojure.lang.IType;

import java.util.LinkedList;

/** (deftype FixedBuffer [buf n]): full once it holds n items; first in, first out. */
public final class FixedBuffer implements Buffer, Counted, IType {

   public final LinkedList buf;
   public final long n;

   public FixedBuffer(LinkedList buf, long n) {
      this.buf = buf;
      this.n = n;
   }

   public Object full_QMARK_() {
      // e.g. n = 2 is full after two adds and open again after one take; n = 0 is full from the
      // start.
      return this.buf.size() >= this.n ? Boolean.TRUE : Boolean.FALSE;
   }

   public Object remove_BANG_() {
      return this.buf.removeLast();
   }

   /**
    * add never checks n, so callers check full? before adding.
    */
   public Object add_BANG__STAR_(Object itm) {
      this.buf.addFirst(itm);
      return this;
   }

   public Object close_buf_BANG_() {
      return null;
   }

   public int count() {
      return this.buf.size();
   }
}
