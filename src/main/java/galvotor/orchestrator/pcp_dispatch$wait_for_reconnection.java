/*
 * Polls updated-brokers? for a node until it yields a broker list or the retries run out. It
 * sleeps node-reconnection-graceperiod ms between tries and returns the list, or nil if none came.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/** Polls updated-brokers? up to node-reconnection-retries times, node-reconnection-graceperiod ms apart: the new broker list, or nil. */
public final class pcp_dispatch$wait_for_reconnection extends AFunction {
    static final Var UPDATED_BROKERS = RT.var("galvotor.orchestrator.pcp-dispatch", "updated-brokers?");
    static final Var NODE_RECONNECTION_RETRIES = RT.var("galvotor.orchestrator.pcp-dispatch", "node-reconnection-retries");
    static final Var NODE_RECONNECTION_GRACEPERIOD = RT.var("galvotor.orchestrator.pcp-dispatch", "node-reconnection-graceperiod");

    public Object invoke(Object inventory, Object nodeUri, Object timestamp) {
        // The retry count is read once per call, while the grace period is reread before each
        // sleep.
        long retries = RT.longCast(NODE_RECONNECTION_RETRIES.getRawRoot());
        try {
            for (long attempt = 0; ; attempt++) {
                Object brokers = ((IFn) UPDATED_BROKERS.getRawRoot()).invoke(inventory, nodeUri, timestamp);
                // The loop makes retries + 1 calls with retries sleeps between them. With retries
                // 3 it makes calls at attempts 0 through 3, which is 4 calls and 3 sleeps. A retry
                // count of 0 or below gives a single call and no sleep.
                if (brokers != null || attempt >= retries) return brokers;
                Thread.sleep(RT.longCast(NODE_RECONNECTION_GRACEPERIOD.getRawRoot()));
            }
        } catch (InterruptedException e) {
            // Thread.sleep clears the thread's interrupted status when it throws, and the
            // InterruptedException is rethrown unchecked.
            throw Util.sneakyThrow(e);
        }
    }
}
