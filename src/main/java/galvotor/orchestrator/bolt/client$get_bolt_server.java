package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.RT;
import clojure.lang.Var;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * (get-bolt-server http-client url headers http-params): GET url, with http-params (a map of names to
 * values) as its query string, through core's get-request on http-client; the answer by slurp-response.
 */
public final class client$get_bolt_server extends AFunction {
    static final Var GET_REQUEST = RT.var("galvotor.orchestrator.core", "get-request");
    static final Var SLURP_RESPONSE = RT.var("galvotor.orchestrator.bolt.client", "slurp-response");
    /**
     * Statuses 400 through 599, since range excludes its end; passed to get-request as
     * allowed-status.
     */
    static final Object ERROR_STATUSES = ((IFn) RT.var("clojure.core", "range").getRawRoot()).invoke(400L, 600L);
    static final Keyword HEADERS = RT.keyword(null, "headers");
    static final Keyword CLIENT = RT.keyword(null, "client");
    static final Keyword ALLOWED_STATUS = RT.keyword(null, "allowed-status");

    public Object invoke(Object httpClient, Object url, Object headers, Object httpParams) {
        // This query-bearing URL is also the one slurp-response names in a failure.
        String endpoint = withQuery(url, httpParams);
        Object response = ((IFn) GET_REQUEST.getRawRoot()).invoke(endpoint, RT.map(HEADERS, headers), CLIENT, httpClient, ALLOWED_STATUS, ERROR_STATUSES);
        return ((IFn) SLURP_RESPONSE.getRawRoot()).invoke(endpoint, response);
    }

    /** url followed by the query string of params (names may be keywords); url alone when params is empty. */
    static String withQuery(Object url, Object params) {
        StringBuilder query = new StringBuilder();
        // A nil or empty params gives no pairs, so the url comes back unchanged.
        for (Object e : RT.seqToArray(RT.seq(params))) {
            Object k = ((Map.Entry<?, ?>) e).getKey();
            Object v = ((Map.Entry<?, ?>) e).getValue();
            // Entries whose value is nil are left out rather than sent empty.
            if (v == null) continue;
            // Example: {:env "prod", :n 2} gives "?env=prod&n=2", in seq order; keywords lose
            // their colon, and a space encodes as "+".
            query.append(query.length() == 0 ? '?' : '&')
                .append(URLEncoder.encode(k instanceof Named ? ((Named) k).getName() : k.toString(), StandardCharsets.UTF_8))
                .append('=').append(URLEncoder.encode(v.toString(), StandardCharsets.UTF_8));
        }
        return url + query.toString();
    }
}
