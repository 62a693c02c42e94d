package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (policy-details database query-params): 200 {:items [{:policy_name :project_id :target_count} ..]}, every policy given to a target. */
public final class policies$policy_details extends AFunction {
    static final Var POLICY_DETAILS = RT.var("galvotor.orchestrator.policy", "policy-details");

    public Object invoke(Object database, Object queryParams) {
        // The items are whatever policy/policy-details returns for the database and query-params,
        // placed unchanged under :items.
        return inventory$app.json(200L, RT.mapUniqueKeys(RT.keyword(null, "items"), ((IFn) POLICY_DETAILS.getRawRoot()).invoke(database, queryParams)));
    }
}
