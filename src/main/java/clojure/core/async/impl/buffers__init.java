/*
 * Loads the clojure.core.async.impl.buffers namespace into the Clojure runtime when this class is
 * initialized. __init0 fills the const__ fields first. The static initializer then pushes thread
 * bindings and calls load, which enters the namespace, sets its metadata, turns on reflection
 * warnings and defines five Vars. Before each Var definition, load runs a separate function
 * object, so each definition follows the step placed before it. Bindings are popped in a finally
 * block whether or not loading fails.
 */
package clojure.core.async.impl;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class buffers__init {

   public static Var const__0;
   public static AFn const__1;
   public static AFn const__3;
   public static AFn const__4;
   public static Var const__5;
   public static Var const__6;
   public static AFn const__14;
   public static Var const__15;
   public static AFn const__18;
   public static Var const__19;
   public static AFn const__22;
   public static Var const__23;
   public static AFn const__27;
   public static Var const__28;
   public static AFn const__31;


   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         // Replaces the namespace's metadata with {:skip-wiki true}, the same map that sits on the
         // namespace symbol const__1.
         Namespace.find((Symbol)const__1).resetMeta((IPersistentMap)const__3);
         (new buffers$loading__6789__auto____3959()).invoke();
         // The namespace name never equals clojure.core here, so the transactional step always
         // runs.
         if(!const__1.equals(const__4)) {
            LockingTransaction.runInTransaction(new buffers$fn__3961());
         }

         // Var.set only succeeds while the Var has a thread binding on this thread, and the new
         // value lasts until those bindings are popped.
         const__5.set(Boolean.TRUE);
         (new buffers$fn__3963()).invoke();
         const__6.setMeta((IPersistentMap)const__14);
         const__6.bindRoot(new buffers$fixed_buffer());
         (new buffers$fn__3969()).invoke();
         const__15.setMeta((IPersistentMap)const__18);
         const__15.bindRoot(new buffers$dropping_buffer());
         (new buffers$fn__3975()).invoke();
         const__19.setMeta((IPersistentMap)const__22);
         const__19.bindRoot(new buffers$sliding_buffer());
         (new buffers$fn__3981()).invoke();
         const__23.setMeta((IPersistentMap)const__27);
         // undelivered? carries :private true in its metadata, so it is hidden from other
         // namespaces.
         const__23.bindRoot(new buffers$undelivered_QMARK_());
         (new buffers$fn__3985()).invoke();
         const__28.setMeta((IPersistentMap)const__31);
         const__28.bindRoot(new buffers$promise_buffer());
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }

   }

   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      const__1 = (AFn)((IObj)Symbol.intern((String)null, "clojure.core.async.impl.buffers")).withMeta((IPersistentMap)RT.map(new Object[]{(Keyword)RT.keyword((String)null, "skip-wiki"), Boolean.TRUE}));
      const__3 = (AFn)RT.map(new Object[]{(Keyword)RT.keyword((String)null, "skip-wiki"), Boolean.TRUE});
      const__4 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__5 = (Var)RT.var("clojure.core", "*warn-on-reflection*");
      const__6 = (Var)RT.var("clojure.core.async.impl.buffers", "fixed-buffer");
      // The single argument n of fixed-buffer is tagged long in its arglist.
      const__14 = (AFn)RT.map(new Object[]{(Keyword)RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern((String)null, "n")).withMeta((IPersistentMap)RT.map(new Object[]{(Keyword)RT.keyword((String)null, "tag"), Symbol.intern((String)null, "long")})))})), (Keyword)RT.keyword((String)null, "line"), Integer.valueOf(31), (Keyword)RT.keyword((String)null, "column"), Integer.valueOf(1), (Keyword)RT.keyword((String)null, "file"), "clojure/core/async/impl/buffers.clj"});
      const__15 = (Var)RT.var("clojure.core.async.impl.buffers", "dropping-buffer");
      const__18 = (AFn)RT.map(new Object[]{(Keyword)RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "n"))})), (Keyword)RT.keyword((String)null, "line"), Integer.valueOf(51), (Keyword)RT.keyword((String)null, "column"), Integer.valueOf(1), (Keyword)RT.keyword((String)null, "file"), "clojure/core/async/impl/buffers.clj"});
      const__19 = (Var)RT.var("clojure.core.async.impl.buffers", "sliding-buffer");
      const__22 = (AFn)RT.map(new Object[]{(Keyword)RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "n"))})), (Keyword)RT.keyword((String)null, "line"), Integer.valueOf(71), (Keyword)RT.keyword((String)null, "column"), Integer.valueOf(1), (Keyword)RT.keyword((String)null, "file"), "clojure/core/async/impl/buffers.clj"});
      const__23 = (Var)RT.var("clojure.core.async.impl.buffers", "undelivered?");
      const__27 = (AFn)RT.map(new Object[]{(Keyword)RT.keyword((String)null, "private"), Boolean.TRUE, (Keyword)RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "val"))})), (Keyword)RT.keyword((String)null, "line"), Integer.valueOf(75), (Keyword)RT.keyword((String)null, "column"), Integer.valueOf(1), (Keyword)RT.keyword((String)null, "file"), "clojure/core/async/impl/buffers.clj"});
      const__28 = (Var)RT.var("clojure.core.async.impl.buffers", "promise-buffer");
      // promise-buffer is declared with a single empty arglist, so it takes no arguments.
      const__31 = (AFn)RT.map(new Object[]{(Keyword)RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), (Keyword)RT.keyword((String)null, "line"), Integer.valueOf(96), (Keyword)RT.keyword((String)null, "column"), Integer.valueOf(1), (Keyword)RT.keyword((String)null, "file"), "clojure/core/async/impl/buffers.clj"});
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The erased cast lets checked throwables escape without a throws clause on load.
      throw (T)thrown;
   }

   static {
      __init0();
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("clojure.core.async.impl.buffers__init").getClassLoader());
      try {
         // If load throws, the finally block still pops the bindings before the error propagates
         // out of class initialization.
         load();
      } finally {
         Var.popThreadBindings();
      }
   }
}
