package galvotor.trapperkeeper.services;

/**
 * Stand-in for the service framework's service definition, implemented by the project's service
 * reifies: the service's id, the services it needs, its init/start/stop lifecycle and the
 * functions it offers to the services that depend on it.
 */
public interface ServiceDefinition {
    /** The service's id, a keyword such as :OrchestratorDispatchService. */
    Object service_id();

    /** The ids of the services this one needs, started before it. */
    Object dependencies();

    /** Map of keyword to fn offered to dependents; context is an IDeref of this service's context. */
    Object service_fns(Object context);

    /** Each lifecycle step takes the context and the map of dependency id to its fns, and returns the new context. */
    Object init(Object context, Object deps);

    Object start(Object context, Object deps);

    Object stop(Object context, Object deps);
}
