/*
 * Builds a flat metadata map from the user, the finished job and its nodes. Identities, command
 * and state are copied from the job, and node counts are derived from the finished-nodes
 * collection.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (gather-job-analytics-metadata user finished-job duration finished-nodes): the metadata of the analytics
 * event for a finished task or puppet run: who, what command (task, noop), its state, duration and node counts.
 */
public final class job$gather_job_analytics_metadata extends AFunction {
    static final Var FREQUENCIES = RT.var("clojure.core", "frequencies");
    static final Var MAP = RT.var("clojure.core", "map");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword COMMAND = RT.keyword(null, "command");
    static final Keyword STATE = RT.keyword(null, "state");
    static final Keyword OPTIONS = RT.keyword(null, "options");
    static final Keyword TASK = RT.keyword(null, "task");
    static final Keyword NOOP = RT.keyword(null, "noop");

    public Object invoke(Object user, Object finishedJob, Object duration, Object finishedNodes) {
        // Counts nodes per :state. Example: states "finished", "finished", "failed" give
        // {"finished" 2, "failed" 1}; a node without :state is counted under nil.
        Object nodeStates = ((IFn) FREQUENCIES.getRawRoot()).invoke(((IFn) MAP.getRawRoot()).invoke(STATE, finishedNodes));
        IPersistentMap metadata = RT.map(RT.keyword(null, "user-id"), RT.get(user, ID), RT.keyword(null, "job-id"), RT.get(finishedJob, ID),
            COMMAND, RT.get(finishedJob, COMMAND), STATE, RT.get(finishedJob, STATE), RT.keyword(null, "duration"), duration,
            RT.keyword(null, "node-count"), RT.count(finishedNodes), RT.keyword(null, "node-states"), nodeStates);
        Object options = RT.get(finishedJob, OPTIONS);
        // Options are added only when not nil, so a job with no :task option carries no :task key.
        if (RT.get(options, TASK) != null) metadata = metadata.assoc(TASK, RT.get(options, TASK));
        // A false :noop is not nil and is still recorded; only a missing or nil value is left out.
        if (RT.get(options, NOOP) != null) metadata = metadata.assoc(NOOP, RT.get(options, NOOP));
        return metadata;
    }
}
