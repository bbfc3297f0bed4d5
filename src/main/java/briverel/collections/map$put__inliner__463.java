/*
 * Builds the compile-time replacement for put; the same pair check fails while the call is being
 * compiled rather than when it runs.
 */
package briverel.collections;

import clojure.lang.ISeq;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Tuple;

import java.util.ArrayList;

/** :inline of put, every arity: (let [m m] (. m put k v) ... m). */
public final class map$put__inliner__463 extends RestFn {

   public static final Symbol const__0 = Symbol.intern("clojure.core", "let");
   public static final Symbol const__1 = Symbol.intern(null, ".");
   public static final Symbol const__2 = Symbol.intern(null, "put");

   public int getRequiredArity() {
      return 3;
   }

   protected Object doInvoke(Object m, Object k, Object v, Object kvs) {
      if(RT.count(kvs) % 2 != 0) {
         throw new IllegalArgumentException("put expects an even number of keys and values after v");
      }
      // A fresh local tagged java.util.Map holds m, so the m form is evaluated once and each (.
      // local put ...) can resolve to Map.put directly.
      Object local = map$put_in.local("m");
      ArrayList<Object> expansion = new ArrayList<>();
      expansion.add(const__0);
      expansion.add(Tuple.create(local, m));
      expansion.add(RT.list(const__1, local, const__2, k, v));
      for(ISeq s = RT.seq(kvs); s != null; s = s.next().next()) {
         expansion.add(RT.list(const__1, local, const__2, s.first(), RT.second(s)));
      }
      // The local ends the let, so the expansion returns m, as put does.
      expansion.add(local);
      return PersistentList.create(expansion);
   }
}
