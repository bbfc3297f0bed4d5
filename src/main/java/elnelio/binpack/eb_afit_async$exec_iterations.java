/*
 * Searches the pallet orientations on a background thread and returns the thread-call channel that
 * yields the best result map. It lists the six axis orders of :pallet-dims, or one for a cube, and
 * reports them to on-total-pallet-variants. Then, for each variant in turn, it blocks on the
 * channel of exec-iteration-on-pallet-variant and keeps the better result. The loop stops after
 * the last variant, when the continue? value is falsy, or once a result packs every box or fills
 * the pallet.
 */
package elnelio.binpack;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.ArrayList;

/** Tries every orientation of the pallet and yields the best packing, stopping at hundred percent. */
public final class eb_afit_async$exec_iterations extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "pallet-dims");
    public static final Keyword const__1 = RT.keyword(null, "packed-volume");
    public static final Keyword const__2 = RT.keyword(null, "box-volume");
    public static final Keyword const__3 = RT.keyword(null, "pallet-volume");
    public static final Var const__4 = RT.var("elnelio.binpack.eb-afit-async", "on-total-pallet-variants");
    public static final Var const__5 = RT.var("elnelio.binpack.eb-afit-async", "exec-iteration-on-pallet-variant");
    public static final Var const__6 = RT.var("elnelio.binpack.eb-afit-async", "continue?");
    public static final Var const__7 = RT.var("clojure.core.async", "thread-call");
    public static final Var const__8 = RT.var("clojure.core.async", "<!!");

    // The result with the greater packed volume; the earlier one on a tie.
    static Object better(Object best, Object result) {
        // A null result never replaces best; with packed volumes compared, 500 beats 480, but a
        // second 500 keeps the first.
        return result != null && (best == null || Util.compare(RT.get(result, const__1), RT.get(best, const__1)) > 0) ? result : best;
    }

    /**
     * True when the packed volume equals the volume of all boxes or the pallet volume; the packed
     * volume can't exceed either, so no later variant could be better. A null result yields false.
     */
    static boolean hundredPercent(Object iterationInput, Object result) {
        Object packed = RT.get(result, const__1);
        return result != null && (Util.equiv(packed, RT.get(iterationInput, const__2)) || Util.equiv(packed, RT.get(iterationInput, const__3)));
    }

    public Object invoke(final Object iterationInput) {
        return ((IFn) const__7.getRawRoot()).invoke(new AFunction() {
            public Object invoke() {
                Object dims = RT.get(iterationInput, const__0);
                Object[] d = {RT.longCast(RT.nth(dims, 0)), RT.longCast(RT.nth(dims, 1)), RT.longCast(RT.nth(dims, 2))};
                // The dims are boxed Longs compared with equals; for a cube all six orders give
                // the same tuple, so only the first is kept.
                boolean cube = d[0].equals(d[1]) && d[1].equals(d[2]);
                ArrayList<Object> variants = new ArrayList<>();
                for (int[] o : eb_afit_async$exec_iteration_on_pallet_variant_with_layer_thickness.ORIENTATIONS) {
                    variants.add(Tuple.create(d[o[0]], d[o[1]], d[o[2]]));
                    if (cube) {
                        break;
                    }
                }
                ((IFn) const__4.getRawRoot()).invoke(PersistentVector.create(variants));
                Object best = null;
                IFn take = (IFn) const__8.getRawRoot();
                for (int i = 0; i < variants.size(); i++) {
                    // The index i goes along as the variant number.
                    best = better(best, take.invoke(((IFn) const__5.getRawRoot()).invoke(iterationInput, variants.get(i), (long) i)));
                    // A pause after every variant shows the caller its end, the last one's too.
                    if (!RT.booleanCast(take.invoke(((IFn) const__6.getRawRoot()).invoke())) || hundredPercent(iterationInput, best)) {
                        break;
                    }
                }
                return best;
            }
        });
    }
}
