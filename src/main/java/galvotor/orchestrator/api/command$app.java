/*
 * Builds a ring handler that answers POST requests whose URI ends in /command/<name>, closing over
 * config and the map of available commands. For each request, handle picks the command by the path
 * segment, reads the JSON body and checks that it is an object. It then runs validate,
 * apply-defaults and execute in that order. It wraps the result as a JSON ring response, and error
 * and json build the response maps.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * (app config available-commands): the ring handler of POST .../command/<name>: nil for other requests; 404 JSON
 * for an unknown name, 400 for a body that is not a JSON object; else validate (throws the validation-error
 * ex-info), apply defaults and execute as the request's :subject: a ring response as it is, other results as 200 JSON.
 */
public final class command$app extends AFunction {
    /**
     * Each Var is resolved once, but its root is read with getRawRoot at every call, so redefined
     * functions are picked up and thread bindings are never consulted.
     */
    static final Var VALIDATE = RT.var("galvotor.orchestrator.command", "validate");
    static final Var APPLY_DEFAULTS = RT.var("galvotor.orchestrator.command", "apply-defaults");
    static final Var EXECUTE = RT.var("galvotor.orchestrator.command", "execute");
    static final Var READ_STR = RT.var("clojure.data.json", "read-str");
    static final Var WRITE_STR = RT.var("clojure.data.json", "write-str");
    static final Var SLURP = RT.var("clojure.core", "slurp");
    static final Var KEYWORD = RT.var("clojure.core", "keyword");
    static final Keyword KEY_FN = RT.keyword(null, "key-fn");
    static final Keyword REQUEST_METHOD = RT.keyword(null, "request-method");
    static final Keyword POST = RT.keyword(null, "post");
    static final Keyword URI = RT.keyword(null, "uri");
    static final Keyword BODY = RT.keyword(null, "body");
    static final Keyword SUBJECT = RT.keyword(null, "subject");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword HEADERS = RT.keyword(null, "headers");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword COMMAND = RT.keyword(null, "command");
    static final String CONTENT_TYPE = "Content-Type";
    static final String JSON_TYPE = "application/json";
    static final String UNKNOWN_COMMAND = "galvotor.orchestrator/unknown-command";
    static final String JSON_PARSE_ERROR = "galvotor.orchestrator/json-parse-error";
    /**
     * The greedy prefix makes the name the segment after the last /command/, with one optional
     * trailing slash: "/api/command/deploy/" gives "deploy", while "/command/a/b" does not match.
     */
    static final Pattern COMMAND_PATH = Pattern.compile(".*/command/([^/]+)/?");

    public Object invoke(final Object config, final Object availableCommands) {
        return new AFunction() {
            public Object invoke(Object request) {
                return handle(config, availableCommands, request);
            }
        };
    }

    /**
     * Exceptions thrown by validate, apply-defaults or execute are not caught here and reach the
     * caller unchanged.
     */
    static Object handle(Object config, Object availableCommands, Object request) {
        // A missing :uri becomes the text "null", which cannot match, so a request without a URI
        // is ignored rather than failing.
        Matcher path = COMMAND_PATH.matcher(String.valueOf(RT.get(request, URI)));
        // Returning nil leaves a request of another method or path unanswered by this handler.
        if (!POST.equals(RT.get(request, REQUEST_METHOD)) || !path.matches()) return null;
        String name = path.group(1);
        // The lookup key is the String name, so availableCommands must be keyed by strings; a
        // keyword-keyed map would miss and give 404.
        Object command = RT.get(availableCommands, name);
        if (command == null) return error(404, UNKNOWN_COMMAND, "Unknown command " + name, RT.mapUniqueKeys(COMMAND, name));
        Object body;
        try {
            Object raw = RT.get(request, BODY);
            // A stream body is slurped and so consumed, nil counts as empty, and any other value
            // goes through toString.
            String text = raw instanceof InputStream ? (String) ((IFn) SLURP.getRawRoot()).invoke(raw) : raw == null ? "" : raw.toString();
            // A blank body becomes the empty map, so a command without arguments can be posted
            // with no body; keys are keywordized, so {"a":1} becomes {:a 1}.
            body = text.isBlank() ? RT.map() : ((IFn) READ_STR.getRawRoot()).invoke(text, KEY_FN, KEYWORD.getRawRoot());
        } catch (Exception e) {
            // Failures of both slurp and read-str land here, with the parser's message appended.
            return error(400, JSON_PARSE_ERROR, "The body of command " + name + " is not valid JSON: " + e.getMessage(), RT.mapUniqueKeys(COMMAND, name));
        }
        // Valid JSON that is not an object still fails: "[1,2]" parses to a vector and "null" to
        // nil, and both get this 400.
        if (!(body instanceof IPersistentMap)) {
            return error(400, JSON_PARSE_ERROR, "The body of command " + name + " is not a JSON object", RT.mapUniqueKeys(COMMAND, name));
        }
        ((IFn) VALIDATE.getRawRoot()).invoke(command, body);
        body = ((IFn) APPLY_DEFAULTS.getRawRoot()).invoke(command, body);
        // The subject is nil when the request carries no :subject.
        Object result = ((IFn) EXECUTE.getRawRoot()).invoke(command, config, RT.get(request, SUBJECT), body, request);
        // A map with a numeric :status is taken to be a ring response; any other result is treated
        // as data.
        if (result instanceof IPersistentMap && RT.get(result, STATUS) instanceof Number) {
            Object responseBody = RT.get(result, BODY);
            // nil, String and stream bodies are already valid ring bodies, so the response goes
            // out untouched.
            if (responseBody == null || responseBody instanceof String || responseBody instanceof InputStream) return result;
            // For {:status 202 :body {:id 7}}, the body becomes the JSON text of that map and
            // Content-Type is set, other headers kept; a lowercase content-type key would stay
            // beside it.
            return RT.assoc(RT.assoc(result, BODY, ((IFn) WRITE_STR.getRawRoot()).invoke(responseBody)),
                    HEADERS, RT.assoc(RT.get(result, HEADERS, RT.map()), CONTENT_TYPE, JSON_TYPE));
        }
        // Any non-response result, nil included (written as null), is sent as 200.
        return json(200, result);
    }

    /**
     * Every error body has the same {:kind :msg :details} shape.
     */
    static Object error(long status, String kind, String msg, Object details) {
        return json(status, RT.mapUniqueKeys(KIND, kind, MSG, msg, DETAILS, details));
    }

    /**
     * No options are passed to write-str, so its default escaping applies.
     */
    static Object json(long status, Object body) {
        return RT.mapUniqueKeys(STATUS, status, HEADERS, RT.map(CONTENT_TYPE, JSON_TYPE), BODY, ((IFn) WRITE_STR.getRawRoot()).invoke(body));
    }
}
