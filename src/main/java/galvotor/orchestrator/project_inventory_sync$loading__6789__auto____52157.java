/*
 * Runs the namespace's ns setup: refers clojure.core, then loads the bolt client, inventory client
 * and errors namespaces.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of galvotor.orchestrator.project-inventory-sync: refers clojure.core and requires the namespaces it uses. */
public final class project_inventory_sync$loading__6789__auto____52157 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");
    static final AFn CLOJURE_CORE = Symbol.intern(null, "clojure.core");
    static final AFn BOLT_CLIENT = Symbol.intern(null, "galvotor.orchestrator.bolt.client");
    static final AFn INVENTORY_CLIENT = Symbol.intern(null, "galvotor.orchestrator.inventory.client");
    static final AFn ERRORS = Symbol.intern(null, "galvotor.orchestrator.errors");

    public Object invoke() {
        // Compiler.LOADER is bound to this class's loader while require runs, so the required
        // namespaces load through it. The binding is popped in finally, even when loading fails.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(CLOJURE_CORE);
            // All three namespaces are required in one call, in this order.
            return ((IFn) REQUIRE.getRawRoot()).invoke(BOLT_CLIENT, INVENTORY_CLIENT, ERRORS);
        } finally {
            Var.popThreadBindings();
        }
    }
}
