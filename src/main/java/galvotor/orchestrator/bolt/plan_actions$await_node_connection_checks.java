/*
 * Builds results in two passes. First, for ssh and then winrm, it gathers that transport's
 * targets, sends them in a single check request and indexes the replies by :node in checked. Then
 * it walks bundledNodes in order and takes each result from checked, from the pcp connected-nodes
 * set, or from the unsupported failure. The pcp connected-nodes fn is called at most once per
 * invocation, and only when a pcp node is present.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentSet;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (await-node-connection-checks {:keys [transports]} job-id bundled-nodes): one connection result per bundled node, in
 * their order: a pcp node succeeds when the dispatcher's connected nodes hold its uri; the ssh and winrm targets are
 * each checked in one batch through the transport's make-check-node-connections-request; other transports fail.
 */
public final class plan_actions$await_node_connection_checks extends AFunction {
    static final Var SSH_CHECK = RT.var("galvotor.orchestrator.transports.ssh", "make-check-node-connections-request");
    static final Var WINRM_CHECK = RT.var("galvotor.orchestrator.transports.winrm", "make-check-node-connections-request");
    static final Var NODE_TO_URI = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "node->uri");
    static final Keyword TRANSPORTS = RT.keyword(null, "transports");
    static final Keyword CONNECTED_NODES = RT.keyword(null, "connected-nodes");
    static final Keyword NODE = RT.keyword(null, "node");
    static final Keyword TRANSPORT = RT.keyword(null, "transport");
    static final Keyword TARGET = RT.keyword(null, "target");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword VALUE = RT.keyword(null, "value");
    static final Keyword ERROR = RT.keyword(null, "_error");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    /**
     * The array order decides only the order of the check requests: ssh targets are sent before
     * winrm ones.
     */
    static final String[] BATCHED = {"ssh", "winrm"};

    public Object invoke(Object config, Object jobId, Object bundledNodes) {
        Object transports = RT.get(config, TRANSPORTS);
        IPersistentMap checked = PersistentArrayMap.EMPTY;
        for (String transport : BATCHED) {
            PersistentVector targets = PersistentVector.EMPTY;
            for (ISeq s = RT.seq(bundledNodes); s != null; s = s.next()) {
                // Collects each bundle's :target, the transport-specific target, because that is
                // what the check request is given.
                if (transport.equals(RT.get(s.first(), TRANSPORT))) targets = targets.cons(RT.get(s.first(), TARGET));
            }
            // A transport with no targets in this call gets no request at all.
            if (targets.count() == 0) continue;
            IFn check = (IFn) ("ssh".equals(transport) ? SSH_CHECK : WINRM_CHECK).getRawRoot();
            for (ISeq r = RT.seq(check.invoke(RT.get(transports, RT.keyword(null, transport)), targets)); r != null; r = r.next()) {
                // Replies are keyed by :node. If a node appears twice in the replies, the later
                // one wins. Replies for nodes outside bundledNodes are never looked up.
                checked = checked.assoc(RT.get(r.first(), NODE), r.first());
            }
        }
        IPersistentSet connected = null;
        PersistentVector results = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(bundledNodes); s != null; s = s.next()) {
            Object node = RT.get(s.first(), NODE);
            Object transport = RT.get(s.first(), TRANSPORT);
            Object result;
            if ("pcp".equals(transport)) {
                // Fetched lazily, then the same set is reused for every later pcp node in this
                // call.
                if (connected == null) connected = (IPersistentSet) ((IFn) RT.get(RT.get(transports, RT.keyword(null, "pcp")), CONNECTED_NODES)).invoke();
                // Membership is tested on the node's uri from node->uri, not on the plain node
                // name.
                result = connected.contains(((IFn) NODE_TO_URI.getRawRoot()).invoke(node)) ? RT.map(NODE, node, STATUS, "success", VALUE, PersistentArrayMap.EMPTY)
                    : failure(node, transport, node + " is not connected to a PCP broker");
            } else if ("ssh".equals(transport) || "winrm".equals(transport)) {
                // A node its transport's reply left out still gets a connect-error failure, so
                // every bundled node yields one result.
                result = checked.containsKey(node) ? checked.valAt(node) : failure(node, transport, "The connection check gave no result for " + node);
            } else {
                // unsupported is given the bundle map, which carries both :node and :transport.
                result = plan_actions$fn__56949.unsupported(s.first(), "wait_until_available");
            }
            results = results.cons(result);
        }
        return results;
    }

    static Object failure(Object node, Object transport, String msg) {
        // Has the same :node/:status/:value shape as the check replies and the unsupported
        // failure, so callers can test :status uniformly.
        return RT.map(NODE, node, STATUS, "failure", VALUE, RT.map(ERROR, RT.map(KIND, "bolt/connect-error", MSG, msg, DETAILS, RT.map(TRANSPORT, transport))));
    }
}
