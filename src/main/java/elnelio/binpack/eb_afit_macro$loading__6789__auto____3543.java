/*
 * Loads the namespace's dependencies. invoke binds Compiler.LOADER to this class's class loader
 * for the current thread, refers clojure.core, then requires clojure.core.async and returns
 * require's result.
 */
package elnelio.binpack;

import clojure.lang.RT;
import clojure.lang.Var;

/** The ns form: refers clojure.core and requires clojure.core.async, which the expansions name. */
public final class eb_afit_macro$loading__6789__auto____3543 extends clojure.lang.AFunction {

	public static final clojure.lang.Var const__0 = RT.var("clojure.core", "refer");

	public static final clojure.lang.AFn const__1 = clojure.lang.Symbol.intern(null, "clojure.core");

	public static final clojure.lang.Var const__2 = RT.var("clojure.core", "require");

	public static final clojure.lang.AFn const__3 = clojure.lang.Symbol.intern(null, "clojure.core.async");

	public Object invoke() {
		// Classes loaded during refer and require resolve through this class's loader. Popping the
		// binding in finally restores the caller's bindings even when either call throws.
		Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, this.getClass().getClassLoader()));
		try {
			((clojure.lang.IFn)(const__0.getRawRoot())).invoke(const__1);
			return ((clojure.lang.IFn)(const__2.getRawRoot())).invoke(const__3);
		} finally {
			Var.popThreadBindings();
		}
	}
}
