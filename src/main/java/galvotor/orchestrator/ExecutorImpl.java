package galvotor.orchestrator;

/**
 * What a running plan calls back into (bolt.executor-impl): each action on targets (a list of target names),
 * with parameters and options as Ruby hashes (maps with string keys); each answers the result set, a list of
 * {"node" "status" "value"} hashes.
 */
public interface ExecutorImpl {
    Object runTask(Object targets, Object task, Object parameters, Object options);

    Object runCommand(Object targets, Object command, Object options);

    Object runScript(Object targets, Object script, Object arguments, Object options);

    Object uploadFile(Object targets, Object source, Object destination, Object options);

    Object waitUntilAvailable(Object targets, Object options);

    /**
     * Takes no targets; the event name and value come straight from the plan.
     */
    Object newPlanEvent(Object eventName, Object eventValue);

    Object applyPuppetCode(Object targets, Object compileContext, Object options);

    /**
     * The only target action with no options argument.
     */
    Object applyPrep(Object targets);
}
