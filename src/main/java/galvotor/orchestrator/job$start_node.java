/*
 * Records a node starting. An UPDATE, matched by job id and node name, sets its state to running,
 * its start time from the database clock and its transport. Then insert-node-event stores the
 * event with the detail and transport.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (start-node db job-id node detail transport): marks the node running with its start time and transport, and stores a node_running event. */
public final class job$start_node extends AFunction {
    static final Var EXECUTE = RT.var("clojure.java.jdbc", "execute!");
    static final Var NAME = RT.var("clojure.core", "name");
    static final Var INSERT_NODE_EVENT = RT.var("galvotor.orchestrator.job", "insert-node-event");
    static final Keyword NAME_KEY = RT.keyword(null, "name");
    static final String START_NODE_SQL = "UPDATE nodes SET state = 'running', start_timestamp = now(), transport = ? WHERE job_id = ? AND name = ?";

    public Object invoke(Object db, Object jobId, Object node, Object detail, Object transport) {
        // node may be a map with :name or the name itself.
        Object nodeName = node instanceof java.util.Map ? RT.get(node, NAME_KEY) : node;
        // The column gets the transport's name, so :ssh becomes "ssh"; a nil transport stays nil
        // and is stored as NULL.
        Object transportName = transport == null ? null : ((IFn) NAME.getRawRoot()).invoke(transport);
        ((IFn) EXECUTE.getRawRoot()).invoke(db, RT.vector(START_NODE_SQL, transportName, jobId, nodeName));
        // Unlike the column, the event receives transport as it was passed, not its name.
        return ((IFn) INSERT_NODE_EVENT.getRawRoot()).invoke(db, jobId, nodeName, "running", detail, transport);
    }
}
