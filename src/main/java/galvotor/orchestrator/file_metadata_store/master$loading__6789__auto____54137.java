/*
 * Runs the namespace setup for master: it refers clojure.core, then requires file-metadata-store
 * and core, whose get-request the store's HTTP calls use.
 */
package galvotor.orchestrator.file_metadata_store;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of galvotor.orchestrator.file-metadata-store.master: refers clojure.core and requires the namespaces it uses. */
public final class master$loading__6789__auto____54137 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");
    static final AFn CLOJURE_CORE = Symbol.intern(null, "clojure.core");
    static final AFn FILE_METADATA_STORE = Symbol.intern(null, "galvotor.orchestrator.file-metadata-store");
    static final AFn CORE = Symbol.intern(null, "galvotor.orchestrator.core");

    public Object invoke() {
        // Requires load through this class's class loader while the binding holds.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(CLOJURE_CORE);
            // Both namespaces load in one require call, with the protocol namespace first.
            return ((IFn) REQUIRE.getRawRoot()).invoke(FILE_METADATA_STORE, CORE);
        } finally {
            // Popped in finally, so the binding is removed even if a require fails.
            Var.popThreadBindings();
        }
    }
}
