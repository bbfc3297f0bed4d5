package clojure.core.async.impl;

import clojure.core.async.impl.buffers.FixedBuffer;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

import java.util.LinkedList;

/** (fixed-buffer ^long n); callers compiled against the ^long arglist call invokePrim. */
public final class buffers$fixed_buffer extends AFunction implements IFn.LO {

   public Object invoke(Object n) {
      // Boxed callers land here; n is coerced to long and passed on, so both paths build the same
      // buffer.
      return this.invokePrim(RT.longCast(n));
   }

   public Object invokePrim(long n) {
      return new FixedBuffer(new LinkedList(), n);
   }
}
