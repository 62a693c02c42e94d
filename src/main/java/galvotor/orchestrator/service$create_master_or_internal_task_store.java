package galvotor.orchestrator;

import clojure.lang.AFunction;

/** (create-master-or-internal-task-store master-url ssl-config metadata-bolt-client task-metadata-source): nil; task stores join in a later issue. */
public final class service$create_master_or_internal_task_store extends AFunction {
    public Object invoke(Object masterUrl, Object sslConfig, Object metadataBoltClient, Object taskMetadataSource) {
        return null;
    }
}
