package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (run-install-task config project user targets puppet-library-hook fact-sync-id): run-task of the agent install task
 * that the puppet_library hook names ({:plugin "task" :task .. :parameters ..}; default puppet_agent::install, no
 * parameters), its job the agent_install_task_job_id.
 */
public final class project_gather_target_facts$run_install_task extends AFunction {
    static final Var RUN_TASK = RT.var("galvotor.orchestrator.project-gather-target-facts", "run-task");
    static final String DEFAULT_INSTALL_TASK = "puppet_agent::install";

    public Object invoke(Object config, Object project, Object user, Object targets, Object puppetLibraryHook, Object factSyncId) {
        // The hook's :task overrides the default. A {} hook, meaning none was found, runs
        // puppet_agent::install.
        Object task = RT.get(puppetLibraryHook, RT.keyword(null, "task"), DEFAULT_INSTALL_TASK);
        // The default applies only when :parameters is absent. A hook holding :parameters nil
        // passes nil under :params.
        Object params = RT.get(puppetLibraryHook, RT.keyword(null, "parameters"), PersistentArrayMap.EMPTY);
        return ((IFn) RUN_TASK.getRawRoot()).invoke(config, project, task, RT.map(RT.keyword(null, "params"), params),
            targets, user, factSyncId, "agent_install_task_job_id");
    }
}
