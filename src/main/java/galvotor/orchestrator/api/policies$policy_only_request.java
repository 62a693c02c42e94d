package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * (policy-only-request request): the query parameters of request that the policy queries take, {:order_by :order},
 * each only when the query string gives it (its first value); the rest of the request is left out.
 */
public final class policies$policy_only_request extends AFunction {
    static final Keyword[] PARAMS = {RT.keyword(null, "order_by"), RT.keyword(null, "order")};

    public Object invoke(Object request) {
        IPersistentMap params = PersistentArrayMap.EMPTY;
        Object query = RT.get(request, RT.keyword(null, "query-string"));
        if (query == null) return params;
        // Pairs are split on & only. A pair with no = gives an empty string value, and only the
        // name is decoded before it is matched.
        for (String pair : ((String) query).split("&")) {
            String[] kv = pair.split("=", 2);
            String name = URLDecoder.decode(kv[0], StandardCharsets.UTF_8);
            for (Keyword param : PARAMS) {
                // The first occurrence wins, so a repeated order_by or order later in the query
                // string is ignored.
                if (param.getName().equals(name) && !params.containsKey(param)) {
                    params = params.assoc(param, kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
        }
        return params;
    }
}
