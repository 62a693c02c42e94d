package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (update-test-state db id state): sets the test's state; any state but running also stamps finished_timestamp. Returns the row count. */
public final class connection_tests$update_test_state extends AFunction {
    static final Var EXECUTE = RT.var("clojure.java.jdbc", "execute!");
    static final String RUNNING_SQL = "UPDATE connection_tests SET state = ? WHERE id = ?";
    static final String FINAL_SQL = "UPDATE connection_tests SET state = ?, finished_timestamp = now() WHERE id = ?";

    public Object invoke(Object db, Object id, Object state) {
        // Only "running" leaves finished_timestamp alone. "finished", "failed" or any other state
        // stamps it with now().
        String sql = "running".equals(state) ? RUNNING_SQL : FINAL_SQL;
        return RT.first(((IFn) EXECUTE.getRawRoot()).invoke(db, RT.vector(sql, state, id)));
    }
}
