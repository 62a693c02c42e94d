/*
 * Runs a wait step that checks node connections against a deadline. It creates a "wait" job linked
 * to the current plan and computes one absolute end time. All nodes then run as a single batch
 * through the job runner, whose callback calls the connection checker. The retry interval and end
 * time are captured by that callback, so every check uses the same values.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (run-wait-until-available config user nodes run-options): the plan's "wait" job on nodes, run (job.execution/run-job,
 * the nodes as one batch) as check-all-node-connections for (:wait_time run-options) seconds (120 when not given),
 * checking every (:retry_interval run-options) seconds (1); answers the node results (none, and no job, without nodes).
 */
public final class plan_actions$run_wait_until_available extends AFunction {
    static final Var CREATE_JOB = RT.var("galvotor.orchestrator.job", "create-job");
    static final Var RUN_JOB = RT.var("galvotor.orchestrator.job.execution", "run-job");
    static final Var CHECK_ALL_NODE_CONNECTIONS = RT.var("galvotor.orchestrator.bolt.plan-actions", "check-all-node-connections");
    static final Keyword DATABASE = RT.keyword(null, "database");
    static final Keyword STOPPER = RT.keyword(null, "stopper");
    static final Keyword PLAN_ID = RT.keyword(null, "plan-id");
    static final Keyword PLAN_JOB = RT.keyword(null, "plan_job");
    static final Keyword TASK_EXECUTE_THREAD_POOL = RT.keyword(null, "task-execute-thread-pool");
    static final Keyword WAIT_TIME = RT.keyword(null, "wait_time");
    static final Keyword RETRY_INTERVAL = RT.keyword(null, "retry_interval");
    static final Object DEFAULT_WAIT_TIME = 120L;
    static final Object DEFAULT_RETRY_INTERVAL = 1L;

    public Object invoke(final Object config, Object user, Object nodes, final Object runOptions) {
        // With no nodes this returns an empty vector before any job is created.
        if (RT.seq(nodes) == null) return PersistentVector.EMPTY;
        Object waitTime = RT.get(runOptions, WAIT_TIME, DEFAULT_WAIT_TIME);
        final Object retryInterval = RT.get(runOptions, RETRY_INTERVAL, DEFAULT_RETRY_INTERVAL);
        Object options = plan_actions$fn__56949.jobOptions(runOptions).assoc(WAIT_TIME, waitTime).assoc(RETRY_INTERVAL, retryInterval);
        // The plan id from config is attached as :plan_job on the job record only, not on the
        // options later passed to run-job.
        final Object jobId = ((IFn) CREATE_JOB.getRawRoot()).invoke(config, "wait", null, nodes, user, RT.assoc(options, PLAN_JOB, RT.get(config, PLAN_ID)));
        // wait_time is seconds and may be fractional. For example, 120 gives now + 120000 ms and
        // 1.5 gives now + 1500 ms. The deadline is fixed before run-job starts, so any startup
        // time counts against it.
        final Object endTime = System.currentTimeMillis() + (long) (((Number) waitTime).doubleValue() * 1000);
        AFunction checkAll = new AFunction() {
            public Object invoke(Object batch) {
                return ((IFn) CHECK_ALL_NODE_CONNECTIONS.getRawRoot()).invoke(config, jobId, batch, retryInterval, endTime, runOptions);
            }
        };
        // Nodes are wrapped in a one-element vector, so the runner sees one batch holding every
        // node and calls checkAll once with the whole list.
        Object results = ((IFn) RUN_JOB.getRawRoot()).invoke(RT.get(config, DATABASE), RT.get(config, TASK_EXECUTE_THREAD_POOL), RT.get(config, STOPPER),
            checkAll, options, jobId, RT.vector(nodes));
        // Only the first batch result is returned; a nil first result becomes an empty vector.
        Object resultSet = RT.first(results);
        return resultSet == null ? PersistentVector.EMPTY : resultSet;
    }
}
