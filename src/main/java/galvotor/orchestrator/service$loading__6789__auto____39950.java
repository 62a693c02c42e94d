/*
 * Runs the namespace's setup: it refers every public clojure.core var, then requires all the
 * service's dependencies in one call. Compiler.LOADER is bound to this class's loader while that
 * runs, so those namespaces load through it. The binding is pushed before and popped in finally,
 * so a failed require still leaves the thread's bindings as they were.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of galvotor.orchestrator.service: refers clojure.core and requires the namespaces it uses. */
public final class service$loading__6789__auto____39950 extends AFunction {
    /**
     * Both Vars are read with getRawRoot when invoke runs, so the current root fns are used.
     */
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");
    /**
     * Each symbol names one namespace, and require receives them as plain symbols with no alias or
     * refer options.
     */
    static final AFn CLOJURE_CORE = Symbol.intern(null, "clojure.core");
    static final AFn UTILS = Symbol.intern(null, "galvotor.orchestrator.utils");
    static final AFn ACE_CLIENT = Symbol.intern(null, "galvotor.orchestrator.ace.client");
    static final AFn INVENTORY_CLIENT = Symbol.intern(null, "galvotor.orchestrator.inventory.client");
    static final AFn TOKEN_CLIENT = Symbol.intern(null, "galvotor.orchestrator.puppetdb.token-client");
    static final AFn JOB = Symbol.intern(null, "galvotor.orchestrator.job");
    static final AFn API = Symbol.intern(null, "galvotor.orchestrator.api");
    static final AFn ENVIRONMENT_DEPLOY = Symbol.intern(null, "galvotor.orchestrator.job-type.environment-deploy");
    static final AFn ENVIRONMENT_TASK = Symbol.intern(null, "galvotor.orchestrator.job-type.environment-task");
    static final AFn BOLT_CLIENT = Symbol.intern(null, "galvotor.orchestrator.bolt.client");
    static final AFn BOLT_PLAN_EXECUTOR = Symbol.intern(null, "galvotor.orchestrator.bolt.plan-executor");
    static final AFn MASTER_FILE_METADATA = Symbol.intern(null, "galvotor.orchestrator.file-metadata-store.master");
    static final AFn PROJECT_FILE_METADATA = Symbol.intern(null, "galvotor.orchestrator.file-metadata-store.project-store");
    static final AFn PROJECT_PLAN = Symbol.intern(null, "galvotor.orchestrator.job-type.project-plan");
    static final AFn ENVIRONMENT_PLAN = Symbol.intern(null, "galvotor.orchestrator.job-type.environment-plan");
    static final AFn INTERNAL_PLAN_STORE = Symbol.intern(null, "galvotor.orchestrator.plan-store.internal-store");
    static final AFn PROJECT_PLAN_STORE = Symbol.intern(null, "galvotor.orchestrator.plan-store.project-store");
    static final AFn PLAN_RUNTIME = Symbol.intern(null, "galvotor.plan-runtime");
    static final AFn SCHEDULED_JOBS = Symbol.intern(null, "galvotor.orchestrator.scheduled-jobs");
    static final AFn CLASSIFIER_CLIENT = Symbol.intern(null, "galvotor.classifier.client");
    static final AFn ACTIVITY_CLIENT = Symbol.intern(null, "galvotor.activity.client");
    static final AFn CD4PE_RBAC = Symbol.intern(null, "galvotor.orchestrator.api.cd4pe-rbac");
    static final AFn DATABASE = Symbol.intern(null, "galvotor.orchestrator.database");
    static final AFn PLAN_JOB = Symbol.intern(null, "galvotor.orchestrator.plan-job");
    static final AFn JDBC = Symbol.intern(null, "clojure.java.jdbc");
    static final AFn LOGGING = Symbol.intern(null, "clojure.tools.logging");

    public Object invoke() {
        // pushThreadBindings must be paired with popThreadBindings on the same thread. The finally
        // block below provides that pairing even when a require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(CLOJURE_CORE);
            // applyTo spreads the array into separate arguments, as in (require 'a 'b ...). The
            // array order is the order of the require calls, utils first and logging last. A
            // namespace already listed in *loaded-libs* is skipped, and the value of require is
            // what invoke returns.
            return ((IFn) REQUIRE.getRawRoot()).applyTo(RT.seq(new Object[]{UTILS, ACE_CLIENT, INVENTORY_CLIENT, TOKEN_CLIENT, JOB, API,
                BOLT_PLAN_EXECUTOR, MASTER_FILE_METADATA, PROJECT_FILE_METADATA, PROJECT_PLAN, ENVIRONMENT_DEPLOY, ENVIRONMENT_PLAN,
                ENVIRONMENT_TASK, INTERNAL_PLAN_STORE, PROJECT_PLAN_STORE, PLAN_RUNTIME, BOLT_CLIENT, SCHEDULED_JOBS, CLASSIFIER_CLIENT, ACTIVITY_CLIENT, CD4PE_RBAC, DATABASE, PLAN_JOB, JDBC, LOGGING}));
        } finally {
            // Restores the bindings from before the push, whether require returned or threw.
            Var.popThreadBindings();
        }
    }
}
