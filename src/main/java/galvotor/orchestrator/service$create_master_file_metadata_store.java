/*
 * Hands both arguments straight to the master file-metadata-store constructor and returns whatever
 * it yields, adding no logic of its own.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (create-master-file-metadata-store master-url ssl-config): the file-metadata store of the primary server (file-metadata-store.master). */
public final class service$create_master_file_metadata_store extends AFunction {
    static final Var CREATE = RT.var("galvotor.orchestrator.file-metadata-store.master", "create-master-file-metadata-store");

    public Object invoke(Object masterUrl, Object sslConfig) {
        return ((IFn) CREATE.getRawRoot()).invoke(masterUrl, sslConfig);
    }
}
