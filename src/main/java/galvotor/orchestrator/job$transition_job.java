/*
 * Moves a job to a new state while keeping a history in job_statuses. In one jdbc transaction, the
 * open row (with a null exit_time) is closed and a new open row for the state is inserted.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (transition-job db job-id state): closes the job's open status row and opens one for state, in one transaction; returns state. */
public final class job$transition_job extends AFunction {
    static final Var DB_TRANSACTION = RT.var("clojure.java.jdbc", "db-transaction*");
    static final Var EXECUTE = RT.var("clojure.java.jdbc", "execute!");
    static final Var NAME = RT.var("clojure.core", "name");
    static final String CLOSE_STATUS_SQL = "UPDATE job_statuses SET exit_time = now() WHERE job_id = ? AND exit_time IS NULL";
    static final String OPEN_STATUS_SQL = "INSERT INTO job_statuses (job_id, state) VALUES (?, ?)";

    public Object invoke(Object db, final Object jobId, Object state) {
        // state may be a keyword or a string; name gives the string stored, so :running becomes
        // "running".
        final Object stateName = ((IFn) NAME.getRawRoot()).invoke(state);
        ((IFn) DB_TRANSACTION.getRawRoot()).invoke(db, new AFunction() {
            public Object invoke(Object conn) {
                IFn execute = (IFn) EXECUTE.getRawRoot();
                // Closing comes first. If the insert ran first, this update would also close the
                // new row.
                execute.invoke(conn, RT.vector(CLOSE_STATUS_SQL, jobId));
                // Both statements use the transaction's connection, so either both take effect or
                // neither does.
                return execute.invoke(conn, RT.vector(OPEN_STATUS_SQL, jobId, stateName));
            }
        });
        // Returns the string name, not the value passed in.
        return stateName;
    }
}
