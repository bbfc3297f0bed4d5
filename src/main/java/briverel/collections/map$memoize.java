/*
 * Wraps a function so that each distinct argument list runs it once; later calls with equal
 * arguments return the stored result.
 */
package briverel.collections;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RestFn;
import clojure.lang.ISeq;

import java.util.HashMap;

public final class map$memoize extends AFunction {

   public Object invoke(final Object f) {
      // One cache per call to memoize, captured by the returned function and never cleared.
      final HashMap<Object, Object> cache = new HashMap<>();
      return new RestFn() {
         public int getRequiredArity() {
            return 0;
         }

         protected Object doInvoke(Object args) {
            // The arguments are copied into a vector so the key compares by value, element by
            // element.
            Object k = PersistentVector.create((ISeq)args);
            // containsKey, not get: a nil result is kept too.
            if(cache.containsKey(k)) {
               return cache.get(k);
            }
            Object ret = ((IFn)f).applyTo((ISeq)args);
            cache.put(k, ret);
            return ret;
         }
      };
   }
}
