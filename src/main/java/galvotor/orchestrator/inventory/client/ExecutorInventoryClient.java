package galvotor.orchestrator.inventory.client;

/** The ExecutorInventoryClient protocol's interface: one method per arity, less the implicit this. */
public interface ExecutorInventoryClient {
    /**
     * In HttpInventoryClient, names with no connection are left out of the result.
     */
    Object resolve_connections(Object names);

    Object inventory_targets__GT_bolt_executor_targets(Object targets);
}
