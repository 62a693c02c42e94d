package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import galvotor.orchestrator.deploy$create_and_run_deploy_job;

/**
 * The stop_plan command's :execute [config user body request]: stops the plan job (unknown-job for none): each of its
 * jobs is signalled to stop (job/stop-job) and the plan job, unless it has ended, finishes as a failure with a
 * plan-stopped error, so the running plan can start no more jobs in it. Answers 202 with its link and status.
 */
public final class stop_plan$fn__49848 extends AFunction {
    static final Var VALIDATE_ID = RT.var("galvotor.orchestrator.command.utils", "validate-id");
    static final Var ASSERT_PLAN_JOB_EXISTS = RT.var("galvotor.orchestrator.plan-job", "assert-plan-job-exists");
    static final Var FINISH_PLAN_JOB = RT.var("galvotor.orchestrator.plan-job", "finish-plan-job");
    static final Var GET_PLAN_JOB = RT.var("galvotor.orchestrator.plan-job", "get-plan-job");
    static final Var STOP_JOB = RT.var("galvotor.orchestrator.job", "stop-job");
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Keyword DATABASE = RT.keyword(null, "database");
    static final Keyword ID = RT.keyword(null, "id");
    static final String PLAN_JOBS_SQL = "SELECT id FROM jobs WHERE plan_job_id = ? ORDER BY id";

    public Object invoke(Object config, Object user, Object body, Object request) {
        Object db = RT.get(config, DATABASE);
        // A missing plan job fails here, before any job is signalled. The id is taken from the
        // returned row.
        Object planJobId = RT.get(((IFn) ASSERT_PLAN_JOB_EXISTS.getRawRoot()).invoke(db,
            ((IFn) VALIDATE_ID.getRawRoot()).invoke(RT.get(body, RT.keyword(null, "plan_job")))), ID);
        // Every job of the plan is signalled in id order, including ones already final, which
        // stop-job leaves as they are.
        for (ISeq s = RT.seq(((IFn) QUERY.getRawRoot()).invoke(db, RT.vector(PLAN_JOBS_SQL, planJobId))); s != null; s = s.next()) {
            ((IFn) STOP_JOB.getRawRoot()).invoke(db, RT.get(s.first(), ID), RT.get(config, RT.keyword(null, "stopper")));
        }
        // Jobs are signalled before the plan job is finished. An ExceptionInfo from
        // finish-plan-job leaves the plan job unchanged and still answers 202.
        try {
            // A user without a login gives the message "stopped by null".
            String msg = "The plan was stopped by " + RT.get(user, RT.keyword(null, "login"));
            ((IFn) FINISH_PLAN_JOB.getRawRoot()).invoke(config, RT.map(RT.keyword(null, "plan_job"), planJobId, RT.keyword(null, "status"), "failure",
                RT.keyword(null, "result"), RT.map(RT.keyword(null, "kind"), "galvotor.orchestrator/plan-stopped", RT.keyword(null, "msg"), msg)));
        } catch (ExceptionInfo ended) {
            // a plan job that has ended is left as it ended
        }
        // The status is re-read after finishing, so it shows failure, or the status the plan job
        // had already ended with.
        Object status = RT.get(((IFn) GET_PLAN_JOB.getRawRoot()).invoke(db, planJobId), RT.keyword(null, "status"));
        return RT.map(RT.keyword(null, "status"), 202L, RT.keyword(null, "body"), RT.map(RT.keyword(null, "plan_job"),
            RT.assoc(deploy$create_and_run_deploy_job.link(request, "plan_jobs", planJobId), RT.keyword(null, "status"), status)));
    }
}
