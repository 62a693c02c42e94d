/*
 * Builds a status vector for every node of a job. It reads the database clock once and loads the
 * newest event of each node into a map keyed by node id. It then walks the node-info rows and
 * merges into each the parse-event result for that node's event. The console URL is turned into
 * one inserter function up front and handed to every parse-event call, so all rows share the same
 * inserter and the same "now".
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/** (current-node-statuses database console-url job [list-options]): node-info rows, each merged with parse-event of its latest event. */
public final class job$current_node_statuses extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var MERGE = RT.var("clojure.core", "merge");
    static final Var NODE_INFO = RT.var("galvotor.orchestrator.job", "node-info");
    static final Var PARSE_EVENT = RT.var("galvotor.orchestrator.job", "parse-event");
    static final Var URL_INSERTER = RT.var("galvotor.orchestrator.job", "get-console-node-report-url-inserter");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword NODE_ID = RT.keyword(null, "node_id");
    static final Keyword NOW = RT.keyword(null, "now");
    static final String NOW_SQL = "SELECT now() AS now";
    /**
     * DISTINCT ON (node_id) with ORDER BY node_id, id DESC keeps one row per node, the one with
     * the highest event id; events with no node are excluded.
     */
    static final String LATEST_NODE_EVENTS_SQL = "SELECT DISTINCT ON (node_id) node_id, type, timestamp, details"
        + " FROM events WHERE job_id = ? AND node_id IS NOT NULL ORDER BY node_id, id DESC";

    public Object invoke(Object database, Object consoleUrl, Object job) {
        return invoke(database, consoleUrl, job, PersistentArrayMap.EMPTY);
    }

    public Object invoke(Object database, Object consoleUrl, Object job, Object listOptions) {
        IFn query = (IFn) QUERY.getRawRoot();
        Object id = RT.get(job, ID);
        Object inserter = ((IFn) URL_INSERTER.getRawRoot()).invoke(consoleUrl, job);
        // A single query fixes "now" for the whole call, so every row is parsed against the same
        // database time value.
        Object now = RT.get(RT.first(query.invoke(database, RT.vector(NOW_SQL))), NOW);
        IPersistentMap latest = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(query.invoke(database, RT.vector(LATEST_NODE_EVENTS_SQL, id))); s != null; s = s.next()) {
            latest = latest.assoc(RT.get(s.first(), NODE_ID), s.first());
        }
        PersistentVector statuses = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(((IFn) NODE_INFO.getRawRoot()).invoke(database, id, listOptions)); s != null; s = s.next()) {
            // Node rows are matched to events by the row's :id against the event's :node_id; a
            // node with no events gets nil here.
            Object event = latest.valAt(RT.get(s.first(), ID));
            Object parsed = event == null ? null : ((IFn) PARSE_EVENT.getRawRoot()).invoke(inserter, event, now);
            // merge with a nil second map returns the row unchanged, so nodes without events still
            // appear; cons on a vector appends, keeping node-info order.
            statuses = statuses.cons(((IFn) MERGE.getRawRoot()).invoke(s.first(), parsed));
        }
        return statuses;
    }
}
