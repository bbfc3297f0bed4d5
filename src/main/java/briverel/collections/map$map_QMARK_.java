/*
 * Tests whether a value is a java.util.Map; nil yields false.
 */
package briverel.collections;

import clojure.lang.AFunction;

import java.util.Map;

public final class map$map_QMARK_ extends AFunction {

   public Object invoke(Object m) {
      return m instanceof Map ? Boolean.TRUE : Boolean.FALSE;
   }
}
