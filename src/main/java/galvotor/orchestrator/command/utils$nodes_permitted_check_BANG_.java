/*
 * Narrows the requested nodes to those the user may use. A nil allow-list passes them through
 * untouched. Otherwise the allow-list becomes a hash set and each node is kept, in request order,
 * if the set holds it. Not-permitted is thrown when no node is left, which includes an empty nodes
 * or an empty allow-list.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

/**
 * (nodes-permitted-check! user task nodes permitted-nodes): nodes when permitted-nodes is nil (a blanket
 * permission), else the nodes also in permitted-nodes, in order; throws not-permitted when none is.
 */
public final class utils$nodes_permitted_check_BANG_ extends AFunction {
    static final Keyword LOGIN = RT.keyword(null, "login");
    static final Keyword USER = RT.keyword(null, "user");
    static final Keyword TASK = RT.keyword(null, "task");
    static final Keyword NODES = RT.keyword(null, "nodes");

    public Object invoke(Object user, Object task, Object nodes, Object permittedNodes) {
        // Returns nodes itself, not a vector copy, so the caller gets back whatever collection it
        // passed in.
        if (permittedNodes == null) return nodes;
        PersistentHashSet permitted = PersistentHashSet.create(RT.seq(permittedNodes));
        ITransientCollection allowed = PersistentVector.EMPTY.asTransient();
        for (Object ns = RT.seq(nodes); ns != null; ns = RT.next(ns)) {
            // Example: nodes [a b c] with permitted [c a] gives [a c]. A node listed twice in
            // nodes is kept twice.
            if (permitted.contains(RT.first(ns))) allowed.conj(RT.first(ns));
        }
        IPersistentVector result = (IPersistentVector) allowed.persistent();
        if (result.count() > 0) return result;
        Object login = RT.get(user, LOGIN);
        throw utils$deploy_permission_check_BANG_.notPermitted("User " + login + " may not run task " + task + " on any of the nodes " + nodes,
                RT.mapUniqueKeys(USER, login, TASK, task, NODES, nodes));
    }
}
