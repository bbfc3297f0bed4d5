/*
 * Macro body that writes a memoized wrapper for a function of a fixed number of arguments,
 * unrolled at expansion time. Each argument but the last picks or creates a nested HashMap level,
 * and the last keys the stored result. Fresh symbols from RT.nextID keep the generated locals
 * apart from the caller's names.
 */
package briverel.collections;

import clojure.lang.AFunction;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;

import java.util.ArrayList;

/**
 * (memoize* n f) for a function of exactly n arguments: one nested map a level for each argument
 * but the last, whose value keys the result in the deepest map. n = 0 keeps the one result under nil.
 */
public final class map$memoize_STAR_ extends AFunction {

   public static final Symbol const__0 = Symbol.intern("clojure.core", "let");
   public static final Symbol const__1 = Symbol.intern("clojure.core", "fn");
   public static final Symbol const__2 = Symbol.intern(null, "if");
   public static final Symbol const__3 = Symbol.intern(null, ".containsKey");
   public static final Symbol const__4 = Symbol.intern("briverel.collections.map", "get");
   public static final Symbol const__5 = Symbol.intern("briverel.collections.map", "put");
   public static final Symbol const__6 = Symbol.intern(null, "java.util.HashMap.");

   public Object invoke(Object form, Object env, Object n, Object f) {
      int arity = RT.intCast(n);
      // f is bound once to this symbol in the outer let, so the function form is evaluated when
      // the wrapper is made, not on each call.
      Object fn = Symbol.intern(null, "f__" + RT.nextID() + "__auto__");
      Object cache = map$put_in.local("cache");
      Object level = cache;
      ArrayList<Object> args = new ArrayList<>();
      ArrayList<Object> levels = new ArrayList<>();
      for(int i = 0; i < arity; i++) {
         Object arg = Symbol.intern(null, "arg" + i + "__" + RT.nextID() + "__auto__");
         // Argument i opens a level keyed by argument i - 1, so n arguments make n - 1 levels;
         // e.g. n = 2 binds level to the map under arg0 in cache, creating and putting a HashMap
         // there when absent, and then keys the result by arg1.
         if(i > 0) {
            Object next = map$put_in.local("level");
            levels.add(next);
            levels.add(map$put_in.level(level, args.get(i - 1)));
            level = next;
         }
         args.add(arg);
      }
      Object k = arity == 0 ? null : args.get(arity - 1);
      Object ret = Symbol.intern(null, "ret__" + RT.nextID() + "__auto__");
      ArrayList<Object> call = new ArrayList<>(args);
      call.add(0, fn);
      // containsKey rather than a nil test lets a stored nil result count as a hit, so f is not
      // called again.
      Object lookup = RT.list(const__2, RT.list(const__3, level, k), RT.list(const__4, level, k),
            RT.list(const__0, RT.vector(ret, PersistentList.create(call)), RT.list(const__5, level, k, ret), ret));
      return RT.list(const__0, RT.vector(fn, f, cache, RT.list(const__6)),
            RT.list(const__1, LazilyPersistentVector.create(args), RT.list(const__0, LazilyPersistentVector.create(levels), lookup)));
   }
}
