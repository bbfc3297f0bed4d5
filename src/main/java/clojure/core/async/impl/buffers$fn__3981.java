package clojure.core.async.impl;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce ^:private NO-VAL (Object.)): the sentinel of an undelivered promise buffer. */
public final class buffers$fn__3981 extends AFunction {

   public static final Var const__0 = RT.var("clojure.core.async.impl.buffers", "NO-VAL");

   public Object invoke() {
      // The :private flag is set on each load, whether or not the root already exists.
      const__0.setMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE}));
      // Bound once: a reload keeps the sentinel that existing promise buffers hold.
      if(!const__0.hasRoot()) {
         const__0.bindRoot(new Object());
      }
      return const__0;
   }
}
