/*
 * Runs the api namespace's ns form. It refers clojure.core, then requires the feature API
 * namespaces, the command, error, job and plan-job namespaces, the comidi routing namespace, JSON
 * and logging. All of this happens with the compiler loader bound to this class's loader, and the
 * binding is popped afterwards whatever happens.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of galvotor.orchestrator.api: refers clojure.core and requires the namespaces it uses. */
public final class api$loading__6789__auto____43099 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");
    static final AFn CLOJURE_CORE = Symbol.intern(null, "clojure.core");
    static final AFn API_COMMAND = Symbol.intern(null, "galvotor.orchestrator.api.command");
    static final AFn API_CONNECTION_TESTS = Symbol.intern(null, "galvotor.orchestrator.api.connection-tests");
    static final AFn API_DUMPLINGS = Symbol.intern(null, "galvotor.orchestrator.api.dumplings");
    static final AFn API_PLANS = Symbol.intern(null, "galvotor.orchestrator.api.plans");
    static final AFn API_FACT_SYNCS = Symbol.intern(null, "galvotor.orchestrator.api.fact-syncs");
    static final AFn API_POLICIES = Symbol.intern(null, "galvotor.orchestrator.api.policies");
    static final AFn API_PROJECTS = Symbol.intern(null, "galvotor.orchestrator.api.projects");
    /**
     * This is a command namespace, not an API one; requiring it here makes sure it is loaded
     * before this namespace's functions run.
     */
    static final AFn GATHER_SOURCE_FACTS = Symbol.intern(null, "galvotor.orchestrator.command.gather-source-facts");
    static final AFn API_INVENTORY = Symbol.intern(null, "galvotor.orchestrator.api.inventory");
    static final AFn CD4PE_RBAC = Symbol.intern(null, "galvotor.orchestrator.api.cd4pe-rbac");
    static final AFn COMMAND = Symbol.intern(null, "galvotor.orchestrator.command");
    static final AFn ERRORS = Symbol.intern(null, "galvotor.orchestrator.errors");
    static final AFn JOB = Symbol.intern(null, "galvotor.orchestrator.job");
    static final AFn PLAN_JOB = Symbol.intern(null, "galvotor.orchestrator.plan-job");
    static final AFn COMIDI = Symbol.intern(null, "galvotor.comidi");
    static final AFn JSON = Symbol.intern(null, "clojure.data.json");
    static final AFn LOGGING = Symbol.intern(null, "clojure.tools.logging");

    public Object invoke() {
        // The binding makes each required namespace load through the class loader that loaded this
        // class.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(CLOJURE_CORE);
            // applyTo spreads the array into separate arguments to require. Namespaces are loaded
            // in array order, those already in *loaded-libs* are skipped, and require returns nil.
            return ((IFn) REQUIRE.getRawRoot()).applyTo(RT.seq(new Object[]{API_COMMAND, API_CONNECTION_TESTS, API_DUMPLINGS, API_FACT_SYNCS, API_INVENTORY, API_PLANS,
                API_POLICIES, API_PROJECTS, GATHER_SOURCE_FACTS, CD4PE_RBAC, COMMAND, ERRORS, JOB, PLAN_JOB, COMIDI, JSON, LOGGING}));
        } finally {
            // The pop is in finally so the loader binding is removed even when loading a namespace
            // throws.
            Var.popThreadBindings();
        }
    }
}
