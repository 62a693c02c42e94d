/*
 * Runs a plan from a project's plan store. After the permission check, it looks the plan up by
 * name under a key built from the project's id and ref. It then resolves and checks params with
 * the same helper the environment plan run uses. Finally it starts the plan via run-plan and
 * answers 202 with the job's link.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import galvotor.orchestrator.deploy$create_and_run_deploy_job;

/**
 * The project_plan_run command's :execute [config user body request]: the user may run the plan (plans:run:<plan>),
 * the project plan store has it at the project's ref (unknown-project-plan), its params check as environment plan
 * params do; then the plan run (job type project_plan). Answers 202 with the plan job's link.
 */
public final class project_plan_run$fn__49996 extends AFunction {
    static final Var PLAN_RUN_PERMISSION_CHECK = RT.var("galvotor.orchestrator.command.utils", "plan-run-permission-check!");
    static final Var PLAN_DATA = RT.var("galvotor.orchestrator.plan-store", "plan-data");
    static final Var UNKNOWN_PROJECT_PLAN = RT.var("galvotor.orchestrator.errors", "unknown-project-plan");
    static final Var RUN_PLAN = RT.var("galvotor.orchestrator.plan-executor", "run-plan");
    static final Keyword PROJECT_ID = RT.keyword(null, "project_id");
    static final Keyword REF = RT.keyword(null, "ref");

    public Object invoke(Object config, Object user, Object body, Object request) {
        Object planName = RT.get(body, RT.keyword(null, "plan_name"));
        Object project = RT.get(body, RT.keyword(null, "project"));
        ((IFn) PLAN_RUN_PERMISSION_CHECK.getRawRoot()).invoke(config, user, planName);
        // The store key joins project_id and ref with an underscore. For example, project 42 at
        // ref main gives "42_main". A missing id or ref is rendered as the text "null" by Java
        // string concatenation.
        Object planData = ((IFn) PLAN_DATA.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "project-plan-store")), planName,
            RT.get(project, PROJECT_ID) + "_" + RT.get(project, REF));
        // The error is built from the whole project map plus the plan name. No job has been
        // started at this point.
        if (planData == null) throw (RuntimeException) ((IFn) UNKNOWN_PROJECT_PLAN.getRawRoot()).invoke(project, planName);
        // Resolves typed params using the request's x-authentication header. It throws
        // invalid-plan when they do not match the plan's parameters.
        Object params = environment_plan_run$validate_and_transform_input.checkedParams(config, user, planName, planData, RT.get(body, RT.keyword(null, "params")), request);
        // The metadata keeps project_id and ref as separate keys, plus description and userdata
        // from the body.
        Object planJob = ((IFn) RUN_PLAN.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "plan-executor")), "project_plan", planName, planData, params,
            RT.map(PROJECT_ID, RT.get(project, PROJECT_ID), REF, RT.get(project, REF), RT.keyword(null, "description"), RT.get(body, RT.keyword(null, "description")),
                RT.keyword(null, "userdata"), RT.get(body, RT.keyword(null, "userdata"))), user);
        return RT.map(RT.keyword(null, "status"), 202L, RT.keyword(null, "body"),
            RT.map(RT.keyword(null, "plan_job"), deploy$create_and_run_deploy_job.link(request, "plan_jobs", RT.get(planJob, RT.keyword(null, "id")))));
    }
}
