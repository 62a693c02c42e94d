package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (finish-all-nodes-for-wait database job-id aggregate-result): job/finish-node of each node of the result set with
 * its :value: "finished" on "success", "skipped" on "skipped", else "failed". Returns aggregate-result.
 */
public final class plan_actions$finish_all_nodes_for_wait extends AFunction {
    static final Var FINISH_NODE = RT.var("galvotor.orchestrator.job", "finish-node");
    static final Keyword NODE = RT.keyword(null, "node");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword VALUE = RT.keyword(null, "value");

    public Object invoke(Object database, Object jobId, Object aggregateResult) {
        for (ISeq s = RT.seq(aggregateResult); s != null; s = s.next()) {
            Object status = RT.get(s.first(), STATUS);
            // Any other status, nil included, finishes the node as "failed".
            String state = "success".equals(status) ? "finished" : "skipped".equals(status) ? "skipped" : "failed";
            ((IFn) FINISH_NODE.getRawRoot()).invoke(database, jobId, RT.get(s.first(), NODE), state, RT.get(s.first(), VALUE));
        }
        // The input comes back unchanged, so callers can return it directly.
        return aggregateResult;
    }
}
