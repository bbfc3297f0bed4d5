/*
 * Marks one pallet variant's stats entry as finished, together with the flag passed as
 * hundredPercent.
 */
package elnelio.binpack;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/** (swap-stats! update-in [:running-pallet-variants variant-num] assoc :finished? true :hundred-percent? hundred-percent?) */
public final class eb_afit_async$on_pallet_variant_finished extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "update-in");
    public static final Keyword const__1 = RT.keyword(null, "running-pallet-variants");
    public static final Var const__2 = RT.var("clojure.core", "assoc");
    public static final Keyword const__3 = RT.keyword(null, "finished?");
    public static final Keyword const__4 = RT.keyword(null, "hundred-percent?");

    /**
     * variantNum picks the entry under :running-pallet-variants; assoc adds the two keys and keeps
     * the others there, such as :finished-layer-thickness.
     */
    public Object invoke(Object variantNum, Object hundredPercent) {
        return eb_afit_macro$swap_stats_BANG_.swap(const__0.getRawRoot(), Tuple.create(const__1, variantNum),
                const__2.getRawRoot(), const__3, Boolean.TRUE, const__4, hundredPercent);
    }
}
