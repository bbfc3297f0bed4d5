/*
 * Turns a request of :pallet-dims and typed :boxes into the iteration input and starts the search,
 * returning at once a map of three channels. Each box type, given by :dims and a count :n, is
 * repeated n times into parallel lists, which are then copied into per-axis arrays and a type
 * array, alongside the volume totals. The background thread blocks on exec-iterations, puts the
 * best result on res-ch when there is one, then closes res-ch and out-ch, so a reader of res-ch
 * sees either one result or a closed channel.
 */
package elnelio.binpack;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

/**
 * Expands every box type into its single boxes (the iteration input), then runs exec-iterations in
 * the background with *ctx* bound to the control channels and *stats* to a fresh atom.
 */
public final class eb_afit_async$find_best_pack extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "pallet-dims");
    public static final Keyword const__1 = RT.keyword(null, "boxes");
    public static final Keyword const__2 = RT.keyword(null, "dims");
    public static final Keyword const__3 = RT.keyword(null, "n");
    public static final Keyword const__4 = RT.keyword(null, "vol");
    public static final Keyword const__5 = RT.keyword(null, "box-xs");
    public static final Keyword const__6 = RT.keyword(null, "box-ys");
    public static final Keyword const__7 = RT.keyword(null, "box-zs");
    public static final Keyword const__8 = RT.keyword(null, "box-types");
    public static final Keyword const__9 = RT.keyword(null, "box-volume");
    public static final Keyword const__10 = RT.keyword(null, "pallet-volume");
    public static final Keyword const__11 = RT.keyword(null, "res-ch");
    public static final Keyword const__12 = RT.keyword(null, "in-ch");
    public static final Keyword const__13 = RT.keyword(null, "out-ch");
    public static final Var const__14 = RT.var("elnelio.binpack.eb-afit-async", "*ctx*");
    public static final Var const__15 = RT.var("elnelio.binpack.eb-afit-async", "*stats*");
    public static final Var const__16 = RT.var("elnelio.binpack.eb-afit-async", "exec-iterations");
    public static final Var const__17 = RT.var("clojure.core", "atom");
    public static final Var const__18 = RT.var("clojure.core.async", "chan");
    public static final Var const__19 = RT.var("clojure.core.async", "thread-call");
    public static final Var const__20 = RT.var("clojure.core.async", "<!!");
    public static final Var const__21 = RT.var("clojure.core.async", ">!!");
    public static final Var const__22 = RT.var("clojure.core.async", "close!");

    public Object invoke(Object input) {
        ArrayList<Object> boxes = new ArrayList<>();
        ArrayList<long[]> dims = new ArrayList<>();
        ArrayList<Integer> types = new ArrayList<>();
        long boxVolume = 0;
        int type = 0;
        // type counts every entry in input order, even one whose :n is not positive, so type
        // numbers match positions in :boxes.
        for (ISeq s = RT.seq(RT.get(input, const__1)); s != null; s = s.next(), type++) {
            Object d = RT.get(s.first(), const__2);
            long[] dim = {RT.longCast(RT.nth(d, 0)), RT.longCast(RT.nth(d, 1)), RT.longCast(RT.nth(d, 2))};
            long vol = dim[0] * dim[1] * dim[2];
            // :vol is the volume of one box; for example, dims [2 3 4] give 24.
            Object box = RT.assoc(s.first(), const__4, vol);
            // Every copy shares the same map and dim array; boxVolume adds one vol per copy, so
            // {:dims [2 3 4] :n 3} adds 72.
            for (long n = RT.longCast(RT.get(s.first(), const__3)); n > 0; n--) {
                boxes.add(box);
                dims.add(dim);
                types.add(type);
                boxVolume += vol;
            }
        }
        // Column layout: xyz[k][i] is box i's k-th dimension, the shape that Packing and
        // thicknesses read.
        long[][] xyz = new long[3][boxes.size()];
        int[] boxTypes = new int[boxes.size()];
        for (int i = 0; i < boxes.size(); i++) {
            xyz[0][i] = dims.get(i)[0];
            xyz[1][i] = dims.get(i)[1];
            xyz[2][i] = dims.get(i)[2];
            boxTypes[i] = types.get(i);
        }
        Object pallet = RT.get(input, const__0);
        // pallet-volume is the product of the pallet dims; for example, [10 20 30] gives 6000.
        final Object iterationInput = RT.mapUniqueKeys(const__1, PersistentVector.create(boxes), const__5, xyz[0],
                const__6, xyz[1], const__7, xyz[2], const__8, boxTypes, const__9, boxVolume, const__0, pallet,
                const__10, RT.longCast(RT.nth(pallet, 0)) * RT.longCast(RT.nth(pallet, 1)) * RT.longCast(RT.nth(pallet, 2)));
        IFn chan = (IFn) const__18.getRawRoot();
        // res-ch has a buffer of one, so the single put of the result completes before anyone
        // reads it; in-ch and out-ch are unbuffered.
        final Object resCh = chan.invoke(1L);
        final Object inCh = chan.invoke();
        final Object outCh = chan.invoke();
        // The bindings are pushed only around the thread-call, and the finally restores the
        // caller's own.
        Var.pushThreadBindings(RT.mapUniqueKeys(const__14, RT.mapUniqueKeys(const__12, inCh, const__13, outCh),
                const__15, ((IFn) const__17.getRawRoot()).invoke(PersistentArrayMap.EMPTY)));
        try {
            // thread-call conveys the bindings to the thread that waits for the search.
            ((IFn) const__19.getRawRoot()).invoke(new AFunction() {
                public Object invoke() {
                    // Blocks until the channel of exec-iterations delivers, which yields null when
                    // no variant packed anything.
                    Object best = ((IFn) const__20.getRawRoot()).invoke(((IFn) const__16.getRawRoot()).invoke(iterationInput));
                    // A core.async channel takes no nil, so a null best is not put and res-ch just
                    // closes empty.
                    if (best != null) {
                        ((IFn) const__21.getRawRoot()).invoke(resCh, best);
                    }
                    ((IFn) const__22.getRawRoot()).invoke(resCh);
                    // out-ch is closed only after res-ch, once the search is over.
                    return ((IFn) const__22.getRawRoot()).invoke(outCh);
                }
            });
        } finally {
            Var.popThreadBindings();
        }
        // in-ch and out-ch are the same channels placed in *ctx* for the search.
        return RT.mapUniqueKeys(const__11, resCh, const__12, inCh, const__13, outCh);
    }
}
