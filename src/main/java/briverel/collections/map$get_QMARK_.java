/*
 * Like get, but an m that is not a java.util.Map, nil included, yields nil; o is then ignored.
 */
package briverel.collections;

import clojure.lang.AFunction;

import java.util.Map;

public final class map$get_QMARK_ extends AFunction {

   public Object invoke(Object m, Object k) {
      return m instanceof Map ? ((Map)m).get(k) : null;
   }

   public Object invoke(Object m, Object k, Object o) {
      return m instanceof Map ? ((Map)m).getOrDefault(k, o) : null;
   }
}
