package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** (kill-job-task-options job-id active-nodes): the task options of the internal kill_job task of job job-id on active-nodes. */
public final class stop$kill_job_task_options extends AFunction {
    public Object invoke(Object jobId, Object activeNodes) {
        // job_id is passed as a string to match the String type declared for kill_job's
        // parameters. noop is false so the task acts on the nodes.
        return RT.mapUniqueKeys(RT.keyword(null, "task"), "kill_job", RT.keyword(null, "params"), RT.mapUniqueKeys(RT.keyword(null, "job_id"), String.valueOf(jobId)),
            RT.keyword(null, "scope"), RT.mapUniqueKeys(RT.keyword(null, "nodes"), activeNodes), RT.keyword(null, "noop"), Boolean.FALSE,
            RT.keyword(null, "description"), "Force stop of job " + jobId, RT.keyword(null, "userdata"), RT.map());
    }
}
