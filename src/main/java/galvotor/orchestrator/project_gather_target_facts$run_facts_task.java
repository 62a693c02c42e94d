package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (run-facts-task config project user targets fact-sync-id task-params): run-task of the project's "facts" task, its job the facts_task_job_id. */
public final class project_gather_target_facts$run_facts_task extends AFunction {
    static final Var RUN_TASK = RT.var("galvotor.orchestrator.project-gather-target-facts", "run-task");

    public Object invoke(Object config, Object project, Object user, Object targets, Object factSyncId, Object taskParams) {
        // This is the same run-task call as the install step. Only the task name, its params and
        // the job id field differ.
        return ((IFn) RUN_TASK.getRawRoot()).invoke(config, project, "facts", RT.map(RT.keyword(null, "params"), taskParams),
            targets, user, factSyncId, "facts_task_job_id");
    }
}
