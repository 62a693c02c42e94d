/*
 * Sends PuppetDB queries over an HTTP client. The query is turned into text and appended
 * URL-encoded to the base URL and path, and the request goes through core's get-request with an
 * optional token header. Only the response body is returned.
 */
package galvotor.orchestrator.puppetdb.token_client;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import galvotor.orchestrator.puppetdb.client.PuppetDBClient;

/**
 * PuppetDBClient of the PuppetDB at puppetdbUrl through core's get-request on httpClient, with token
 * in "X-Authentication" (no header when token is nil: the client's own certificate speaks).
 */
public final class TokenClient implements PuppetDBClient {
    static final Var GET_REQUEST = RT.var("galvotor.orchestrator.core", "get-request");
    static final Var WRITE_STR = RT.var("clojure.data.json", "write-str");
    static final Keyword HEADERS = RT.keyword(null, "headers");
    static final Keyword CLIENT = RT.keyword(null, "client");
    static final Keyword BODY = RT.keyword(null, "body");

    public final Object httpClient;
    public final Object puppetdbUrl;
    public final Object token;

    public TokenClient(Object httpClient, Object puppetdbUrl, Object token) {
        this.httpClient = httpClient;
        this.puppetdbUrl = puppetdbUrl;
        this.token = token;
    }

    public Object query(Object path, Object query) {
        // A string query is sent unchanged, and any other value is JSON-encoded first. For
        // example, the vector ["=", "certname", "a"] becomes ["=","certname","a"].
        Object text = query instanceof String ? query : ((IFn) WRITE_STR.getRawRoot()).invoke(query);
        String url = puppetdbUrl + path.toString() + "?query=" + URLEncoder.encode(text.toString(), StandardCharsets.UTF_8);
        Object params = token == null ? PersistentArrayMap.EMPTY : RT.map(HEADERS, RT.map("X-Authentication", token));
        // The header map and the trailing :client httpClient pair are passed to get-request as
        // extra arguments, and only the :body of its result is returned.
        return RT.get(((IFn) GET_REQUEST.getRawRoot()).invoke(url, params, CLIENT, httpClient), BODY);
    }
}
