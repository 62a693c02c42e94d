/*
 * Implements ExecutorImpl by forwarding each call to a function Var in the executor-impl
 * namespace, with config put in front of the caller's arguments. Each Var root is read on every
 * call, so a redefined function takes effect without a new instance, but the namespace must be
 * loaded before any method runs. config is the only state and is shared by every call one plan
 * makes. Each method returns what its function returns; newPlanEvent's function returns nil.
 */
package galvotor.orchestrator.bolt.executor_impl;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import galvotor.orchestrator.ExecutorImpl;

/**
 * The ExecutorImpl that a running plan calls back into, over config (the service config with the plan's :plan-id :user
 * :environment :project_id :ref :ruby-runtime): each method is the executor-impl fn of that name.
 */
public final class BoltExecutorImpl implements ExecutorImpl {
    static final String NS = "galvotor.orchestrator.bolt.executor-impl";
    static final Var RUN_TASK = RT.var(NS, "run-task");
    static final Var RUN_COMMAND = RT.var(NS, "run-command");
    static final Var RUN_SCRIPT = RT.var(NS, "run-script");
    static final Var UPLOAD_FILE = RT.var(NS, "upload-file");
    static final Var WAIT_UNTIL_AVAILABLE = RT.var(NS, "wait-until-available");
    static final Var NEW_PLAN_EVENT = RT.var(NS, "new-plan-event");
    static final Var APPLY_PUPPET_CODE = RT.var(NS, "apply-puppet-code");
    static final Var APPLY_PREP = RT.var(NS, "apply-prep");

    /**
     * The config map supplies :user, :ruby-runtime, :environment, :project_id, :ref, :database and
     * :plan-id to the functions.
     */
    public final Object config;

    /**
     * The config is stored without a copy or a check.
     */
    public BoltExecutorImpl(Object config) {
        this.config = config;
    }

    /**
     * The argument order follows the interface, for example runTask(t, task, p, o) calls (run-task
     * config t task p o).
     */
    public Object runTask(Object targets, Object task, Object parameters, Object options) {
        return ((IFn) RUN_TASK.getRawRoot()).invoke(config, targets, task, parameters, options);
    }

    public Object runCommand(Object targets, Object command, Object options) {
        return ((IFn) RUN_COMMAND.getRawRoot()).invoke(config, targets, command, options);
    }

    public Object runScript(Object targets, Object script, Object arguments, Object options) {
        return ((IFn) RUN_SCRIPT.getRawRoot()).invoke(config, targets, script, arguments, options);
    }

    public Object uploadFile(Object targets, Object source, Object destination, Object options) {
        return ((IFn) UPLOAD_FILE.getRawRoot()).invoke(config, targets, source, destination, options);
    }

    public Object waitUntilAvailable(Object targets, Object options) {
        return ((IFn) WAIT_UNTIL_AVAILABLE.getRawRoot()).invoke(config, targets, options);
    }

    /**
     * new-plan-event stores the event under config's :database and :plan-id.
     */
    public Object newPlanEvent(Object eventName, Object eventValue) {
        return ((IFn) NEW_PLAN_EVENT.getRawRoot()).invoke(config, eventName, eventValue);
    }

    /**
     * The compile context is passed as given; apply-puppet-code clojurizes it.
     */
    public Object applyPuppetCode(Object targets, Object compileContext, Object options) {
        return ((IFn) APPLY_PUPPET_CODE.getRawRoot()).invoke(config, targets, compileContext, options);
    }

    /**
     * Takes only targets, so apply-prep's run options carry just config's plan code.
     */
    public Object applyPrep(Object targets) {
        return ((IFn) APPLY_PREP.getRawRoot()).invoke(config, targets);
    }
}
