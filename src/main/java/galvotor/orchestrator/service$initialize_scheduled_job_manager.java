package galvotor.orchestrator;

import clojure.lang.AFunction;

/** (initialize-scheduled-job-manager scheduled-job-manager database inventory-service-client): nil; scheduled jobs join in a later issue. */
public final class service$initialize_scheduled_job_manager extends AFunction {
    public Object invoke(Object scheduledJobManager, Object database, Object inventoryServiceClient) {
        return null;
    }
}
