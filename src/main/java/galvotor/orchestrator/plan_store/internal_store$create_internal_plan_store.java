/*
 * Creates an internal plan store by calling the ->InternalPlanStore var's root, read at each call,
 * so it uses whatever constructor is bound then.
 */
package galvotor.orchestrator.plan_store;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (create-internal-plan-store bolt-client): (->InternalPlanStore bolt-client). */
public final class internal_store$create_internal_plan_store extends AFunction {
    static final Var FACTORY = RT.var("galvotor.orchestrator.plan-store.internal-store", "->InternalPlanStore");

    public Object invoke(Object boltClient) {
        return ((IFn) FACTORY.getRawRoot()).invoke(boltClient);
    }
}
