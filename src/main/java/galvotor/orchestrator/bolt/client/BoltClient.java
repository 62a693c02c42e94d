/*
 * Declares the interface a type implements to satisfy the BoltClient protocol directly. The method
 * builders cast a receiver to it and call these methods by name. The methods cover listing and
 * metadata for environments and versioned projects, and ssh_ and winrm_ counterparts for running
 * commands, scripts and tasks, uploading files and applying, with identical parameters in each
 * pair. Every parameter and result is an untyped Object.
 */
package galvotor.orchestrator.bolt.client;

/** The BoltClient protocol's interface: one method per arity, less the implicit this. */
public interface BoltClient {
    /**
     * Renaming a method breaks the builder that calls it by this exact name, e.g. plan_list in
     * client$fn__51227.
     */
    Object plan_list(Object environment);

    /**
     * winrm_apply takes the same four arguments in the same order.
     */
    Object ssh_apply(Object target, Object parameters, Object versionedProject, Object jobId);

    Object project_plan_list(Object versionedProject);

    Object winrm_run_task(Object target, Object task, Object parameters);

    Object winrm_upload_file(Object target, Object jobId, Object files, Object destination);

    Object plan_metadata(Object environment, Object moduleName, Object planName);

    Object ssh_check_node_connections(Object targets);

    Object project_plan_metadata(Object versionedProject, Object moduleName, Object planName);

    Object ssh_apply_prep(Object target, Object versionedProject, Object jobId);

    Object task_list(Object environment);

    Object ssh_run_task(Object target, Object task, Object parameters);

    Object winrm_apply_prep(Object target, Object versionedProject, Object jobId);

    Object project_facts_plugin_tarball(Object versionedProject);

    Object winrm_apply(Object target, Object parameters, Object versionedProject, Object jobId);

    Object task_metadata(Object environment, Object moduleName, Object taskName);

    Object winrm_check_node_connections(Object targets);

    Object winrm_run_command(Object target, Object command);

    Object ssh_upload_file(Object target, Object jobId, Object files, Object destination);

    Object project_task_list(Object versionedProject);

    Object winrm_run_script(Object target, Object script, Object arguments);

    Object project_file_metadata(Object versionedProject, Object filePath);

    Object ssh_run_command(Object target, Object command);

    /**
     * The only project_ method taking an argument ahead of versionedProject.
     */
    Object project_inventory_targets(Object puppetConnectData, Object versionedProject);

    Object ssh_run_script(Object target, Object script, Object arguments);

    Object project_task_metadata(Object versionedProject, Object moduleName, Object taskName);

    Object plan_list_metadata(Object environment);
}
