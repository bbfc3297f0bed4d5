/*
 * Stores the number of pallet variants in the stats under :pallet-variants.
 */
package elnelio.binpack;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (swap-stats! assoc :pallet-variants (count variants)) */
public final class eb_afit_async$on_total_pallet_variants extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "assoc");
    public static final Keyword const__1 = RT.keyword(null, "pallet-variants");

    public Object invoke(Object variants) {
        // exec-iterations passes its vector of variants, so this is 1 for a cube pallet and 6
        // otherwise.
        return eb_afit_macro$swap_stats_BANG_.swap(const__0.getRawRoot(), const__1, (long) RT.count(variants));
    }
}
