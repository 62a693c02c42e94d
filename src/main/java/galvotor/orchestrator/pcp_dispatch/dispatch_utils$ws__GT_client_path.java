package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (ws->client-path ws): the request path of the websocket connection, e.g. "/pcp2". */
public final class dispatch_utils$ws__GT_client_path extends AFunction {
    static final Var REQUEST_PATH = RT.var("galvotor.pcp.client", "request-path");

    public Object invoke(Object ws) {
        // Reads the var's root at each call, so thread bindings of request-path are not seen here.
        return ((IFn) REQUEST_PATH.getRawRoot()).invoke(ws);
    }
}
