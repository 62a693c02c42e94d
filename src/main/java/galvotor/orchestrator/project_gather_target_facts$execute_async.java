package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.sql.Timestamp;
import java.util.concurrent.ExecutorService;

/**
 * (execute-async config project user): creates a running fact sync of project ({:project_id :ref}) owned by user and
 * runs execute for it on the job-thread-pool; returns the fact sync's id at once.
 */
public final class project_gather_target_facts$execute_async extends AFunction {
    static final Var CREATE_FACT_SYNC = RT.var("galvotor.orchestrator.fact-sync", "create-fact-sync");
    static final Var EXECUTE = RT.var("galvotor.orchestrator.project-gather-target-facts", "execute");
    static final Keyword JOB_THREAD_POOL = RT.keyword(null, "job-thread-pool");
    static final Keyword DATABASE = RT.keyword(null, "database");

    public Object invoke(final Object config, final Object project, final Object user) {
        // The sync is created before the job is submitted, so its id exists to return. execute
        // finishes it later.
        final Object factSyncId = ((IFn) CREATE_FACT_SYNC.getRawRoot()).invoke(RT.get(config, DATABASE), user, "running",
            RT.get(project, RT.keyword(null, "project_id")), RT.get(project, RT.keyword(null, "ref")), new Timestamp(System.currentTimeMillis()));
        ((ExecutorService) RT.get(config, JOB_THREAD_POOL)).submit(() -> ((IFn) EXECUTE.getRawRoot()).invoke(config, project, user, factSyncId));
        // This returns as soon as the job is queued, before execute has run.
        return factSyncId;
    }
}
