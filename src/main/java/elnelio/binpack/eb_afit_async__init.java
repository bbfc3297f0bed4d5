/*
 * Loads a Clojure namespace that runs an asynchronous bin-packing search. The static initializer
 * first fills every static field in __init0, then runs load inside a pushed frame of namespace and
 * class-loader bindings. load switches into the namespace, installs its doc metadata and runs the
 * loading step. It then gives each var its metadata and root value in source order. Three vars get
 * declared metadata early and their real metadata and function roots only at the end, so the
 * functions bound in between can refer to them by var.
 */
package elnelio.binpack;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loader for the elnelio.binpack.eb-afit-async namespace. Loading this class runs the namespace body
 * once, binding each var in source order.
 */
public class eb_afit_async__init {
    /**
     * The in-ns var, invoked in load with the namespace symbol so the namespace exists and is
     * current before any var is bound.
     */
    public static Var const__0;
    /**
     * Namespace symbol with the doc map as metadata; load passes it to in-ns and Namespace.find
     * and compares it with const__4.
     */
    public static AFn const__1;
    public static AFn const__3;
    public static AFn const__4;
    /**
     * Thread-bound compiler flag that load turns on for the rest of loading.
     */
    public static Var const__5;
    /**
     * The *ctx* var, made dynamic and private in load with an empty-map root.
     */
    public static Var const__6;
    public static AFn const__14;
    /**
     * The *stats* var, made dynamic and private in load with a nil root.
     */
    public static Var const__15;
    public static AFn const__17;
    public static Var const__18;
    public static AFn const__22;
    /**
     * The exec-iterations var, which gets declared metadata first and its function root at the end
     * of load.
     */
    public static Var const__23;
    public static AFn const__26;
    public static Var const__27;
    public static AFn const__29;
    public static Var const__30;
    public static AFn const__32;
    public static Var const__33;
    public static AFn const__36;
    public static Var const__37;
    public static AFn const__40;
    public static Var const__41;
    public static AFn const__44;
    public static Var const__45;
    public static AFn const__48;
    public static Var const__49;
    public static AFn const__52;
    public static Var const__53;
    public static AFn const__56;
    public static Var const__57;
    public static AFn const__60;
    public static Var const__61;
    public static AFn const__64;
    /**
     * Replacement metadata for the three declared vars; these maps carry arglists and no :declared
     * key.
     */
    public static AFn const__67;
    public static AFn const__70;
    public static AFn const__73;

    static {
        // __init0 must run first, because load dereferences these static fields and each is null
        // until then.
        eb_afit_async__init.__init0();
        // Pushes thread bindings for the current namespace, the class loader and compiler flags,
        // so the in-ns switch and flag changes made by load stay within this thread's frame.
        Compiler.pushNSandLoader(RT.classForName("elnelio.binpack.eb_afit_async__init").getClassLoader());
        try {
            eb_afit_async__init.load();
        } finally {
            // Popping in finally balances the push even when load throws, so the loading thread
            // does not keep this namespace's bindings.
            Var.popThreadBindings();
        }
    }



    public static void load() {
        try {
            ((IFn) eb_afit_async__init.const__0.getRawRoot()).invoke(eb_afit_async__init.const__1);
            // in-ns on the line above has just created the namespace, so find returns it here;
            // resetMeta replaces its metadata map outright rather than merging.
            Namespace.find((Symbol) eb_afit_async__init.const__1).resetMeta(
                    (IPersistentMap) eb_afit_async__init.const__3);
            new eb_afit_async$loading__6789__auto____140().invoke();
            // Symbol.equals compares only namespace and name, not metadata, so this asks whether
            // the namespace being loaded is clojure.core; with these constants it never is, so the
            // transaction step always runs.
            if (!eb_afit_async__init.const__1.equals(eb_afit_async__init.const__4)) {
                // runInTransaction runs the function inside an STM transaction, which the function
                // needs in order to change refs, and returns only once that transaction commits.
                LockingTransaction.runInTransaction(new eb_afit_async$fn__12047());
            }
            // Var.set changes only the current thread binding and throws if there is none, so
            // unchecked math stays on just until the static block pops its bindings.
            eb_afit_async__init.const__5.set(Boolean.TRUE);
            // setDynamic returns the same var, so ctxVar is const__6; being dynamic lets callers
            // rebind *ctx* per thread while the root stays as set below.
            Var ctxVar = eb_afit_async__init.const__6.setDynamic(true);
            ctxVar.setMeta((IPersistentMap) eb_afit_async__init.const__14);
            // With an empty-map root, code that reads *ctx* outside any binding gets {} rather
            // than nil.
            ctxVar.bindRoot(PersistentArrayMap.EMPTY);
            Var statsVar = eb_afit_async__init.const__15.setDynamic(true);
            statsVar.setMeta((IPersistentMap) eb_afit_async__init.const__17);
            // Any non-nil *stats* value can only come from a per-thread binding, since the root is
            // nil.
            statsVar.bindRoot(null);
            eb_afit_async__init.const__18.setMeta((IPersistentMap) eb_afit_async__init.const__22);
            // continue? has a single zero-argument arity, as its arglists metadata (one empty
            // vector) records.
            eb_afit_async__init.const__18.bindRoot(new eb_afit_async$continue_QMARK_());
            // forward declarations
            eb_afit_async__init.const__23.setMeta((IPersistentMap) eb_afit_async__init.const__26);
            eb_afit_async__init.const__27.setMeta((IPersistentMap) eb_afit_async__init.const__29);
            eb_afit_async__init.const__30.setMeta((IPersistentMap) eb_afit_async__init.const__32);
            eb_afit_async__init.const__33.setMeta((IPersistentMap) eb_afit_async__init.const__36);
            // calc-progress destructures :pallet-variants and :running-pallet-variants from a
            // statistics map; the find-best-pack doc resets an atom with its result and prints
            // only when the value changes.
            eb_afit_async__init.const__33.bindRoot(new eb_afit_async$calc_progress());
            eb_afit_async__init.const__37.setMeta((IPersistentMap) eb_afit_async__init.const__40);
            // Per its doc, find-best-pack returns a map of res-ch, in-ch and out-ch, and the
            // caller must answer each [action data] message on out-ch with :continue on in-ch for
            // the search to advance. In the doc's example a 10x5x5 pallet (volume 250) gets three
            // 5x5x5 boxes (125 each, 375 in total). Two boxes fit along x, at [0 0 0] and [5 0 0],
            // packing 250 for 100.0 percent and leaving unpacked-n 1.
            eb_afit_async__init.const__37.bindRoot(new eb_afit_async$find_best_pack());
            eb_afit_async__init.const__41.setMeta((IPersistentMap) eb_afit_async__init.const__44);
            // on-total-pallet-variants takes the variants collection; it and the on-pallet-variant
            // handlers below are private and bound before the declared execution vars receive
            // their roots.
            eb_afit_async__init.const__41.bindRoot(new eb_afit_async$on_total_pallet_variants());
            eb_afit_async__init.const__45.setMeta((IPersistentMap) eb_afit_async__init.const__48);
            // on-pallet-variant-start takes only a variant number.
            eb_afit_async__init.const__45.bindRoot(new eb_afit_async$on_pallet_variant_start());
            eb_afit_async__init.const__49.setMeta((IPersistentMap) eb_afit_async__init.const__52);
            // on-pallet-variant-finished takes a variant number and a hundred-percent? flag.
            eb_afit_async__init.const__49.bindRoot(new eb_afit_async$on_pallet_variant_finished());
            eb_afit_async__init.const__53.setMeta((IPersistentMap) eb_afit_async__init.const__56);
            // on-pallet-variant-total-layer-thickness takes a variant number and the total layer
            // thickness.
            eb_afit_async__init.const__53.bindRoot(
                    new eb_afit_async$on_pallet_variant_total_layer_thickness());
            eb_afit_async__init.const__57.setMeta((IPersistentMap) eb_afit_async__init.const__60);
            // on-pallet-variant-layer-thickness-start takes a variant number and one layer
            // thickness.
            eb_afit_async__init.const__57.bindRoot(
                    new eb_afit_async$on_pallet_variant_layer_thickness_start());
            eb_afit_async__init.const__61.setMeta((IPersistentMap) eb_afit_async__init.const__64);
            // The finished handler's second parameter is named _layer-thickness, which in Clojure
            // conventionally marks an argument the body ignores.
            eb_afit_async__init.const__61.bindRoot
                    (new eb_afit_async$on_pallet_variant_layer_thickness_finished());
            // This second setMeta replaces the declared map instead of merging with it. The var
            // object stays the same, so references captured by the functions bound above see this
            // new root.
            eb_afit_async__init.const__23.setMeta((IPersistentMap) eb_afit_async__init.const__67);
            // exec-iterations destructures :boxes, :box-volume, :pallet-dims and :pallet-volume
            // from the iteration input map.
            eb_afit_async__init.const__23.bindRoot(new eb_afit_async$exec_iterations());
            eb_afit_async__init.const__27.setMeta((IPersistentMap) eb_afit_async__init.const__70);
            // exec-iteration-on-pallet-variant takes the iteration input (it destructures
            // :pallet-volume), a pallet variant and that variant's number.
            eb_afit_async__init.const__27.bindRoot
                    (new eb_afit_async$exec_iteration_on_pallet_variant());
            eb_afit_async__init.const__30.setMeta((IPersistentMap) eb_afit_async__init.const__73);
            // Besides the input map, pallet variant and layer thickness, this function accepts
            // trailing keyword arguments, from which it destructures :on-pack.
            eb_afit_async__init.const__30.bindRoot(
                    new eb_afit_async$exec_iteration_on_pallet_variant_with_layer_thickness());
        } catch (Throwable t) {
            // sneakyThrow rethrows any Throwable unchanged, checked exceptions included, without
            // wrapping, so load needs no throws clause and the failure propagates into the static
            // initializer.
            throw Util.sneakyThrow(t);
        }
    }

    public static void __init0() {
        // RT.var interns the var in the named namespace and creates that namespace if it is
        // missing, so every var here exists before load runs and forward references resolve.
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) ((IObj) Symbol.intern(null, "elnelio.binpack.eb-afit-async")).withMeta(
                (IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"),
                        "eb stands for the paper's author Erhan Baltacioglu, and afit stands for Air\n  Force Institude of Technology."}));
        // The same doc map as the symbol metadata, built again as a plain map for
        // Namespace.resetMeta.
        const__3 = (AFn) RT.map(new Object[]{RT.keyword(null, "doc"),
                "eb stands for the paper's author Erhan Baltacioglu, and afit stands for Air\n  Force Institude of Technology."});
        const__4 = (AFn) Symbol.intern(null, "clojure.core");
        const__5 = (Var) RT.var("clojure.core", "*unchecked-math*");
        const__6 = (Var) RT.var("elnelio.binpack.eb-afit-async", "*ctx*");
        // Metadata maps hold the dynamic and private flags plus the source file and position that
        // tooling reads.
        const__14 = (AFn) RT.map(new Object[]{RT.keyword(null, "dynamic"), Boolean.TRUE, RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(14), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "elnelio/binpack/eb_afit_async.cljc"});
        const__15 = (Var) RT.var("elnelio.binpack.eb-afit-async", "*stats*");
        const__17 = (AFn) RT.map(new Object[]{RT.keyword(null, "dynamic"), Boolean.TRUE, RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(15), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "elnelio/binpack/eb_afit_async.cljc"});
        const__18 = (Var) RT.var("elnelio.binpack.eb-afit-async", "continue?");
        // The arglists value is a list holding one empty vector, meaning one zero-argument arity.
        const__22 = (AFn) RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword(null, "line"), Integer.valueOf(17), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "elnelio/binpack/eb_afit_async.cljc"});
        const__23 = (Var) RT.var("elnelio.binpack.eb-afit-async", "exec-iterations");
        // A declared flag with no arglists; load replaces this map with const__67 when it binds
        // the root.
        const__26 = (AFn) RT.map(new Object[]{RT.keyword(null, "declared"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(31), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "elnelio/binpack/eb_afit_async.cljc"});
        const__27 = (Var) RT.var("elnelio.binpack.eb-afit-async", "exec-iteration-on-pallet-variant");
        const__29 = (AFn) RT.map(new Object[]{RT.keyword(null, "declared"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(32), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "elnelio/binpack/eb_afit_async.cljc"});
        const__30 = (Var) RT.var("elnelio.binpack.eb-afit-async", "exec-iteration-on-pallet-variant-with-layer-thickness");
        const__32 = (AFn) RT.map(new Object[]{RT.keyword(null, "declared"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(33), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "elnelio/binpack/eb_afit_async.cljc"});
        const__33 = (Var) RT.var("elnelio.binpack.eb-afit-async", "calc-progress");
        // The arglists entry holds one map-destructuring pattern that binds the whole argument as
        // statistics.
        const__36 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "pallet-variants"), Symbol.intern(null, "running-pallet-variants")), RT.keyword(null, "as"), Symbol.intern(null, "statistics")})))), RT.keyword(null, "doc"), "This is a sample progress calculation function.", RT.keyword(null, "line"), Integer.valueOf(35), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "elnelio/binpack/eb_afit_async.cljc"});
        const__37 = (Var) RT.var("elnelio.binpack.eb-afit-async", "find-best-pack");
        // The doc string holds the usage example and the expected result map for the channel
        // protocol.
        const__40 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "input")))), RT.keyword(null, "doc"), "Async version of `elnelio.binpack.eb-afit/find-best-pack`.\n\n  ```\n  (require '[clojure.core.async :as a])\n  (let [{:keys [res-ch in-ch out-ch]}\n        (find-best-pack {:pallet-dims [10 5 5],\n                         :boxes [{:dims [5 5 5], :n 3}]})\n        !progress (atom 0)]\n    (a/go-loop []\n      (let [[action data :as v] (a/<! out-ch)]\n        ;; action is always :pause now.\n        ;; decide if continue on the statistics data or your time bounds.\n        (let [[p0 p1] (reset-vals! !progress (calc-progress (:statistics data)))]\n          (when-not (= p0 p1) (println :progress p1)))\n        (when v\n          (a/>! in-ch :continue)\n          (recur))))\n    #?(:clj (a/<!! res-ch)\n       :cljs (a/go (println :res (a/<! res-ch)))))\n  ;; ->\n  {:pallet-volume 250,\n   :box-volume 375,\n   :packed-volume 250,\n   :pallet-variant [10 5 5],\n   :packed-number 2,\n   :percentage-used 100.0,\n   :pack\n   [{:pack-dims [5 5 5], :pack-coord [0 0 0], :dims [5 5 5], :n 3, :vol 125}\n    {:pack-dims [5 5 5], :pack-coord [5 0 0], :dims [5 5 5], :n 3, :vol 125}],\n   :first-layer-thickness 5,\n   :unpacked [{:dims [5 5 5], :n 3, :vol 125, :unpacked-n 1}]}", RT.keyword(null, "line"), Integer.valueOf(59), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "elnelio/binpack/eb_afit_async.cljc"});
        const__41 = (Var) RT.var("elnelio.binpack.eb-afit-async", "on-total-pallet-variants");
        const__44 = (AFn) RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "variants")))), RT.keyword(null, "line"), Integer.valueOf(113), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "elnelio/binpack/eb_afit_async.cljc"});
        const__45 = (Var) RT.var("elnelio.binpack.eb-afit-async", "on-pallet-variant-start");
        const__48 = (AFn) RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "variant-num")))), RT.keyword(null, "line"), Integer.valueOf(116), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "elnelio/binpack/eb_afit_async.cljc"});
        const__49 = (Var) RT.var("elnelio.binpack.eb-afit-async", "on-pallet-variant-finished");
        const__52 = (AFn) RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "variant-num"), Symbol.intern(null, "hundred-percent?")))), RT.keyword(null, "line"), Integer.valueOf(119), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "elnelio/binpack/eb_afit_async.cljc"});
        const__53 = (Var) RT.var("elnelio.binpack.eb-afit-async", "on-pallet-variant-total-layer-thickness");
        const__56 = (AFn) RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "variant-num"), Symbol.intern(null, "total-layer-thickness")))), RT.keyword(null, "line"), Integer.valueOf(124), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "elnelio/binpack/eb_afit_async.cljc"});
        const__57 = (Var) RT.var("elnelio.binpack.eb-afit-async", "on-pallet-variant-layer-thickness-start");
        const__60 = (AFn) RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "variant-num"), Symbol.intern(null, "layer-thickness")))), RT.keyword(null, "line"), Integer.valueOf(127), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "elnelio/binpack/eb_afit_async.cljc"});
        const__61 = (Var) RT.var("elnelio.binpack.eb-afit-async", "on-pallet-variant-layer-thickness-finished");
        const__64 = (AFn) RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "variant-num"), Symbol.intern(null, "_layer-thickness")))), RT.keyword(null, "line"), Integer.valueOf(130), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "elnelio/binpack/eb_afit_async.cljc"});
        // The :as iteration-input in this pattern keeps the whole input map available next to the
        // destructured keys.
        const__67 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "boxes"), Symbol.intern(null, "box-volume"), Symbol.intern(null, "pallet-dims"), Symbol.intern(null, "pallet-volume")), RT.keyword(null, "as"), Symbol.intern(null, "iteration-input")})))), RT.keyword(null, "line"), Integer.valueOf(133), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "elnelio/binpack/eb_afit_async.cljc"});
        const__70 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "pallet-volume")), RT.keyword(null, "as"), Symbol.intern(null, "iteration-input")}), Symbol.intern(null, "pallet-variant"), Symbol.intern(null, "pallet-variant-num")))), RT.keyword(null, "line"), Integer.valueOf(168), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "elnelio/binpack/eb_afit_async.cljc"});
        // The & followed by a keys map in arglists denotes optional trailing keyword arguments,
        // here only on-pack.
        const__73 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "boxes"), Symbol.intern(null, "box-xs"), Symbol.intern(null, "box-volume"), Symbol.intern(null, "pallet-volume")), RT.keyword(null, "as"), Symbol.intern(null, "iteration-input")}), Symbol.intern(null, "pallet-variant"), Symbol.intern(null, "layer-thickness"), Symbol.intern(null, "&"), RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "on-pack"))})))), RT.keyword(null, "line"), Integer.valueOf(198), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "elnelio/binpack/eb_afit_async.cljc"});
    }
}
