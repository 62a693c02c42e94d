package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (post-bolt-server http-client url body headers) and (... http-params): POST body as JSON to url,
 * with http-params as its query string, through core's post-request on http-client; the answer by
 * slurp-response.
 */
public final class client$post_bolt_server extends AFunction {
    static final Var POST_REQUEST = RT.var("galvotor.orchestrator.core", "post-request");
    static final Var SLURP_RESPONSE = RT.var("galvotor.orchestrator.bolt.client", "slurp-response");
    static final Keyword HEADERS = RT.keyword(null, "headers");
    static final Keyword BODY = RT.keyword(null, "body");
    static final Keyword CLIENT = RT.keyword(null, "client");
    static final Keyword ALLOWED_STATUS = RT.keyword(null, "allowed-status");

    public Object invoke(Object httpClient, Object url, Object body, Object headers) {
        // Passes nil params, which withQuery turns into the bare url.
        return invoke(httpClient, url, body, headers, null);
    }

    public Object invoke(Object httpClient, Object url, Object body, Object headers, Object httpParams) {
        // Shares get-bolt-server's query building and its 400-599 status range, so both requests
        // handle params and errors alike.
        String endpoint = client$get_bolt_server.withQuery(url, httpParams);
        // The body goes into the request map beside the headers.
        Object response = ((IFn) POST_REQUEST.getRawRoot()).invoke(endpoint, RT.map(HEADERS, headers, BODY, body),
            CLIENT, httpClient, ALLOWED_STATUS, client$get_bolt_server.ERROR_STATUSES);
        return ((IFn) SLURP_RESPONSE.getRawRoot()).invoke(endpoint, response);
    }
}
