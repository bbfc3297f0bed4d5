/*
 * Sums, over the variants under way, one for each finished variant and the finished share of layer
 * thickness for each unfinished one, then divides by the total number of variants.
 */
package elnelio.binpack;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.Map;

/** The share of the search done, in percent, from the statistics that a pause carries. */
public final class eb_afit_async$calc_progress extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "pallet-variants");
    public static final Keyword const__1 = RT.keyword(null, "running-pallet-variants");
    public static final Keyword const__2 = RT.keyword(null, "hundred-percent?");
    public static final Keyword const__3 = RT.keyword(null, "finished?");
    public static final Keyword const__4 = RT.keyword(null, "total-layer-thickness");
    public static final Keyword const__5 = RT.keyword(null, "finished-layer-thickness");

    public Object invoke(Object statistics) {
        Object variants = RT.get(statistics, const__0);
        // Without a variant total there is no progress yet: 0 as a long, not a double.
        if (variants == null) {
            return 0L;
        }
        double done = 0;
        for (ISeq s = RT.seq(RT.get(statistics, const__1)); s != null; s = s.next()) {
            Object variant = ((Map.Entry) s.first()).getValue();
            // A single variant that reached a full result makes progress 100 at once.
            if (RT.booleanCast(RT.get(variant, const__2))) {
                return 100.0;
            }
            Object total = RT.get(variant, const__4);
            if (RT.booleanCast(RT.get(variant, const__3))) {
                done += 1;
            } else if (total != null && RT.longCast(total) > 0) {
                done += RT.doubleCast(RT.get(variant, const__5)) / RT.longCast(total);
            }
        }
        // The total may be a count or a collection of variants; e.g. 4 variants, one finished and
        // one at 3 of 6 thickness, give 100 * 1.5 / 4 = 37.5.
        return 100.0 * done / (variants instanceof Number ? ((Number) variants).doubleValue() : RT.count(variants));
    }
}
