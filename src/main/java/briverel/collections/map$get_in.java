/*
 * Macro body that turns a literal key path into a chain of this namespace's get calls that stops
 * at the first nil.
 */
package briverel.collections;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;

import java.util.ArrayList;

/** (get-in m [k1 k2 ...]) expands to (some-> m (get k1) (get k2) ...). */
public final class map$get_in extends AFunction {

   public static final Symbol const__0 = Symbol.intern("clojure.core", "some->");
   public static final Symbol const__1 = Symbol.intern("briverel.collections.map", "get");

   /**
    * form and env are the implicit macro arguments. ks is walked at expansion time, so it must be
    * a sequence form in the call; an empty or nil ks gives (some-> m), which is m.
    */
   public Object invoke(Object form, Object env, Object m, Object ks) {
      ArrayList<Object> expansion = new ArrayList<>();
      expansion.add(const__0);
      expansion.add(m);
      for(ISeq s = RT.seq(ks); s != null; s = s.next()) {
         expansion.add(RT.list(const__1, s.first()));
      }
      return PersistentList.create(expansion);
   }
}
