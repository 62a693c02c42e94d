package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (task-permission-check! config user task): nil when user may run task on all nodes, else the set of nodes
 * it may run on; throws not-permitted when user may not run it, or may but on no node.
 */
public final class utils$task_permission_check_BANG_ extends AFunction {
    static final Var NODES_PERMITTED_FOR_TASK = RT.var("galvotor.orchestrator.command.utils", "nodes-permitted-for-task");
    static final Keyword ALL_NODES = RT.keyword(null, "all_nodes");
    static final Keyword PERMITTED = RT.keyword(null, "permitted");
    static final Keyword NODES_PERMITTED = RT.keyword(null, "nodes_permitted");
    static final Keyword LOGIN = RT.keyword(null, "login");
    static final Keyword USER = RT.keyword(null, "user");
    static final Keyword TASK = RT.keyword(null, "task");

    public Object invoke(Object config, Object user, Object task) {
        Object result = ((IFn) NODES_PERMITTED_FOR_TASK.getRawRoot()).invoke(task, config, user, null);
        // nil, not a set, signals all nodes. Callers must test for nil before using the result as
        // a set.
        if (RT.booleanCast(RT.get(result, ALL_NODES))) return null;
        Object nodes = RT.get(result, NODES_PERMITTED);
        Object login = RT.get(user, LOGIN);
        // This comes first: with no permitted dumpling, the "does not have permission" error wins
        // over the empty-nodes one.
        if (!RT.booleanCast(RT.get(result, PERMITTED))) {
            throw utils$deploy_permission_check_BANG_.notPermitted("User " + login + " does not have permission to run task " + task,
                    RT.mapUniqueKeys(USER, login, TASK, task));
        }
        // Permitted dumplings that list no nodes end here with the "on no node" error.
        if (RT.seq(nodes) == null) {
            throw utils$deploy_permission_check_BANG_.notPermitted("User " + login + " may run task " + task + " on no node",
                    RT.mapUniqueKeys(USER, login, TASK, task));
        }
        // A set, so membership tests are cheap; names are already distinct.
        return PersistentHashSet.create(RT.seq(nodes));
    }
}
