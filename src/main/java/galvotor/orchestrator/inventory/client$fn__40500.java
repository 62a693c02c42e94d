/*
 * Defines the private var post-inventory when invoked: it replaces the var's metadata, binds its
 * root to a four-argument fn and returns the var. That fn joins inventory-url's string form with
 * path into a URL. It calls post-request with the URL, a map of the standard headers and body, and
 * the :client and :allowed-status options. It then passes the URL and the response to
 * slurp-response and returns what that gives.
 */
package galvotor.orchestrator.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Load step: the private helper (post-inventory http-client inventory-url path body), which POSTs body as
 * JSON to inventory-url + path with standard-headers and returns slurp-response's body.
 */
public final class client$fn__40500 extends AFunction {
    static final String NS = "galvotor.orchestrator.inventory.client";
    static final Var HELPER = RT.var(NS, "post-inventory");
    /**
     * The metadata marks the var :private and gives its arglists [http-client inventory-url path
     * body], doc and source file.
     */
    static final IPersistentMap HELPER_META = RT.map(
        RT.keyword(null, "private"), Boolean.TRUE,
        RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "http-client"),
            Symbol.intern(null, "inventory-url"), Symbol.intern(null, "path"), Symbol.intern(null, "body"))})),
        RT.keyword(null, "doc"), "POSTs body as JSON to inventory-url + path and returns the answer's parsed body.",
        RT.keyword(null, "file"), "galvotor/orchestrator/inventory/client.clj");
    static final Var POST_REQUEST = RT.var("galvotor.orchestrator.core", "post-request");
    static final Var STANDARD_HEADERS = RT.var(NS, "standard-headers");
    static final Var SLURP_RESPONSE = RT.var(NS, "slurp-response");
    /**
     * Built once when the class loads: (range 201 600) yields 201, 202, ... 599, so 200 and 600
     * are not in it. It is passed as :allowed-status on every request.
     */
    static final Object NON_OK_STATUSES = ((IFn) RT.var("clojure.core", "range").getRawRoot()).invoke(201L, 600L);
    static final Keyword HEADERS = RT.keyword(null, "headers");
    static final Keyword BODY = RT.keyword(null, "body");
    static final Keyword CLIENT = RT.keyword(null, "client");
    static final Keyword ALLOWED_STATUS = RT.keyword(null, "allowed-status");

    public Object invoke() {
        // The metadata is set before the root is bound, so the var is already marked private when
        // its fn becomes callable.
        HELPER.setMeta(HELPER_META);
        HELPER.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object inventoryUrl, Object path, Object body) {
                // Plain string concatenation: an inventory-url of "base" and a path of "/query"
                // give "base/query". A null path appends "null", and a null inventory-url throws
                // NullPointerException.
                String url = inventoryUrl.toString() + path;
                // The headers are read from standard-headers' root on each call, so a change to
                // that root affects later requests, while thread bindings do not.
                Object response = ((IFn) POST_REQUEST.getRawRoot()).invoke(url, RT.map(HEADERS, STANDARD_HEADERS.getRawRoot(), BODY, body),
                    CLIENT, httpClient, ALLOWED_STATUS, NON_OK_STATUSES);
                // slurp-response receives the URL along with the response.
                return ((IFn) SLURP_RESPONSE.getRawRoot()).invoke(url, response);
            }
        });
        return HELPER;
    }
}
