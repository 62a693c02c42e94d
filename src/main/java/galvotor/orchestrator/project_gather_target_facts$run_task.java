/*
 * Runs one project task as a recorded job and collects what the targets report. The task is looked
 * up under the versioned project name, and its parameters are split: one part is stored as the
 * job's :params and the other only decides whether the run is sensitive. The job is created and
 * its id written to the fact sync row before the run starts on the task-execute pool.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import galvotor.orchestrator.command.task$fn__50784;

/**
 * (run-task config project task-name task-options targets user fact-sync-id task-job-column-name): the project's task
 * (unknown-project-task when it has none) as a "task" job owned by user on the targets (names or maps with :name),
 * with (:params task-options); records the job's id in the fact sync's task-job-column-name, runs it over each target's
 * transport on the task-execute pool, waits for it and returns the node results.
 */
public final class project_gather_target_facts$run_task extends AFunction {
    /**
     * Vars are resolved when the class loads, but getRawRoot is read on each call, so a changed
     * root is seen by the next call.
     */
    static final Var UNKNOWN_PROJECT_TASK = RT.var("galvotor.orchestrator.errors", "unknown-project-task");
    static final Var PARTITION_PARAMETERS = RT.var("galvotor.orchestrator.job-type", "partition-parameters");
    static final Var CREATE_JOB = RT.var("galvotor.orchestrator.job", "create-job");
    static final Var UPDATE_TASK_JOB_ID = RT.var("galvotor.orchestrator.fact-sync", "update-task-job-id");
    static final Var BUNDLE = RT.var("galvotor.orchestrator.bolt.utils", "bundle-nodes-with-context");
    static final Var AWAIT_EXECUTE_ON_NODES = RT.var("galvotor.orchestrator.bolt.utils", "await-execute-on-nodes");
    static final Keyword PROJECT_TASK_STORE = RT.keyword(null, "project-task-store");
    static final Keyword TASK_DATA = RT.keyword(null, "task-data");
    static final Keyword DATABASE = RT.keyword(null, "database");
    static final Keyword TASK_EXECUTE_THREAD_POOL = RT.keyword(null, "task-execute-thread-pool");
    static final Keyword PROJECT_ID = RT.keyword(null, "project_id");
    static final Keyword REF = RT.keyword(null, "ref");
    static final Keyword TASK = RT.keyword(null, "task");
    static final Keyword PARAMS = RT.keyword(null, "params");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword METADATA = RT.keyword(null, "metadata");
    static final Keyword FILES = RT.keyword(null, "files");
    static final Keyword PLAN_ACTION = RT.keyword(null, "plan-action");
    static final Keyword RUN_TASK = RT.keyword(null, "run-task");
    static final Keyword SENSITIVE_P = RT.keyword(null, "sensitive?");

    public Object invoke(Object config, Object project, Object taskName, Object taskOptions, Object targets, Object user, Object factSyncId,
                         Object taskJobColumnName) {
        // The store's :task-data is a function of task name and versioned project, e.g. "p1_main"
        // for project_id "p1" and ref "main".
        Object task = ((IFn) RT.get(RT.get(config, PROJECT_TASK_STORE), TASK_DATA)).invoke(taskName, versionedProject(project));
        // The value unknown-project-task returns is cast and thrown, so it must be a
        // RuntimeException.
        if (task == null) throw (RuntimeException) ((IFn) UNKNOWN_PROJECT_TASK.getRawRoot()).invoke(project, taskName);
        // A nil taskOptions or one with no :params gives an empty map.
        final Object params = RT.get(taskOptions, PARAMS, PersistentArrayMap.EMPTY);
        // Element 1 of the result becomes the stored :params, and element 0, if it is non-empty,
        // makes :sensitive? true. Dispatch still receives the unsplit params.
        Object split = ((IFn) PARTITION_PARAMETERS.getRawRoot()).invoke(task, params);
        final Object taskData = RT.map(NAME, taskName, METADATA, RT.get(task, METADATA), FILES, RT.get(task, FILES));
        // These four keys are set last, so they override any keys of the same name in taskOptions.
        Object options = RT.assoc(RT.assoc(RT.assoc(RT.assoc(taskOptions == null ? PersistentArrayMap.EMPTY : taskOptions,
            TASK, taskName), PARAMS, RT.nth(split, 1)), PROJECT_ID, RT.get(project, PROJECT_ID)), REF, RT.get(project, REF));
        PersistentVector nodes = PersistentVector.EMPTY;
        // Target order is kept, and a map target without :name gives a nil node.
        for (ISeq s = RT.seq(targets); s != null; s = s.next()) nodes = nodes.cons(s.first() instanceof String ? s.first() : RT.get(s.first(), NAME));
        final Object jobId = ((IFn) CREATE_JOB.getRawRoot()).invoke(config, "task", RT.map(FILES, RT.get(task, FILES), METADATA, RT.get(task, METADATA)),
            nodes, user, options);
        ((IFn) UPDATE_TASK_JOB_ID.getRawRoot()).invoke(RT.get(config, DATABASE), factSyncId, jobId, taskJobColumnName);
        // Per-node callback for await-execute-on-nodes; it closes over the job id, the task data
        // and the params.
        AFunction dispatch = new AFunction() {
            public Object invoke(Object transport, Object target) {
                return task$fn__50784.dispatch(jobId, taskData, params, transport, target);
            }
        };
        // :plan-action :run-task and the :sensitive? flag are passed as trailing key/value pairs.
        Object results = ((IFn) AWAIT_EXECUTE_ON_NODES.getRawRoot()).invoke(config, RT.get(config, TASK_EXECUTE_THREAD_POOL), jobId,
            ((IFn) BUNDLE.getRawRoot()).invoke(config, nodes), dispatch, options, PLAN_ACTION, RUN_TASK, SENSITIVE_P, RT.count(RT.nth(split, 0)) > 0);
        PersistentVector resultSet = PersistentVector.EMPTY;
        // Nil results are dropped and the rest keep their order.
        for (ISeq s = RT.seq(results); s != null; s = s.next()) {
            if (s.first() != null) resultSet = resultSet.cons(s.first());
        }
        return resultSet;
    }

    /** The versioned project "<project_id>_<ref>" of project. */
    static String versionedProject(Object project) {
        // A missing key prints as "null", e.g. "p1_null" for a project with no :ref.
        return RT.get(project, PROJECT_ID) + "_" + RT.get(project, REF);
    }
}
