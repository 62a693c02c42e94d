/*
 * Chooses the HTTP client and delegates to make-request-with-client, which builds and sends the
 * request. A caller's client from the options is used and left open; otherwise a default async
 * client is created for this one call.
 */
package galvotor.orchestrator;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;

import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.impl.nio.client.HttpAsyncClients;

/**
 * (make-request method url params & {:keys [allowed-status client accept-headers]}):
 * make-request-with-client on :client, or on a one-off client started and closed around the request.
 */
public final class core$make_request extends RestFn {
    static final Var MAKE_REQUEST_WITH_CLIENT = RT.var("galvotor.orchestrator.core", "make-request-with-client");
    static final Keyword ALLOWED_STATUS = RT.keyword(null, "allowed-status");
    static final Keyword CLIENT = RT.keyword(null, "client");
    static final Keyword ACCEPT_HEADERS = RT.keyword(null, "accept-headers");

    public int getRequiredArity() {
        return 3;
    }

    protected Object doInvoke(Object method, Object url, Object params, Object more) {
        ISeq rest = (ISeq) more;
        // Options are read the same way as in get-request: key-value pairs become a map, and a
        // single trailing map is used as is.
        Object opts = rest == null || rest.next() != null ? PersistentArrayMap.createAsIfByAssoc(RT.toArray(rest)) : rest.first();
        IFn withClient = (IFn) MAKE_REQUEST_WITH_CLIENT.getRawRoot();
        Object client = RT.get(opts, CLIENT);
        if (client != null) {
            return withClient.invoke(client, method, url, params, ALLOWED_STATUS, RT.get(opts, ALLOWED_STATUS), ACCEPT_HEADERS, RT.get(opts, ACCEPT_HEADERS));
        }
        try (CloseableHttpAsyncClient ephemeral = HttpAsyncClients.createDefault()) {
            // The async client must be started before it can execute a request; try-with-resources
            // closes it after make-request-with-client returns or throws.
            ephemeral.start();
            return withClient.invoke(ephemeral, method, url, params, ALLOWED_STATUS, RT.get(opts, ALLOWED_STATUS), ACCEPT_HEADERS, RT.get(opts, ACCEPT_HEADERS));
        } catch (IOException e) {
            // close can throw a checked IOException; sneakyThrow rethrows it unchanged, without a
            // wrapper.
            throw Util.sneakyThrow(e);
        }
    }
}
