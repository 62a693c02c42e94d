package galvotor.orchestrator.puppetdb.client;

/** The PuppetDBClient protocol's interface: one method per arity, less the implicit this. */
public interface PuppetDBClient {
    /**
     * The implementing object plays the protocol's "this"; path and query are passed through.
     */
    Object query(Object path, Object query);
}
