/*
 * Tells whether a buffer value is still the NO-VAL sentinel, by identity, so a delivered nil or
 * false counts as delivered.
 */
package clojure.core.async.impl;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class buffers$undelivered_QMARK_ extends AFunction {

   public static final Var const__0 = RT.var("clojure.core.async.impl.buffers", "NO-VAL");

   public Object invoke(Object val) {
      return const__0.getRawRoot() == val ? Boolean.TRUE : Boolean.FALSE;
   }
}
