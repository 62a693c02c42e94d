/*
 * Works in rounds. Each round sends only the still-pending bundles to
 * await-node-connection-checks, appends successes to results straight away, and narrows pending to
 * the nodes not yet connected. A round's failures replace the previous round's, so only the last
 * round's failures are appended when the loop ends by deadline or by every node connecting. Nodes
 * are started in the job before the first check, and the whole result vector goes to
 * finish-all-nodes-for-wait after the loop.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentSet;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * (check-all-node-connections config job-id raw-nodes retry_interval end_time _options): starts the job's nodes, then
 * checks the connections of those not yet connected (await-node-connection-checks) every retry_interval seconds until
 * all are connected or end_time (ms since the epoch) has passed; finishes the nodes with finish-all-nodes-for-wait and
 * returns the results, the last failure of each node never connected. When the stopper says stop?, the nodes not
 * connected yet come back "skipped".
 */
public final class plan_actions$check_all_node_connections extends AFunction {
    static final Var BUNDLE = RT.var("galvotor.orchestrator.bolt.utils", "bundle-nodes-with-context");
    static final Var START_NODE = RT.var("galvotor.orchestrator.job", "start-node");
    static final Var AWAIT_NODE_CONNECTION_CHECKS = RT.var("galvotor.orchestrator.bolt.plan-actions", "await-node-connection-checks");
    static final Var FINISH_ALL_NODES_FOR_WAIT = RT.var("galvotor.orchestrator.bolt.plan-actions", "finish-all-nodes-for-wait");
    static final Keyword DATABASE = RT.keyword(null, "database");
    static final Keyword STOPPER = RT.keyword(null, "stopper");
    static final Keyword STOP_P = RT.keyword(null, "stop?");
    static final Keyword NODE = RT.keyword(null, "node");
    static final Keyword TRANSPORT = RT.keyword(null, "transport");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword VALUE = RT.keyword(null, "value");

    public Object invoke(Object config, Object jobId, Object rawNodes, Object retryInterval, Object endTime, Object options) {
        Object db = RT.get(config, DATABASE);
        IFn stopP = (IFn) RT.get(RT.get(config, STOPPER), STOP_P);
        // pending starts as every bundled node. From the first round on it becomes a vector of the
        // bundles still waiting.
        Object pending = ((IFn) BUNDLE.getRawRoot()).invoke(config, rawNodes);
        for (ISeq s = RT.seq(pending); s != null; s = s.next()) {
            ((IFn) START_NODE.getRawRoot()).invoke(db, jobId, RT.get(s.first(), NODE), PersistentArrayMap.EMPTY, RT.get(s.first(), TRANSPORT));
        }
        PersistentVector results = PersistentVector.EMPTY;
        while (true) {
            // The stop flag is checked at the top of every round, including the first. A stop
            // before any check marks every node skipped, and successes already recorded stay.
            if (RT.booleanCast(stopP.invoke(jobId))) {
                for (ISeq s = RT.seq(pending); s != null; s = s.next()) {
                    results = results.cons(RT.map(NODE, RT.get(s.first(), NODE), STATUS, "skipped", VALUE, PersistentArrayMap.EMPTY));
                }
                break;
            }
            // Both collections are fresh each round, so a failure from an earlier round never
            // reaches results once a later round has run.
            IPersistentSet connected = PersistentHashSet.EMPTY;
            PersistentVector failures = PersistentVector.EMPTY;
            for (ISeq s = RT.seq(((IFn) AWAIT_NODE_CONNECTION_CHECKS.getRawRoot()).invoke(config, jobId, pending)); s != null; s = s.next()) {
                if ("success".equals(RT.get(s.first(), STATUS))) {
                    results = results.cons(s.first());
                    // This set of node names filters pending below. Nodes found here are never
                    // checked again.
                    connected = (IPersistentSet) connected.cons(RT.get(s.first(), NODE));
                } else {
                    failures = failures.cons(s.first());
                }
            }
            PersistentVector waiting = PersistentVector.EMPTY;
            for (ISeq s = RT.seq(pending); s != null; s = s.next()) {
                if (!connected.contains(RT.get(s.first(), NODE))) waiting = waiting.cons(s.first());
            }
            // Rebuilding by walking pending keeps the waiting nodes in their original order.
            pending = waiting;
            // endTime is epoch milliseconds. For example, an endTime 10,000 ms away leaves left =
            // 10000.
            long left = ((Number) endTime).longValue() - System.currentTimeMillis();
            // This test comes after the checks, so at least one round runs even when endTime has
            // already passed.
            if (waiting.count() == 0 || left <= 0) {
                // A node that failed in both round one and round two contributes only its
                // round-two failure.
                for (ISeq s = RT.seq(failures); s != null; s = s.next()) results = results.cons(s.first());
                break;
            }
            try {
                // retryInterval is in seconds and may be fractional: 1.5 becomes 1500 ms. With
                // left = 10000 and retryInterval 15, the sleep is 10000 ms, so it never runs past
                // endTime.
                Thread.sleep(Math.min(left, (long) (((Number) retryInterval).doubleValue() * 1000)));
            } catch (InterruptedException e) {
                // Restores the interrupt flag before rethrowing. The nodes already started are
                // then not finished by this call.
                Thread.currentThread().interrupt();
                throw Util.sneakyThrow(e);
            }
        }
        // Each result's :status picks that node's final state in finish-all-nodes-for-wait.
        return ((IFn) FINISH_ALL_NODES_FOR_WAIT.getRawRoot()).invoke(db, jobId, results);
    }
}
