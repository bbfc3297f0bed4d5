/*
 * Runs the thickness search of one pallet variant on its own thread and returns the channel from
 * thread-call, which gets the best result or just closes when there is none. Callbacks fire in
 * order: variant start, thickness count, a start and a finish for each thickness tried, and
 * variant finished last.
 */
package elnelio.binpack;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.List;

/** Tries each candidate first-layer thickness of one pallet variant, lowest weight first; yields the best. */
public final class eb_afit_async$exec_iteration_on_pallet_variant extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "box-xs");
    public static final Var const__1 = RT.var("elnelio.binpack.eb-afit-async", "on-pallet-variant-start");
    public static final Var const__2 = RT.var("elnelio.binpack.eb-afit-async", "on-pallet-variant-total-layer-thickness");
    public static final Var const__3 = RT.var("elnelio.binpack.eb-afit-async", "on-pallet-variant-layer-thickness-start");
    public static final Var const__4 = RT.var("elnelio.binpack.eb-afit-async", "exec-iteration-on-pallet-variant-with-layer-thickness");
    public static final Var const__5 = RT.var("elnelio.binpack.eb-afit-async", "on-pallet-variant-layer-thickness-finished");
    public static final Var const__6 = RT.var("elnelio.binpack.eb-afit-async", "on-pallet-variant-finished");
    public static final Var const__7 = RT.var("clojure.core.async", "thread-call");
    public static final Var const__8 = RT.var("clojure.core.async", "<!!");

    public Object invoke(final Object iterationInput, final Object palletVariant, final Object palletVariantNum) {
        return ((IFn) const__7.getRawRoot()).invoke(new AFunction() {
            public Object invoke() {
                ((IFn) const__1.getRawRoot()).invoke(palletVariantNum);
                // Candidates come from the static thicknesses helper, given a fresh all-false flag
                // array with one slot per :box-xs entry and a start of 0.
                List<Long> thicknesses = eb_afit_async$exec_iteration_on_pallet_variant_with_layer_thickness.thicknesses(
                        iterationInput, palletVariant, new boolean[((long[]) RT.get(iterationInput, const__0)).length], 0);
                ((IFn) const__2.getRawRoot()).invoke(palletVariantNum, (long) thicknesses.size());
                Object best = null;
                boolean hundredPercent = false;
                for (Long thickness : thicknesses) {
                    // Checked before each thickness: once continue? has closed the in-ch of *ctx*,
                    // no further thickness starts and best keeps what was found.
                    if (eb_afit_async$continue_QMARK_.stopped()) {
                        break;
                    }
                    ((IFn) const__3.getRawRoot()).invoke(palletVariantNum, thickness);
                    // <!! blocks this thread until the per-thickness channel yields, so
                    // thicknesses run one at a time.
                    best = eb_afit_async$exec_iterations.better(best, ((IFn) const__8.getRawRoot()).invoke(
                            ((IFn) const__4.getRawRoot()).invoke(iterationInput, palletVariant, thickness)));
                    ((IFn) const__5.getRawRoot()).invoke(palletVariantNum, thickness);
                    // The assignment keeps the last check, so the finished callback learns whether
                    // the loop ended on a hundred-percent result; it stays false after a stop or
                    // an empty list.
                    if (hundredPercent = eb_afit_async$exec_iterations.hundredPercent(iterationInput, best)) {
                        break;
                    }
                }
                ((IFn) const__6.getRawRoot()).invoke(palletVariantNum, hundredPercent);
                return best;
            }
        });
    }
}
