/*
 * Builds the manager map of database, scheduler functions and job-types that the other
 * scheduled-jobs functions take as manager.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** (scheduled-job-manager database scheduler job-types): the manager, {:database :scheduler :job-types}. */
public final class scheduled_jobs$scheduled_job_manager extends AFunction {
    public Object invoke(Object database, Object scheduler, Object jobTypes) {
        // mapUniqueKeys skips the duplicate-key check, which is valid because the three keys
        // differ.
        return RT.mapUniqueKeys(RT.keyword(null, "database"), database, RT.keyword(null, "scheduler"), scheduler,
            RT.keyword(null, "job-types"), jobTypes);
    }
}
