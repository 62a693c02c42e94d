package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (ws->uri ws): the PCP uri of the broker behind ws, "pcp://<cn>/server". */
public final class dispatch_utils$ws__GT_uri extends AFunction {
    static final Var WS_TO_COMMON_NAME = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "ws->common-name");

    public Object invoke(Object ws) {
        // The common name is the host part, so uri->certname on this uri gives the common name
        // back.
        return "pcp://" + ((IFn) WS_TO_COMMON_NAME.getRawRoot()).invoke(ws) + "/server";
    }
}
