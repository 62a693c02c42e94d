package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * (slurp-response url response): the parsed body of core's response to a request to url on a 200, nil
 * on a 404 (nothing there); on any other status it reads the body in and throws request-failure.
 */
public final class client$slurp_response extends AFunction {
    static final Var SLURP = RT.var("clojure.core", "slurp");
    static final Var REQUEST_FAILURE = RT.var("galvotor.orchestrator.errors", "request-failure");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword BODY = RT.keyword(null, "body");
    static final Keyword OPTS = RT.keyword(null, "opts");
    static final Keyword METHOD = RT.keyword(null, "method");
    static final Object OK = 200L;
    static final Object NOT_FOUND = 404L;

    public Object invoke(Object url, Object response) {
        Object status = RT.get(response, STATUS);
        // Only 200 counts as success; any other 2xx falls through to the failure path.
        if (Util.equiv(OK, status)) return RT.get(response, BODY);
        // Callers must treat nil as "not found", not as an empty answer.
        if (Util.equiv(NOT_FOUND, status)) return null;
        Object raw = RT.get(response, BODY);
        // The error body sits one map deeper, under :body of the body; it reads as "" when absent.
        Object stream = RT.get(raw, BODY);
        Object text = stream == null ? "" : ((IFn) SLURP.getRawRoot()).invoke(stream);
        // The method also comes from that inner map, under :opts.
        throw (RuntimeException) ((IFn) REQUEST_FAILURE.getRawRoot()).invoke(RT.get(RT.get(raw, OPTS), METHOD), url, status, text);
    }
}
