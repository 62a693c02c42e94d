package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import galvotor.orchestrator.deploy$create_and_run_deploy_job;

import java.util.concurrent.ExecutorService;

/**
 * (run-kill-job-task config user request job-id active-nodes): creates the task job of the internal kill_job task
 * (not from the task store) on active-nodes, owned by user, and runs it on the job-thread-pool; returns its link.
 */
public final class stop$run_kill_job_task extends AFunction {
    static final Var KILL_JOB_TASK_OPTIONS = RT.var("galvotor.orchestrator.command.stop", "kill-job-task-options");
    static final Var CREATE_JOB = RT.var("galvotor.orchestrator.job", "create-job");
    static final Keyword JOB_THREAD_POOL = RT.keyword(null, "job-thread-pool");
    /**
     * The kill_job metadata is built here, not looked up in the task store. It declares a single
     * String parameter, job_id.
     */
    static final Object KILL_JOB_METADATA = RT.mapUniqueKeys(RT.keyword(null, "metadata"), RT.mapUniqueKeys(
        RT.keyword(null, "description"), "Stops the runs of a job on a node", RT.keyword(null, "parameters"),
        RT.mapUniqueKeys(RT.keyword(null, "job_id"), RT.mapUniqueKeys(RT.keyword(null, "type"), "String"))));

    public Object invoke(final Object config, Object user, Object request, Object jobId, Object activeNodes) {
        Object options = ((IFn) KILL_JOB_TASK_OPTIONS.getRawRoot()).invoke(jobId, activeNodes);
        // The created job is owned by the requesting user and scoped to the running nodes passed
        // in.
        final Object killJob = ((IFn) CREATE_JOB.getRawRoot()).invoke(config, "task", KILL_JOB_METADATA, activeNodes, user, options);
        ((ExecutorService) RT.get(config, JOB_THREAD_POOL)).submit(() -> task$fn__50784.runTaskJob(config, killJob, RT.map()));
        // The returned Future is not kept, so the link comes back while kill_job may still be
        // queued or running.
        return deploy$create_and_run_deploy_job.jobLink(request, killJob);
    }
}
