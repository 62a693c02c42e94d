/*
 * Specialises EnvironmentPlanJobType for plans taken from a project at a given ref. It overrides
 * the type name and three protected hooks: the raw input schema, the plan check and the extra plan
 * options. checkPlan first checks the owner's permission to run the plan. It then loads the plan
 * data from the project plan store under a project_id_ref key and checks the parameters against
 * that data. planOptions passes only the project id and ref on.
 */
package galvotor.orchestrator.job_type.project_plan;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import galvotor.orchestrator.command.environment_plan_run$validate_and_transform_input;
import galvotor.orchestrator.job_type.environment_plan.EnvironmentPlanJobType;

/** The project_plan JobType: scheduled plan runs of a project's code at a ref ({:project {:project_id :ref}} in the input). */
public final class ProjectPlanJobType extends EnvironmentPlanJobType {
    static final Var PROJECT_RAW_SCHEMA = RT.var("galvotor.orchestrator.job-type.project-plan", "project-plan-raw-job-input-schema");
    static final Var PLAN_RUN_PERMISSION_CHECK = RT.var("galvotor.orchestrator.command.utils", "plan-run-permission-check!");
    static final Var PLAN_DATA = RT.var("galvotor.orchestrator.plan-store", "plan-data");
    static final Var UNKNOWN_PROJECT_PLAN = RT.var("galvotor.orchestrator.errors", "unknown-project-plan");
    static final Keyword PROJECT = RT.keyword(null, "project");
    static final Keyword PROJECT_ID = RT.keyword(null, "project_id");
    static final Keyword REF = RT.keyword(null, "ref");

    public ProjectPlanJobType(Object config) {
        super(config);
    }

    public Object type_name() {
        return "project_plan";
    }

    protected Object rawSchema() {
        return PROJECT_RAW_SCHEMA.getRawRoot();
    }

    protected Object checkPlan(Object owner, Object input) {
        // NAME and PARAMETERS are inherited from the parent class.
        Object plan = RT.get(input, NAME);
        Object project = RT.get(input, PROJECT);
        ((IFn) PLAN_RUN_PERMISSION_CHECK.getRawRoot()).invoke(config, owner, plan);
        Object planData = ((IFn) PLAN_DATA.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "project-plan-store")), plan,
            RT.get(project, PROJECT_ID) + "_" + RT.get(project, REF));
        // A plan missing from the store raises the error that unknown-project-plan builds from the
        // project and plan name.
        if (planData == null) throw (RuntimeException) ((IFn) UNKNOWN_PROJECT_PLAN.getRawRoot()).invoke(project, plan);
        // The result map holds :params as checked by environment-plan-run, together with the
        // :plan-data loaded above.
        return RT.map(RT.keyword(null, "params"), environment_plan_run$validate_and_transform_input.checkedParams(config, owner, plan, planData,
            RT.get(input, PARAMETERS), null), RT.keyword(null, "plan-data"), planData);
    }

    protected Object planOptions(Object input) {
        Object project = RT.get(input, PROJECT);
        // Only :project_id and :ref are copied; any other keys under :project are dropped.
        return RT.map(PROJECT_ID, RT.get(project, PROJECT_ID), REF, RT.get(project, REF));
    }
}
