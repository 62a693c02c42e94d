package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import galvotor.orchestrator.deploy$create_and_run_deploy_job;

/**
 * The enforce_policy command's :execute [config user body request]: policy.enforce/enforce-policy of the body's
 * targets with the config's database, plan-executor and project-plan-store. Answers 202 with the plan job's link.
 */
public final class enforce_policy$fn__53445 extends AFunction {
    static final Var ENFORCE_POLICY = RT.var("galvotor.orchestrator.policy.enforce", "enforce-policy");

    public Object invoke(Object config, Object user, Object body, Object request) {
        // Arguments are positional: database, plan-executor, project-plan-store, user, targets.
        Object planJob = ((IFn) ENFORCE_POLICY.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "database")),
            RT.get(config, RT.keyword(null, "plan-executor")), RT.get(config, RT.keyword(null, "project-plan-store")), user,
            RT.get(body, RT.keyword(null, "targets")));
        // Answers 202 with {:plan_job link}. The link is built from the request, "plan_jobs" and
        // the :id of the job enforce-policy returned.
        return RT.map(RT.keyword(null, "status"), 202L, RT.keyword(null, "body"),
            RT.map(RT.keyword(null, "plan_job"), deploy$create_and_run_deploy_job.link(request, "plan_jobs", RT.get(planJob, RT.keyword(null, "id")))));
    }
}
