/*
 * Builds the target from the shared auth payload and runs the check inside a try. Both a normal
 * outcome and an error then reach the single update-node-state call after it.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (check-one-connection bolt-client auth-payload db id host): checks host (auth-payload with :name and :host host) and
 * stores node host's remapped state and the result's :value; a check that throws stores "failed" with {:_error {:msg ..}}.
 * Returns the state stored.
 */
public final class connection_tests$check_one_connection extends AFunction {
    static final Var CHECK_NODE_CONNECTION = RT.var("galvotor.orchestrator.connection_tests", "check-node-connection");
    static final Var REMAP_STATUS = RT.var("galvotor.orchestrator.connection_tests", "remap-status");
    static final Var UPDATE_NODE_STATE = RT.var("galvotor.orchestrator.connection_tests", "update-node-state");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword HOST = RT.keyword(null, "host");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword VALUE = RT.keyword(null, "value");
    static final String FAILED = "failed";

    public Object invoke(Object boltClient, Object authPayload, Object db, Object id, Object host) {
        // A nil payload becomes an empty map; the host fills :host and also :name, which
        // check-node-connection matches against each result's :node.
        Object target = ((IPersistentMap) (authPayload == null ? RT.map() : authPayload)).assoc(NAME, host).assoc(HOST, host);
        Object state;
        Object value;
        try {
            Object result = ((IFn) CHECK_NODE_CONNECTION.getRawRoot()).invoke(boltClient, target);
            // Throwing here sends a missing result through the catch below, so it is stored as
            // failed like any other error.
            if (result == null) throw new IllegalStateException("The connection check of " + host + " gave no result");
            state = ((IFn) REMAP_STATUS.getRawRoot()).invoke(RT.get(result, STATUS));
            value = RT.get(result, VALUE);
        } catch (Exception e) {
            state = FAILED;
            // String.valueOf turns a null exception message into the text "null".
            value = RT.map(RT.keyword(null, "_error"), RT.map(RT.keyword(null, "msg"), String.valueOf(e.getMessage())));
        }
        ((IFn) UPDATE_NODE_STATE.getRawRoot()).invoke(db, id, host, state, value);
        return state;
    }
}
