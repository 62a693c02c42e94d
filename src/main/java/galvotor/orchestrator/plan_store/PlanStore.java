package galvotor.orchestrator.plan_store;

/** The PlanStore protocol's interface: one method per arity, less the implicit this. */
public interface PlanStore {
    /**
     * all-plans has two arities, so every implementer must provide both methods.
     */
    Object all_plans();

    Object all_plans(Object source);

    Object plan_data(Object plansName, Object source);
}
