package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * The gather_target_facts command's :execute [config user body request]: starts gathering the facts of the targets of
 * the body's project ({:project_id :ref}) as user (execute-async). Answers 202 with the fact sync's link.
 */
public final class gather_target_facts$fn__52309 extends AFunction {
    static final Var EXECUTE_ASYNC = RT.var("galvotor.orchestrator.project-gather-target-facts", "execute-async");
    static final Keyword PROJECT = RT.keyword(null, "project");
    static final Keyword PROJECT_ID = RT.keyword(null, "project_id");
    static final Keyword REF = RT.keyword(null, "ref");

    public Object invoke(Object config, Object user, Object body, Object request) {
        Object project = RT.get(body, PROJECT);
        // Only :project_id and :ref are passed on, and other project keys are dropped. A missing
        // project passes nils rather than failing here.
        Object factSyncId = ((IFn) EXECUTE_ASYNC.getRawRoot()).invoke(config, RT.map(PROJECT_ID, RT.get(project, PROJECT_ID), REF, RT.get(project, REF)), user);
        // Answers 202 with {:fact_sync link}, built from the id that execute-async returned.
        return RT.map(RT.keyword(null, "status"), 202L, RT.keyword(null, "body"),
            RT.map(RT.keyword(null, "fact_sync"), galvotor.orchestrator.deploy$create_and_run_deploy_job.link(request, "fact_syncs", factSyncId)));
    }
}
