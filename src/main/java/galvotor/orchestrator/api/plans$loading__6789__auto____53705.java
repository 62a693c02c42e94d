/*
 * Performs the namespace declaration's setup: it refers clojure.core, then requires the
 * plan-store, bolt.utils, errors, comidi and clojure.data.json namespaces while the compiler's
 * loader is bound to the class loader that loaded this class.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of galvotor.orchestrator.api.plans: refers clojure.core and requires the namespaces it uses. */
public final class plans$loading__6789__auto____53705 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");
    static final AFn CLOJURE_CORE = Symbol.intern(null, "clojure.core");
    static final AFn PLAN_STORE = Symbol.intern(null, "galvotor.orchestrator.plan-store");
    static final AFn BOLT_UTILS = Symbol.intern(null, "galvotor.orchestrator.bolt.utils");
    static final AFn ERRORS = Symbol.intern(null, "galvotor.orchestrator.errors");
    static final AFn COMIDI = Symbol.intern(null, "galvotor.comidi");
    static final AFn JSON = Symbol.intern(null, "clojure.data.json");

    public Object invoke() {
        // With Compiler.LOADER bound, each required namespace loads through this class's loader.
        // The finally pops the binding even if a require throws, so the thread's bindings stay
        // balanced.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(CLOJURE_CORE);
            // The five namespaces load in the order they are listed.
            return ((IFn) REQUIRE.getRawRoot()).invoke(PLAN_STORE, BOLT_UTILS, ERRORS, COMIDI, JSON);
        } finally {
            Var.popThreadBindings();
        }
    }
}
