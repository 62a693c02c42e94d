/*
 * Builds the comidi route set of the dumplings API, with three handlers that each close over
 * database. The two GET handlers pass the request, and for one dumpling its id, to get-dumplings
 * or get-a-dumpling. The POST handler parses the body with readBody and hands only a map to
 * create-dumpling. It answers a 400 through get-dumplings' json helper otherwise.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.InputStream;
import java.util.regex.Pattern;

/**
 * (app database): the routes of the dumplings API: GET /dumplings (the list), GET /dumplings/:id (one; an id not
 * matching dumpling-id-regex has no route) and POST /dumplings (creates one from the JSON body; 400 when it is not an object).
 */
public final class dumplings$app extends AFunction {
    static final Var ROUTES = RT.var("galvotor.comidi", "routes");
    static final Var GET = RT.var("galvotor.comidi", "GET");
    static final Var POST = RT.var("galvotor.comidi", "POST");
    static final Var GET_DUMPLINGS = RT.var("galvotor.orchestrator.api.dumplings", "get-dumplings");
    static final Var GET_A_DUMPLING = RT.var("galvotor.orchestrator.api.dumplings", "get-a-dumpling");
    static final Var CREATE_DUMPLING = RT.var("galvotor.orchestrator.api.dumplings", "create-dumpling");
    static final Var DUMPLING_ID_REGEX = RT.var("galvotor.orchestrator.api.dumplings", "dumpling-id-regex");
    static final Var READ_STR = RT.var("clojure.data.json", "read-str");
    static final Var SLURP = RT.var("clojure.core", "slurp");
    static final Var KEYWORD = RT.var("clojure.core", "keyword");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword BODY = RT.keyword(null, "body");
    static final String DUMPLINGS = "/dumplings";

    public Object invoke(final Object database) {
        // The GET route builder is read once and used for both GET routes.
        IFn get = (IFn) GET.getRawRoot();
        return ((IFn) ROUTES.getRawRoot()).invoke(
            get.invoke(DUMPLINGS, new AFunction() {
                public Object invoke(Object request) {
                    return ((IFn) GET_DUMPLINGS.getRawRoot()).invoke(database, request);
                }
            }),
            get.invoke(RT.vector(DUMPLINGS + "/", ID), new AFunction() {
                public Object invoke(Object request) {
                    // The id arrives as route text; it is passed on as is, and get-a-dumpling
                    // converts it.
                    Object id = RT.get(RT.get(request, RT.keyword(null, "route-params")), ID);
                    // The whole id text must match the regex; otherwise nil means no route
                    // answered, rather than an error response.
                    if (!((Pattern) DUMPLING_ID_REGEX.getRawRoot()).matcher(String.valueOf(id)).matches()) return null;
                    return ((IFn) GET_A_DUMPLING.getRawRoot()).invoke(database, id, request);
                }
            }),
            ((IFn) POST.getRawRoot()).invoke(DUMPLINGS, new AFunction() {
                public Object invoke(Object request) {
                    // readBody gives nil for blank or unparsable bodies, so those get the same 400
                    // as a JSON array or string.
                    Object body = readBody(RT.get(request, BODY));
                    if (body instanceof IPersistentMap) return ((IFn) CREATE_DUMPLING.getRawRoot()).invoke(database, body, request);
                    // The json helper of get-dumplings writes the response, so slashes stay
                    // unescaped; this error body has no :details.
                    return dumplings$get_dumplings.json(400L, RT.mapUniqueKeys(RT.keyword(null, "kind"), "galvotor.orchestrator/json-parse-error",
                        RT.keyword(null, "msg"), "The body of a dumpling must be a JSON object"));
                }
            }));
    }

    /** The request body parsed as JSON with keyword keys, nil when it is blank or not JSON. */
    static Object readBody(Object raw) {
        // slurp consumes the stream and runs outside the try, so a read failure propagates instead
        // of becoming nil.
        String text = raw instanceof InputStream ? (String) ((IFn) SLURP.getRawRoot()).invoke(raw) : raw == null ? "" : raw.toString();
        try {
            // Keys are keywordized, so {"name":"x"} becomes {:name "x"}, the form create-dumpling
            // validates.
            return text.isBlank() ? null : ((IFn) READ_STR.getRawRoot()).invoke(text, RT.keyword(null, "key-fn"), KEYWORD.getRawRoot());
        } catch (Exception e) {
            return null;
        }
    }
}
