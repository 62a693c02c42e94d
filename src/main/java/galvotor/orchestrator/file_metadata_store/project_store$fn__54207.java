/*
 * Defines the one-argument constructor function for ProjectFileMetadataStore: it gives the var its
 * arglists, doc and source file metadata, then binds its root.
 */
package galvotor.orchestrator.file_metadata_store;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

import galvotor.orchestrator.file_metadata_store.project_store.ProjectFileMetadataStore;

/** Load step: the FileMetadataStore of versioned projects over a BoltClient, made by (->ProjectFileMetadataStore bolt-client). */
public final class project_store$fn__54207 extends AFunction {
    static final Var FACTORY = RT.var("galvotor.orchestrator.file-metadata-store.project-store", "->ProjectFileMetadataStore");
    /**
     * The arglists hold one vector, so tools show a single arity taking bolt-client.
     */
    static final IPersistentMap FACTORY_META = RT.map(
        RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "bolt-client"))})),
        RT.keyword(null, "doc"), "A FileMetadataStore of project code ({:project_id p :ref r}), asked of the task-runner server\n  through bolt-client (project-file-metadata of \"<p>_<r>\"); nil for environment code.",
        RT.keyword(null, "file"), "galvotor/orchestrator/file_metadata_store/project_store.clj");

    public Object invoke() {
        // Metadata goes on before the root is bound, so the var is documented once it holds a
        // function.
        FACTORY.setMeta(FACTORY_META);
        // The bound function hands the bolt client unchanged to the constructor.
        FACTORY.bindRoot(new AFunction() {
            public Object invoke(Object boltClient) {
                return new ProjectFileMetadataStore(boltClient);
            }
        });
        // Returning the var itself matches what a def form evaluates to.
        return FACTORY;
    }
}
