/*
 * Forwards obj to the function at the root of the clojurize-value var, and reads that root on each
 * call, so a rebound root takes effect at once.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (clojurize obj): clojurize-value of obj. */
public final class utils$clojurize extends AFunction {
    static final Var CLOJURIZE_VALUE = RT.var("galvotor.orchestrator.bolt.utils", "clojurize-value");

    public Object invoke(Object obj) {
        return ((IFn) CLOJURIZE_VALUE.getRawRoot()).invoke(obj);
    }
}
