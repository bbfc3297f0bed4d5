/*
 * Sets up the eb-afit-async namespace on load: with the compiler's loader bound to this class's
 * loader, it refers clojure.core, then requires clojure.core.async and the macro namespace.
 */
package elnelio.binpack;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

/** The ns form: requires clojure.core.async and refers the macros of elnelio.binpack.eb-afit-macro. */
public final class eb_afit_async$loading__6789__auto____140 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final AFn const__1 = Symbol.intern(null, "clojure.core");
    public static final Var const__2 = RT.var("clojure.core", "require");
    public static final AFn const__3 = Symbol.intern(null, "clojure.core.async");
    /**
     * One libspec: the macro namespace with a :refer vector of four names.
     */
    public static final AFn const__4 = (AFn) Tuple.create(Symbol.intern(null, "elnelio.binpack.eb-afit-macro"),
            RT.keyword(null, "refer"), Tuple.create(Symbol.intern(null, "go"), Symbol.intern(null, "thread!"),
                    Symbol.intern(null, "go!"), Symbol.intern(null, "swap-stats!")));

    public Object invoke() {
        // Binding Compiler.LOADER makes the required namespaces load through the loader of this
        // class; the finally pops the binding even when a require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, this.getClass().getClassLoader()));
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            return ((IFn) const__2.getRawRoot()).invoke(const__3, const__4);
        } finally {
            Var.popThreadBindings();
        }
    }
}
