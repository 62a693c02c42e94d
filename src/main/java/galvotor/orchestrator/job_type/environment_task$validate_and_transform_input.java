package galvotor.orchestrator.job_type;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import galvotor.orchestrator.command.task$fn__50784;

/**
 * (validate-and-transform-input task-store task-input source owner config [description userdata]): the stored task
 * input with the defaults of its schema, after the checks the task command makes: the raw input schema, owner's
 * permission to run the task, the task in task-store and its parameters.
 */
public final class environment_task$validate_and_transform_input extends AFunction {
    static final Var VALIDATE = RT.var("galvotor.validators", "validate");
    static final Var APPLY_DEFAULTS = RT.var("galvotor.orchestrator.command", "apply-defaults");
    static final Var RAW_JOB_INPUT_SCHEMA = RT.var("galvotor.orchestrator.job-type.environment-task", "environment-task-raw-job-input-schema");
    static final Var TO_TASK_OPTIONS = RT.var("galvotor.orchestrator.job-type.environment-task", "scheduled-task->task-options");

    /**
     * The five-argument form has no description or userdata; both pass as nil.
     */
    public Object invoke(Object taskStore, Object taskInput, Object source, Object owner, Object config) {
        return invoke(taskStore, taskInput, source, owner, config, null, null);
    }

    public Object invoke(Object taskStore, Object taskInput, Object source, Object owner, Object config, Object description, Object userdata) {
        ((IFn) VALIDATE.getRawRoot()).invoke(taskInput, RAW_JOB_INPUT_SCHEMA.getRawRoot());
        Object input = ((IFn) APPLY_DEFAULTS.getRawRoot()).invoke(RT.map(RT.keyword(null, "params"), RAW_JOB_INPUT_SCHEMA.getRawRoot()), taskInput);
        // The options are built from the defaulted input, so the task check sees the same
        // parameters the caller gets back.
        Object options = ((IFn) TO_TASK_OPTIONS.getRawRoot()).invoke(input, userdata, description, source);
        // checkTask's return value is discarded; only what it does or throws matters. The task
        // store goes into config under :task-store.
        task$fn__50784.checkTask(RT.assoc(config, RT.keyword(null, "task-store"), taskStore), owner, options);
        return input;
    }
}
