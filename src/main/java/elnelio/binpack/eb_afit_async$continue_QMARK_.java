package elnelio.binpack;

import clojure.core.async.impl.protocols.Channel;
import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * The pause point: puts [:pause {:statistics s}] on the out-ch of *ctx* and returns a channel that
 * yields true when :continue comes back on in-ch. Anything else, or a closed channel, closes both
 * channels and yields false, so every later pause point yields false at once.
 */
public final class eb_afit_async$continue_QMARK_ extends AFunction {
    public static final Var const__0 = RT.var("elnelio.binpack.eb-afit-async", "*ctx*");
    public static final Var const__1 = RT.var("elnelio.binpack.eb-afit-async", "*stats*");
    public static final Keyword const__2 = RT.keyword(null, "out-ch");
    public static final Keyword const__3 = RT.keyword(null, "in-ch");
    public static final Keyword const__4 = RT.keyword(null, "pause");
    public static final Keyword const__5 = RT.keyword(null, "statistics");
    public static final Keyword const__6 = RT.keyword(null, "continue");
    public static final Var const__7 = RT.var("clojure.core.async", "thread-call");
    public static final Var const__8 = RT.var("clojure.core.async", ">!!");
    public static final Var const__9 = RT.var("clojure.core.async", "<!!");
    public static final Var const__10 = RT.var("clojure.core.async", "close!");

    // Whether the caller stopped the search: continue? closed in-ch.
    static boolean stopped() {
        // *ctx* must hold an :in-ch channel, or the cast or call throws.
        return RT.booleanCast(((Channel) RT.get(const__0.deref(), const__3)).closed_QMARK_());
    }

    public Object invoke() {
        final Object out = RT.get(const__0.deref(), const__2);
        final Object in = RT.get(const__0.deref(), const__3);
        Object stats = const__1.deref();
        // *stats* is dereferenced now, so the pause carries the statistics as they are at this
        // call; nil stats give {:statistics nil}.
        final Object pause = Tuple.create(const__4, RT.mapUniqueKeys(const__5, stats == null ? null : ((IDeref) stats).deref()));
        // The blocking put and take run on their own thread; the caller gets the result channel at
        // once.
        return ((IFn) const__7.getRawRoot()).invoke(new AFunction() {
            public Object invoke() {
                // >!! is false on a closed out, and && then skips the take; <!! yields nil on a
                // closed in, and nil is not :continue.
                if (RT.booleanCast(((IFn) const__8.getRawRoot()).invoke(out, pause))
                        && const__6.equals(((IFn) const__9.getRawRoot()).invoke(in))) {
                    return Boolean.TRUE;
                }
                ((IFn) const__10.getRawRoot()).invoke(in);
                ((IFn) const__10.getRawRoot()).invoke(out);
                // Both channels are closed by now, so stopped() is true from here on.
                return Boolean.FALSE;
            }
        });
    }
}
