package galvotor.orchestrator.ace;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (post-ace-server http-client url body): POSTs body as JSON with standard-headers through core's
 * post-request on http-client; returns the parsed answer (any status but 200 throws request-failure).
 */
public final class client$post_ace_server extends AFunction {
    static final Var POST_REQUEST = RT.var("galvotor.orchestrator.core", "post-request");
    static final Var STANDARD_HEADERS = RT.var("galvotor.orchestrator.ace.client", "standard-headers");
    static final Keyword HEADERS = RT.keyword(null, "headers");
    static final Keyword BODY = RT.keyword(null, "body");
    static final Keyword CLIENT = RT.keyword(null, "client");

    public Object invoke(Object httpClient, Object url, Object body) {
        // standard-headers is read on each call, so a new root applies to existing clients.
        Object params = RT.map(HEADERS, STANDARD_HEADERS.getRawRoot(), BODY, body);
        // client travels as trailing keyword arguments; only :body of the answer is kept, so
        // status and headers are dropped.
        return RT.get(((IFn) POST_REQUEST.getRawRoot()).invoke(url, params, CLIENT, httpClient), BODY);
    }
}
