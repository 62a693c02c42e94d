/*
 * Builds, without throwing, an ExceptionInfo describing a failed HTTP call, with the method, url,
 * status and response message all kept under :details.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.RT;
import clojure.lang.Var;

/** (request-failure method url status message): returns the ex-info for a failed HTTP request. */
public final class errors$request_failure extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var STR = RT.var("clojure.core", "str");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword REQUEST_FAILURE = RT.keyword("galvotor.orchestrator", "request-failure");
    static final Keyword METHOD = RT.keyword(null, "method");
    static final Keyword URL = RT.keyword(null, "url");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword MESSAGE = RT.keyword(null, "message");

    public Object invoke(Object method, Object url, Object status, Object message) {
        // Keywords and symbols implement Named, so :post adds "post" rather than ":post" to the
        // text; strings and other values go to str unchanged.
        Object verb = method instanceof Named ? ((Named) method).getName() : method;
        // Method :get, url /jobs, status 404 and message missing give "The HTTP get request to
        // /jobs failed with status 404: missing".
        Object msg = ((IFn) STR.getRawRoot()).invoke("The HTTP ", verb, " request to ", url, " failed with status ", status, ": ", message);
        // :details keeps the method exactly as passed, so a keyword stays a keyword there even
        // though the text uses only its name.
        return ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(KIND, REQUEST_FAILURE, MSG, msg, DETAILS, RT.mapUniqueKeys(METHOD, method, URL, url, STATUS, status, MESSAGE, message)));
    }
}
