/*
 * Runs the internal-store namespace's startup with the compiler's loader bound to this class's
 * loader. It refers clojure.core, then requires the plan-store namespace and the bolt client
 * namespace whose plan-list and plan-metadata the store calls.
 */
package galvotor.orchestrator.plan_store;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of galvotor.orchestrator.plan-store.internal-store: refers clojure.core and requires the namespaces it uses. */
public final class internal_store$loading__6789__auto____57475 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");
    static final AFn CLOJURE_CORE = Symbol.intern(null, "clojure.core");
    static final AFn PLAN_STORE = Symbol.intern(null, "galvotor.orchestrator.plan-store");
    static final AFn BOLT_CLIENT = Symbol.intern(null, "galvotor.orchestrator.bolt.client");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(CLOJURE_CORE);
            // These must be loaded before any store method runs, since InternalPlanStore reaches
            // the client's functions only through their vars' roots.
            return ((IFn) REQUIRE.getRawRoot()).invoke(PLAN_STORE, BOLT_CLIENT);
        } finally {
            Var.popThreadBindings();
        }
    }
}
