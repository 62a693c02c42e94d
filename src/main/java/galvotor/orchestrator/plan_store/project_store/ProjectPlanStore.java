package galvotor.orchestrator.plan_store.project_store;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import galvotor.orchestrator.plan_store.PlanStore;

/**
 * PlanStore of versioned projects ("<project_id>_<ref>") over boltClient: all-plans is project-plan-list (nil
 * without a project or for an unknown one), plan-data project-plan-metadata of "module::name" ("init" for a
 * bare module), nil when unknown.
 */
public final class ProjectPlanStore implements PlanStore {
    static final Var PROJECT_PLAN_LIST = RT.var("galvotor.orchestrator.bolt.client", "project-plan-list");
    static final Var PROJECT_PLAN_METADATA = RT.var("galvotor.orchestrator.bolt.client", "project-plan-metadata");
    static final String SEPARATOR = "::";
    static final String INIT = "init";

    public final Object boltClient;

    public ProjectPlanStore(Object boltClient) {
        this.boltClient = boltClient;
    }

    public Object all_plans() {
        // Without a versioned project there is nothing to list, so nil is returned without calling
        // the bolt client.
        return null;
    }

    public Object all_plans(Object versionedProject) {
        return ((IFn) PROJECT_PLAN_LIST.getRawRoot()).invoke(boltClient, versionedProject);
    }

    public Object plan_data(Object plansName, Object versionedProject) {
        // The split is limited to 2 parts: "mod::a::b" gives module "mod" and name "a::b", and
        // "mod" alone gives name "init".
        String[] parts = plansName.toString().split(SEPARATOR, 2);
        return ((IFn) PROJECT_PLAN_METADATA.getRawRoot()).invoke(boltClient, versionedProject, parts[0], parts.length > 1 ? parts[1] : INIT);
    }
}
