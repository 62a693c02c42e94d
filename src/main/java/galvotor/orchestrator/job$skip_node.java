/*
 * Records a skipped node in two steps. An UPDATE sets its state and finish time by job id and
 * name. Then insert-node-event stores the matching event with the given detail.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (skip-node db job-id node detail): marks the node skipped, with a finish time, and stores a node_skipped event. */
public final class job$skip_node extends AFunction {
    static final Var EXECUTE = RT.var("clojure.java.jdbc", "execute!");
    static final Var INSERT_NODE_EVENT = RT.var("galvotor.orchestrator.job", "insert-node-event");
    static final Keyword NAME_KEY = RT.keyword(null, "name");
    /**
     * The finish time comes from the database clock through now(), not from the JVM.
     */
    static final String SKIPPED_NODE_SQL = "UPDATE nodes SET state = 'skipped', finish_timestamp = now() WHERE job_id = ? AND name = ?";

    public Object invoke(Object db, Object jobId, Object node, Object detail) {
        // node may be a map with :name or the name itself.
        Object nodeName = node instanceof java.util.Map ? RT.get(node, NAME_KEY) : node;
        ((IFn) EXECUTE.getRawRoot()).invoke(db, RT.vector(SKIPPED_NODE_SQL, jobId, nodeName));
        // Returns whatever insert-node-event returns.
        return ((IFn) INSERT_NODE_EVENT.getRawRoot()).invoke(db, jobId, nodeName, "skipped", detail);
    }
}
