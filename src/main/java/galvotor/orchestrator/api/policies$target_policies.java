/*
 * Answers a request for one target's policies: it calls policy/policies-for-target and wraps the
 * result, together with the target name, in a 200 JSON response built by inventory$app.json.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (target-policies database target-name query-params): 200 {:target_name :items [{:policy_name :project_id} ..]}, the target's policies. */
public final class policies$target_policies extends AFunction {
    static final Var POLICIES_FOR_TARGET = RT.var("galvotor.orchestrator.policy", "policies-for-target");

    public Object invoke(Object database, Object targetName, Object queryParams) {
        // The target name is echoed exactly as passed in, so the response names its target even
        // when the items list is empty.
        return inventory$app.json(200L, RT.mapUniqueKeys(RT.keyword(null, "target_name"), targetName,
            RT.keyword(null, "items"), ((IFn) POLICIES_FOR_TARGET.getRawRoot()).invoke(database, targetName, queryParams)));
    }
}
