/*
 * Makes a SlidingBuffer over a fresh empty LinkedList with room for n items, n cast to long.
 */
package clojure.core.async.impl;

import clojure.core.async.impl.buffers.SlidingBuffer;
import clojure.lang.AFunction;
import clojure.lang.RT;

import java.util.LinkedList;

public final class buffers$sliding_buffer extends AFunction {

   public Object invoke(Object n) {
      return new SlidingBuffer(new LinkedList(), RT.longCast(n));
   }
}
