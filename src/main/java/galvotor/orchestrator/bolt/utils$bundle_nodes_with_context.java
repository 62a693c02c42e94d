/*
 * Pairs each node name with a connection target. Names the inventory client resolves get that
 * target's transport and the full target. All others default to the "pcp" transport with no
 * target. The output keeps input order and has one entry per input name, duplicates included.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (bundle-nodes-with-context {:keys [inventory-service-client]} nodes): each node's target, through the
 * inventory's connections (resolve-connections, then inventory-targets->bolt-executor-targets); pcp for the rest.
 */
public final class utils$bundle_nodes_with_context extends AFunction {
    static final Var RESOLVE_CONNECTIONS = RT.var("galvotor.orchestrator.inventory.client", "resolve-connections");
    static final Var EXECUTOR_TARGETS = RT.var("galvotor.orchestrator.inventory.client", "inventory-targets->bolt-executor-targets");
    static final Keyword INVENTORY_SERVICE_CLIENT = RT.keyword(null, "inventory-service-client");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword NODE = RT.keyword(null, "node");
    static final Keyword TRANSPORT = RT.keyword(null, "transport");
    static final Keyword TARGET = RT.keyword(null, "target");

    public Object invoke(Object config, Object nodes) {
        Object inventory = RT.get(config, INVENTORY_SERVICE_CLIENT);
        IPersistentMap byName = PersistentArrayMap.EMPTY;
        // Without an inventory client, or with no nodes, no lookup happens and every node falls
        // back to pcp.
        if (inventory != null && RT.seq(nodes) != null) {
            Object targets = ((IFn) RESOLVE_CONNECTIONS.getRawRoot()).invoke(inventory, nodes);
            // The conversion step runs only when resolution returned at least one target.
            if (RT.seq(targets) != null) targets = ((IFn) EXECUTOR_TARGETS.getRawRoot()).invoke(inventory, targets);
            // Targets are indexed by :name, and a later target with the same name replaces an
            // earlier one.
            for (ISeq s = RT.seq(targets); s != null; s = s.next()) byName = byName.assoc(RT.get(s.first(), NAME), s.first());
        }
        PersistentVector bundled = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(nodes); s != null; s = s.next()) {
            // The lookup uses the node value itself, so it must equal a target's :name exactly to
            // match.
            Object target = byName.valAt(s.first());
            // For example, nodes ["a" "b"] with only "a" resolved give [{:node "a" :transport <a's
            // transport> :target <a's target>} {:node "b" :transport "pcp"}].
            bundled = bundled.cons(target == null ? RT.map(NODE, s.first(), TRANSPORT, "pcp")
                : RT.map(NODE, s.first(), TRANSPORT, RT.get(target, TRANSPORT), TARGET, target));
        }
        return bundled;
    }
}
