/*
 * Builds the code that takes the place of a call to get? at compile time, in both arities.
 */
package briverel.collections;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;

/** :inline of get?: binds m once, then (if (map? m) (get m k ...) nil). */
public final class map$get_QMARK___inliner__457 extends AFunction {

   public static final Symbol const__0 = Symbol.intern("clojure.core", "let");
   public static final Symbol const__1 = Symbol.intern(null, "if");
   public static final Symbol const__2 = Symbol.intern("briverel.collections.map", "map?");
   public static final Symbol const__3 = Symbol.intern("briverel.collections.map", "get");
   public static final Symbol const__4 = Symbol.intern(null, "m__458__auto__");

   public Object invoke(Object m, Object k) {
      // m is bound once to a local because both the test and the lookup use it, so a form with
      // side effects runs once; e.g. (get? (f) :a) becomes a let of m__458__auto__ to (f) around
      // the if.
      return RT.list(const__0, Tuple.create(const__4, m), RT.list(const__1, RT.list(const__2, const__4), RT.list(const__3, const__4, k), null));
   }

   public Object invoke(Object m, Object k, Object o) {
      return RT.list(const__0, Tuple.create(const__4, m), RT.list(const__1, RT.list(const__2, const__4), RT.list(const__3, const__4, k, o), null));
   }
}
