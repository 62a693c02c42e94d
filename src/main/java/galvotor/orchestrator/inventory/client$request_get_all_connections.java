/*
 * Builds the connections URL from inventoryUrl plus query parameters and sends one GET through
 * core's get-request with the given HTTP client and headers. The response goes to slurp-response,
 * which returns the body or throws on a failing status. HttpInventoryClient.get_all_connections
 * calls it once per page.
 */
package galvotor.orchestrator.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.RT;
import clojure.lang.Var;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * (request-get-all-connections http-client inventory-url headers http-params): one GET of the inventory's
 * connections with http-params as query parameters (e.g. {:limit 100 :offset 0}); returns the parsed body.
 */
public final class client$request_get_all_connections extends AFunction {
    static final String CONNECTIONS_PATH = "/inventory/v1/connections";
    static final Var GET_REQUEST = RT.var("galvotor.orchestrator.core", "get-request");
    static final Var SLURP_RESPONSE = RT.var("galvotor.orchestrator.inventory.client", "slurp-response");
    /**
     * (range 201 600) yields the statuses 201 through 599, since range excludes its end; it is
     * passed to get-request as :allowed-status, and 200 is not among them.
     */
    static final Object NON_OK_STATUSES = ((IFn) RT.var("clojure.core", "range").getRawRoot()).invoke(201L, 600L);
    static final Keyword HEADERS = RT.keyword(null, "headers");
    static final Keyword CLIENT = RT.keyword(null, "client");
    static final Keyword ALLOWED_STATUS = RT.keyword(null, "allowed-status");

    public Object invoke(Object httpClient, Object inventoryUrl, Object headers, Object httpParams) {
        StringBuilder url = new StringBuilder(inventoryUrl + CONNECTIONS_PATH);
        // Each map entry becomes one name=value pair; nil or empty httpParams leaves the URL
        // without a query string.
        for (ISeq s = RT.seq(httpParams); s != null; s = s.next()) {
            Map.Entry<?, ?> param = (Map.Entry<?, ?>) s.first();
            // Keyword keys lose their colon through getName, e.g. :limit becomes limit; other keys
            // go through String.valueOf.
            Object name = param.getKey() instanceof Named ? ((Named) param.getKey()).getName() : param.getKey();
            // The first pair gets '?' and later ones '&', with both sides URL-encoded as UTF-8,
            // e.g. {:limit 100 :offset 0} gives /inventory/v1/connections?limit=100&offset=0.
            url.append(url.indexOf("?") < 0 ? '?' : '&').append(URLEncoder.encode(String.valueOf(name), StandardCharsets.UTF_8))
                .append('=').append(URLEncoder.encode(String.valueOf(param.getValue()), StandardCharsets.UTF_8));
        }
        Object response = ((IFn) GET_REQUEST.getRawRoot()).invoke(url.toString(), RT.map(HEADERS, headers),
            CLIENT, httpClient, ALLOWED_STATUS, NON_OK_STATUSES);
        // The same URL string goes to slurp-response so that a failure can name the request.
        return ((IFn) SLURP_RESPONSE.getRawRoot()).invoke(url.toString(), response);
    }
}
