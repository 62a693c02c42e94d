package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce FileMetadataStore {}): gives the protocol var its empty root unless it has one. */
public final class file_metadata_store$fn__54145 extends AFunction {
    static final Var PROTOCOL = RT.var("galvotor.orchestrator.file-metadata-store", "FileMetadataStore");

    public Object invoke() {
        // Rebinding on reload would drop the extensions recorded in the protocol map, so an
        // existing root is kept and nil returned.
        if (PROTOCOL.hasRoot()) return null;
        PROTOCOL.bindRoot(PersistentArrayMap.EMPTY);
        return PROTOCOL;
    }
}
