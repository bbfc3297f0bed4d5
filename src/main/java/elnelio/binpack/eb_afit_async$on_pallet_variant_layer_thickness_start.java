/*
 * Records the layer thickness a pallet variant is now trying in that variant's stats entry.
 */
package elnelio.binpack;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/** (swap-stats! assoc-in [:running-pallet-variants variant-num :layer-thickness] layer-thickness) */
public final class eb_afit_async$on_pallet_variant_layer_thickness_start extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "assoc-in");
    public static final Keyword const__1 = RT.keyword(null, "running-pallet-variants");
    public static final Keyword const__2 = RT.keyword(null, "layer-thickness");

    /**
     * assoc-in replaces any earlier thickness for the same variant, so the entry shows the latest
     * one.
     */
    public Object invoke(Object variantNum, Object layerThickness) {
        return eb_afit_macro$swap_stats_BANG_.swap(const__0.getRawRoot(), Tuple.create(const__1, variantNum, const__2), layerThickness);
    }
}
