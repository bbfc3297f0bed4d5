package briverel.collections;

import clojure.lang.AFunction;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** :inline of get: (. m get k) and (. m getOrDefault k o), m tagged java.util.Map. */
public final class map$get__inliner__454 extends AFunction {

   public static final Var const__0 = RT.var("briverel.collections.map", "t");
   public static final Symbol const__1 = Symbol.intern(null, ".");
   public static final Symbol const__2 = Symbol.intern(null, "get");
   public static final Symbol const__3 = Symbol.intern(null, "getOrDefault");

   // Tags a form as java.util.Map with the metadata held in t; a form that takes no metadata is
   // left as it is and reflected on.
   static Object tag(Object m) {
      return m instanceof IObj ? ((IObj)m).withMeta((IPersistentMap)const__0.getRawRoot()) : m;
   }

   public Object invoke(Object m, Object k) {
      // A direct method call instead of a call of the get function; m and k each appear once, so
      // no let is needed.
      return RT.list(const__1, tag(m), const__2, k);
   }

   public Object invoke(Object m, Object k, Object o) {
      // o is evaluated even when k is present, since method arguments are evaluated before the
      // call.
      return RT.list(const__1, tag(m), const__3, k, o);
   }
}
