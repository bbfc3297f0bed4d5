package clojure.core.async.impl;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;

/** What the deftype of PromiseBuffer does when the namespace loads: imports the type. */
public final class buffers$fn__3985 extends AFunction {

   public Object invoke() {
      // Makes the bare name PromiseBuffer resolve in the current namespace to this class.
      return ((Namespace)RT.CURRENT_NS.deref()).importClass(RT.classForName("clojure.core.async.impl.buffers.PromiseBuffer"));
   }
}
