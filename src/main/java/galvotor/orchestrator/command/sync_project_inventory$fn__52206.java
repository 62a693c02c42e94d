/*
 * Handles the sync-project-inventory request: it runs deploy-permission-check! against the
 * config's rbac-tk-service and validates the body's puppet_connect_data. It then resolves the
 * project's ref, falling back to the project's default version from the database. Finally it
 * passes project, connection data and the config's bolt, inventory-service and project-task-store
 * clients to project-inventory-sync's execute, and wraps its answer as a 200 response.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * The sync_project_inventory command's :execute [config user body request]: as a user with the deploy permission,
 * validate-puppet-connect-data, then project-inventory-sync/execute for the body's project (at its ref, else its
 * default version: unknown-project without one). Answers 200 with what execute answers.
 */
public final class sync_project_inventory$fn__52206 extends AFunction {
    static final Var DEPLOY_PERMISSION_CHECK = RT.var("galvotor.orchestrator.command.utils", "deploy-permission-check!");
    static final Var VALIDATE_PUPPET_CONNECT_DATA = RT.var("galvotor.orchestrator.command.sync-project-inventory", "validate-puppet-connect-data");
    static final Var GET_DEFAULT_VERSION = RT.var("galvotor.orchestrator.projects", "get-default-version");
    static final Var UNKNOWN_PROJECT = RT.var("galvotor.orchestrator.errors", "unknown-project");
    static final Var EXECUTE = RT.var("galvotor.orchestrator.project-inventory-sync", "execute");
    static final Keyword PROJECT_ID = RT.keyword(null, "project_id");
    static final Keyword REF = RT.keyword(null, "ref");

    public Object invoke(Object config, Object user, Object body, Object request) {
        ((IFn) DEPLOY_PERMISSION_CHECK.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "rbac-tk-service")), user);
        // Validation happens before the project is read or the database queried, so malformed
        // connection data fails first, with the ex-info thrown by validate-puppet-connect-data.
        Object puppetConnectData = ((IFn) VALIDATE_PUPPET_CONNECT_DATA.getRawRoot()).invoke(RT.get(body, RT.keyword(null, "puppet_connect_data")));
        Object projectId = RT.get(RT.get(body, RT.keyword(null, "project")), PROJECT_ID);
        Object ref = RT.get(RT.get(body, RT.keyword(null, "project")), REF);
        // The default version is looked up only when the body gives no ref, keyed by the project
        // id from the body.
        if (ref == null) ref = ((IFn) GET_DEFAULT_VERSION.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "database")), projectId);
        // Whatever unknown-project returns is thrown, so it must be a RuntimeException for the
        // cast to succeed.
        if (ref == null) throw (RuntimeException) ((IFn) UNKNOWN_PROJECT.getRawRoot()).invoke(projectId);
        // execute gets a new map holding only project_id and the resolved ref, not the body's
        // whole project map.
        Object result = ((IFn) EXECUTE.getRawRoot()).invoke(RT.map(PROJECT_ID, projectId, REF, ref), puppetConnectData, RT.get(config, RT.keyword(null, "bolt-client")),
            RT.get(config, RT.keyword(null, "inventory-service-client")), RT.get(config, RT.keyword(null, "project-task-store")));
        // The status is a Long 200, and the body is execute's result as returned.
        return RT.map(RT.keyword(null, "status"), 200L, RT.keyword(null, "body"), result);
    }
}
