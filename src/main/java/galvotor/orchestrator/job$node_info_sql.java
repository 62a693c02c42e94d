/*
 * Returns a honeysql query map, without touching the database. It selects the id, name, state,
 * transaction uuid, transport, timestamps, duration and result of the nodes whose job_id equals
 * id. node-info adds sorting, state filters and paging to it.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (node-info-sql id): the query map for job id's nodes, with each node's duration in seconds. */
public final class job$node_info_sql extends AFunction {
    static final Var RAW = RT.var("honeysql.core", "raw");
    static final Keyword SELECT = RT.keyword(null, "select");
    static final Keyword FROM = RT.keyword(null, "from");
    static final Keyword WHERE = RT.keyword(null, "where");
    static final Keyword EQUALS = RT.keyword(null, "=");
    static final Keyword NODES_JOB_ID = RT.keyword(null, "nodes.job_id");
    static final Object NODES = RT.vector(RT.keyword(null, "nodes"));
    /**
     * Seconds between start and finish. A node with no finish time yet is measured up to the
     * current time, so one started 90 seconds ago and still running gives 90.
     */
    static final String DURATION_SQL = "extract(epoch from (COALESCE(nodes.finish_timestamp, current_timestamp) - nodes.start_timestamp))";

    public Object invoke(Object id) {
        // The raw duration expression is paired with the alias duration in the select list.
        Object columns = RT.vector(RT.keyword(null, "nodes.id"), RT.keyword(null, "nodes.name"), RT.keyword(null, "nodes.state"),
            RT.keyword(null, "nodes.transaction_uuid"), RT.keyword(null, "nodes.transport"), RT.keyword(null, "nodes.start_timestamp"),
            RT.keyword(null, "nodes.finish_timestamp"), RT.vector(((IFn) RAW.getRawRoot()).invoke(DURATION_SQL), RT.keyword(null, "duration")),
            RT.keyword(null, "nodes.result"));
        // The id is placed in the where clause as a value for format to bind.
        return RT.mapUniqueKeys(SELECT, columns, FROM, NODES, WHERE, RT.vector(EQUALS, NODES_JOB_ID, id));
    }
}
