/*
 * Wraps a route tree into one ring handler that authenticates, authorizes, turns errors into JSON
 * and records metrics. The routes are compiled once, under the API prefix, and the RBAC service is
 * taken from the routes' metadata. Each request is timed, checked for a token and view permission,
 * passed to the compiled handler with its :subject, and counted by response status. The helpers
 * build JSON responses and error bodies and log failures that have no known kind.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import com.codahale.metrics.MetricRegistry;
import com.codahale.metrics.Timer;

/**
 * (app api-prefix http-metrics routes): the ring handler of routes under api-prefix. It authenticates
 * the X-Authentication token (401), needs orchestrator:view:* (403), answers exceptions with JSON and
 * the error-map status (else 500), and times every request on the http-metrics registry.
 */
public final class api$app extends AFunction {
    static final Var CONTEXT = RT.var("galvotor.comidi", "context");
    static final Var ROUTES_TO_HANDLER = RT.var("galvotor.comidi", "routes->handler");
    static final Var VIEW_PERMISSION = RT.var("galvotor.orchestrator.api", "rbac-orchestrator-view-permission");
    static final Var ERROR_MAP = RT.var("galvotor.orchestrator.api", "error-map");
    static final Var WRITE_STR = RT.var("clojure.data.json", "write-str");
    static final Var LOG = RT.var("clojure.tools.logging", "log*");
    static final Var GET_LOGGER = RT.var("clojure.tools.logging.impl", "get-logger");
    static final Var LOGGER_FACTORY = RT.var("clojure.tools.logging", "*logger-factory*");
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Keyword RBAC_TK_SERVICE = RT.keyword(null, "rbac-tk-service");
    static final Keyword VALID_TOKEN_TO_SUBJECT = RT.keyword(null, "valid-token->subject");
    static final Keyword IS_PERMITTED = RT.keyword(null, "is-permitted?");
    static final Keyword HEADERS = RT.keyword(null, "headers");
    static final Keyword URI = RT.keyword(null, "uri");
    static final Keyword ESCAPE_SLASH = RT.keyword(null, "escape-slash");
    static final Keyword SUBJECT = RT.keyword(null, "subject");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword NOT_PERMITTED = RT.keyword("galvotor.orchestrator", "not-permitted");
    static final Object JSON_HEADERS = RT.map("Content-Type", "application/json");
    /**
     * Lower-case because ring request maps carry header names in lower case.
     */
    static final String TOKEN_HEADER = "x-authentication";
    static final String REQUESTS_TIMER = "orchestrator.http.requests";

    public Object invoke(Object apiPrefix, Object httpMetrics, Object routes) {
        // The prefix context and the handler compilation happen once per app call, not once per
        // request.
        final IFn handler = (IFn) ((IFn) ROUTES_TO_HANDLER.getRawRoot()).invoke(((IFn) CONTEXT.getRawRoot()).invoke(apiPrefix, routes));
        // This RBAC service map must supply :valid-token->subject and :is-permitted? functions,
        // which authenticate calls.
        final Object rbac = RT.get(RT.meta(routes), RBAC_TK_SERVICE);
        final MetricRegistry registry = (MetricRegistry) httpMetrics;
        return new AFunction() {
            public Object invoke(Object request) {
                // The timer starts before authentication, so rejected and failing requests are
                // timed too; it stops in finally.
                Timer.Context timing = registry.timer(REQUESTS_TIMER).time();
                Object response;
                try {
                    Object subject = authenticate(rbac, request);
                    // With no subject, the routes are never invoked and a 401 comes back;
                    // otherwise handlers find the caller under :subject.
                    response = subject == null
                        ? json(401L, error("galvotor.orchestrator/not-authenticated", "Authentication is required: give a valid token in the X-Authentication header", null))
                        : handler.invoke(RT.assoc(request, SUBJECT, subject));
                    // A nil response from the compiled handler, meaning no route matched, becomes
                    // a 404 with the request URI.
                    if (response == null) response = json(404L, error("galvotor.orchestrator/unknown-route", "No route for " + RT.get(request, URI), null));
                } catch (ExceptionInfo e) {
                    Object kind = RT.get(e.getData(), KIND);
                    // The kind in ex-data picks the status from error-map, and a kind that is
                    // missing or unmapped defaults to 500. For example, a not-permitted exception
                    // from authenticate gets whatever status error-map gives
                    // :galvotor.orchestrator/not-permitted.
                    Object status = RT.get(ERROR_MAP.getRawRoot(), kind, 500L);
                    if (kind == null) log(e);
                    // Only exceptions without a kind are logged. substring(1) drops the keyword's
                    // leading colon, so ":galvotor.orchestrator/not-permitted" becomes
                    // "galvotor.orchestrator/not-permitted"; the message prefers ex-data :msg over
                    // the exception message.
                    response = json(status, error(kind == null ? "galvotor.orchestrator/unknown-error" : kind.toString().substring(1),
                        RT.get(e.getData(), MSG, e.getMessage()), RT.get(e.getData(), DETAILS)));
                } catch (Exception e) {
                    log(e);
                    // String.valueOf turns a null exception message into the text "null" instead
                    // of failing.
                    response = json(500L, error("galvotor.orchestrator/unknown-error", String.valueOf(e.getMessage()), null));
                } finally {
                    timing.stop();
                }
                // The meter name ends in the status, such as orchestrator.http.responses.401; it
                // is marked after the timer has stopped.
                registry.meter("orchestrator.http.responses." + RT.get(response, STATUS)).mark();
                return response;
            }
        };
    }

    /** The request's subject, nil without a valid token; throws not-permitted when it may not view. */
    static Object authenticate(Object rbac, Object request) {
        Object token = RT.get(RT.get(request, HEADERS), TOKEN_HEADER);
        // Without the header, the RBAC service is not consulted and the subject stays nil, which
        // leads to a 401.
        Object subject = token == null ? null : ((IFn) RT.get(rbac, VALID_TOKEN_TO_SUBJECT)).invoke(token);
        // The view permission is checked only for a valid subject. Refusal throws an ex-info that
        // invoke's ExceptionInfo handler turns into a JSON error, because authenticate runs inside
        // that try.
        if (subject != null && !RT.booleanCast(((IFn) RT.get(rbac, IS_PERMITTED)).invoke(subject, VIEW_PERMISSION.getRawRoot()))) {
            String msg = "Permission " + VIEW_PERMISSION.getRawRoot() + " is needed";
            // ex-info returns an ExceptionInfo, which is a RuntimeException, so the cast always
            // holds.
            throw (RuntimeException) ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(KIND, NOT_PERMITTED, MSG, msg,
                DETAILS, RT.mapUniqueKeys(RT.keyword(null, "permission"), VIEW_PERMISSION.getRawRoot())));
        }
        return subject;
    }

    static Object error(Object kind, Object msg, Object details) {
        Object error = RT.mapUniqueKeys(KIND, kind, MSG, msg);
        // The :details key is left out when details is null; for example, the 401 body has only
        // :kind and :msg.
        return details == null ? error : RT.assoc(error, DETAILS, details);
    }

    /** A ring response with body as JSON. */
    static Object json(Object status, Object body) {
        // :escape-slash false keeps the slash in kinds such as
        // "galvotor.orchestrator/unknown-route" instead of writing it as "\/".
        return RT.mapUniqueKeys(STATUS, status, HEADERS, JSON_HEADERS, RT.keyword(null, "body"), ((IFn) WRITE_STR.getRawRoot()).invoke(body, ESCAPE_SLASH, Boolean.FALSE));
    }

    static void log(Exception e) {
        // The logger is looked up on each call under the api namespace's name, through the current
        // *logger-factory*.
        Object logger = ((IFn) GET_LOGGER.getRawRoot()).invoke(LOGGER_FACTORY.get(), "galvotor.orchestrator.api");
        ((IFn) LOG.getRawRoot()).invoke(logger, RT.keyword(null, "error"), e, "Unhandled exception in the orchestrator API");
    }
}
