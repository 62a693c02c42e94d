/*
 * Sends one inventory request to a broker, waits for its reply and merges the node uris it reports
 * into that broker's entry in the inventory atom. A fresh promise is first stored under
 * [:inventory-error id] in the registry atom, and then the message goes out through send-message!.
 * wait-on-response waits up to response-wait-ms for the reply. No reply throws send-timeout, which
 * the catch turns into nil. An error reply is handed to handle-error-in-response-to-message!.
 * Whether the call returns or fails, the finally step removes the registry entry.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IAtom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * Send an inventory request to a broker and stamp the node uris it reports into the broker's
 * inventory entry. Meant to run in a future: it swallows exceptions, returning nil on failure.
 */
public final class pcp_dispatch$send_inventory_request_BANG_ extends AFunction {
    static final Var ASSOC_IN = RT.var("clojure.core", "assoc-in");
    static final Var PROMISE = RT.var("clojure.core", "promise");
    static final Var SEND_MESSAGE = RT.var("galvotor.orchestrator.pcp-dispatch", "send-message!");
    static final Var RESPONSE_WAIT_MS = RT.var("galvotor.orchestrator.pcp-dispatch", "response-wait-ms");
    static final Var HANDLE_ERROR = RT.var("galvotor.orchestrator.pcp-dispatch", "handle-error-in-response-to-message!");
    static final Var WAIT_ON_RESPONSE = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "wait-on-response");
    static final Var ERROR_RESPONSE = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "error-response?");
    static final Var DISSOC_REGISTRY_VALUE = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "dissoc-registry-value");
    static final Var SEND_TIMEOUT = RT.var("galvotor.orchestrator.errors", "send-timeout");
    static final Keyword INVENTORY_ERROR = RT.keyword(null, "inventory-error");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword DATA = RT.keyword(null, "data");
    static final Keyword URIS = RT.keyword(null, "uris");

    public Object invoke(Object ws, Object inventory, Object registry, final Object recipientUri, Object message) {
        Object id = RT.get(message, ID);
        // The promise is registered before the send, so a reply that arrives straight after
        // sending already has an entry to land in.
        try {
            ((IAtom) registry).swap((IFn) ASSOC_IN.getRawRoot(), Tuple.create(INVENTORY_ERROR, id), Tuple.create(null, ((IFn) PROMISE.getRawRoot()).invoke()));
            ((IFn) SEND_MESSAGE.getRawRoot()).invoke(ws, message);
            Object response = ((IFn) WAIT_ON_RESPONSE.getRawRoot()).invoke(registry, INVENTORY_ERROR, id, RESPONSE_WAIT_MS.getRawRoot());
            // A nil response means the wait ran out. The thrown send-timeout is caught below like
            // any other exception, so callers see nil.
            if (response == null) throw (ExceptionInfo) ((IFn) SEND_TIMEOUT.getRawRoot()).invoke(message);
            if (RT.booleanCast(((IFn) ERROR_RESPONSE.getRawRoot()).invoke(response))) {
                // The handler's return value becomes the result, and the inventory is not touched
                // for an error reply.
                return ((IFn) HANDLE_ERROR.getRawRoot()).invoke(registry, recipientUri, message, response);
            }
            // If the reply has no :data :uris, reported is nil and seeds an empty loop, so the
            // broker's entry is rewritten with its uris unchanged.
            final Object reported = RT.get(RT.get(response, DATA), URIS);
            // The time is read once, outside the swap, so all uris added by this call share one
            // stamp even if the swap function reruns under contention.
            final Object now = System.currentTimeMillis();
            return ((IAtom) inventory).swap(new AFunction() {
                public Object invoke(Object brokers) {
                    Object entry = RT.get(brokers, recipientUri);
                    // The inventory is left as it is for a broker with no entry; this code never
                    // creates one.
                    if (entry == null) return brokers;
                    Object uris = RT.get(entry, URIS);
                    for (Object uri : RT.seqToArray(RT.seq(reported))) {
                        // Only uris that are absent, or mapped to nil, get the new stamp; existing
                        // ones keep their older time. With uris {a 100}, reported [a b] and now
                        // 200, the result is {a 100, b 200}.
                        if (RT.get(uris, uri) == null) uris = RT.assoc(uris, uri, now);
                    }
                    return RT.assoc(brokers, recipientUri, RT.assoc(entry, URIS, uris));
                }
            });
        } catch (Exception swallowed) {
            // Any Exception, whether timeout, send failure or error from the swap, yields nil; on
            // success the call returns the new inventory map from swap.
            return null;
        } finally {
            ((IFn) DISSOC_REGISTRY_VALUE.getRawRoot()).invoke(registry, INVENTORY_ERROR, id);
        }
    }
}
