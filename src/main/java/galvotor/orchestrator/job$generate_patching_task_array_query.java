package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** (generate-patching-task-array-query job-id): SQL counting, per element, the job's nodes whose array result holds that element. */
public final class job$generate_patching_task_array_query extends AFunction {
    /**
     * #>> '{}' extracts each element as text, so the JSON string "x" counts as x, not "x" with
     * quotes. The typeof filter keeps jsonb_array_elements away from non-arrays, on which it
     * errors.
     */
    static final String ARRAY_RESULT_ELEMENTS_SQL = "SELECT entry.value #>> '{}' AS key, count(*) AS count"
        + " FROM nodes CROSS JOIN LATERAL jsonb_array_elements(nodes.result) AS entry(value)"
        + " WHERE nodes.job_id = ? AND jsonb_typeof(nodes.result) = 'array' GROUP BY 1";

    public Object invoke(Object jobId) {
        return RT.vector(ARRAY_RESULT_ELEMENTS_SQL, jobId);
    }
}
