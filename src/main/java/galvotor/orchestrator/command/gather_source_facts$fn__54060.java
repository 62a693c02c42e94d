package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * The gather_source_facts command's :execute [config user body request]: starts gathering the facts of the inventory
 * source source_id, the project of that project_id at its default version, as user (execute-async); unknown-project
 * when the project has none. Answers 202 with the fact sync's link.
 */
public final class gather_source_facts$fn__54060 extends AFunction {
    static final Var GET_DEFAULT_VERSION = RT.var("galvotor.orchestrator.projects", "get-default-version");
    static final Var EXECUTE_ASYNC = RT.var("galvotor.orchestrator.project-gather-target-facts", "execute-async");
    static final Var UNKNOWN_PROJECT = RT.var("galvotor.orchestrator.errors", "unknown-project");
    static final Keyword SOURCE_ID = RT.keyword(null, "source_id");
    static final Keyword DATABASE = RT.keyword(null, "database");

    public Object invoke(Object config, Object user, Object body, Object request) {
        // source_id is used as the project id for the default-version lookup and for the
        // gathering.
        Object projectId = RT.get(body, SOURCE_ID);
        Object ref = ((IFn) GET_DEFAULT_VERSION.getRawRoot()).invoke(RT.get(config, DATABASE), projectId);
        // A nil default version throws unknown-project with the id before any gathering starts.
        if (ref == null) throw (RuntimeException) ((IFn) UNKNOWN_PROJECT.getRawRoot()).invoke(projectId);
        // The ref is the project's default version, not one taken from the body.
        Object project = RT.map(RT.keyword(null, "project_id"), projectId, RT.keyword(null, "ref"), ref);
        Object factSyncId = ((IFn) EXECUTE_ASYNC.getRawRoot()).invoke(config, project, user);
        // Answers 202 with {:fact_sync link}, built from the id that execute-async returned, under
        // "fact_syncs".
        return RT.map(RT.keyword(null, "status"), 202L, RT.keyword(null, "body"),
            RT.map(RT.keyword(null, "fact_sync"), galvotor.orchestrator.deploy$create_and_run_deploy_job.link(request, "fact_syncs", factSyncId)));
    }
}
