/*
 * Runs the namespace declaration of the inventory client namespace. With the compiler's class
 * loader bound to this class's loader, it refers clojure.core and then requires the JSON, core and
 * errors namespaces whose vars the client functions call.
 */
package galvotor.orchestrator.inventory;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of galvotor.orchestrator.inventory.client: refers clojure.core and requires the namespaces it uses. */
public final class client$loading__6789__auto____40267 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");
    static final AFn CLOJURE_CORE = Symbol.intern(null, "clojure.core");
    static final AFn JSON = Symbol.intern(null, "clojure.data.json");
    static final AFn CORE = Symbol.intern(null, "galvotor.orchestrator.core");
    static final AFn ERRORS = Symbol.intern(null, "galvotor.orchestrator.errors");

    public Object invoke() {
        // Binding Compiler.LOADER makes require load the listed namespaces through this class's
        // loader; the binding is thread-local.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(CLOJURE_CORE);
            return ((IFn) REQUIRE.getRawRoot()).invoke(JSON, CORE, ERRORS);
        } finally {
            // Popped in finally, so the loader binding is undone even when a required namespace
            // fails to load.
            Var.popThreadBindings();
        }
    }
}
