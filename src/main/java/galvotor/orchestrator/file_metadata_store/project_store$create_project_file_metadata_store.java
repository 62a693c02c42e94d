/*
 * Makes a ProjectFileMetadataStore over the given bolt client through the factory var.
 */
package galvotor.orchestrator.file_metadata_store;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (create-project-file-metadata-store bolt-client): (->ProjectFileMetadataStore bolt-client). */
public final class project_store$create_project_file_metadata_store extends AFunction {
    static final Var FACTORY = RT.var("galvotor.orchestrator.file-metadata-store.project-store", "->ProjectFileMetadataStore");

    public Object invoke(Object boltClient) {
        // The var's current root is read on each call, so its binding at that moment decides what
        // gets built.
        return ((IFn) FACTORY.getRawRoot()).invoke(boltClient);
    }
}
