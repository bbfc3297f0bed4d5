/*
 * Loads the briverel.collections.map namespace into the Clojure runtime as soon as this class is
 * initialized. The static initializer first calls __init0 to fill the const__ fields with Vars,
 * symbols, keywords and metadata maps. It then pushes thread bindings and runs load, which
 * switches into the namespace, runs its loading steps and then, one Var at a time, installs
 * metadata and binds a root value. Three Vars (get-in, put-in and memoize*) are also marked as
 * macros. Four Vars (map?, get, get? and put) carry an :inline function in their metadata.
 */
package briverel.collections;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class map__init {

   /**
    * Assigned only by __init0 and read by load; the static initializer calls __init0 first,
    * because load would otherwise dereference null fields.
    */
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static Keyword const__5;
   public static Keyword const__7;
   public static Object const__8;
   public static Keyword const__9;
   public static AFn const__10;
   public static AFn const__13;
   public static Var const__14;
   public static Keyword const__15;
   public static AFn const__18;
   public static Var const__19;
   public static Var const__20;
   public static Keyword const__21;
   public static Var const__22;
   public static AFn const__25;
   public static Var const__26;
   public static Object const__27;
   public static Keyword const__28;
   public static AFn const__31;
   public static Object const__32;
   public static Var const__33;
   public static Object const__34;
   public static AFn const__35;
   public static Object const__36;
   public static Var const__37;
   public static AFn const__40;
   public static Var const__41;
   public static Object const__42;
   public static Object const__43;
   public static Var const__44;
   public static AFn const__48;
   public static Var const__49;
   public static AFn const__52;
   public static Var const__53;
   public static AFn const__56;


   /**
    * Each step depends on the ones before it: in-ns must make this namespace current before any
    * definition, and a Var's metadata must be set before its root is bound so the definition is
    * complete once bound.
    */
   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         (new map$loading__6789__auto____441()).invoke();
         // const__1 names briverel.collections.map and const__2 names clojure.core, so the test is
         // always true here and the transactional step always runs.
         if(!const__1.equals(const__2)) {
            LockingTransaction.runInTransaction(new map$fn__443());
         }

         // The private Var t gets a plain map {:tag java.util.Map} as its root value rather than a
         // function.
         const__3.setMeta((IPersistentMap)const__10);
         const__3.bindRoot(const__13);
         const__14.setMeta((IPersistentMap)const__18);
         // The :inline entry is attached afterwards with alter-meta! and assoc, so it is merged
         // into the metadata set just above instead of replacing it.
         const__14.bindRoot(new map$map_QMARK_());
         ((IFn)const__19.getRawRoot()).invoke(const__14, const__20.getRawRoot(), const__21, new map$map_QMARK___450());
         const__22.setMeta((IPersistentMap)const__25);
         const__22.bindRoot(new map$__GT_hashmap());
         // This metadata map is built here rather than in __init0 because it holds a newly created
         // inliner object. Its :inline-arities set #{2 3} restricts inlining to two- or
         // three-argument calls, matching the arglists [m k] and [m k o].
         const__26.setMeta(RT.mapUniqueKeys(new Object[]{const__15, const__27, const__21, new map$get__inliner__454(), const__28, const__31, const__5, const__32, const__7, const__8, const__9, "briverel/collections/map.clj"}));
         const__26.bindRoot(new map$get());
         // Same layout as for get: shared arglists, arities #{2 3} and its own inliner, with only
         // the recorded line differing (36 instead of 24).
         const__33.setMeta(RT.mapUniqueKeys(new Object[]{const__15, const__34, const__21, new map$get_QMARK___inliner__457(), const__28, const__35, const__5, const__36, const__7, const__8, const__9, "briverel/collections/map.clj"}));
         const__33.bindRoot(new map$get_QMARK_());
         const__37.setMeta((IPersistentMap)const__40);
         const__37.bindRoot(new map$get_in());
         // setMacro has to follow setMeta, because setMeta replaces the whole metadata map and
         // would drop the macro flag if it came second.
         const__37.setMacro();
         // put has :inline but no :inline-arities, so Clojure applies the inliner at every arity,
         // including the variadic [m k v & kvs] form.
         const__41.setMeta(RT.mapUniqueKeys(new Object[]{const__15, const__42, const__21, new map$put__inliner__463(), const__5, const__43, const__7, const__8, const__9, "briverel/collections/map.clj"}));
         const__41.bindRoot(new map$put());
         const__44.setMeta((IPersistentMap)const__48);
         const__44.bindRoot(new map$put_in());
         // put-in is a macro, so it expands at compile time and cannot be passed around as a
         // function value.
         const__44.setMacro();
         const__49.setMeta((IPersistentMap)const__52);
         const__49.bindRoot(new map$memoize());
         const__53.setMeta((IPersistentMap)const__56);
         const__53.bindRoot(new map$memoize_STAR_());
         // memoize* is declared with arglist [n f] and, like get-in and put-in, is flagged as a
         // macro only after its metadata is in place.
         const__53.setMacro();
      } catch (Throwable t) {
         // Any failure during loading, checked or not, propagates unchanged to the class
         // initializer.
         throw sneakyThrow(t);
      }

   }

   public static void __init0() {
      // Resolves each Var through RT.var, which interns it if it does not exist yet, so load can
      // call setMeta and bindRoot on it directly.
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      const__1 = (AFn)Symbol.intern((String)null, "briverel.collections.map");
      const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__3 = (Var)RT.var("briverel.collections.map", "t");
      const__5 = (Keyword)RT.keyword((String)null, "line");
      const__7 = (Keyword)RT.keyword((String)null, "column");
      const__8 = Integer.valueOf(1);
      const__9 = (Keyword)RT.keyword((String)null, "file");
      // Shared keywords const__5, const__7 and const__9 (:line, :column, :file) and the value
      // const__8 (1) are reused across every metadata map below.
      const__10 = (AFn)RT.map(new Object[]{(Keyword)RT.keyword((String)null, "private"), Boolean.TRUE, const__5, Integer.valueOf(9), const__7, const__8, const__9, "briverel/collections/map.clj"});
      const__13 = (AFn)RT.map(new Object[]{(Keyword)RT.keyword((String)null, "tag"), Symbol.intern((String)null, "java.util.Map")});
      const__14 = (Var)RT.var("briverel.collections.map", "map?");
      const__15 = (Keyword)RT.keyword((String)null, "arglists");
      const__18 = (AFn)RT.map(new Object[]{const__15, PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "m"))})), const__5, Integer.valueOf(11), const__7, const__8, const__9, "briverel/collections/map.clj"});
      const__19 = (Var)RT.var("clojure.core", "alter-meta!");
      const__20 = (Var)RT.var("clojure.core", "assoc");
      const__21 = (Keyword)RT.keyword((String)null, "inline");
      const__22 = (Var)RT.var("briverel.collections.map", "->hashmap");
      const__25 = (AFn)RT.map(new Object[]{const__15, PersistentList.create(Arrays.asList(new Object[]{Tuple.create(), Tuple.create(Symbol.intern((String)null, "m"))})), const__5, Integer.valueOf(17), const__7, const__8, const__9, "briverel/collections/map.clj"});
      const__26 = (Var)RT.var("briverel.collections.map", "get");
      const__27 = PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern((String)null, "m")).withMeta((IPersistentMap)RT.map(new Object[]{(Keyword)RT.keyword((String)null, "tag"), Symbol.intern((String)null, "Map")})), Symbol.intern((String)null, "k")), Tuple.create(((IObj)Symbol.intern((String)null, "m")).withMeta((IPersistentMap)RT.map(new Object[]{(Keyword)RT.keyword((String)null, "tag"), Symbol.intern((String)null, "Map")})), Symbol.intern((String)null, "k"), Symbol.intern((String)null, "o")) }));
      const__28 = (Keyword)RT.keyword((String)null, "inline-arities");
      // Used as the :inline-arities predicate: a set called with an argument count returns that
      // count when it is a member, so (#{2 3} 2) gives 2 (inline) and (#{2 3} 4) gives nil
      // (ordinary call).
      const__31 = (AFn)PersistentHashSet.create(new Object[]{Long.valueOf(3L), Long.valueOf(2L)});
      const__32 = Integer.valueOf(24);
      const__33 = (Var)RT.var("briverel.collections.map", "get?");
      const__34 = PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern((String)null, "m")).withMeta((IPersistentMap)RT.map(new Object[]{(Keyword)RT.keyword((String)null, "tag"), Symbol.intern((String)null, "Map")})), Symbol.intern((String)null, "k")), Tuple.create(((IObj)Symbol.intern((String)null, "m")).withMeta((IPersistentMap)RT.map(new Object[]{(Keyword)RT.keyword((String)null, "tag"), Symbol.intern((String)null, "Map")})), Symbol.intern((String)null, "k"), Symbol.intern((String)null, "o")) }));
      const__35 = (AFn)PersistentHashSet.create(new Object[]{Long.valueOf(3L), Long.valueOf(2L)});
      const__36 = Integer.valueOf(36);
      const__37 = (Var)RT.var("briverel.collections.map", "get-in");
      const__40 = (AFn)RT.map(new Object[]{const__15, PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "m"), Symbol.intern((String)null, "ks"))})), const__5, Integer.valueOf(54), const__7, const__8, const__9, "briverel/collections/map.clj"});
      const__41 = (Var)RT.var("briverel.collections.map", "put");
      const__42 = PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern((String)null, "m")).withMeta((IPersistentMap)RT.map(new Object[]{(Keyword)RT.keyword((String)null, "tag"), Symbol.intern((String)null, "Map")})), Symbol.intern((String)null, "k"), Symbol.intern((String)null, "v")), Tuple.create(((IObj)Symbol.intern((String)null, "m")).withMeta((IPersistentMap)RT.map(new Object[]{(Keyword)RT.keyword((String)null, "tag"), Symbol.intern((String)null, "Map")})), Symbol.intern((String)null, "k"), Symbol.intern((String)null, "v"), Symbol.intern((String)null, "&"), Symbol.intern((String)null, "kvs")) }));
      const__43 = Integer.valueOf(58);
      const__44 = (Var)RT.var("briverel.collections.map", "put-in");
      // put-in is the only Var here whose metadata includes a :doc string.
      const__48 = (AFn)RT.map(new Object[]{const__15, PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "m"), Symbol.intern((String)null, "ks"), Symbol.intern((String)null, "v"))})), (Keyword)RT.keyword((String)null, "doc"), "Like core/assoc-in but for nested Maps.", const__5, Integer.valueOf(80), const__7, const__8, const__9, "briverel/collections/map.clj"});
      const__49 = (Var)RT.var("briverel.collections.map", "memoize");
      const__52 = (AFn)RT.map(new Object[]{const__15, PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "f"))})), const__5, Integer.valueOf(88), const__7, const__8, const__9, "briverel/collections/map.clj"});
      const__53 = (Var)RT.var("briverel.collections.map", "memoize*");
      const__56 = (AFn)RT.map(new Object[]{const__15, PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "n"), Symbol.intern((String)null, "f"))})), const__5, Integer.valueOf(100), const__7, const__8, const__9, "briverel/collections/map.clj"});
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the throwable passes through unchecked; the
      // RuntimeException return type only lets callers write throw.
      throw (T)thrown;
   }

   static {
      __init0();
      // Pushes thread bindings for this class's loader and the current namespace, so in-ns inside
      // load changes a thread-local binding rather than a global root.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("briverel.collections.map__init").getClassLoader());
      try {
         load();
      } finally {
         // Runs even when load throws, so the bindings pushed above never leak into the calling
         // thread.
         Var.popThreadBindings();
      }
   }
}
