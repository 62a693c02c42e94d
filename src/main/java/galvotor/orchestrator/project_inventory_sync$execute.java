package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (execute project puppet-connect-data bolt-client inventory-service-client project-task-store): the project's
 * inventory targets, evaluated by the task-runner server with puppet-connect-data (unknown-project-ref when it knows
 * no such project), checked by check-puppet-library-tasks, replace every connection of the inventory service.
 * Answers {:targets [name ..]}.
 */
public final class project_inventory_sync$execute extends AFunction {
    static final Var PROJECT_INVENTORY_TARGETS = RT.var("galvotor.orchestrator.bolt.client", "project-inventory-targets");
    static final Var OVERWRITE_TARGETS = RT.var("galvotor.orchestrator.inventory.client", "overwrite-targets");
    static final Var CHECK_PUPPET_LIBRARY_TASKS = RT.var("galvotor.orchestrator.project-inventory-sync", "check-puppet-library-tasks");
    static final Var UNKNOWN_PROJECT_REF = RT.var("galvotor.orchestrator.errors", "unknown-project-ref");
    static final Var MAPV = RT.var("clojure.core", "mapv");
    static final Keyword NAME = RT.keyword(null, "name");

    public Object invoke(Object project, Object puppetConnectData, Object boltClient, Object inventoryServiceClient, Object projectTaskStore) {
        // This is the same "<project_id>_<ref>" key that task lookups use.
        String versionedProject = RT.get(project, RT.keyword(null, "project_id")) + "_" + RT.get(project, RT.keyword(null, "ref"));
        Object targets = ((IFn) PROJECT_INVENTORY_TARGETS.getRawRoot()).invoke(boltClient, puppetConnectData, versionedProject);
        // A nil answer from project-inventory-targets is treated as the server knowing no such
        // project at that ref.
        if (targets == null) throw (RuntimeException) ((IFn) UNKNOWN_PROJECT_REF.getRawRoot()).invoke(project);
        ((IFn) CHECK_PUPPET_LIBRARY_TASKS.getRawRoot()).invoke(project, projectTaskStore, targets);
        ((IFn) OVERWRITE_TARGETS.getRawRoot()).invoke(inventoryServiceClient, targets);
        // The answer lists each target's :name in the order the server returned them.
        return RT.map(RT.keyword(null, "targets"), ((IFn) MAPV.getRawRoot()).invoke(NAME, targets));
    }
}
