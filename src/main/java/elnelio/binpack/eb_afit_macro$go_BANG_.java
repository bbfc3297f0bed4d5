package elnelio.binpack;

import clojure.lang.RT;

/** (go! & body): as go, but the body runs only once (continue?) yields true; else the block yields nil. */
public final class eb_afit_macro$go_BANG_ extends clojure.lang.RestFn {

	public static final clojure.lang.Symbol const__0 = clojure.lang.Symbol.intern(null, "if");

	public static final clojure.lang.Symbol const__1 = clojure.lang.Symbol.intern("clojure.core.async", "<!");

	public static final clojure.lang.Symbol const__2 = clojure.lang.Symbol.intern("elnelio.binpack.eb-afit-async", "continue?");

	public static final clojure.lang.Symbol const__3 = clojure.lang.Symbol.intern(null, "do");

	public static final clojure.lang.Symbol const__4 = clojure.lang.Symbol.intern("clojure.core.async", "go");

	public int getRequiredArity() {
		return 2;
	}

	// (if (take (continue?)) (do ~@body) nil)
	static Object paused(Object take, Object body) {
		// take is <!, so the pause parks the go block rather than blocking a thread.
		return RT.list(const__0, RT.list(take, RT.list(const__2)), RT.listStar(const__3, RT.seq(body)), null);
	}

	protected Object doInvoke(Object form, Object env, Object body) {
		// The pause sits inside the binding, so continue? sees the *ctx* captured where the block
		// was made.
		return eb_afit_macro$go.conveying(const__4, RT.list(paused(const__1, body)));
	}
}
