/*
 * Reads key k from a java.util.Map; with o, o comes back when k has no mapping.
 */
package briverel.collections;

import clojure.lang.AFunction;

import java.util.Map;

public final class map$get extends AFunction {

   public Object invoke(Object m, Object k) {
      return ((Map)m).get(k);
   }

   public Object invoke(Object m, Object k, Object o) {
      return ((Map)m).getOrDefault(k, o);
   }
}
