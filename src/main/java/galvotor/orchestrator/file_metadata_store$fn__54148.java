/*
 * Builds the dispatching function for the protocol method file-metadata on the method cache it is
 * given.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import galvotor.orchestrator.file_metadata_store.FileMetadataStore;

/**
 * Method builder of FileMetadataStore/file-metadata: returns the protocol fn, which calls the interface
 * method on an implementing object and otherwise the extension cached for the object's class.
 */
public final class file_metadata_store$fn__54148 extends AFunction {
    static final Var CACHE_PROTOCOL_FN = RT.var("clojure.core", "-cache-protocol-fn");
    /**
     * The interface class is handed to the cache fill, so objects that implement it are called
     * directly.
     */
    static final Object INTERFACE = RT.classForName("galvotor.orchestrator.file_metadata_store.FileMetadataStore");

    public Object invoke(Object cache) {
        // Fallback target for objects that implement the interface: it casts the object and calls
        // the Java method.
        final AFunction direct = new AFunction() {
            public Object invoke(Object self, Object source, Object code) {
                return ((FileMetadataStore) self).file_metadata(source, code);
            }
        };
        AFunction fileMetadata = new AFunction() {
            private IFn fnFor(Object self) {
                // The cache is keyed by the object's class, and a hit skips the slower lookup.
                IFn f = __methodImplCache.fnFor(Util.classOf(self));
                // On a miss, -cache-protocol-fn picks either the direct call or the extension for
                // this class and fills the cache; an object that neither implements nor extends
                // the protocol makes it throw.
                return f != null ? f : (IFn) ((IFn) CACHE_PROTOCOL_FN.getRawRoot()).invoke(this, self, INTERFACE, direct);
            }

            public Object invoke(Object self, Object source, Object code) {
                return fnFor(self).invoke(self, source, code);
            }
        };
        // The cache must be set before the first call, because fnFor reads it.
        fileMetadata.__methodImplCache = (MethodImplCache) cache;
        return fileMetadata;
    }
}
