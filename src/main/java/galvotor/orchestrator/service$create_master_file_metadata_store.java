package galvotor.orchestrator;

import clojure.lang.AFunction;

/** (create-master-file-metadata-store master-url ssl-config): nil; the primary server's file metadata store joins in a later issue. */
public final class service$create_master_file_metadata_store extends AFunction {
    public Object invoke(Object masterUrl, Object sslConfig) {
        return null;
    }
}
