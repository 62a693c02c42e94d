/*
 * Builds the headers and unpacks the keyword options, then leaves all sending and response
 * handling to make-request with the method fixed to :get.
 */
package galvotor.orchestrator;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * (get-request url params & {:keys [allowed-status client accept-headers]}): a GET through
 * make-request, with JSON Content-Type and Accept headers under params' own :headers.
 */
public final class core$get_request extends RestFn {
    static final Var MAKE_REQUEST = RT.var("galvotor.orchestrator.core", "make-request");
    static final Var MERGE = RT.var("clojure.core", "merge");
    static final Object JSON_HEADERS = RT.map("Content-Type", "application/json", "Accept", "application/json, text/pson");
    static final Keyword GET = RT.keyword(null, "get");
    static final Keyword HEADERS = RT.keyword(null, "headers");
    static final Keyword ALLOWED_STATUS = RT.keyword(null, "allowed-status");
    static final Keyword CLIENT = RT.keyword(null, "client");
    static final Keyword ACCEPT_HEADERS = RT.keyword(null, "accept-headers");

    public int getRequiredArity() {
        return 2;
    }

    protected Object doInvoke(Object url, Object params, Object more) {
        ISeq rest = (ISeq) more;
        // Keyword options arrive either as pairs, e.g. (:client c) becoming {:client c}, or as one
        // trailing map used as it is; no options give an empty map.
        Object opts = rest == null || rest.next() != null ? PersistentArrayMap.createAsIfByAssoc(RT.toArray(rest)) : rest.first();
        // merge lets params' own headers win: {"Accept" "text/plain"} replaces the JSON Accept but
        // keeps Content-Type; nil headers leave the defaults.
        Object headers = ((IFn) MERGE.getRawRoot()).invoke(JSON_HEADERS, RT.get(params, HEADERS));
        // Each option is forwarded even when absent, so make-request receives nil for it.
        return ((IFn) MAKE_REQUEST.getRawRoot()).invoke(GET, url, RT.assoc(params, HEADERS, headers),
            ALLOWED_STATUS, RT.get(opts, ALLOWED_STATUS), CLIENT, RT.get(opts, CLIENT), ACCEPT_HEADERS, RT.get(opts, ACCEPT_HEADERS));
    }
}
