/*
 * Puts one or more key-value pairs into a mutable java.util.Map in place and returns that same
 * map.
 */
package briverel.collections;

import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;

import java.util.Map;

public final class map$put extends RestFn {

   public int getRequiredArity() {
      return 3;
   }

   protected Object doInvoke(Object m, Object k, Object v, Object kvs) {
      // Checked before any put, so an odd tail leaves m unchanged; e.g. (put m :a 1 :b) throws.
      if(RT.count(kvs) % 2 != 0) {
         throw new IllegalArgumentException("put expects an even number of keys and values after v");
      }
      ((Map)m).put(k, v);
      for(ISeq s = RT.seq(kvs); s != null; s = s.next().next()) {
         ((Map)m).put(s.first(), RT.second(s));
      }
      return m;
   }
}
