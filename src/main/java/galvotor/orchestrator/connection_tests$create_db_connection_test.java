/*
 * Inside db-transaction*, inserts the test row first and takes its id. It then builds one node row
 * per name pointing at that id, so a failure in either insert rolls back both.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/** (create-db-connection-test db user-id nodes): inserts a running test owned by user-id and its running nodes, in one transaction; returns the test's id. */
public final class connection_tests$create_db_connection_test extends AFunction {
    static final Var DB_TRANSACTION = RT.var("clojure.java.jdbc", "db-transaction*");
    static final Var INSERT = RT.var("clojure.java.jdbc", "insert!");
    static final Var INSERT_MULTI = RT.var("clojure.java.jdbc", "insert-multi!");
    static final Keyword CONNECTION_TESTS = RT.keyword(null, "connection_tests");
    static final Keyword CONNECTION_TEST_NODES = RT.keyword(null, "connection_test_nodes");
    static final Keyword CONNECTION_TEST_ID = RT.keyword(null, "connection_test_id");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword OWNER = RT.keyword(null, "owner");
    static final Keyword STATE = RT.keyword(null, "state");
    static final Keyword NAME = RT.keyword(null, "name");
    static final String RUNNING = "running";

    public Object invoke(Object db, final Object userId, final Object nodes) {
        return ((IFn) DB_TRANSACTION.getRawRoot()).invoke(db, new AFunction() {
            public Object invoke(Object conn) {
                // user-id is stored as its string form, e.g. 42 becomes "42"; a nil user-id leaves
                // owner nil.
                Object test = RT.map(OWNER, userId == null ? null : String.valueOf(userId), STATE, RUNNING);
                // insert! returns the inserted rows as maps; the test's id is the :id of the first
                // one.
                Object id = RT.get(RT.first(((IFn) INSERT.getRawRoot()).invoke(conn, CONNECTION_TESTS, test)), ID);
                PersistentVector rows = PersistentVector.EMPTY;
                for (Object ns = RT.seq(nodes); ns != null; ns = RT.next(ns)) {
                    // Node names are written as given, so duplicates here give duplicate rows;
                    // create-new-connection-test removes them before calling.
                    rows = rows.cons(RT.map(CONNECTION_TEST_ID, id, NAME, RT.first(ns), STATE, RUNNING));
                }
                // With no nodes the batch insert is skipped and the test row stands alone.
                if (rows.count() > 0) ((IFn) INSERT_MULTI.getRawRoot()).invoke(conn, CONNECTION_TEST_NODES, rows);
                return id;
            }
        });
    }
}
