/*
 * Runs two UPDATEs on the same connection inside db-transaction*, nodes first and tests second. It
 * returns the second statement's row count, the first element of what execute! gives back.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (cleanup-unfinished-connection-tests db): the tests still running (left so by a stop) and their running nodes
 * become failed, in one transaction; returns how many tests.
 */
public final class connection_tests$cleanup_unfinished_connection_tests extends AFunction {
    static final Var DB_TRANSACTION = RT.var("clojure.java.jdbc", "db-transaction*");
    static final Var EXECUTE = RT.var("clojure.java.jdbc", "execute!");
    static final String NODES_SQL = "UPDATE connection_test_nodes SET state = 'failed',"
        + " result = '{\"_error\": {\"msg\": \"The orchestrator stopped before the check finished\"}}'"
        + " WHERE state = 'running' AND connection_test_id IN (SELECT id FROM connection_tests WHERE state = 'running')";
    static final String TESTS_SQL = "UPDATE connection_tests SET state = 'failed', finished_timestamp = now() WHERE state = 'running'";

    public Object invoke(Object db) {
        return ((IFn) DB_TRANSACTION.getRawRoot()).invoke(db, new AFunction() {
            public Object invoke(Object conn) {
                IFn execute = (IFn) EXECUTE.getRawRoot();
                // The node update must come first: its subquery finds tests by state 'running', so
                // after the test update no test would match and the nodes would stay running.
                execute.invoke(conn, RT.vector(NODES_SQL));
                return RT.first(execute.invoke(conn, RT.vector(TESTS_SQL)));
            }
        });
    }
}
