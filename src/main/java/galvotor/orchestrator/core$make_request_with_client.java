/*
 * Builds an Apache request from the method keyword, URL, headers and body, then blocks on the
 * async client's future and branches on the status. 200 parses the body, a listed status returns
 * the raw response, and anything else reads the body into a request-failure error. doInvoke only
 * unwraps exceptions around send.
 */
package galvotor.orchestrator;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.RequestBuilder;
import org.apache.http.entity.StringEntity;
import org.apache.http.nio.client.HttpAsyncClient;

/**
 * (make-request-with-client client method url params & {:keys [allowed-status accept-headers]}):
 * sends params' :headers and :body; 200 gives {:status :body parsed}, an allowed status gives the raw
 * response {:status :headers :body stream :opts {:method :url}} under :body, any other throws request-failure.
 */
public final class core$make_request_with_client extends RestFn {
    static final Var MAYBE_PARSE_STREAM = RT.var("galvotor.orchestrator.core", "maybe-parse-stream");
    static final Var REQUEST_FAILURE = RT.var("galvotor.orchestrator.errors", "request-failure");
    static final Keyword ALLOWED_STATUS = RT.keyword(null, "allowed-status");
    static final Keyword ACCEPT_HEADERS = RT.keyword(null, "accept-headers");
    static final Keyword HEADERS = RT.keyword(null, "headers");
    static final Keyword BODY = RT.keyword(null, "body");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword OPTS = RT.keyword(null, "opts");
    static final Keyword METHOD = RT.keyword(null, "method");
    static final Keyword URL = RT.keyword(null, "url");
    static final long OK = 200;

    public int getRequiredArity() {
        return 4;
    }

    protected Object doInvoke(Object client, Object method, Object url, Object params, Object more) {
        try {
            return send((HttpAsyncClient) client, method, url, params, (ISeq) more);
        } catch (ExecutionException e) {
            // The future wraps errors raised while sending in ExecutionException; rethrowing the
            // cause lets callers see the original error.
            throw Util.sneakyThrow(e.getCause());
        } catch (Exception e) {
            // Any other Exception, checked or not, is rethrown unchanged through sneakyThrow.
            throw Util.sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Object send(HttpAsyncClient client, Object method, Object url, Object params, ISeq rest) throws Exception {
        Object opts = rest == null || rest.next() != null ? PersistentArrayMap.createAsIfByAssoc(RT.toArray(rest)) : rest.first();
        // The method keyword's name is upper-cased, so :get becomes "GET"; url may be any object
        // whose toString is the address.
        RequestBuilder request = RequestBuilder.create(((Named) method).getName().toUpperCase(Locale.ROOT)).setUri(url.toString());
        for (ISeq s = RT.seq(RT.get(params, HEADERS)); s != null; s = s.next()) {
            Map.Entry<Object, Object> header = (Map.Entry<Object, Object>) s.first();
            request.setHeader(header.getKey().toString(), header.getValue().toString());
        }
        Object accept = RT.get(opts, ACCEPT_HEADERS);
        // :accept-headers overrides any Accept from params: a string is used as is, and a
        // collection is joined, e.g. ["a" "b"] gives "a, b".
        if (accept != null) request.setHeader("Accept", accept instanceof String ? (String) accept : String.join(", ", (Iterable<String>) accept));
        Object body = RT.get(params, BODY);
        if (body != null) request.setEntity(new StringEntity(body.toString(), StandardCharsets.UTF_8));
        // Passing a null callback and calling get blocks this thread until the response arrives.
        HttpResponse response = client.execute(request.build(), null).get();
        Long status = (long) response.getStatusLine().getStatusCode();
        HttpEntity entity = response.getEntity();
        InputStream stream = entity == null ? null : entity.getContent();
        // Only 200 is parsed; any other success code, e.g. 201 or 204, takes the allowed-status
        // path or fails.
        if (status == OK) {
            Header type = response.getFirstHeader("Content-Type");
            return RT.map(STATUS, status, BODY, ((IFn) MAYBE_PARSE_STREAM.getRawRoot()).invoke(type == null ? null : type.getValue(), stream));
        }
        // Util.equiv compares numbers by value across boxed types, so an allowed status given as
        // Integer 404 matches the Long 404.
        for (ISeq s = RT.seq(RT.get(opts, ALLOWED_STATUS)); s != null; s = s.next()) {
            if (Util.equiv(status, s.first())) {
                // The stream is returned unread inside the raw map, which sits under :body of the
                // outer map.
                return RT.map(STATUS, status, BODY, RT.map(STATUS, status, HEADERS, headers(response), BODY, stream, OPTS, RT.map(METHOD, method, URL, url)));
            }
        }
        // An absent entity gives an empty message; otherwise the whole body is read as UTF-8 text.
        String message = stream == null ? "" : new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        throw Util.sneakyThrow((Throwable) ((IFn) REQUEST_FAILURE.getRawRoot()).invoke(method, url, status, message));
    }

    private static Object headers(HttpResponse response) {
        IPersistentMap headers = PersistentArrayMap.EMPTY;
        // Header names are lower-cased, and for a repeated name the later value replaces the
        // earlier one.
        for (Header header : response.getAllHeaders()) headers = headers.assoc(header.getName().toLowerCase(Locale.ROOT), header.getValue());
        return headers;
    }
}
