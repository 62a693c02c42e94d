/*
 * Creates a project plan store by calling the ->ProjectPlanStore var's root, looked up at each
 * call rather than captured once.
 */
package galvotor.orchestrator.plan_store;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (create-project-plan-store bolt-client): (->ProjectPlanStore bolt-client). */
public final class project_store$create_project_plan_store extends AFunction {
    static final Var FACTORY = RT.var("galvotor.orchestrator.plan-store.project-store", "->ProjectPlanStore");

    public Object invoke(Object boltClient) {
        return ((IFn) FACTORY.getRawRoot()).invoke(boltClient);
    }
}
