/*
 * Defines the two-argument constructor function for MasterFileMetadataStore: it gives the var its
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

import galvotor.orchestrator.file_metadata_store.master.MasterFileMetadataStore;

/** Load step: the FileMetadataStore of environment code on the primary server, made by (->MasterFileMetadataStore http-client master-url). */
public final class master$fn__54192 extends AFunction {
    static final Var FACTORY = RT.var("galvotor.orchestrator.file-metadata-store.master", "->MasterFileMetadataStore");
    /**
     * The arglists hold a single vector, so tools show one arity taking http-client and
     * master-url.
     */
    static final IPersistentMap FACTORY_META = RT.map(
        RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "http-client"), Symbol.intern(null, "master-url"))})),
        RT.keyword(null, "doc"), "A FileMetadataStore of environment code, asked of the primary server at master-url (e.g.\n  \"http://127.0.0.1:4436\") through the started HttpAsyncClient http-client; nil for project code.",
        RT.keyword(null, "file"), "galvotor/orchestrator/file_metadata_store/master.clj");

    public Object invoke() {
        // Metadata is set before the root is bound, so the var is documented as soon as it holds a
        // function.
        FACTORY.setMeta(FACTORY_META);
        // The bound function passes its two arguments unchanged to the constructor.
        FACTORY.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object masterUrl) {
                return new MasterFileMetadataStore(httpClient, masterUrl);
            }
        });
        // Returning the var itself matches what a def form evaluates to.
        return FACTORY;
    }
}
