/*
 * Turns a failed response into the exception made by errors/request-failure and throws it. The
 * exception is built from the :method under the response's :opts, the endpoint, the status, and a
 * message chosen from the body.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * (throw-failure endpoint {:keys [status body headers]}): throws request-failure for a non-200 from
 * endpoint (a URL), with the ErrorObject's message, the body, or a note that the body was empty.
 */
public final class cd4pe_rbac$throw_failure extends AFunction {
    static final Var REQUEST_FAILURE = RT.var("galvotor.orchestrator.errors", "request-failure");
    static final Var CHECK = RT.var("schema.core", "check");
    static final Var ERROR_OBJECT = RT.var("galvotor.orchestrator.api.cd4pe-rbac", "ErrorObject");
    static final Var PR_STR = RT.var("clojure.core", "pr-str");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword BODY = RT.keyword(null, "body");
    static final Keyword HEADERS = RT.keyword(null, "headers");
    static final Keyword MESSAGE = RT.keyword(null, "message");
    static final Keyword OPTS = RT.keyword(null, "opts");
    static final Keyword METHOD = RT.keyword(null, "method");

    public Object invoke(Object endpoint, Object response) {
        Object body = RT.get(response, BODY);
        Object message;
        // A nil body gives a message such as "empty response body (Content-Type: text/html)"; the
        // header is looked up by the string key "content-type", and a missing one prints as null.
        if (body == null) {
            message = "empty response body (Content-Type: " + RT.get(RT.get(response, HEADERS), "content-type") + ")";
        } else if (((IFn) CHECK.getRawRoot()).invoke(ERROR_OBJECT.getRawRoot(), body) == null) {
            message = RT.get(body, MESSAGE);
        } else {
            // Other bodies are shown as text: a string as is, and data through pr-str, so {:error
            // "x"} becomes "{:error \"x\"}".
            message = body instanceof String ? body : ((IFn) PR_STR.getRawRoot()).invoke(body);
        }
        Object method = RT.get(RT.get(response, OPTS), METHOD);
        // sneakyThrow throws whatever request-failure returns without a checked-exception
        // declaration, so this function never returns normally.
        throw Util.sneakyThrow((Throwable) ((IFn) REQUEST_FAILURE.getRawRoot()).invoke(method, endpoint, RT.get(response, STATUS), message));
    }
}
