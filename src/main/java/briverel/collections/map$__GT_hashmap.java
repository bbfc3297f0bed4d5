/*
 * Builds a new HashMap: empty when given nothing or nil, else holding the given map's entries.
 */
package briverel.collections;

import clojure.lang.AFunction;

import java.util.HashMap;
import java.util.Map;

public final class map$__GT_hashmap extends AFunction {

   public Object invoke() {
      return new HashMap();
   }

   public Object invoke(Object m) {
      return m == null ? new HashMap() : new HashMap((Map)m);
   }
}
