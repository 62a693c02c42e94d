package galvotor.orchestrator.plan_executor;

/** The PlanExecutor protocol's interface: one method per arity, less the implicit this. */
public interface PlanExecutor {
    /**
     * The protocol fn passes these positionally; their order must match run-plan's arguments.
     */
    Object run_plan(Object jobType, Object plan, Object planData, Object params, Object options, Object user);
}
