package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (policy-details database {:keys [order_by order] :as query-params}): every policy given to a target, a row
 * {:policy_name :project_id :target_count} per policy and project, by policy_name unless order_by names another of
 * those columns (order asc or desc); other values throw the query-error ex-info.
 */
public final class policy$policy_details extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    /**
     * target_count is an alias from the select list, which ORDER BY may name.
     */
    static final String[] ORDERABLE = {"policy_name", "project_id", "target_count"};
    static final String SQL = "SELECT policy_name, project_id, count(*) AS target_count FROM target_policies"
        + " GROUP BY policy_name, project_id ORDER BY ";

    public Object invoke(Object database, Object queryParams) {
        // Ties on both group keys keep a fixed order, for example "target_count desc, policy_name,
        // project_id".
        String orderBy = policy$policies_for_target.orderBy(queryParams, ORDERABLE, "policy_name, project_id");
        return ((IFn) QUERY.getRawRoot()).invoke(database, RT.vector(SQL + orderBy));
    }
}
