/*
 * Handles the environment plan run command. validate-and-transform-input first checks permission,
 * plan existence and params, and throws on any failure. run-plan then receives the checked plan
 * data and the resolved params. The returned job's id is wrapped in a 202 response.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import galvotor.orchestrator.deploy$create_and_run_deploy_job;

/**
 * The environment_plan_run command's :execute [config user body request]: validate-and-transform-input, then the
 * plan run (plan-executor/run-plan of (:plan-executor config), job type environment_plan). Answers 202 with the plan job's link.
 */
public final class environment_plan_run$fn__50000 extends AFunction {
    static final Var VALIDATE_AND_TRANSFORM_INPUT = RT.var("galvotor.orchestrator.command.environment-plan-run", "validate-and-transform-input");
    static final Var RUN_PLAN = RT.var("galvotor.orchestrator.plan-executor", "run-plan");
    static final Keyword PLAN_NAME = RT.keyword(null, "plan_name");
    static final Keyword ENVIRONMENT = RT.keyword(null, "environment");

    public Object invoke(Object config, Object user, Object body, Object request) {
        // plan_name, params and environment come straight from the body. The returned map supplies
        // :plan-data and :params, and from here on the resolved params are used, not the raw body
        // values.
        Object checked = ((IFn) VALIDATE_AND_TRANSFORM_INPUT.getRawRoot()).invoke(config, user, RT.get(body, PLAN_NAME),
            RT.get(body, RT.keyword(null, "params")), RT.get(body, ENVIRONMENT), request);
        // The job metadata carries environment, description and userdata from the body, each nil
        // when the body lacks it. The user is passed last, after the metadata map.
        Object planJob = ((IFn) RUN_PLAN.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "plan-executor")), "environment_plan", RT.get(body, PLAN_NAME),
            RT.get(checked, RT.keyword(null, "plan-data")), RT.get(checked, RT.keyword(null, "params")),
            RT.map(ENVIRONMENT, RT.get(body, ENVIRONMENT), RT.keyword(null, "description"), RT.get(body, RT.keyword(null, "description")),
                RT.keyword(null, "userdata"), RT.get(body, RT.keyword(null, "userdata"))), user);
        // Only :id is read from run-plan's result. link builds the reference under plan_jobs from
        // the incoming request.
        return RT.map(RT.keyword(null, "status"), 202L, RT.keyword(null, "body"),
            RT.map(RT.keyword(null, "plan_job"), deploy$create_and_run_deploy_job.link(request, "plan_jobs", RT.get(planJob, RT.keyword(null, "id")))));
    }
}
