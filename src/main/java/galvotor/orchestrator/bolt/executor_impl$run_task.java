/*
 * Runs a task inside answer. filter-parameters keeps the parameters whose keys do not start with
 * "_", and the remaining metaparameters are merged into the clojurized options. Config's plan
 * code, :targets, :task and :params are then added, and plan-actions/run-task is called with a
 * {:nodes nodes} map first. A thrown exception gives failure results named "run_task".
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (run-task config targets task parameters options): plan-actions/run-task of task on targets as the plan's user, the
 * parameters' metaparameters (filter-parameters drops them) joining the options; answers the result set rubified.
 */
public final class executor_impl$run_task extends AFunction {
    static final Var RUN_TASK = RT.var("galvotor.orchestrator.bolt.plan-actions", "run-task");
    /**
     * Filtering goes through the Var, so a redefinition of filter-parameters changes which keys
     * count as metaparameters.
     */
    static final Var FILTER_PARAMETERS = RT.var("galvotor.orchestrator.bolt.executor-impl", "filter-parameters");
    static final Keyword USER = RT.keyword(null, "user");
    static final Keyword NODES = RT.keyword(null, "nodes");
    static final Keyword TARGETS = RT.keyword(null, "targets");
    static final Keyword TASK = RT.keyword(null, "task");
    static final Keyword PARAMS = RT.keyword(null, "params");

    public Object invoke(final Object config, Object targets, final Object task, final Object parameters, final Object options) {
        return executor_impl$exception__GT_result.answer(config, targets, "run_task", new AFunction() {
            public Object invoke(Object nodes) {
                // Clojurizing the parameters inside the action lets answer report a conversion
                // error as a failure for every target.
                Object params = executor_impl$exception__GT_result.clojurize(parameters);
                Object filtered = ((IFn) FILTER_PARAMETERS.getRawRoot()).invoke(params);
                // If options clojurize to nil, RT.assoc below starts a new map, so the loop still
                // works.
                Object runOptions = executor_impl$exception__GT_result.clojurize(options);
                for (ISeq s = RT.seq(params); s != null; s = s.next()) {
                    IMapEntry entry = (IMapEntry) s.first();
                    // A key is copied only when filtered lacks it, meaning it is a metaparameter;
                    // for example {:x 1, :_noop true} keeps {:x 1} as params and adds :_noop true
                    // to the options, overwriting any :_noop already there.
                    if (!((IPersistentMap) filtered).containsKey(entry.key())) runOptions = RT.assoc(runOptions, entry.key(), entry.val());
                }
                // Plan code, :targets, :task and :params are assoc'd after the metaparameters, so
                // these keys always win over the options.
                runOptions = RT.assoc(RT.assoc(RT.assoc(executor_impl$exception__GT_result.runOptions(config, runOptions), TARGETS, nodes),
                    TASK, executor_impl$exception__GT_result.clojurize(task)), PARAMS, filtered);
                // The argument order here differs from the other actions: the {:nodes nodes} map
                // comes first, then config, user and options.
                return ((IFn) RUN_TASK.getRawRoot()).invoke(RT.map(NODES, nodes), config, RT.get(config, USER), runOptions);
            }
        });
    }
}
