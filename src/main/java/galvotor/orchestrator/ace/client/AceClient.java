package galvotor.orchestrator.ace.client;

/** The AceClient protocol's interface: one method per arity, less the implicit this. */
public interface AceClient {
    Object ace_run_task(Object target, Object task, Object parameters);

    /**
     * Method names use underscores, the munged form of the protocol's hyphenated names.
     */
    Object ace_execute_catalog(Object target, Object compilerOptions);
}
