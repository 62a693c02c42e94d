/*
 * Validates the request body, normalises the node list and stores the test and its nodes
 * synchronously. It then hands the checking to a background pool, so the caller gets the id while
 * every node is still running.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Sequential;
import clojure.lang.Var;

import java.util.concurrent.ExecutorService;

/**
 * (create-new-connection-test db user body test-connection-pool bolt-client connection-check-pool): validates body
 * {:nodes [host..] :transport "ssh"|"winrm" :parameters {..}} (else the validation-error ex-info), creates the test
 * for (:id user) and submits check-connections of its (distinct) nodes to test-connection-pool; returns the test's id.
 */
public final class connection_tests$create_new_connection_test extends AFunction {
    static final Var VALIDATE = RT.var("galvotor.validators", "validate");
    static final Var REQUIRED = RT.var("galvotor.validators", "required");
    static final Var ENUM = RT.var("galvotor.validators", "enum");
    static final Var MAP = RT.var("galvotor.validators", "map");
    static final Var DISTINCT = RT.var("clojure.core", "distinct");
    static final Var VEC = RT.var("clojure.core", "vec");
    static final Var CREATE_DB_CONNECTION_TEST = RT.var("galvotor.orchestrator.connection_tests", "create-db-connection-test");
    static final Var CHECK_CONNECTIONS = RT.var("galvotor.orchestrator.connection_tests", "check-connections");
    static final Keyword NODES = RT.keyword(null, "nodes");
    static final Keyword TRANSPORT = RT.keyword(null, "transport");
    static final Keyword PARAMETERS = RT.keyword(null, "parameters");
    static final Keyword MESSAGE = RT.keyword(null, "message");
    static final Keyword ID = RT.keyword(null, "id");
    static final Object TRANSPORTS = RT.vector("ssh", "winrm");
    /**
     * Custom validator for :nodes: it passes only a sequential collection with at least one
     * element, each a non-empty string, so ["a" ""] and a set of hostnames both fail.
     */
    static final IFn HOSTNAMES = new AFunction() {
        public Object invoke(Object nodes) {
            if (!(nodes instanceof Sequential) || RT.seq(nodes) == null) return false;
            for (Object ns = RT.seq(nodes); ns != null; ns = RT.next(ns)) {
                if (!(RT.first(ns) instanceof String) || ((String) RT.first(ns)).isEmpty()) return false;
            }
            return true;
        }
    };

    public Object invoke(final Object db, Object user, Object body, Object testConnectionPool, final Object boltClient,
                         final Object connectionCheckPool) {
        ((IFn) VALIDATE.getRawRoot()).invoke(body, RT.map(
            NODES, RT.vector(RT.vector(HOSTNAMES, MESSAGE, "nodes must be a non-empty list of hostnames")),
            TRANSPORT, RT.vector(RT.vector(REQUIRED.getRawRoot()), RT.vector(ENUM.getRawRoot(), TRANSPORTS, MESSAGE, "transport must be ssh or winrm")),
            PARAMETERS, MAP.getRawRoot()));
        // distinct keeps first occurrences in order, e.g. ["b" "a" "b"] becomes ["b" "a"]; this
        // same vector is used for the rows and for the checks.
        final Object hostnames = ((IFn) VEC.getRawRoot()).invoke(((IFn) DISTINCT.getRawRoot()).invoke(RT.get(body, NODES)));
        Object parameters = RT.get(body, PARAMETERS);
        // The checks read :transport from this payload, so it is added to the user's parameters; a
        // missing :parameters starts from an empty map.
        final Object authPayload = ((IPersistentMap) (parameters == null ? RT.map() : parameters)).assoc(TRANSPORT, RT.get(body, TRANSPORT));
        // The rows are written before the task is queued, so every node and test update made by
        // the checks finds its row.
        final Object id = ((IFn) CREATE_DB_CONNECTION_TEST.getRawRoot()).invoke(db, RT.get(user, ID), hostnames);
        ((ExecutorService) testConnectionPool).submit(() ->
            ((IFn) CHECK_CONNECTIONS.getRawRoot()).invoke(connectionCheckPool, boltClient, authPayload, hostnames, db, id));
        return id;
    }
}
