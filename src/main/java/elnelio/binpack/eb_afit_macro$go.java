package elnelio.binpack;

import clojure.lang.RT;

/**
 * (go & body): a clojure.core.async/go block in which *ctx* and *stats* of the async namespace
 * hold the values they had where the block was made.
 */
public final class eb_afit_macro$go extends clojure.lang.RestFn {

	public static final clojure.lang.Symbol const__0 = clojure.lang.Symbol.intern("clojure.core", "let");

	public static final clojure.lang.Symbol const__1 = clojure.lang.Symbol.intern("clojure.core", "binding");

	public static final clojure.lang.Symbol const__2 = clojure.lang.Symbol.intern("elnelio.binpack.eb-afit-async", "*ctx*");

	public static final clojure.lang.Symbol const__3 = clojure.lang.Symbol.intern("elnelio.binpack.eb-afit-async", "*stats*");

	public static final clojure.lang.Symbol const__4 = clojure.lang.Symbol.intern(null, "ctx__3545__auto__");

	public static final clojure.lang.Symbol const__5 = clojure.lang.Symbol.intern(null, "stats__3546__auto__");

	public static final clojure.lang.Symbol const__6 = clojure.lang.Symbol.intern("clojure.core.async", "go");

	/**
	 * The form and the environment come as two extra arguments before the body.
	 */
	public int getRequiredArity() {
		return 2;
	}

	// (let [ctx *ctx* stats *stats*] (op (binding [*ctx* ctx *stats* stats] ~@body)))
	static Object conveying(Object op, Object body) {
		// The let reads *ctx* and *stats* where the block is made, and the binding sets them again
		// inside the body. The auto-named locals keep clear of names used in the body.
		return RT.list(const__0, RT.vector(const__4, const__2, const__5, const__3),
				RT.list(op, RT.listStar(const__1, RT.vector(const__2, const__4, const__3, const__5), RT.seq(body))));
	}

	/**
	 * form and env are not used.
	 */
	protected Object doInvoke(Object form, Object env, Object body) {
		return conveying(const__6, body);
	}
}
