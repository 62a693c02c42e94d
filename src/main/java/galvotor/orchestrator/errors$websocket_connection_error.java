/*
 * Builds the ex-info for an unknown websocket connection error while reaching a node and returns
 * it, leaving the throwing to the caller.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (websocket-connection-error node e): returns the ex-info for an unknown websocket connection
 * error while reaching a node.
 */
public final class errors$websocket_connection_error extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var STR = RT.var("clojure.core", "str");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword WEBSOCKET_CONNECTION_ERROR = RT.keyword("galvotor.orchestrator", "websocket-connection-error");
    static final Keyword NODE = RT.keyword(null, "node");
    static final Keyword E = RT.keyword(null, "e");

    public Object invoke(Object node, Object e) {
        // Both values go through str, so node "n1" and an exception e give "Unknown websocket
        // connection error for node n1: " followed by e's string form.
        Object msg = ((IFn) STR.getRawRoot()).invoke("Unknown websocket connection error for node ", node, ": ", e);
        // The data map carries the namespaced :kind, the message again under :msg, and both
        // arguments under :details as :node and :e.
        return ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(KIND, WEBSOCKET_CONNECTION_ERROR, MSG, msg, DETAILS, RT.mapUniqueKeys(NODE, node, E, e)));
    }
}
