/*
 * Builds the request map an auth check sees for a broker connection: :uri from ws->client-path,
 * :request-method :get and :ssl-client-cn from ws->common-name.
 */
package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (make-ring-request ws): the ring-style GET request the auth check sees for a broker connection. */
public final class dispatch_utils$make_ring_request extends AFunction {
    static final Var WS_TO_CLIENT_PATH = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "ws->client-path");
    static final Var WS_TO_COMMON_NAME = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "ws->common-name");
    static final Keyword URI = RT.keyword(null, "uri");
    static final Keyword REQUEST_METHOD = RT.keyword(null, "request-method");
    static final Keyword GET = RT.keyword(null, "get");
    static final Keyword SSL_CLIENT_CN = RT.keyword(null, "ssl-client-cn");

    public Object invoke(Object ws) {
        // The map has only these three keys, so a check that looks for headers or other fields
        // finds them missing. The method is :get whatever the connection.
        return RT.mapUniqueKeys(
                URI, ((IFn) WS_TO_CLIENT_PATH.getRawRoot()).invoke(ws),
                REQUEST_METHOD, GET,
                SSL_CLIENT_CN, ((IFn) WS_TO_COMMON_NAME.getRawRoot()).invoke(ws));
    }
}
