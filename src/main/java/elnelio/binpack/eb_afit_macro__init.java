/*
 * Loads the Clojure namespace elnelio.binpack.eb-afit-macro when this class is initialized and
 * installs four macros in it: go, thread!, go! and swap-stats!. The static block first fills the
 * constant fields with interned vars, symbols and metadata maps. It then binds a namespace and
 * class loader and runs load, which reads every one of those constants, so __init0 must run first.
 */
package elnelio.binpack;

import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Arrays;

public class eb_afit_macro__init {

	public static clojure.lang.Var const__0;

	public static clojure.lang.AFn const__1;

	public static clojure.lang.AFn const__2;

	public static clojure.lang.Var const__3;

	public static clojure.lang.AFn const__11;

	public static clojure.lang.Var const__12;

	public static clojure.lang.AFn const__15;

	public static clojure.lang.Var const__16;

	public static clojure.lang.AFn const__19;

	public static clojure.lang.Var const__20;

	public static clojure.lang.AFn const__23;

	public eb_afit_macro__init() {
	}

	public static void load() {
		try {
			((clojure.lang.IFn)(const__0.getRawRoot())).invoke(const__1);
			(new eb_afit_macro$loading__6789__auto____3543()).invoke();
			// The transactional step runs only when the namespace symbol differs from
			// clojure.core.
			if(!const__1.equals(const__2))
			{
				clojure.lang.LockingTransaction.runInTransaction(new eb_afit_macro$fn__11655());
			}
			// Metadata is replaced first and setMacro comes last, because setMacro marks the macro
			// in the var's metadata; calling setMeta afterwards would drop that mark.
			const__3.setMeta((clojure.lang.IPersistentMap) const__11);
			const__3.bindRoot(new eb_afit_macro$go());
			const__3.setMacro();
			const__12.setMeta((clojure.lang.IPersistentMap) const__15);
			const__12.bindRoot(new eb_afit_macro$thread_BANG_());
			const__12.setMacro();
			const__16.setMeta((clojure.lang.IPersistentMap) const__19);
			const__16.bindRoot(new eb_afit_macro$go_BANG_());
			const__16.setMacro();
			const__20.setMeta((clojure.lang.IPersistentMap) const__23);
			const__20.bindRoot(new eb_afit_macro$swap_stats_BANG_());
			const__20.setMacro();
		} catch (Throwable t) {
			// Any failure, checked or not, leaves load unchanged and so aborts class
			// initialization.
			throw sneakyThrow(t);
		}
	}

	public static void __init0() {
		const__0 = (clojure.lang.Var) RT.var("clojure.core", "in-ns");
		const__1 =  ((clojure.lang.AFn)(clojure.lang.Symbol.intern(null, "elnelio.binpack.eb-afit-macro")));
		const__2 =  ((clojure.lang.AFn)(clojure.lang.Symbol.intern(null, "clojure.core")));
		const__3 = (clojure.lang.Var) RT.var("elnelio.binpack.eb-afit-macro", "go");
		// Records the macro's argument list (& body) with its source line, column and file;
		// swap-stats! below records f & args instead.
		const__11 =  ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), (clojure.lang.PersistentList.create(Arrays.asList(new Object[] { clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "&"), clojure.lang.Symbol.intern(null, "body")) })))
, RT.keyword(null, "line"), Integer.valueOf(5), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "elnelio/binpack/eb_afit_macro.clj")));
		const__12 = (clojure.lang.Var) RT.var("elnelio.binpack.eb-afit-macro", "thread!");
		const__15 =  ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), (clojure.lang.PersistentList.create(Arrays.asList(new Object[] { clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "&"), clojure.lang.Symbol.intern(null, "body")) })))
, RT.keyword(null, "line"), Integer.valueOf(14), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "elnelio/binpack/eb_afit_macro.clj")));
		const__16 = (clojure.lang.Var) RT.var("elnelio.binpack.eb-afit-macro", "go!");
		const__19 =  ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), (clojure.lang.PersistentList.create(Arrays.asList(new Object[] { clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "&"), clojure.lang.Symbol.intern(null, "body")) })))
, RT.keyword(null, "line"), Integer.valueOf(24), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "elnelio/binpack/eb_afit_macro.clj")));
		const__20 = (clojure.lang.Var) RT.var("elnelio.binpack.eb-afit-macro", "swap-stats!");
		const__23 =  ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), (clojure.lang.PersistentList.create(Arrays.asList(new Object[] { clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "f"), clojure.lang.Symbol.intern(null, "&"), clojure.lang.Symbol.intern(null, "args")) })))
, RT.keyword(null, "line"), Integer.valueOf(27), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "elnelio/binpack/eb_afit_macro.clj")));
	}

	static
	{
		__init0();
		// Pushes thread bindings for the current namespace and class loader for the duration of
		// load. The finally pops them even if load throws, so the thread's bindings stay balanced.
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("elnelio.binpack.eb_afit_macro__init").getClassLoader());
		try {
			load();
		} finally {
			Var.popThreadBindings();
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T lets a checked throwable escape without a throws clause. The
		// RuntimeException return type only lets callers write throw sneakyThrow(t).
		throw (T) thrown;
	}
}
