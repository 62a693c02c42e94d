package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * (await-execute-on-nodes {:keys [database] :as config} task-execute-pool job-id targets dispatch-fn run-options
 * & {:keys [sensitive? plan-action result-callback]}): runs the job (job.execution/run-job, honouring run-options'
 * :concurrency and the stopper) with execute-on-node of each target on task-execute-pool; returns the node results
 * (for a plan-action; nil entries otherwise).
 */
public final class utils$await_execute_on_nodes extends RestFn {
    static final Var RUN_JOB = RT.var("galvotor.orchestrator.job.execution", "run-job");
    static final Var EXECUTE_ON_NODE = RT.var("galvotor.orchestrator.bolt.utils", "execute-on-node");
    static final Keyword DATABASE = RT.keyword(null, "database");
    static final Keyword STOPPER = RT.keyword(null, "stopper");
    static final Keyword SENSITIVE_P = RT.keyword(null, "sensitive?");
    static final Keyword PLAN_ACTION = RT.keyword(null, "plan-action");
    static final Keyword RESULT_CALLBACK = RT.keyword(null, "result-callback");

    public int getRequiredArity() {
        // Six positional arguments are required; anything after them arrives in more as
        // keyword/value pairs.
        return 6;
    }

    protected Object doInvoke(final Object config, Object taskExecutePool, final Object jobId, Object targets, final Object dispatchFn,
                              Object runOptions, Object more) {
        // Trailing pairs become the options map; with none, the map is empty and every option
        // below is nil.
        final Object options = RT.map(more == null ? new Object[0] : RT.seqToArray((ISeq) more));
        AFunction onNode = new AFunction() {
            public Object invoke(Object target) {
                // The final argument is always nil here.
                return ((IFn) EXECUTE_ON_NODE.getRawRoot()).invoke(config, jobId, target, dispatchFn, RT.get(options, SENSITIVE_P),
                    RT.get(options, PLAN_ACTION), RT.get(options, RESULT_CALLBACK), null);
            }
        };
        // The config's stopper is passed to run-job together with run-options.
        return ((IFn) RUN_JOB.getRawRoot()).invoke(RT.get(config, DATABASE), taskExecutePool, RT.get(config, STOPPER), onNode, runOptions, jobId, targets);
    }
}
