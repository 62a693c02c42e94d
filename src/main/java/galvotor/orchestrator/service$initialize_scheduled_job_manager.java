package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (initialize-scheduled-job-manager scheduled-job-manager database inventory-service-client): adds the scheduled
 * jobs that the manager's database holds to the scheduler (scheduled-jobs/add-scheduled-jobs!); returns their count.
 */
public final class service$initialize_scheduled_job_manager extends AFunction {
    static final Var ADD_SCHEDULED_JOBS = RT.var("galvotor.orchestrator.scheduled-jobs", "add-scheduled-jobs!");

    /**
     * init-service calls this after the manager is stored in config, so stored jobs are scheduled
     * only once the service map is built.
     */
    public Object invoke(Object scheduledJobManager, Object database, Object inventoryServiceClient) {
        return ((IFn) ADD_SCHEDULED_JOBS.getRawRoot()).invoke(scheduledJobManager);
    }
}
