/*
 * Runs one packing try on a single pallet orientation on a background thread and returns the
 * thread-call channel that yields its result map. doInvoke builds a Packing over the iteration
 * input, whose box dimensions arrive as three per-axis long arrays indexed by box. Packing.run
 * then stacks layers upward in y: each layer call fills a stepped front in x and z through place,
 * and thicknesses then picks the next layer's thickness from the boxes still unpacked. The packed
 * flags, pack list and packedVolume are never reset, so each doInvoke makes a fresh Packing. A
 * continue? value is taken before every layer.
 */
package elnelio.binpack;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One try of EB-AFIT: packs layers from y = 0 upwards in one pallet variant, the first layer of the
 * given thickness, and yields the packing. There is a pause point before every layer; once it yields
 * false, the packing of the layers done so far is the result.
 */
public final class eb_afit_async$exec_iteration_on_pallet_variant_with_layer_thickness extends RestFn {
    /**
     * Keys of the iteration input, the options and the result map; the box-xs, box-ys, box-zs and
     * box-types arrays run parallel to :boxes.
     */
    public static final Keyword const__0 = RT.keyword(null, "on-pack");
    public static final Keyword const__1 = RT.keyword(null, "boxes");
    public static final Keyword const__2 = RT.keyword(null, "box-xs");
    public static final Keyword const__3 = RT.keyword(null, "box-ys");
    public static final Keyword const__4 = RT.keyword(null, "box-zs");
    public static final Keyword const__5 = RT.keyword(null, "box-types");
    public static final Keyword const__6 = RT.keyword(null, "pack-dims");
    public static final Keyword const__7 = RT.keyword(null, "pack-coord");
    public static final Keyword const__8 = RT.keyword(null, "unpacked-n");
    public static final Keyword const__9 = RT.keyword(null, "pallet-volume");
    public static final Keyword const__10 = RT.keyword(null, "box-volume");
    public static final Keyword const__11 = RT.keyword(null, "packed-volume");
    public static final Keyword const__12 = RT.keyword(null, "packed-number");
    public static final Keyword const__13 = RT.keyword(null, "pallet-variant");
    public static final Keyword const__14 = RT.keyword(null, "percentage-used");
    public static final Keyword const__15 = RT.keyword(null, "first-layer-thickness");
    public static final Keyword const__16 = RT.keyword(null, "pack");
    public static final Keyword const__17 = RT.keyword(null, "unpacked");
    /**
     * continue? is called before each layer and its result is taken with <!!; a falsy value ends
     * the try, keeping the layers already packed.
     */
    public static final Var const__18 = RT.var("elnelio.binpack.eb-afit-async", "continue?");
    public static final Var const__19 = RT.var("clojure.core.async", "thread-call");
    public static final Var const__20 = RT.var("clojure.core.async", "<!!");

    // The six orders of three dims (x y z), the given one first.
    static final int[][] ORIENTATIONS = {{0, 1, 2}, {0, 2, 1}, {1, 0, 2}, {1, 2, 0}, {2, 0, 1}, {2, 1, 0}};

    /**
     * Three fixed arguments: iteration input, pallet variant and first layer thickness; any
     * further ones arrive as the options seq.
     */
    public int getRequiredArity() {
        return 3;
    }

    protected Object doInvoke(Object iterationInput, Object palletVariant, Object layerThickness, Object options) {
        // & {:keys [on-pack]}: keyword arguments, or one trailing map.
        Object opts = RT.count(options) == 1 ? RT.first(options) : PersistentArrayMap.createAsIfByAssoc(RT.toArray(options));
        // on-pack is optional; when it is absent onPack is null and place skips the callback.
        final Packing packing = new Packing(iterationInput, palletVariant, (IFn) RT.get(opts, const__0));
        // A negative first thickness skips every layer, so run yields null.
        final long first = RT.longCast(layerThickness);
        // thread-call returns its channel at once; the channel gets run's map and then closes, or
        // only closes when run yields null, since core.async puts no nil.
        return ((IFn) const__19.getRawRoot()).invoke(new AFunction() {
            public Object invoke() {
                return packing.run(first);
            }
        });
    }

    /**
     * The distinct layer thicknesses that the unpacked boxes offer once packedY is packed, lowest
     * weight first. A dim d is one when the box's other two dims fit the pallet's x and z in some
     * order and d fits the y left; its weight is the sum over the unpacked boxes of the dim nearest d.
     */
    static List<Long> thicknesses(Object iterationInput, Object palletVariant, boolean[] packed, long packedY) {
        // dims[k][i] is box i's k-th dimension; each array has one entry per box, like packed.
        long[][] dims = {(long[]) RT.get(iterationInput, const__2), (long[]) RT.get(iterationInput, const__3), (long[]) RT.get(iterationInput, const__4)};
        long px = RT.longCast(RT.nth(palletVariant, 0)), pz = RT.longCast(RT.nth(palletVariant, 2));
        // Free height above the packed layers; a thickness above it can't be stacked.
        long yLeft = RT.longCast(RT.nth(palletVariant, 1)) - packedY;
        // Keyed by thickness, so each value is scored once, whichever box offers it first;
        // insertion order breaks ties, because List.sort is stable.
        LinkedHashMap<Long, Long> weights = new LinkedHashMap<>();
        for (int i = 0; i < packed.length; i++) {
            for (int k = 0; k < 3 && !packed[i]; k++) {
                long d = dims[k][i], a = dims[(k + 1) % 3][i], b = dims[(k + 2) % 3][i];
                // A dim qualifies when it fits the free height and the box's other two dims fit
                // the pallet floor either way round. Example: a 10x10x10 pallet with nothing
                // packed and unpacked boxes 2x3x4 and 3x3x3: the first box offers 2, 3 and 4, and
                // the second only repeats 3.
                if (d > yLeft || weights.containsKey(d) || !(a <= px && b <= pz || b <= px && a <= pz)) {
                    continue;
                }
                long weight = 0;
                for (int j = 0; j < packed.length; j++) {
                    if (!packed[j]) {
                        // Each unpacked box adds how far its closest dim is from d. Continuing the
                        // example: d=2 scores 0+1, d=3 scores 0+0 and d=4 scores 0+1.
                        weight += Math.min(Math.abs(d - dims[0][j]), Math.min(Math.abs(d - dims[1][j]), Math.abs(d - dims[2][j])));
                    }
                }
                weights.put(d, weight);
            }
        }
        ArrayList<Long> thicknesses = new ArrayList<>(weights.keySet());
        // Ascending weight, so the example gives [3, 2, 4], with 2 before 4 by insertion order;
        // run takes the first.
        thicknesses.sort(Comparator.comparing(weights::get));
        return thicknesses;
    }

    /** The state of one try: which boxes are packed, and where. */
    static final class Packing {
        final Object iterationInput;
        final Object palletVariant;
        final IFn onPack;
        /**
         * One map per single box, in the same order as the dims arrays, types and packed.
         */
        final Object[] boxes;
        final long[][] dims;
        /**
         * Type number of each box, counted from 0 in the order of the input's box types; boxes of
         * one type share their dims.
         */
        final int[] types;
        /**
         * Set only by place; thicknesses, layer and run all read it.
         */
        final boolean[] packed;
        final long px;
        final long py;
        final long pz;
        /**
         * Placed box maps in placement order; they become the :pack vector.
         */
        final ArrayList<Object> pack = new ArrayList<>();
        /**
         * Sum of dx*dy*dz over the placed boxes; it becomes the :packed-volume of the result.
         */
        long packedVolume;

        Packing(Object iterationInput, Object palletVariant, IFn onPack) {
            this.iterationInput = iterationInput;
            this.palletVariant = palletVariant;
            this.onPack = onPack;
            boxes = RT.toArray(RT.get(iterationInput, const__1));
            dims = new long[][]{(long[]) RT.get(iterationInput, const__2), (long[]) RT.get(iterationInput, const__3), (long[]) RT.get(iterationInput, const__4)};
            types = (int[]) RT.get(iterationInput, const__5);
            packed = new boolean[boxes.length];
            px = RT.longCast(RT.nth(palletVariant, 0));
            py = RT.longCast(RT.nth(palletVariant, 1));
            pz = RT.longCast(RT.nth(palletVariant, 2));
        }

        Object run(long firstLayerThickness) {
            // <!! blocks this thread on each continue? channel.
            IFn take = (IFn) const__20.getRawRoot();
            long packedY = 0;
            for (long thickness = firstLayerThickness;
                 thickness >= 0 && RT.booleanCast(take.invoke(((IFn) const__18.getRawRoot()).invoke())); ) {
                // layer returns the thickness it ended with, which can exceed the one asked for
                // after layer-in-layer, so packedY moves by the real height.
                packedY += layer(packedY, thickness, py - packedY, pz);
                List<Long> next = thicknesses(iterationInput, palletVariant, packed, packedY);
                // When no candidate is left, -1 ends the loop at the next check.
                thickness = next.isEmpty() ? -1 : next.get(0);
            }
            // With no box placed the try yields null, which better in exec-iterations ignores.
            if (pack.isEmpty()) {
                return null;
            }
            // typeCount is the highest type plus one; for example, types [0 0 2] give 3.
            int typeCount = 0;
            for (int type : types) {
                typeCount = Math.max(typeCount, type + 1);
            }
            Object[] typeBox = new Object[typeCount];
            long[] left = new long[typeCount];
            for (int i = 0; i < boxes.length; i++) {
                // The first box of each type becomes the template for its unpacked entry, and left
                // counts that type's boxes still unpacked. A type number with no boxes keeps null
                // and 0 and is skipped below.
                typeBox[types[i]] = typeBox[types[i]] == null ? boxes[i] : typeBox[types[i]];
                left[types[i]] += packed[i] ? 0 : 1;
            }
            ArrayList<Object> unpacked = new ArrayList<>();
            for (int type = 0; type < typeCount; type++) {
                if (left[type] > 0) {
                    // For example, three boxes of type 1 with one packed give that type's map with
                    // :unpacked-n 2.
                    unpacked.add(RT.assoc(typeBox[type], const__8, left[type]));
                }
            }
            long palletVolume = RT.longCast(RT.get(iterationInput, const__9));
            // percentage-used is a double: 600 packed in a 1000 pallet gives 60.0.
            return RT.mapUniqueKeys(const__9, palletVolume, const__10, RT.get(iterationInput, const__10),
                    const__11, packedVolume, const__12, (long) pack.size(), const__13, palletVariant,
                    const__14, 100.0 * packedVolume / palletVolume, const__15, firstLayerThickness,
                    const__16, PersistentVector.create(pack), const__17, PersistentVector.create(unpacked));
        }

        /**
         * Packs the layer at height y within z < zMax and returns its thickness, which grows when only
         * taller boxes fit a flat front (layer-in-layer). The front is a list of steps {cumx, cumz}:
         * up to x = cumx the layer is filled to depth cumz.
         */
        long layer(long y, long thickness, long yLeft, long zMax) {
            // Steps are ordered by x; a step covers from the previous cumx (or 0) up to its own,
            // and the last cumx stays px. The front starts as one step across the whole width at
            // depth 0.
            ArrayList<long[]> front = new ArrayList<>();
            front.add(new long[]{px, 0});
            // previousThickness stays -1 until a taller box is first taken; layerInLayerZ records
            // the gap depth at that moment.
            long previousThickness = -1;
            long layerInLayerZ = 0;
            while (true) {
                // The gap is the shallowest step; the strict < keeps the leftmost one on ties.
                int g = 0;
                for (int i = 1; i < front.size(); i++) {
                    g = front.get(i)[1] < front.get(g)[1] ? i : g;
                }
                long[] gap = front.get(g);
                long[] left = g > 0 ? front.get(g - 1) : null;
                long[] right = g + 1 < front.size() ? front.get(g + 1) : null;
                long x0 = left == null ? 0 : left[0];
                long width = gap[0] - x0;
                long zLeft = zMax - gap[1];
                // depth is how far the gap lies below its left neighbour, else below its right
                // one, else the z left; a box of that depth evens the gap with a neighbour.
                long depth = left != null ? left[1] - gap[1] : right != null ? right[1] - gap[1] : zLeft;
                // The best box that fits the thickness [0] and the best taller one [1].
                int[] box = {-1, -1};
                long[][] boxDims = new long[2][];
                long[][] rank = new long[2][];
                // Tracked by type, so only the first unpacked box of each type is tried.
                boolean[] seen = new boolean[boxes.length];
                for (int i = 0; i < boxes.length; i++) {
                    if (packed[i] || seen[types[i]]) {
                        continue;
                    }
                    seen[types[i]] = true;
                    boolean cube = dims[0][i] == dims[1][i] && dims[1][i] == dims[2][i];
                    // A cube's six orders are equal, so only one is checked.
                    for (int o = 0; o < (cube ? 1 : ORIENTATIONS.length); o++) {
                        long dx = dims[ORIENTATIONS[o][0]][i], dy = dims[ORIENTATIONS[o][1]][i], dz = dims[ORIENTATIONS[o][2]][i];
                        if (dx > width || dy > yLeft || dz > zLeft) {
                            continue;
                        }
                        // k=0 is for a box no taller than the thickness, k=1 for a taller one.
                        int k = dy <= thickness ? 0 : 1;
                        // Ranks compare element by element, lowest best: closeness to the
                        // thickness, then width left over, then closeness to the depth. With
                        // thickness 5, width 6 and depth 3, a 4x5x3 orientation ranks {0,2,0} and
                        // beats 6x4x3 at {1,0,0}.
                        long[] r = {Math.abs(thickness - dy), width - dx, Math.abs(depth - dz)};
                        // On equal ranks the earlier type and orientation stays.
                        if (box[k] < 0 || Arrays.compare(r, rank[k]) < 0) {
                            box[k] = i;
                            boxDims[k] = new long[]{dx, dy, dz};
                            rank[k] = r;
                        }
                    }
                }
                // A taller box is used only when the front is flat or layer-in-layer has already
                // begun; otherwise nothing is placed and the gap is evened.
                int k = box[0] >= 0 ? 0 : box[1] >= 0 && (front.size() == 1 || previousThickness >= 0) ? 1 : -1;
                // A flat front with no fitting box ends the layer; this is the loop's only exit.
                if (k < 0 && front.size() == 1) {
                    break;
                } else if (k < 0) {
                    // Nothing fits: the gap is evened to its lower neighbour.
                    gap[1] = Math.min(left == null ? Long.MAX_VALUE : left[1], right == null ? Long.MAX_VALUE : right[1]);
                } else {
                    // Taking a taller box raises the layer's thickness to that box's height; the
                    // first time, the old thickness and the gap depth are kept for the sub-layer
                    // below.
                    if (k == 1) {
                        if (previousThickness < 0) {
                            previousThickness = thickness;
                            layerInLayerZ = gap[1];
                        }
                        thickness = boxDims[1][1];
                    }
                    long[] d = boxDims[k];
                    // z is the depth the gap reaches under the new box.
                    long z = gap[1] + d[2];
                    // Against the left neighbour, unless only the right one has the new depth.
                    boolean toRight = right != null && z == right[1] && (left == null || z != left[1]);
                    // toRight puts the box at the gap's right end when its new depth matches only
                    // the right neighbour, so the two merge into one step.
                    place(box[k], d, toRight ? gap[0] - d[0] : x0, y, gap[1]);
                    // A box as wide as the gap just deepens the whole step.
                    if (d[0] == width) {
                        gap[1] = z;
                    } else if (toRight) {
                        // The new step holds the box at the right end, and the gap shrinks from
                        // the right.
                        front.add(g + 1, new long[]{gap[0], z});
                        gap[0] -= d[0];
                    } else {
                        // The new step holds the box at the left end. Example: with px 10 and
                        // front [{10,0}], a box 4 wide and 3 deep gives [{4,3},{10,0}]; the next
                        // gap then has x0 4, width 6 and depth 3.
                        front.add(g, new long[]{x0 + d[0], z});
                    }
                }
                // Adjacent steps of equal depth merge: the left one is dropped, since the right
                // one's cumx covers both, and going from the end keeps indexes valid after
                // removals. For example, [{4,3},{10,3}] becomes [{10,3}], a flat front again.
                for (int i = front.size() - 2; i >= 0; i--) {
                    if (front.get(i)[1] == front.get(i + 1)[1]) {
                        front.remove(i);
                    }
                }
            }
            // The sub-layer's free height equals its thickness, so no taller box can qualify there
            // and it nests no deeper; its return value is dropped, but the boxes it places are
            // marked and counted. Example: thickness 5 grown to 8 at gap depth 7 gives a sub-layer
            // at y+5, 3 thick, within z < 7.
            if (previousThickness >= 0) {
                // The space above the boxes placed before the layer grew, up to the depth they reached.
                layer(y + previousThickness, thickness - previousThickness, thickness - previousThickness, layerInLayerZ);
            }
            // The possibly grown thickness, which run adds to packedY.
            return thickness;
        }

        /**
         * The placed map gets :pack-dims as the tuple dx, dy, dz and :pack-coord as the corner x,
         * y, z; the callback sees it only after packed, pack and packedVolume are updated.
         */
        void place(int i, long[] d, long x, long y, long z) {
            Object box = RT.assoc(RT.assoc(boxes[i], const__6, Tuple.create(d[0], d[1], d[2])), const__7, Tuple.create(x, y, z));
            packed[i] = true;
            pack.add(box);
            packedVolume += d[0] * d[1] * d[2];
            if (onPack != null) {
                onPack.invoke(box);
            }
        }
    }
}
