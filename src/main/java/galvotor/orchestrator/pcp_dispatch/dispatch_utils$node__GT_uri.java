package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;

/** (node->uri node) / (node->uri node client-type): "pcp://<node>/<client-type>", client type "agent" by default. */
public final class dispatch_utils$node__GT_uri extends AFunction {
    static final String AGENT_CLIENT_TYPE = "agent";

    public Object invoke(Object node) {
        return invoke(node, AGENT_CLIENT_TYPE);
    }

    public Object invoke(Object node, Object clientType) {
        return "pcp://" + node + "/" + clientType;
    }
}
