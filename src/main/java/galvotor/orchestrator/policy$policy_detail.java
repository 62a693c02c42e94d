package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (policy-detail database policy-name {:keys [order_by order] :as query-params}): the targets the policy is given to,
 * rows {:target_name :project_id} by target_name unless order_by names another of those columns (order asc or desc);
 * other values throw the query-error ex-info. Empty when no target has the policy.
 */
public final class policy$policy_detail extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final String[] ORDERABLE = {"target_name", "project_id"};
    static final String SQL = "SELECT target_name, project_id FROM target_policies WHERE policy_name = ? ORDER BY ";

    public Object invoke(Object database, Object policyName, Object queryParams) {
        // Targets with equal values break ties by name: order_by project_id gives "project_id asc,
        // target_name".
        String orderBy = policy$policies_for_target.orderBy(queryParams, ORDERABLE, "target_name");
        // The policy name is bound as a parameter. Only the vetted ORDER BY list goes into the
        // text.
        return ((IFn) QUERY.getRawRoot()).invoke(database, RT.vector(SQL + orderBy, policyName));
    }
}
