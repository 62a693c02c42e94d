package galvotor.orchestrator.service;

/** The OrchestratorService protocol's interface: a marker with no methods, implemented by the orchestrator service. */
public interface OrchestratorService {
}
