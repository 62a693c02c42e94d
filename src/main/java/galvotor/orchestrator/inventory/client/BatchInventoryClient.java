package galvotor.orchestrator.inventory.client;

/** The BatchInventoryClient protocol's interface: one method per arity, less the implicit this. */
public interface BatchInventoryClient {
    /**
     * Every stored connection, which HttpInventoryClient reads in pages of 100.
     */
    Object get_all_connections();

    /**
     * In HttpInventoryClient, targets replace every stored connection and the call returns nil.
     */
    Object overwrite_targets(Object targets);
}
