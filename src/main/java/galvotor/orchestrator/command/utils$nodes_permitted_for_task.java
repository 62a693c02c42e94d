/*
 * Works out where user may run task. A blanket task permission short-circuits everything.
 * Otherwise one query lists each dumpling tied to the task together with its nodes, and each
 * dumpling's permission is checked once through the rbac service. Node names from the permitted
 * dumplings are then merged into a sorted vector without duplicates.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

/**
 * (nodes-permitted-for-task task config user token): {:all_nodes true} when user may run task everywhere
 * ("tasks:run:<task>"), else {:all_nodes false :permitted p :nodes_permitted [node..]}, from the dumplings
 * (task targets) that list the task and that user may use ("tasks:run_with_constraints:<dumpling id>").
 */
public final class utils$nodes_permitted_for_task extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Keyword RBAC_TK_SERVICE = RT.keyword(null, "rbac-tk-service");
    static final Keyword DATABASE = RT.keyword(null, "database");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword ALL_NODES = RT.keyword(null, "all_nodes");
    static final Keyword PERMITTED = RT.keyword(null, "permitted");
    static final Keyword NODES_PERMITTED = RT.keyword(null, "nodes_permitted");
    static final String TASK_RUN_PERMISSION = "tasks:run:";
    static final String DUMPLING_RUN_PERMISSION = "tasks:run_with_constraints:";
    /**
     * The LEFT JOIN yields one row with a null name for a dumpling that has no nodes. Such a
     * dumpling still counts toward :permitted, even though it adds no node.
     */
    static final String DUMPLING_NODES_SQL = "SELECT t.dumpling_id AS id, n.name FROM dumplings_tasks t"
            + " LEFT JOIN dumplings_nodes n ON n.dumpling_id = t.dumpling_id WHERE t.task = ?";

    public Object invoke(Object task, Object config, Object user, Object token) {
        Object rbac = RT.get(config, RBAC_TK_SERVICE);
        // Example: task package::install asks for tasks:run:package::install, and holding that
        // permission skips the database query entirely.
        if (utils$deploy_permission_check_BANG_.permitted(rbac, user, TASK_RUN_PERMISSION + task)) return RT.mapUniqueKeys(ALL_NODES, true);
        Map<Object, Boolean> permittedDumplings = new HashMap<>();
        TreeSet<String> nodes = new TreeSet<>();
        Object rows = ((IFn) QUERY.getRawRoot()).invoke(RT.get(config, DATABASE), RT.vector(DUMPLING_NODES_SQL, task));
        for (Object rs = RT.seq(rows); rs != null; rs = RT.next(rs)) {
            Object row = RT.first(rs);
            Object id = RT.get(row, ID);
            // Caches one rbac answer per dumpling id, because a dumpling repeats on one row for
            // each of its nodes.
            boolean permitted = permittedDumplings.computeIfAbsent(id,
                    k -> utils$deploy_permission_check_BANG_.permitted(rbac, user, DUMPLING_RUN_PERMISSION + k));
            // The TreeSet drops names shared by several dumplings and sorts the rest. For example,
            // dumplings 1 (web1, db1) and 2 (web1), both permitted, give [db1 web1].
            if (permitted && RT.get(row, NAME) != null) nodes.add((String) RT.get(row, NAME));
        }
        return RT.mapUniqueKeys(ALL_NODES, false, PERMITTED, permittedDumplings.containsValue(true),
                NODES_PERMITTED, PersistentVector.create(nodes));
    }
}
