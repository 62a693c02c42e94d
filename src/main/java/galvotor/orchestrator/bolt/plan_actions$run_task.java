/*
 * Runs a named task as a plan step. It resolves the task definition, prepares its parameters and
 * hands a per-target dispatch callback to the shared node runner. Whether :project_id is present
 * decides the store, the lookup key and which error is thrown when the task is missing. Parameters
 * are split into two parts: only the second part goes into the stored job options, and the
 * non-emptiness of the first part is passed on as a flag. The full parameter map still reaches
 * each target.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;


import galvotor.orchestrator.command.task$fn__50784;

/**
 * (run-task {:keys [nodes]} config user {:keys [environment targets task project_id ref] :as options}): the task from
 * the environment's task store or the project's (unknown-task / unknown-project-task when missing), run with (:params
 * options) (and _noop when (:_noop options)) as the plan's "task" job on nodes, dispatched as the task command
 * dispatches (agents, bolt-server, ACE); answers the node results, the sensitive parameters' results redacted in the job.
 */
public final class plan_actions$run_task extends AFunction {
    static final Var PARTITION_PARAMETERS = RT.var("galvotor.orchestrator.job-type", "partition-parameters");
    static final Var UNKNOWN_TASK = RT.var("galvotor.orchestrator.errors", "unknown-task");
    static final Var UNKNOWN_PROJECT_TASK = RT.var("galvotor.orchestrator.errors", "unknown-project-task");
    static final Keyword NODES = RT.keyword(null, "nodes");
    static final Keyword TASK = RT.keyword(null, "task");
    static final Keyword TASK_STORE = RT.keyword(null, "task-store");
    static final Keyword PROJECT_TASK_STORE = RT.keyword(null, "project-task-store");
    static final Keyword TASK_DATA = RT.keyword(null, "task-data");
    static final Keyword ENVIRONMENT = RT.keyword(null, "environment");
    static final Keyword PROJECT_ID = RT.keyword(null, "project_id");
    static final Keyword PARAMS = RT.keyword(null, "params");
    static final Keyword NOOP = RT.keyword(null, "_noop");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword METADATA = RT.keyword(null, "metadata");
    static final Keyword FILES = RT.keyword(null, "files");
    static final Keyword PLAN_ACTION = RT.keyword(null, "run-task");

    public Object invoke(Object nodesArg, Object config, Object user, Object options) {
        Object taskName = RT.get(options, TASK);
        Object environment = RT.get(options, ENVIRONMENT);
        // Any non-nil :project_id selects the project store, looked up by versioned project.
        // Otherwise the environment name is the lookup key.
        boolean project = RT.get(options, PROJECT_ID) != null;
        Object store = RT.get(config, project ? PROJECT_TASK_STORE : TASK_STORE);
        // The store's :task-data entry is cast to a function and invoked. A missing store or entry
        // fails here, before the missing-task check.
        Object task = ((IFn) RT.get(store, TASK_DATA)).invoke(taskName, project ? plan_actions$fn__56949.versionedProject(options) : environment);
        if (task == null) {
            // The error builders return the exception, which is thrown here. The project variant
            // receives the whole options map, while the environment variant receives only the
            // environment name.
            throw (RuntimeException) (project ? ((IFn) UNKNOWN_PROJECT_TASK.getRawRoot()).invoke(options, taskName)
                : ((IFn) UNKNOWN_TASK.getRawRoot()).invoke(environment, taskName));
        }
        // Missing :params becomes an empty map.
        Object given = RT.get(options, PARAMS, PersistentArrayMap.EMPTY);
        boolean noop = RT.booleanCast(RT.get(options, NOOP));
        // _noop is added only to the copy sent to targets, not to the map that is partitioned. For
        // example, {:x 1} with :_noop true sends {:x 1 :_noop true} to targets, but the job
        // options hold params derived from {:x 1}.
        final Object params = noop ? RT.assoc(given, NOOP, Boolean.TRUE) : given;
        // The result is read as a pair. Index 0 is counted for the flag passed to the runner, and
        // index 1 becomes :params in the job options.
        Object split = ((IFn) PARTITION_PARAMETERS.getRawRoot()).invoke(task, given);
        final Object taskData = RT.map(NAME, taskName, METADATA, RT.get(task, METADATA), FILES, RT.get(task, FILES));
        // The job options carry :noop (no underscore) as a plain boolean, separate from the _noop
        // parameter.
        Object jobOptions = plan_actions$fn__56949.jobOptions(options).assoc(TASK, taskName).assoc(PARAMS, RT.nth(split, 1)).assoc(RT.keyword(null, "noop"), noop);
        // The boolean argument is true only when index 0 of the split is non-empty. Files and
        // metadata are passed to the runner as their own map, besides being in the dispatch data.
        return plan_actions$fn__56949.runOnNodes(config, user, RT.get(nodesArg, NODES), "task", RT.map(FILES, RT.get(task, FILES), METADATA, RT.get(task, METADATA)),
            jobOptions, PLAN_ACTION, RT.count(RT.nth(split, 0)) > 0, new AFunction() {
                public Object invoke(Object jobId, Object transport, Object target) {
                    // Every target receives the same task data and parameters; dispatch decides
                    // how to reach it.
                    return task$fn__50784.dispatch(jobId, taskData, params, transport, target);
                }
            });
    }
}
