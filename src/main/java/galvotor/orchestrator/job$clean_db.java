package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (clean-db db-conn _job-prune-threshold): startup cleanup of what a service failure left running: nodes first, then jobs. */
public final class job$clean_db extends AFunction {
    static final Var CLEAN_NODES = RT.var("galvotor.orchestrator.job", "clean-nodes");
    static final Var CLEAN_JOBS = RT.var("galvotor.orchestrator.job", "clean-jobs");

    /**
     * Nodes are cleaned first. clean-nodes finds them through jobs that are still unfinished, and
     * clean-jobs then moves those jobs to failed.
     */
    public Object invoke(Object dbConn, Object jobPruneThreshold) {
        ((IFn) CLEAN_NODES.getRawRoot()).invoke(dbConn);
        ((IFn) CLEAN_JOBS.getRawRoot()).invoke(dbConn);
        return null;
    }
}
