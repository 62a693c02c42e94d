package galvotor.orchestrator.job_type;

/** The JobType protocol's interface: one method per arity, less the implicit this. */
public interface JobType {
    Object type_name();

    Object validate_and_transform_data(Object owner, Object source, Object rawJobInput);

    Object report_scheduled_job(Object activityReporter, Object owner, Object startTime, Object jobInput);

    Object create_submitted_job(Object db, Object scheduledJob);

    /**
     * May return null when the type keeps no sensitive input, as EnvironmentDeployJobType does.
     */
    Object job_sensitive_input(Object jobId, Object scheduledJobId);

    /**
     * postExecFn is called with no arguments.
     */
    Object execute_job(Object jobId, Object sensitiveInput, Object postExecFn);
}
