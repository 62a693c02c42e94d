package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** (generate-patching-task-object-query job-id): SQL counting, per key, the job's nodes whose object result has that key. */
public final class job$generate_patching_task_object_query extends AFunction {
    /**
     * jsonb_each errors on non-objects, hence the typeof filter. A node counts once per key it
     * has.
     */
    static final String OBJECT_RESULT_KEYS_SQL = "SELECT entry.key AS key, count(*) AS count"
        + " FROM nodes CROSS JOIN LATERAL jsonb_each(nodes.result) AS entry"
        + " WHERE nodes.job_id = ? AND jsonb_typeof(nodes.result) = 'object' GROUP BY entry.key";

    public Object invoke(Object jobId) {
        return RT.vector(OBJECT_RESULT_KEYS_SQL, jobId);
    }
}
