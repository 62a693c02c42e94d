/*
 * Keeps only the target's brokers whose connections are still open, in the order node-brokers
 * gives. It sends through each in turn and returns the first broker that accepts the request. Two
 * delivery-failure kinds move on to the next broker; any other ExceptionInfo escapes at once. When
 * every candidate has failed, it waits for a reconnection and loops over the newly open set. If no
 * reconnection comes, it throws.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.IPersistentSet;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Sends the run request through the node's most recently updated broker among the open connections
 * in brokers; on a delivery error tries the others, then polls for a reconnection. A timeout is
 * thrown to the caller. Returns the broker map that took the request, with :will-retry?.
 */
public final class pcp_dispatch$initiate_run_BANG_ extends AFunction {
    static final Var SET = RT.var("clojure.core", "set");
    static final Var VALS = RT.var("clojure.core", "vals");
    static final Var NODE_BROKERS = RT.var("galvotor.orchestrator.pcp-dispatch", "node-brokers");
    static final Var SEND_NONBLOCKING_REQUEST = RT.var("galvotor.orchestrator.pcp-dispatch", "send-nonblocking-request!");
    static final Var WAIT_FOR_RECONNECTION = RT.var("galvotor.orchestrator.pcp-dispatch", "wait-for-reconnection");
    static final Var WEBSOCKET_CONNECTION_ERROR = RT.var("galvotor.orchestrator.errors", "websocket-connection-error");
    static final Keyword TARGET = RT.keyword(null, "target");
    static final Keyword WS = RT.keyword(null, "ws");
    static final Keyword WILL_RETRY = RT.keyword(null, "will-retry?");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword CONNECTION_ERROR = RT.keyword("galvotor.orchestrator", "websocket-connection-error");
    /**
     * Only these two error kinds count as a broker problem worth trying elsewhere.
     */
    static final IPersistentSet DELIVERY_FAILURES = PersistentHashSet.create(CONNECTION_ERROR, RT.keyword("galvotor.orchestrator", "broker-disconnection"));
    static final String NOT_CONNECTED = "the node is not connected to any broker";

    public Object invoke(Object brokers, Object inventory, Object registry, Object request) {
        Object target = RT.get(request, TARGET);
        ISeq candidates = open(brokers, ((IFn) NODE_BROKERS.getRawRoot()).invoke(inventory, target));
        // If no connection is open before any attempt, the error carries the fixed not-connected
        // text.
        if (candidates == null) throw connectionError(target, NOT_CONNECTED);
        while (true) {
            // Marks the start of this round and is passed to wait-for-reconnection as its
            // reference time.
            long since = System.currentTimeMillis();
            ExceptionInfo failure = null;
            for (; candidates != null; candidates = candidates.next()) {
                try {
                    ((IFn) SEND_NONBLOCKING_REQUEST.getRawRoot()).invoke(RT.get(candidates.first(), WS), registry, request);
                    // :will-retry? is true when untried candidates remain in this round. With
                    // three open brokers and the first accepting, it is true; if only the last one
                    // accepts, it is false.
                    return RT.assoc(candidates.first(), WILL_RETRY, candidates.next() != null);
                } catch (ExceptionInfo e) {
                    // Any other error kind is rethrown unchanged, which skips the remaining
                    // brokers.
                    if (!DELIVERY_FAILURES.contains(RT.get(e.getData(), KIND))) throw e;
                    failure = e;
                }
            }
            // Rebuilds the open set from what wait-for-reconnection returns, and the loop repeats
            // as long as that set is non-empty.
            candidates = open(brokers, ((IFn) WAIT_FOR_RECONNECTION.getRawRoot()).invoke(inventory, target, since));
            if (candidates == null) {
                // failure cannot be null here, because candidates is non-empty whenever the for
                // loop starts and each failed attempt sets it. A websocket-connection-error is
                // rethrown as it is. A broker-disconnection becomes a websocket-connection-error
                // carrying its message.
                throw CONNECTION_ERROR.equals(RT.get(failure.getData(), KIND)) ? failure : connectionError(target, failure.getMessage());
            }
        }
    }

    static ISeq open(Object brokers, Object candidates) {
        // Takes one snapshot of the ws values in the dereferenced brokers map, and membership is
        // tested against that snapshot.
        IPersistentSet connections = (IPersistentSet) ((IFn) SET.getRawRoot()).invoke(((IFn) VALS.getRawRoot()).invoke(((IDeref) brokers).deref()));
        IPersistentVector open = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(candidates); s != null; s = s.next()) {
            // cons on a vector appends, so candidate order is kept.
            if (connections.contains(RT.get(s.first(), WS))) open = open.cons(s.first());
        }
        // An empty vector gives a null seq, which invoke treats as having no candidates.
        return RT.seq(open);
    }

    static ExceptionInfo connectionError(Object target, Object description) {
        // Only builds the error; the callers throw it.
        return (ExceptionInfo) ((IFn) WEBSOCKET_CONNECTION_ERROR.getRawRoot()).invoke(target, description);
    }
}
