package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * (policies-for-target database target-name {:keys [order_by order] :as query-params}): the target's policies, rows
 * {:policy_name :project_id} by policy_name unless order_by names another of those columns (order asc or desc).
 * Holds the ordering helper of the namespace: other order_by or order values throw the query-error ex-info.
 */
public final class policy$policies_for_target extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Keyword ORDER_BY = RT.keyword(null, "order_by");
    static final Keyword ORDER = RT.keyword(null, "order");
    static final Keyword QUERY_ERROR = RT.keyword("galvotor.orchestrator", "query-error");
    static final String[] ORDERABLE = {"policy_name", "project_id"};
    static final String SQL = "SELECT policy_name, project_id FROM target_policies WHERE target_name = ? ORDER BY ";

    public Object invoke(Object database, Object targetName, Object queryParams) {
        // ORDER BY cannot take a placeholder, so the column and direction are pasted into the SQL
        // text. orderBy lets only the listed names through.
        return ((IFn) QUERY.getRawRoot()).invoke(database, RT.vector(SQL + orderBy(queryParams, ORDERABLE, "policy_name"), targetName));
    }

    /**
     * The ORDER BY list of query-params: its order_by column (one of orderable, the first by default) in its order
     * (asc by default), then ties; else throws the query-error ex-info.
     */
    static String orderBy(Object queryParams, String[] orderable, String ties) {
        Object field = RT.get(queryParams, ORDER_BY);
        Object order = RT.get(queryParams, ORDER);
        // Keywords and strings both work: :project_id and "project_id" give the same column. Case
        // is kept, so "Policy_Name" is rejected.
        String column = field == null ? orderable[0] : nameOf(field);
        // The direction ignores case: "DESC" becomes "desc".
        String direction = order == null ? "asc" : nameOf(order).toLowerCase();
        // The check runs after defaulting, so absent order_by and order always pass.
        if (!Arrays.asList(orderable).contains(column) || !(direction.equals("asc") || direction.equals("desc"))) {
            String msg = "Cannot order by '" + column + "' '" + direction + "'; order_by must be one of "
                + String.join(", ", orderable) + " and order asc or desc";
            // details holds the values as given, nil when absent.
            throw (RuntimeException) ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(RT.keyword(null, "kind"), QUERY_ERROR,
                RT.keyword(null, "msg"), msg, RT.keyword(null, "details"), RT.mapUniqueKeys(ORDER_BY, field, ORDER, order)));
        }
        // ties fixes the order among equal values: order_by project_id with order desc gives
        // "project_id desc, policy_name".
        return column + " " + direction + ", " + ties;
    }

    static String nameOf(Object x) {
        // A namespace is dropped, so :x/project_id passes as project_id.
        return x instanceof Named ? ((Named) x).getName() : String.valueOf(x);
    }
}
