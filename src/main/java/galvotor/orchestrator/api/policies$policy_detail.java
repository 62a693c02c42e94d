/*
 * Looks up which targets carry a policy and answers with them as JSON, turning an empty result
 * into a 404 instead of an empty list.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (policy-detail database policy-name query-params): 200 {:policy_name :items [{:target_name :project_id} ..]}, the
 * targets given the policy; 404 JSON (kind galvotor.orchestrator/unknown-policy) when no target has it.
 */
public final class policies$policy_detail extends AFunction {
    static final Var POLICY_DETAIL = RT.var("galvotor.orchestrator.policy", "policy-detail");
    static final Keyword POLICY_NAME = RT.keyword(null, "policy_name");
    static final String UNKNOWN_POLICY = "galvotor.orchestrator/unknown-policy";

    public Object invoke(Object database, Object policyName, Object queryParams) {
        Object targets = ((IFn) POLICY_DETAIL.getRawRoot()).invoke(database, policyName, queryParams);
        // RT.seq is nil for both nil and an empty collection, so either one gives a 404. For
        // policy web the body holds kind unknown-policy, msg "Unknown policy: web" and details
        // {policy_name: web}.
        if (RT.seq(targets) == null) {
            return inventory$app.json(404L, RT.mapUniqueKeys(RT.keyword(null, "kind"), UNKNOWN_POLICY, RT.keyword(null, "msg"),
                "Unknown policy: " + policyName, RT.keyword(null, "details"), RT.mapUniqueKeys(POLICY_NAME, policyName)));
        }
        // The targets are passed through under items exactly as policy-detail returned them.
        return inventory$app.json(200L, RT.mapUniqueKeys(POLICY_NAME, policyName, RT.keyword(null, "items"), targets));
    }
}
