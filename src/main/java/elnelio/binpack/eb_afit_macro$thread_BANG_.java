package elnelio.binpack;

import clojure.lang.RT;

/** (thread! & body): the pause point of go!, then the body on a thread of its own (clojure.core.async/thread). */
public final class eb_afit_macro$thread_BANG_ extends clojure.lang.RestFn {

	public static final clojure.lang.Symbol const__0 = clojure.lang.Symbol.intern("clojure.core.async", "<!!");

	public static final clojure.lang.Symbol const__1 = clojure.lang.Symbol.intern("clojure.core.async", "thread");

	public int getRequiredArity() {
		// Only &form and &env are required, so a thread! with no body still expands.
		return 2;
	}

	protected Object doInvoke(Object form, Object env, Object body) {
		// Uses the blocking <!!, since the body runs on its own thread rather than inside a go
		// block.
		return eb_afit_macro$go.conveying(const__1, RT.list(eb_afit_macro$go_BANG_.paused(const__0, body)));
	}
}
