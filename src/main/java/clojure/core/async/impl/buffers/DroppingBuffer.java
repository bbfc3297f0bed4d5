/*
 * Items enter at the head and leave from the tail, so they come out in arrival order; full? always
 * answers false, so a put never waits.
 */
package clojure.core.async.impl.buffers;

import clojure.core.async.impl.protocols.Buffer;
import clojure.core.async.impl.protocols.UnblockingBuffer;
import clojure.lang.Counted;
import clojure.lang.IType;

import java.util.LinkedList;

/** (deftype DroppingBuffer [buf n]): never full; an item that arrives while n are held is dropped. */
public final class DroppingBuffer implements UnblockingBuffer, Buffer, Counted, IType {

   public final LinkedList buf;
   public final long n;

   public DroppingBuffer(LinkedList buf, long n) {
      this.buf = buf;
      this.n = n;
   }

   public Object full_QMARK_() {
      return Boolean.FALSE;
   }

   /**
    * LinkedList.removeLast throws on an empty list, so callers take only when count is above zero.
    */
   public Object remove_BANG_() {
      return this.buf.removeLast();
   }

   public Object add_BANG__STAR_(Object itm) {
      // At size n the new item is discarded and the held ones stay; e.g. n = 2 holding a and b
      // drops c.
      if(this.buf.size() != this.n) {
         this.buf.addFirst(itm);
      }
      return this;
   }

   public Object close_buf_BANG_() {
      return null;
   }

   public int count() {
      return this.buf.size();
   }
}
