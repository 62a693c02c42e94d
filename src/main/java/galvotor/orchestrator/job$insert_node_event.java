/*
 * Writes one node-level event and returns the stored row. The node's id is resolved inside the
 * INSERT itself.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (insert-node-event db job-id node event detail [transport-name]): stores a node_<event> event with
 * details {:node name :detail detail}; node is a name or a map with :name. Returns the event row.
 */
public final class job$insert_node_event extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var NAME = RT.var("clojure.core", "name");
    static final Keyword NODE = RT.keyword(null, "node");
    static final Keyword DETAIL = RT.keyword(null, "detail");
    static final Keyword NAME_KEY = RT.keyword(null, "name");
    /**
     * The subquery resolves node_id from the job and node name; if no such node exists it yields
     * NULL and the event is stored with no node.
     */
    static final String INSERT_NODE_EVENT_SQL = "INSERT INTO events (job_id, node_id, type, details, transport)"
        + " VALUES (?, (SELECT id FROM nodes WHERE job_id = ? AND name = ?), ?, ?, ?) RETURNING *";

    public Object invoke(Object db, Object jobId, Object node, Object event, Object detail) {
        // Transport defaults to nil, which is stored as NULL.
        return invoke(db, jobId, node, event, detail, null);
    }

    public Object invoke(Object db, Object jobId, Object node, Object event, Object detail, Object transportName) {
        Object nodeName = node instanceof java.util.Map ? RT.get(node, NAME_KEY) : node;
        IFn name = (IFn) NAME.getRawRoot();
        // Example: event :finished gives type "node_finished".
        Object type = "node_" + name.invoke(event);
        Object transport = transportName == null ? null : name.invoke(transportName);
        Object details = RT.mapUniqueKeys(NODE, nodeName, DETAIL, detail);
        // jobId appears twice: once for the job_id column and once for the subquery's filter.
        return RT.first(((IFn) QUERY.getRawRoot()).invoke(db, RT.vector(INSERT_NODE_EVENT_SQL, jobId, jobId, nodeName, type, details, transport)));
    }
}
