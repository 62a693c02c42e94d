package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

import java.sql.Timestamp;

/**
 * (report-fact-sync-status db fact-sync-id install-task-results facts-task-results): finishes the fact sync now,
 * "finished" when every target's agent install and facts task succeeded, else "failed"; returns that state.
 */
public final class project_gather_target_facts$report_fact_sync_status extends AFunction {
    static final Var FINISH_FACT_SYNC = RT.var("galvotor.orchestrator.fact-sync", "finish-fact-sync");

    public Object invoke(Object db, Object factSyncId, Object installTaskResults, Object factsTaskResults) {
        // The counts must match: 3 installs with one failure lead to 2 facts results, so the sync
        // fails even if both facts succeed. 0 and 0 gives "finished".
        boolean succeeded = RT.count(installTaskResults) == RT.count(factsTaskResults) && allSucceeded(installTaskResults) && allSucceeded(factsTaskResults);
        String state = succeeded ? "finished" : "failed";
        ((IFn) FINISH_FACT_SYNC.getRawRoot()).invoke(db, factSyncId, state, new Timestamp(System.currentTimeMillis()));
        return state;
    }

    static boolean allSucceeded(Object results) {
        for (ISeq s = RT.seq(results); s != null; s = s.next()) {
            // Anything but the exact string "success" counts as a failure, including a missing
            // :status.
            if (!"success".equals(RT.get(s.first(), RT.keyword(null, "status")))) return false;
        }
        return true;
    }
}
