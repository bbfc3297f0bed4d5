/*
 * Expands swap-stats! into a let that reads *stats* once and calls swap! on it with f and the rest
 * arguments only when it is non-nil, yielding nil otherwise; swap does the same at run time.
 */
package elnelio.binpack;

import clojure.lang.RT;

/** (swap-stats! f & args): swap! of the atom in *stats*; nothing while *stats* is nil, its root. */
public final class eb_afit_macro$swap_stats_BANG_ extends clojure.lang.RestFn {

	public static final clojure.lang.Symbol const__0 = clojure.lang.Symbol.intern("clojure.core", "let");

	public static final clojure.lang.Symbol const__1 = clojure.lang.Symbol.intern(null, "stats__3548__auto__");

	public static final clojure.lang.Symbol const__2 = clojure.lang.Symbol.intern("elnelio.binpack.eb-afit-async", "*stats*");

	public static final clojure.lang.Symbol const__3 = clojure.lang.Symbol.intern(null, "if");

	public static final clojure.lang.Symbol const__4 = clojure.lang.Symbol.intern("clojure.core", "swap!");

	public static final clojure.lang.Var const__5 = RT.var("elnelio.binpack.eb-afit-async", "*stats*");

	public static final clojure.lang.Var const__6 = RT.var("clojure.core", "swap!");

	// What the expansion does, for the namespaces written in Java.
	static Object swap(Object f, Object... args) {
		// The atom is read once, so the nil test and swap! see the same binding.
		Object stats = const__5.deref();
		// With f = inc and no args, applyTo gets (stats inc), which acts as (swap! stats inc).
		return stats == null ? null : ((clojure.lang.IFn)(const__6.getRawRoot())).applyTo(RT.listStar(stats, f, clojure.lang.ArraySeq.create(args)));
	}

	public int getRequiredArity() {
		// Three counts the form and env that every macro receives, plus f; args collects the rest.
		return 3;
	}

	protected Object doInvoke(Object form, Object env, Object f, Object args) {
		// For (swap-stats! f a b) this builds (let [s *stats*] (if s (swap! s f a b) nil)); with
		// no extra arguments only f follows s.
		return RT.list(const__0, RT.vector(const__1, const__2),
				RT.list(const__3, const__1, RT.listStar(const__4, const__1, f, RT.seq(args)), null));
	}
}
