/*
 * Runs the namespace's ns form: with the compiler's class loader bound to the loader of this
 * class, it refers every clojure.core var except the listed four.
 */
package briverel.collections;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

/** The ns form. The names this namespace defines itself are kept out of the refer of clojure.core. */
public final class map$loading__6789__auto____441 extends AFunction {

   public static final Var const__0 = RT.var("clojure.core", "refer");
   public static final AFn const__1 = Symbol.intern(null, "clojure.core");
   public static final Keyword const__2 = RT.keyword(null, "exclude");
   /**
    * Leaving these out keeps the namespace's own get, get-in, map? and memoize from clashing with
    * the referred core vars.
    */
   public static final AFn const__3 = (AFn)Tuple.create(Symbol.intern(null, "get"), Symbol.intern(null, "get-in"), Symbol.intern(null, "map?"), Symbol.intern(null, "memoize"));

   public Object invoke() {
      // Popped in finally, so the binding ends even when refer throws.
      Var.pushThreadBindings(RT.mapUniqueKeys(new Object[]{Compiler.LOADER, this.getClass().getClassLoader()}));
      try {
         return ((IFn)const__0.getRawRoot()).invoke(const__1, const__2, const__3);
      } finally {
         Var.popThreadBindings();
      }
   }
}
