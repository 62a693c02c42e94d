/*
 * Sets up the command namespace. It binds Compiler.LOADER to this class's loader, refers
 * clojure.core, then requires the command namespaces followed by command.utils and validators in
 * one call. The finally block always pops the binding.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form of galvotor.orchestrator.command: refers clojure.core and requires the command namespaces,
 * command.utils and validators.
 */
public final class command$loading__6789__auto____43454 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");
    static final AFn CLOJURE_CORE = Symbol.intern(null, "clojure.core");
    /**
     * Each symbol names a namespace, but require gets them in the array's order in invoke, not in
     * field order, e.g. task loads after enforce-policy.
     */
    static final Object DEPLOY = Symbol.intern(null, "galvotor.orchestrator.command.deploy");
    static final Object STOP = Symbol.intern(null, "galvotor.orchestrator.command.stop");
    static final Object STOP_PLAN = Symbol.intern(null, "galvotor.orchestrator.command.stop-plan");
    static final Object PLAN_FINISH = Symbol.intern(null, "galvotor.orchestrator.command.plan-finish");
    static final Object ENVIRONMENT_PLAN_RUN = Symbol.intern(null, "galvotor.orchestrator.command.environment-plan-run");
    static final Object PROJECT_PLAN_RUN = Symbol.intern(null, "galvotor.orchestrator.command.project-plan-run");
    static final Object SCHEDULE_PLAN = Symbol.intern(null, "galvotor.orchestrator.command.schedule_plan");
    static final Object SCHEDULE_TASK = Symbol.intern(null, "galvotor.orchestrator.command.schedule_task");
    static final Object TEST_CONNECTION = Symbol.intern(null, "galvotor.orchestrator.command.test-connection");
    static final Object SYNC_PROJECT_INVENTORY = Symbol.intern(null, "galvotor.orchestrator.command.sync-project-inventory");
    static final Object GATHER_TARGET_FACTS = Symbol.intern(null, "galvotor.orchestrator.command.gather-target-facts");
    static final Object ENFORCE_POLICY = Symbol.intern(null, "galvotor.orchestrator.command.enforce-policy");
    static final Object TASK = Symbol.intern(null, "galvotor.orchestrator.command.task");
    static final Object SCHEDULE_DEPLOY = Symbol.intern(null, "galvotor.orchestrator.command.schedule_deploy");
    /**
     * command.utils and validators come last in the require call, after every command namespace
     * listed.
     */
    static final Object COMMAND_UTILS = Symbol.intern(null, "galvotor.orchestrator.command.utils");
    /**
     * validators provides the validate function that this namespace's validate calls.
     */
    static final Object VALIDATORS = Symbol.intern(null, "galvotor.validators");

    public Object invoke() {
        // With this loader bound, the namespaces loaded by require resolve classes through the
        // same loader as this class.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(CLOJURE_CORE);
            // A fresh array is built on each call; require loads each namespace not yet loaded in
            // order, and an exception from one stops those after it.
            return ((IFn) REQUIRE.getRawRoot()).applyTo(RT.seq(new Object[]{DEPLOY, STOP, STOP_PLAN, PLAN_FINISH, ENVIRONMENT_PLAN_RUN, PROJECT_PLAN_RUN,
                SCHEDULE_TASK, SCHEDULE_PLAN, SCHEDULE_DEPLOY, TEST_CONNECTION, SYNC_PROJECT_INVENTORY,
                GATHER_TARGET_FACTS, ENFORCE_POLICY, TASK, COMMAND_UTILS, VALIDATORS}));
        } finally {
            // This runs even when require throws, so the thread's binding stack goes back to its
            // earlier state.
            Var.popThreadBindings();
        }
    }
}
