/*
 * Checks and resolves everything a policy plan run needs, failing with a specific error at each
 * step, then starts the run. The policy project lookup comes before the empty-target check because
 * that error reports the versioned project name. The targets' policies are read last, only once
 * the plan is known to exist in the plan store.
 */
package galvotor.orchestrator.policy;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (enforce-policy database plan-executor project-plan-store user targets): runs the policy project's (the projects
 * row with policy_project true) plan policy-plan-name at its default ref, as user, with params {:targets targets
 * :policies {target [policy name ..]}}; returns the plan job. targets not a list of names: validation-error; no
 * policy project: unknown-project; no targets: empty-target; no such plan in the project: unknown-project-plan.
 */
public final class enforce$enforce_policy extends AFunction {
    static final Var POLICY_PLAN_NAME = RT.var("galvotor.orchestrator.policy.enforce", "policy-plan-name");
    static final Var POLICIES_FOR_TARGETS = RT.var("galvotor.orchestrator.policy", "policies-for-targets");
    static final Var VALIDATE = RT.var("galvotor.validators", "validate");
    static final Var EVERY = RT.var("galvotor.validators", "every");
    static final Var STRING = RT.var("galvotor.validators", "string");
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var PLAN_DATA = RT.var("galvotor.orchestrator.plan-store", "plan-data");
    static final Var RUN_PLAN = RT.var("galvotor.orchestrator.plan-executor", "run-plan");
    static final Var UNKNOWN_PROJECT = RT.var("galvotor.orchestrator.errors", "unknown-project");
    static final Var EMPTY_TARGET = RT.var("galvotor.orchestrator.errors", "empty-target");
    static final Var UNKNOWN_PROJECT_PLAN = RT.var("galvotor.orchestrator.errors", "unknown-project-plan");
    static final Keyword TARGETS = RT.keyword(null, "targets");
    static final Keyword PROJECT_ID = RT.keyword(null, "project_id");
    static final Keyword REF = RT.keyword(null, "ref");
    /**
     * ORDER BY project_id with LIMIT 1 picks the lowest project_id when several projects have
     * policy_project set, so the choice is stable.
     */
    static final String POLICY_PROJECT_SQL = "SELECT project_id, default_ref AS ref FROM projects WHERE policy_project ORDER BY project_id LIMIT 1";

    /**
     * Targets are validated before any database access, so a malformed list fails without a query.
     */
    public Object invoke(Object database, Object planExecutor, Object projectPlanStore, Object user, Object targets) {
        ((IFn) VALIDATE.getRawRoot()).invoke(RT.map(TARGETS, targets), RT.map(TARGETS,
            RT.vector(RT.vector(EVERY.getRawRoot(), STRING.getRawRoot(), RT.keyword(null, "message"), "{0} must be a list of target names"))));
        Object row = RT.first(((IFn) QUERY.getRawRoot()).invoke(database, RT.vector(POLICY_PROJECT_SQL)));
        if (row == null) throw (RuntimeException) ((IFn) UNKNOWN_PROJECT.getRawRoot()).invoke(null);
        // Only project_id and ref are carried on, as the project passed to unknown-project-plan
        // and run-plan.
        Object project = RT.map(PROJECT_ID, RT.get(row, PROJECT_ID), REF, RT.get(row, REF));
        // Example: project_id 7 and ref main give "7_main", the key under which plan-data looks
        // the plan up.
        String versionedProject = RT.get(project, PROJECT_ID) + "_" + RT.get(project, REF);
        // RT.seq is null for both nil and an empty collection, so either one raises empty-target.
        if (RT.seq(targets) == null) throw (RuntimeException) ((IFn) EMPTY_TARGET.getRawRoot()).invoke(versionedProject, targets);
        Object plan = POLICY_PLAN_NAME.getRawRoot();
        Object planData = ((IFn) PLAN_DATA.getRawRoot()).invoke(projectPlanStore, plan, versionedProject);
        if (planData == null) throw (RuntimeException) ((IFn) UNKNOWN_PROJECT_PLAN.getRawRoot()).invoke(project, plan);
        // policies-for-targets deduplicates the targets and maps any target without policies to
        // [], so every target appears in :policies.
        Object params = RT.map(TARGETS, targets, RT.keyword(null, "policies"), ((IFn) POLICIES_FOR_TARGETS.getRawRoot()).invoke(database, targets));
        // Whatever run-plan returns is handed back unchanged as the plan job.
        return ((IFn) RUN_PLAN.getRawRoot()).invoke(planExecutor, "project_plan", plan, planData, params, project, user);
    }
}
