/*
 * Records the end of one node's run. A single UPDATE sets its state, finish time, result and, when
 * given, transport. insert-node-event then writes the matching event with the same details and
 * transport.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (finish-node db job-id node node-status details [transport-name]): moves the node to node-status
 * (e.g. "finished", "failed") with its finish time and details as result, and stores a node_<status> event.
 */
public final class job$finish_node extends AFunction {
    static final Var EXECUTE = RT.var("clojure.java.jdbc", "execute!");
    static final Var NAME = RT.var("clojure.core", "name");
    static final Var INSERT_NODE_EVENT = RT.var("galvotor.orchestrator.job", "insert-node-event");
    static final Keyword NAME_KEY = RT.keyword(null, "name");
    /**
     * COALESCE keeps the stored transport when the parameter is NULL, so the five-argument form
     * leaves it as it was.
     */
    static final String FINISH_NODE_SQL = "UPDATE nodes SET state = ?, finish_timestamp = now(), result = ?,"
        + " transport = COALESCE(?, transport) WHERE job_id = ? AND name = ?";

    public Object invoke(Object db, Object jobId, Object node, Object nodeStatus, Object details) {
        return invoke(db, jobId, node, nodeStatus, details, null);
    }

    public Object invoke(Object db, Object jobId, Object node, Object nodeStatus, Object details, Object transportName) {
        IFn name = (IFn) NAME.getRawRoot();
        // Accepts either a node map, whose :name is used, or the name itself.
        Object nodeName = node instanceof java.util.Map ? RT.get(node, NAME_KEY) : node;
        Object transport = transportName == null ? null : name.invoke(transportName);
        ((IFn) EXECUTE.getRawRoot()).invoke(db, RT.vector(FINISH_NODE_SQL, name.invoke(nodeStatus), details, transport, jobId, nodeName));
        // The raw nodeStatus is passed on and insert-node-event applies name to it, so a keyword
        // such as :failed gives state "failed" and event type "node_failed".
        return ((IFn) INSERT_NODE_EVENT.getRawRoot()).invoke(db, jobId, nodeName, nodeStatus, details, transport);
    }
}
