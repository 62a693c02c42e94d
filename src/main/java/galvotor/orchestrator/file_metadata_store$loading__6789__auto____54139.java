/*
 * Runs the namespace setup for file-metadata-store, which only refers clojure.core.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of galvotor.orchestrator.file-metadata-store: refers clojure.core; it requires nothing else. */
public final class file_metadata_store$loading__6789__auto____54139 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final AFn CLOJURE_CORE = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        // The loader is bound to this class's class loader for the duration of the refer call.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            return ((IFn) REFER.getRawRoot()).invoke(CLOJURE_CORE);
        } finally {
            // Undone in finally, so the binding does not outlive the call even on failure.
            Var.popThreadBindings();
        }
    }
}
