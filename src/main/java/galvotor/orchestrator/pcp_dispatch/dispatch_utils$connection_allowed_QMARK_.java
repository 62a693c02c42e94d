/*
 * Builds a ring-style request for the connection ws, passes it to authCheckFn and answers from the
 * :authorized value of the map the check returns.
 */
package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (connection-allowed? ws auth-check-fn): true when auth-check-fn authorizes the ring request made from ws. */
public final class dispatch_utils$connection_allowed_QMARK_ extends AFunction {
    static final Var MAKE_RING_REQUEST = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "make-ring-request");
    static final Keyword AUTHORIZED = RT.keyword(null, "authorized");

    public Object invoke(Object ws, Object authCheckFn) {
        Object check = ((IFn) authCheckFn).invoke(((IFn) MAKE_RING_REQUEST.getRawRoot()).invoke(ws));
        // Any truthy :authorized gives true. A false, nil or missing value gives false, and so
        // does a nil result from the check.
        return RT.booleanCast(RT.get(check, AUTHORIZED)) ? Boolean.TRUE : Boolean.FALSE;
    }
}
