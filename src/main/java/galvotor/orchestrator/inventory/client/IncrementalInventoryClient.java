package galvotor.orchestrator.inventory.client;

/** The IncrementalInventoryClient protocol's interface: one method per arity, less the implicit this. */
public interface IncrementalInventoryClient {
    Object resolve_connections_by_id(Object connectionIds);

    Object create_internal_connection(Object certnames, Object parameters, Object sensitiveParameters, Object connectionType);

    /**
     * In HttpInventoryClient, all the ids go in one request and the call returns nil.
     */
    Object delete_connection(Object connectionIds);
}
