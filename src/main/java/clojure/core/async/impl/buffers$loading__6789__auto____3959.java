/*
 * Runs the buffers namespace's ns form under a compiler class-loader binding: refer all of
 * clojure.core, load the protocols namespace, then import LinkedList and Counted so the types can
 * name them unqualified.
 */
package clojure.core.async.impl;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form: refers clojure.core, requires the protocols and imports the classes the types use. */
public final class buffers$loading__6789__auto____3959 extends AFunction {

   public static final Var const__0 = RT.var("clojure.core", "refer");
   public static final AFn const__1 = Symbol.intern(null, "clojure.core");
   public static final Var const__2 = RT.var("clojure.core", "require");
   public static final AFn const__3 = Symbol.intern(null, "clojure.core.async.impl.protocols");

   public Object invoke() {
      // Popped in finally, so the binding ends even when require or an import throws.
      Var.pushThreadBindings(RT.mapUniqueKeys(new Object[]{Compiler.LOADER, this.getClass().getClassLoader()}));
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((IFn)const__2.getRawRoot()).invoke(const__3);
         ((Namespace)RT.CURRENT_NS.deref()).importClass(RT.classForNameNonLoading("java.util.LinkedList"));
         // classForNameNonLoading finds the class without running its static initializers; this
         // import's result is what the method returns.
         return ((Namespace)RT.CURRENT_NS.deref()).importClass(RT.classForNameNonLoading("clojure.lang.Counted"));
      } finally {
         Var.popThreadBindings();
      }
   }
}
