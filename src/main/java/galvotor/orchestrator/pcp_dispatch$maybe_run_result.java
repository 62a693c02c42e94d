/*
 * Runs the request through one broker's connection with manage-run-result and decides whether the
 * caller should stop or move on. Any outcome that is not a Throwable is returned as is. A failure
 * is rethrown, unless a retry is planned or the node has reconnected since lastUpdate. In those
 * two cases this broker's report of the target is forgotten and nil is returned, which run-agent's
 * loop reads as a signal to call initiate-run! again.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IAtom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * The run on one prospective broker: the run result, or nil when another broker should be tried
 * (will-retry?, or the node reconnected since last-update), dropping this broker's stale report of
 * the node; with none left, throws the failure.
 */
public final class pcp_dispatch$maybe_run_result extends AFunction {
    static final Var MANAGE_RUN_RESULT = RT.var("galvotor.orchestrator.pcp-dispatch", "manage-run-result");
    static final Var NODE_RECONNECTED = RT.var("galvotor.orchestrator.pcp-dispatch", "node-reconnected?");
    static final Var WS_TO_URI = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "ws->uri");
    static final Keyword TARGET = RT.keyword(null, "target");
    static final Keyword URIS = RT.keyword(null, "uris");

    public Object invoke(Object ws, final Object lastUpdate, Object inventory, Object registry, Object request,
                         Object willRetry, Object allowedPcpStatusTimeouts) {
        Object outcome = ((IFn) MANAGE_RUN_RESULT.getRawRoot()).invoke(ws, inventory, registry, request, allowedPcpStatusTimeouts);
        if (!(outcome instanceof Throwable)) return outcome;
        final Object target = RT.get(request, TARGET);
        // Rethrow only when no retry is planned and no broker has reported the target after
        // lastUpdate. sneakyThrow lets any Throwable escape without a throws clause.
        if (!RT.booleanCast(willRetry) && !RT.booleanCast(((IFn) NODE_RECONNECTED.getRawRoot()).invoke(inventory, target, lastUpdate))) {
            throw Util.sneakyThrow((Throwable) outcome);
        }
        final Object brokerUri = ((IFn) WS_TO_URI.getRawRoot()).invoke(ws);
        ((IAtom) inventory).swap(new AFunction() {
            public Object invoke(Object brokers) {
                Object entry = RT.get(brokers, brokerUri);
                Object uris = RT.get(entry, URIS);
                // Drop the entry only if it still holds lastUpdate, so a newer report from this
                // broker survives. For example, with lastUpdate 1000 and a stored 1500, brokers is
                // returned unchanged. The function has no side effects, so swap may rerun it.
                if (!Util.equiv(RT.get(uris, target), lastUpdate)) return brokers;
                return RT.assoc(brokers, brokerUri, RT.assoc(entry, URIS, RT.dissoc(uris, target)));
            }
        });
        // nil, never a result, so the caller goes around again.
        return null;
    }
}
