package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (ws->common-name ws): the CN of the certificate of the broker at the other end of ws. */
public final class dispatch_utils$ws__GT_common_name extends AFunction {
    static final Var REMOTE_COMMON_NAME = RT.var("galvotor.pcp.client", "remote-common-name");

    public Object invoke(Object ws) {
        // Uses the root of remote-common-name at each call, so a redefined root applies without
        // reloading this class.
        return ((IFn) REMOTE_COMMON_NAME.getRawRoot()).invoke(ws);
    }
}
