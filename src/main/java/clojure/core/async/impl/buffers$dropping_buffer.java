/*
 * Makes a DroppingBuffer over a fresh empty LinkedList that holds at most n items, n cast to long.
 */
package clojure.core.async.impl;

import clojure.core.async.impl.buffers.DroppingBuffer;
import clojure.lang.AFunction;
import clojure.lang.RT;

import java.util.LinkedList;

public final class buffers$dropping_buffer extends AFunction {

   public Object invoke(Object n) {
      return new DroppingBuffer(new LinkedList(), RT.longCast(n));
   }
}
