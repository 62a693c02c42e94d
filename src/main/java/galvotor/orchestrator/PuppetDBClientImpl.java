package galvotor.orchestrator;

/** The fact DB as a running plan reaches it (bolt.puppetdb-client-impl): facts, queries and commands. */
public interface PuppetDBClientImpl {
    /**
     * Takes several certnames in one call, not a single node.
     */
    Object factsForNode(Object certnames);

    Object makeQuery(Object query, Object path);

    Object sendCommand(Object command, Object version, Object payload);
}
