package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (current-job-state db job-id): the state of the job's status row with no exit_time, or nil. */
public final class job$current_job_state extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Keyword STATE = RT.keyword(null, "state");
    /**
     * Only rows without an exit_time count, and when several match, the highest id wins. No such
     * row gives nil.
     */
    static final String CURRENT_STATE_SQL = "SELECT state FROM job_statuses WHERE job_id = ? AND exit_time IS NULL ORDER BY id DESC LIMIT 1";

    public Object invoke(Object db, Object jobId) {
        return RT.get(RT.first(((IFn) QUERY.getRawRoot()).invoke(db, RT.vector(CURRENT_STATE_SQL, jobId))), STATE);
    }
}
