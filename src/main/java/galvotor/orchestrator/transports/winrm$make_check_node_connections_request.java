/*
 * Forwards a connection check for a whole target collection to the WinRM function in bolt.client.
 */
package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (make-check-node-connections-request bolt-client targets): checks the WinRM connections of targets. */
public final class winrm$make_check_node_connections_request extends AFunction {
    static final Var CHECK_NODE_CONNECTIONS = RT.var("galvotor.orchestrator.bolt.client", "winrm-check-node-connections");

    public Object invoke(Object boltClient, Object targets) {
        // targets go through unchanged as one call, not one call per target.
        return ((IFn) CHECK_NODE_CONNECTIONS.getRawRoot()).invoke(boltClient, targets);
    }
}
