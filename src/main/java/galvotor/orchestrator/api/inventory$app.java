/*
 * Builds the HTTP routes that report node connectivity, reading everything from the dispatcher
 * map: its :connected-nodes function gives the URIs of connected nodes, and its :node-brokers
 * function gives the broker reports for one URI. The POST handler parses the JSON body, validates
 * its nodes list and reports those nodes in the order given. The GET handler reports every
 * connected node, turned into a certname and sorted. Both hand a list of names to items, which
 * builds one map per name, and both answer through json, which the plans and policy handlers also
 * call.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.InputStream;

/**
 * (app dispatcher): the routes of the node inventory, answered from the dispatcher's connectivity:
 * POST /inventory {"nodes": [..]} answers the listed nodes, GET /inventory every connected node.
 */
public final class inventory$app extends AFunction {
    static final Var ROUTES = RT.var("galvotor.comidi", "routes");
    static final Var GET = RT.var("galvotor.comidi", "GET");
    static final Var POST = RT.var("galvotor.comidi", "POST");
    static final Var NODE_TO_URI = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "node->uri");
    static final Var URI_TO_CERTNAME = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "uri->certname");
    static final Var VALIDATE_NODES_LIST = RT.var("galvotor.orchestrator.api.inventory", "validate-nodes-list");
    static final Var READ_STR = RT.var("clojure.data.json", "read-str");
    static final Var WRITE_STR = RT.var("clojure.data.json", "write-str");
    static final Var SLURP = RT.var("clojure.core", "slurp");
    static final Var KEYWORD = RT.var("clojure.core", "keyword");
    static final Var SORT = RT.var("clojure.core", "sort");
    static final Keyword KEY_FN = RT.keyword(null, "key-fn");
    static final Keyword ESCAPE_SLASH = RT.keyword(null, "escape-slash");
    static final Keyword CONNECTED_NODES = RT.keyword(null, "connected-nodes");
    static final Keyword NODE_BROKERS = RT.keyword(null, "node-brokers");
    static final Keyword BROKER_URI = RT.keyword(null, "broker-uri");
    static final Keyword LAST_UPDATE = RT.keyword(null, "last-update");
    static final Keyword NODES = RT.keyword(null, "nodes");
    static final Keyword ITEMS = RT.keyword(null, "items");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword CONNECTED = RT.keyword(null, "connected");
    static final Keyword BROKER = RT.keyword(null, "broker");
    static final Keyword TIMESTAMP = RT.keyword(null, "timestamp");
    static final Keyword BODY = RT.keyword(null, "body");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword HEADERS = RT.keyword(null, "headers");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    /**
     * One header map is shared by every JSON response built through json.
     */
    static final Object JSON_HEADERS = RT.map("Content-Type", "application/json");
    /**
     * This kind string is sent in the 400 answer when the body is not a JSON object.
     */
    static final String JSON_PARSE_ERROR = "galvotor.orchestrator/json-parse-error";
    static final String INVENTORY = "/inventory";

    public Object invoke(final Object dispatcher) {
        return ((IFn) ROUTES.getRawRoot()).invoke(
            ((IFn) POST.getRawRoot()).invoke(INVENTORY, new AFunction() {
                public Object invoke(Object request) {
                    Object body = readBody(RT.get(request, BODY));
                    // Text that does not parse gives nil, and a JSON array or scalar parses to a
                    // non-map, so each of these gets a 400.
                    if (!(body instanceof IPersistentMap)) {
                        return json(400L, RT.mapUniqueKeys(KIND, JSON_PARSE_ERROR, MSG, "The body of the inventory request is not a JSON object"));
                    }
                    // A missing or invalid nodes list makes validate-nodes-list throw, so no
                    // response is built here. An empty body parses to {}, which leaves nodes nil
                    // and fails this way.
                    Object nodes = ((IFn) VALIDATE_NODES_LIST.getRawRoot()).invoke(RT.get(body, NODES));
                    // Items come back in request order: {"nodes": ["b", "a"]} gives the b item
                    // first, then the a item, whereas GET sorts them.
                    return json(200L, RT.mapUniqueKeys(ITEMS, items(dispatcher, nodes)));
                }
            }),
            ((IFn) GET.getRawRoot()).invoke(INVENTORY, new AFunction() {
                public Object invoke(Object request) {
                    IPersistentVector names = PersistentVector.EMPTY;
                    // Each connected URI is turned into its certname, and sorting is done on the
                    // names rather than the URIs.
                    for (Object s = RT.seq(((IFn) RT.get(dispatcher, CONNECTED_NODES)).invoke()); s != null; s = RT.next(s)) {
                        names = names.cons(((IFn) URI_TO_CERTNAME.getRawRoot()).invoke(RT.first(s)));
                    }
                    return json(200L, RT.mapUniqueKeys(ITEMS, items(dispatcher, ((IFn) SORT.getRawRoot()).invoke(names))));
                }
            }));
    }

    /** One item per node name, in order: whether it is connected, and its most recent broker report. */
    static Object items(Object dispatcher, Object names) {
        // The connected collection is fetched again here, at the moment items runs, and a
        // requested name whose URI is absent from it gets connected false.
        Object connected = ((IFn) RT.get(dispatcher, CONNECTED_NODES)).invoke();
        IFn nodeBrokers = (IFn) RT.get(dispatcher, NODE_BROKERS);
        IPersistentVector items = PersistentVector.EMPTY;
        for (Object s = RT.seq(names); s != null; s = RT.next(s)) {
            Object name = RT.first(s);
            // Names go back to URIs because both the connected collection and node-brokers work in
            // URIs.
            Object uri = ((IFn) NODE_TO_URI.getRawRoot()).invoke(name);
            // The first report node-brokers returns is taken as the newest. A node with no reports
            // gives nil here, so its broker and timestamp are written as JSON null.
            Object newest = RT.first(nodeBrokers.invoke(uri));
            items = items.cons(RT.mapUniqueKeys(NAME, name, CONNECTED, RT.contains(connected, uri),
                BROKER, RT.get(newest, BROKER_URI), TIMESTAMP, RT.get(newest, LAST_UPDATE)));
        }
        return items;
    }

    /** The request body parsed as JSON with keyword keys ({} when blank), nil when it is not JSON. */
    static Object readBody(Object raw) {
        // A stream body is read fully with slurp, a missing body becomes empty text, and anything
        // else becomes its toString.
        String text = raw instanceof InputStream ? (String) ((IFn) SLURP.getRawRoot()).invoke(raw) : raw == null ? "" : raw.toString();
        try {
            // Blank text yields an empty map instead of a parse error. Otherwise read-str turns
            // object keys into keywords, so "nodes" becomes :nodes.
            return text.isBlank() ? RT.map() : ((IFn) READ_STR.getRawRoot()).invoke(text, KEY_FN, KEYWORD.getRawRoot());
        } catch (Exception e) {
            // Any parse failure becomes nil, which the POST handler answers with a 400.
            return null;
        }
    }

    static Object json(long status, Object body) {
        // Setting escape-slash to false keeps '/' unescaped in the JSON text, which becomes the
        // response body next to the long status and the shared headers.
        return RT.mapUniqueKeys(STATUS, status, HEADERS, JSON_HEADERS, BODY, ((IFn) WRITE_STR.getRawRoot()).invoke(body, ESCAPE_SLASH, Boolean.FALSE));
    }
}
