/*
 * Prepares the namespace with Compiler.LOADER bound to this class's loader. It refers clojure.core
 * and requires seven namespaces by bare symbol, among them job-type, encryption and validators, so
 * no aliases are set up.
 */
package galvotor.orchestrator.job_type;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of galvotor.orchestrator.job-type.environment-plan: refers clojure.core and requires the namespaces it uses. */
public final class environment_plan$loading__6789__auto____57211 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");
    static final AFn CLOJURE_CORE = Symbol.intern(null, "clojure.core");
    /**
     * require loads these in the given order, skipping any already recorded in *loaded-libs*.
     */
    static final Object[] REQUIRES = {Symbol.intern(null, "galvotor.orchestrator.plan"), Symbol.intern(null, "galvotor.orchestrator.command.environment-plan-run"),
        Symbol.intern(null, "galvotor.orchestrator.bolt.plan-executor"),
        Symbol.intern(null, "galvotor.orchestrator.job-type"), Symbol.intern(null, "galvotor.orchestrator.plan-store"),
        Symbol.intern(null, "galvotor.orchestrator.encryption"), Symbol.intern(null, "galvotor.validators")};

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(CLOJURE_CORE);
            // applyTo passes each symbol as its own require argument.
            return ((IFn) REQUIRE.getRawRoot()).applyTo(RT.seq(REQUIRES));
        } finally {
            // Popped in finally, so a failed load still restores the thread's bindings.
            Var.popThreadBindings();
        }
    }
}
