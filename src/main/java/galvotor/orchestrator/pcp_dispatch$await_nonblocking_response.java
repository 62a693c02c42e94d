package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * Monitor an outstanding nonblocking request: waits up to nonblocking-response-timeout for its
 * final reply and returns it (nil if none came); an error reply is thrown, as a websocket-connection-error.
 */
public final class pcp_dispatch$await_nonblocking_response extends AFunction {
    static final Var NONBLOCKING_RESPONSE_TIMEOUT = RT.var("galvotor.orchestrator.pcp-dispatch", "nonblocking-response-timeout");
    static final Var HANDLE_ERROR = RT.var("galvotor.orchestrator.pcp-dispatch", "handle-error-in-response-to-message!");
    static final Var WAIT_ON_RESPONSE = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "wait-on-response");
    static final Var ERROR_RESPONSE = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "error-response?");
    static final Keyword DEFAULT = RT.keyword(null, "default");

    public Object invoke(Object registry, Object jobId, Object nodeUri, Object request) {
        // The reply is keyed by [jobId nodeUri] under :default, and the wait is bounded by
        // nonblocking-response-timeout.
        Object reply = ((IFn) WAIT_ON_RESPONSE.getRawRoot()).invoke(registry, DEFAULT, Tuple.create(jobId, nodeUri), NONBLOCKING_RESPONSE_TIMEOUT.getRawRoot());
        if (RT.booleanCast(((IFn) ERROR_RESPONSE.getRawRoot()).invoke(reply))) {
            // The handler always throws, so an error reply never comes back as a value.
            return ((IFn) HANDLE_ERROR.getRawRoot()).invoke(registry, nodeUri, request, reply);
        }
        return reply;
    }
}
