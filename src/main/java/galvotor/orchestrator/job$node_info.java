/*
 * Lists one job's nodes. invoke takes the base query from node-info-sql and adds an order-by built
 * from the checked order_by and order options. It can narrow the where clause to requested node
 * states and copies limit and offset. It then formats the map with honeysql and runs it through
 * jdbc query. A rejected sort or state throws the ex-info from refused before the query runs.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (node-info db job-id [{:keys [order_by order state limit offset]}]): the job's node rows, ordered by a
 * key of job-nodes-orderable-job-fields (default name) and filtered to states of job-nodes-filterable-job-states.
 */
public final class job$node_info extends AFunction {
    static final Var NODE_INFO_SQL = RT.var("galvotor.orchestrator.job", "node-info-sql");
    static final Var ORDERABLE_FIELDS = RT.var("galvotor.orchestrator.job", "job-nodes-orderable-job-fields");
    static final Var FILTERABLE_STATES = RT.var("galvotor.orchestrator.job", "job-nodes-filterable-job-states");
    static final Var FORMAT = RT.var("honeysql.core", "format");
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var NAME = RT.var("clojure.core", "name");
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Keyword ORDER_BY_OPTION = RT.keyword(null, "order_by");
    static final Keyword ORDER_OPTION = RT.keyword(null, "order");
    static final Keyword STATE = RT.keyword(null, "state");
    static final Keyword LIMIT = RT.keyword(null, "limit");
    static final Keyword OFFSET = RT.keyword(null, "offset");
    static final Keyword ORDER_BY = RT.keyword(null, "order-by");
    static final Keyword WHERE = RT.keyword(null, "where");
    static final Keyword AND = RT.keyword(null, "and");
    static final Keyword IN = RT.keyword(null, "in");
    static final Keyword NODES_STATE = RT.keyword(null, "nodes.state");
    static final Keyword QUERY_ERROR = RT.keyword("galvotor.orchestrator", "query-error");

    public Object invoke(Object db, Object jobId) {
        return invoke(db, jobId, PersistentArrayMap.EMPTY);
    }

    public Object invoke(Object db, Object jobId, Object listOptions) {
        IFn name = (IFn) NAME.getRawRoot();
        // node-info-sql already puts a where clause on nodes.job_id, which the state filter below
        // wraps.
        IPersistentMap query = (IPersistentMap) ((IFn) NODE_INFO_SQL.getRawRoot()).invoke(jobId);
        // Unlike list-jobs, an absent order_by sorts by the name field and an absent order means
        // asc. Both values therefore always go through the check below.
        Object field = RT.get(listOptions, ORDER_BY_OPTION, "name");
        Object column = RT.get(ORDERABLE_FIELDS.getRawRoot(), name.invoke(field));
        // The direction is the lower-cased name of the option: :DESC becomes "desc" and then the
        // keyword :desc in the clause.
        String order = ((String) name.invoke(RT.get(listOptions, ORDER_OPTION, "asc"))).toLowerCase();
        if (column == null || !(order.equals("asc") || order.equals("desc"))) {
            throw refused("Cannot order nodes by '" + field + "' '" + order + "'; order_by must be one of "
                + RT.keys(ORDERABLE_FIELDS.getRawRoot()) + " and order asc or desc", listOptions);
        }
        // The keyword is built from the checked string, so only :asc or :desc can appear here.
        query = query.assoc(ORDER_BY, RT.vector(RT.vector(column, RT.keyword(null, order))));
        Object states = RT.get(listOptions, STATE);
        if (states != null) {
            // A single state given as a string or keyword is wrapped in a one-element vector of
            // its name; for example, :failed becomes ["failed"]. Any other value is treated as a
            // sequence of states as it stands.
            states = states instanceof String || states instanceof Keyword ? RT.vector(name.invoke(states)) : states;
            for (ISeq s = RT.seq(states); s != null; s = s.next()) {
                // Each element is checked as it is against the filterable states collection.
                // Elements of a sequence are not passed through name, so they must equal its
                // entries exactly.
                if (!((java.util.Collection) FILTERABLE_STATES.getRawRoot()).contains(s.first())) {
                    throw refused("Cannot filter nodes by state '" + s.first() + "'; it must be one of " + FILTERABLE_STATES.getRawRoot(), listOptions);
                }
            }
            // The existing job_id condition and the IN test are joined with :and, which keeps the
            // result limited to this job.
            query = query.assoc(WHERE, RT.vector(AND, query.valAt(WHERE), RT.vector(IN, NODES_STATE, states)));
        }
        // Limit and offset are applied only when present; nil leaves them out of the SQL.
        if (RT.get(listOptions, LIMIT) != null) query = query.assoc(LIMIT, RT.get(listOptions, LIMIT));
        if (RT.get(listOptions, OFFSET) != null) query = query.assoc(OFFSET, RT.get(listOptions, OFFSET));
        return ((IFn) QUERY.getRawRoot()).invoke(db, ((IFn) FORMAT.getRawRoot()).invoke(query));
    }

    /**
     * Builds the ex-info that both checks throw, without throwing it. The caller's whole options
     * map is attached as details.
     */
    static RuntimeException refused(String msg, Object listOptions) {
        return (RuntimeException) ((IFn) EX_INFO.getRawRoot()).invoke(msg,
            RT.mapUniqueKeys(RT.keyword(null, "kind"), QUERY_ERROR, RT.keyword(null, "msg"), msg, RT.keyword(null, "details"), listOptions));
    }
}
