/*
 * Looks up one node's start and finish timestamps with a parameterised SQL query keyed by job id
 * and node name.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (node-start-and-finsh db job-id target-name): {:start_timestamp .. :finish_timestamp ..} of the job's node, or nil. */
public final class job$node_start_and_finsh extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final String START_AND_FINISH_SQL = "SELECT start_timestamp, finish_timestamp FROM nodes WHERE job_id = ? AND name = ?";

    public Object invoke(Object db, Object jobId, Object targetName) {
        // Only the first matching row is returned. With no match, first of the empty result is
        // nil.
        return RT.first(((IFn) QUERY.getRawRoot()).invoke(db, RT.vector(START_AND_FINISH_SQL, jobId, targetName)));
    }
}
