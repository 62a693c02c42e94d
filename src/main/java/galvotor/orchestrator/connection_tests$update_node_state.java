/*
 * The four-argument arity changes only the state and leaves result as it was; the five-argument
 * arity writes both. Each matches a node by test id and name together and returns the updated row
 * count, 0 when no node matches.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (update-node-state db id name state) / (... state result): sets the state (and result, jsonb) of node name of test id. */
public final class connection_tests$update_node_state extends AFunction {
    static final Var EXECUTE = RT.var("clojure.java.jdbc", "execute!");
    static final String STATE_SQL = "UPDATE connection_test_nodes SET state = ? WHERE connection_test_id = ? AND name = ?";
    static final String RESULT_SQL = "UPDATE connection_test_nodes SET state = ?, result = ? WHERE connection_test_id = ? AND name = ?";

    public Object invoke(Object db, Object id, Object name, Object state) {
        return RT.first(((IFn) EXECUTE.getRawRoot()).invoke(db, RT.vector(STATE_SQL, state, id, name)));
    }

    public Object invoke(Object db, Object id, Object name, Object state, Object result) {
        return RT.first(((IFn) EXECUTE.getRawRoot()).invoke(db, RT.vector(RESULT_SQL, state, result, id, name)));
    }
}
