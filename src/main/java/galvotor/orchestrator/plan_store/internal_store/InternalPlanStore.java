package galvotor.orchestrator.plan_store.internal_store;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import galvotor.orchestrator.plan_store.PlanStore;

/**
 * PlanStore of environment code over boltClient: all-plans is plan-list of the environment (nil for an
 * unknown one), plan-data plan-metadata of "module::name" ("init" for a bare module), nil when unknown.
 */
public final class InternalPlanStore implements PlanStore {
    static final Var PLAN_LIST = RT.var("galvotor.orchestrator.bolt.client", "plan-list");
    static final Var PLAN_METADATA = RT.var("galvotor.orchestrator.bolt.client", "plan-metadata");
    static final String DEFAULT_ENVIRONMENT = "production";
    static final String SEPARATOR = "::";
    static final String INIT = "init";

    public final Object boltClient;

    public InternalPlanStore(Object boltClient) {
        this.boltClient = boltClient;
    }

    public Object all_plans() {
        // With no source, the plans of "production" are listed.
        return all_plans(DEFAULT_ENVIRONMENT);
    }

    public Object all_plans(Object source) {
        return ((IFn) PLAN_LIST.getRawRoot()).invoke(boltClient, source);
    }

    public Object plan_data(Object plansName, Object source) {
        // The split is limited to 2 parts: "mod::a::b" gives module "mod" and name "a::b", and
        // "mod" alone gives name "init".
        String[] parts = plansName.toString().split(SEPARATOR, 2);
        return ((IFn) PLAN_METADATA.getRawRoot()).invoke(boltClient, source, parts[0], parts.length > 1 ? parts[1] : INIT);
    }
}
