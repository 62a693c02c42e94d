/*
 * Sends a JSON POST by handing everything to make-request. The trailing keyword arguments are
 * folded into an options map. The body is serialized unless it is already text, and the fixed JSON
 * headers sit beneath any headers the caller gave. Only :allowed-status and :client are read from
 * the options and forwarded; any other option key is dropped.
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
 * (post-request url params & {:keys [allowed-status client]}): a POST through make-request of
 * params' :body as JSON text (a string is sent as it is), with JSON Content-Type and Accept headers.
 */
public final class core$post_request extends RestFn {
    static final Var MAKE_REQUEST = RT.var("galvotor.orchestrator.core", "make-request");
    static final Var MERGE = RT.var("clojure.core", "merge");
    static final Var WRITE_STR = RT.var("clojure.data.json", "write-str");
    /**
     * These are defaults only: merge puts them first, so a Content-Type or Accept given in params'
     * :headers wins.
     */
    static final Object JSON_HEADERS = RT.map("Content-Type", "application/json", "Accept", "application/json, text/pson");
    static final Keyword POST = RT.keyword(null, "post");
    static final Keyword HEADERS = RT.keyword(null, "headers");
    static final Keyword BODY = RT.keyword(null, "body");
    static final Keyword ALLOWED_STATUS = RT.keyword(null, "allowed-status");
    static final Keyword CLIENT = RT.keyword(null, "client");

    public int getRequiredArity() {
        return 2;
    }

    protected Object doInvoke(Object url, Object params, Object more) {
        ISeq rest = (ISeq) more;
        // Takes both keyword style (:client c :allowed-status [404]) and one trailing map. Two or
        // more rest items are paired into a map, and exactly one item is used as the map itself.
        Object opts = rest == null || rest.next() != null ? PersistentArrayMap.createAsIfByAssoc(RT.toArray(rest)) : rest.first();
        Object body = RT.get(params, BODY);
        // A nil body stays nil and a string passes through unchanged, so JSON text that was
        // encoded earlier is not encoded a second time.
        if (body != null && !(body instanceof String)) body = ((IFn) WRITE_STR.getRawRoot()).invoke(body);
        Object headers = ((IFn) MERGE.getRawRoot()).invoke(JSON_HEADERS, RT.get(params, HEADERS));
        return ((IFn) MAKE_REQUEST.getRawRoot()).invoke(POST, url, RT.assoc(RT.assoc(params, HEADERS, headers), BODY, body),
            ALLOWED_STATUS, RT.get(opts, ALLOWED_STATUS), CLIENT, RT.get(opts, CLIENT));
    }
}
