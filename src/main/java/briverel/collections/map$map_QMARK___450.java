/*
 * Builds the compile-time replacement for a call to map?; m is the unevaluated argument form,
 * placed once in the list, so it is evaluated once.
 */
package briverel.collections;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;

/** :inline of map?: (instance? java.util.Map m) */
public final class map$map_QMARK___450 extends AFunction {

   public static final Symbol const__0 = Symbol.intern("clojure.core", "instance?");
   public static final Symbol const__1 = Symbol.intern(null, "java.util.Map");

   public Object invoke(Object m) {
      return RT.list(const__0, const__1, m);
   }
}
