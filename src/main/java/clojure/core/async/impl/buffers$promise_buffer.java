/*
 * Makes a PromiseBuffer that starts at the NO-VAL root, read when called; undelivered? compares
 * against that same root.
 */
package clojure.core.async.impl;

import clojure.core.async.impl.buffers.PromiseBuffer;
import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class buffers$promise_buffer extends AFunction {

   public static final Var const__0 = RT.var("clojure.core.async.impl.buffers", "NO-VAL");

   public Object invoke() {
      return new PromiseBuffer(const__0.getRawRoot());
   }
}
