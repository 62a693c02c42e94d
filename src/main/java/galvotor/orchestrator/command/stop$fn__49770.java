package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import galvotor.orchestrator.deploy$create_and_run_deploy_job;

/**
 * The stop command's :execute [config user body request]: signals the job to stop (job/stop-job: unknown-job for no
 * such job; a final job is left as it is) and, with force, runs kill_job on its running nodes. Answers 202 with the
 * job's link and state, and the kill_job job's link when one runs.
 */
public final class stop$fn__49770 extends AFunction {
    static final Var VALIDATE_ID = RT.var("galvotor.orchestrator.command.utils", "validate-id");
    static final Var STOP_JOB = RT.var("galvotor.orchestrator.job", "stop-job");
    static final Var RUN_KILL_JOB_TASK = RT.var("galvotor.orchestrator.command.stop", "run-kill-job-task");
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var MAPV = RT.var("clojure.core", "mapv");
    static final Keyword DATABASE = RT.keyword(null, "database");
    static final String RUNNING_NODES_SQL = "SELECT name FROM nodes WHERE job_id = ? AND state = 'running' ORDER BY id";

    public Object invoke(Object config, Object user, Object body, Object request) {
        Object jobId = ((IFn) VALIDATE_ID.getRawRoot()).invoke(RT.get(body, RT.keyword(null, "job")));
        // The returned state is what the answer reports. For a job already final, that is its
        // final state.
        Object state = ((IFn) STOP_JOB.getRawRoot()).invoke(RT.get(config, DATABASE), jobId, RT.get(config, RT.keyword(null, "stopper")));
        Object answer = RT.map(RT.keyword(null, "job"), RT.assoc(deploy$create_and_run_deploy_job.jobLink(request, jobId), RT.keyword(null, "state"), state));
        // Nodes are read after the stop signal and ordered by id, so kill_job's scope lists them
        // in node id order.
        Object active = ((IFn) MAPV.getRawRoot()).invoke(RT.keyword(null, "name"),
            ((IFn) QUERY.getRawRoot()).invoke(RT.get(config, DATABASE), RT.vector(RUNNING_NODES_SQL, jobId)));
        // force alone is not enough: with no running node, no kill_job runs and the answer has no
        // kill_job key. booleanCast treats any value but nil and false as true.
        if (RT.booleanCast(RT.get(body, RT.keyword(null, "force"))) && RT.count(active) > 0) {
            answer = RT.assoc(answer, RT.keyword(null, "kill_job"), ((IFn) RUN_KILL_JOB_TASK.getRawRoot()).invoke(config, user, request, jobId, active));
        }
        // The answer is 202 whether or not the job was still running.
        return RT.map(RT.keyword(null, "status"), 202L, RT.keyword(null, "body"), answer);
    }
}
