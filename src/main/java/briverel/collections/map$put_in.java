package briverel.collections;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;

import java.util.ArrayList;

/**
 * (put-in m [k1 ... kn] v) binds m, each key and each level once, making a HashMap for a missing
 * level, then puts v at kn of the last level; the expansion returns m.
 */
public final class map$put_in extends AFunction {

   public static final Symbol const__0 = Symbol.intern("clojure.core", "let");
   public static final Symbol const__1 = Symbol.intern("clojure.core", "or");
   public static final Symbol const__2 = Symbol.intern("briverel.collections.map", "get");
   public static final Symbol const__3 = Symbol.intern("briverel.collections.map", "put");
   public static final Symbol const__4 = Symbol.intern(null, "java.util.HashMap.");

   // A fresh local, tagged java.util.Map.
   static Object local(String prefix) {
      // RT.nextID keeps the locals of nested expansions distinct.
      return map$get__inliner__454.tag(Symbol.intern(null, prefix + "__" + RT.nextID() + "__auto__"));
   }

   // (or (get parent k) (let [h (java.util.HashMap.)] (put parent k h) h))
   static Object level(Object parent, Object k) {
      Object h = local("h");
      // or tests truthiness, so a level held as nil or false is replaced by a new map.
      return RT.list(const__1, RT.list(const__2, parent, k), RT.list(const__0, RT.vector(h, RT.list(const__4)), RT.list(const__3, parent, k, h), h));
   }

   public Object invoke(Object form, Object env, Object m, Object ks, Object v) {
      Object root = local("m");
      ArrayList<Object> bindings = new ArrayList<>();
      bindings.add(root);
      bindings.add(m);
      Object level = root;
      Object k = null;
      // Key forms are evaluated left to right, each level just after its key. For [a b c]: m1 =
      // root[a], m2 = m1[b], then (put m2 c v).
      for(ISeq s = RT.seq(ks); s != null; s = s.next()) {
         // A level is made only once the next key is seen, so the last key never gets a map; it
         // takes v.
         if(k != null) {
            Object next = local("m");
            bindings.add(next);
            bindings.add(level(level, k));
            level = next;
         }
         k = local("k");
         bindings.add(k);
         bindings.add(s.first());
      }
      // Empty ks: level is root and k is nil, so v goes under nil in m itself.
      return RT.list(const__0, LazilyPersistentVector.create(bindings), RT.list(const__3, level, k, v), root);
   }
}
