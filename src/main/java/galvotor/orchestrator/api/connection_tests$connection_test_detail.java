/*
 * Answers the detail request for one connection test: existence is checked first, then ownership,
 * and only then are the nodes read and added under :nodes. The result is written as JSON with
 * status 200. Both failures are thrown, the unknown-test exception from
 * assert-connection-test-exists and a not-permitted ex-info from here.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (connection-test-detail database {:keys [subject] {:keys [connection-test-id]} :route-params}): 200 JSON of the
 * test and its :nodes; unknown-connection-test (404) when there is none, not-permitted (403) for any user but its creator.
 */
public final class connection_tests$connection_test_detail extends AFunction {
    static final Var ASSERT_EXISTS = RT.var("galvotor.orchestrator.api.connection-tests", "assert-connection-test-exists");
    static final Var INFO = RT.var("galvotor.orchestrator.connection_tests", "connection-test-info");
    static final Var NODES_INFO = RT.var("galvotor.orchestrator.connection_tests", "connection-test-nodes-info");
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var WRITE_STR = RT.var("clojure.data.json", "write-str");
    static final Keyword SUBJECT = RT.keyword(null, "subject");
    static final Keyword ROUTE_PARAMS = RT.keyword(null, "route-params");
    static final Keyword CONNECTION_TEST_ID = RT.keyword(null, "connection-test-id");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword OWNER = RT.keyword(null, "owner");
    static final Keyword LOGIN = RT.keyword(null, "login");
    static final Keyword NODES = RT.keyword(null, "nodes");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword NOT_PERMITTED = RT.keyword("galvotor.orchestrator", "not-permitted");
    /**
     * One immutable header map reused by every response.
     */
    static final Object JSON_HEADERS = RT.map("Content-Type", "application/json");

    public Object invoke(Object database, Object request) {
        Object subject = RT.get(request, SUBJECT);
        // The route parameter is text; the :id of the row that assert-connection-test-exists
        // returns replaces it for every later query and message.
        Object id = RT.get(((IFn) ASSERT_EXISTS.getRawRoot()).invoke(database, RT.get(RT.get(request, ROUTE_PARAMS), CONNECTION_TEST_ID)), ID);
        Object test = ((IFn) INFO.getRawRoot()).invoke(database, id);
        Object owner = RT.get(test, OWNER);
        // The owner is compared with the subject's :id as text, so an owner "42" matches subject
        // id 42; a test with no owner is refused to everyone.
        if (owner == null || !owner.equals(String.valueOf(RT.get(subject, ID)))) {
            String msg = "User " + RT.get(subject, LOGIN) + " did not create connection test " + id + " and may not view it";
            // The message is both the ex-info message and its :msg, and :details names the user's
            // login and the test id.
            throw (RuntimeException) ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(KIND, NOT_PERMITTED, MSG, msg,
                DETAILS, RT.mapUniqueKeys(RT.keyword(null, "user"), RT.get(subject, LOGIN), RT.keyword(null, "connection-test"), id)));
        }
        // Nodes are queried only after the permission check, so a refused user causes no node
        // query; the cast expects connection-test-info to return a persistent map.
        Object body = ((IPersistentMap) test).assoc(NODES, ((IFn) NODES_INFO.getRawRoot()).invoke(database, id));
        // :escape-slash false keeps "/" unescaped inside JSON strings.
        return RT.mapUniqueKeys(RT.keyword(null, "status"), 200L, RT.keyword(null, "headers"), JSON_HEADERS,
            RT.keyword(null, "body"), ((IFn) WRITE_STR.getRawRoot()).invoke(body, RT.keyword(null, "escape-slash"), Boolean.FALSE));
    }
}
