/*
 * Registers elnelio.binpack.eb-afit-macro as a loaded library by adding its symbol to the set in
 * clojure.core's *loaded-libs* ref.
 */
package elnelio.binpack;

import clojure.lang.RT;

/** (commute @#'clojure.core/*loaded-libs* conj 'elnelio.binpack.eb-afit-macro) */
public final class eb_afit_macro$fn__11655 extends clojure.lang.AFunction {

	public static final clojure.lang.Var const__0 = RT.var("clojure.core", "commute");

	public static final clojure.lang.Var const__1 = RT.var("clojure.core", "deref");

	public static final clojure.lang.Var const__2 = RT.var("clojure.core", "*loaded-libs*");

	public static final clojure.lang.Var const__3 = RT.var("clojure.core", "conj");

	public static final clojure.lang.AFn const__4 = clojure.lang.Symbol.intern(null, "elnelio.binpack.eb-afit-macro");

	public Object invoke() {
		// deref of the var object yields the ref itself, and commute applies conj to it with the
		// namespace symbol.
		return ((clojure.lang.IFn)(const__0.getRawRoot())).invoke(((clojure.lang.IFn)(const__1.getRawRoot())).invoke(const__2), const__3.getRawRoot(), const__4);
	}
}
