/*
 * Sends a nonblocking request and returns the provisional reply, keeping the registry entries that
 * the final reply will need. One promise is stored in two places in a single swap: under [:default
 * [tx-id target]] as [id promise], and under [:inventory-error id] as [key promise]. After
 * sending, the promise is dereferenced for up to response-wait-ms. A timeout throws send-timeout,
 * and an error reply goes to handle-error-in-response-to-message!. Any Throwable from these steps
 * removes both entries with dissoc-both-subregistries before it is rethrown.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IAtom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * Sends a nonblocking request, expected in both subregistries, and returns its provisional reply,
 * leaving the entry that awaits the final one; send-timeout or websocket-connection-error otherwise.
 */
public final class pcp_dispatch$send_nonblocking_request_BANG_ extends AFunction {
    static final Var ASSOC_IN = RT.var("clojure.core", "assoc-in");
    static final Var PROMISE = RT.var("clojure.core", "promise");
    static final Var DEREF = RT.var("clojure.core", "deref");
    static final Var SEND_MESSAGE = RT.var("galvotor.orchestrator.pcp-dispatch", "send-message!");
    static final Var RESPONSE_WAIT_MS = RT.var("galvotor.orchestrator.pcp-dispatch", "response-wait-ms");
    static final Var HANDLE_ERROR = RT.var("galvotor.orchestrator.pcp-dispatch", "handle-error-in-response-to-message!");
    static final Var ERROR_RESPONSE = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "error-response?");
    static final Var DISSOC_BOTH_SUBREGISTRIES = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "dissoc-both-subregistries");
    static final Var SEND_TIMEOUT = RT.var("galvotor.orchestrator.errors", "send-timeout");
    static final Keyword DEFAULT = RT.keyword(null, "default");
    static final Keyword INVENTORY_ERROR = RT.keyword(null, "inventory-error");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword TARGET = RT.keyword(null, "target");
    static final Keyword DATA = RT.keyword(null, "data");
    static final Keyword TRANSACTION_ID = RT.keyword(null, "transaction_id");

    public Object invoke(Object ws, Object registry, Object message) {
        final Object id = RT.get(message, ID);
        final Object target = RT.get(message, TARGET);
        final Object txId = RT.get(RT.get(message, DATA), TRANSACTION_ID);
        // The key pairs the transaction id with the target, for example [tx target-uri], and is
        // the same vector later rebuilt by dissoc-both-subregistries and registry->default-value.
        final Object key = Tuple.create(txId, target);
        // The promise is made outside the swap, so a swap function rerun under contention stores
        // the same promise.
        final Object promise = ((IFn) PROMISE.getRawRoot()).invoke();
        ((IAtom) registry).swap(new AFunction() {
            public Object invoke(Object subregistries) {
                IFn assocIn = (IFn) ASSOC_IN.getRawRoot();
                // Both assoc-in steps run in one swap function, so no reader of the atom sees one
                // subregistry updated without the other.
                return assocIn.invoke(assocIn.invoke(subregistries, Tuple.create(DEFAULT, key), Tuple.create(id, promise)),
                    Tuple.create(INVENTORY_ERROR, id), Tuple.create(key, promise));
            }
        });
        try {
            ((IFn) SEND_MESSAGE.getRawRoot()).invoke(ws, message);
            // waits on this promise, not on the registry's: the provisional reply swaps in a new one
            Object reply = ((IFn) DEREF.getRawRoot()).invoke(promise, RESPONSE_WAIT_MS.getRawRoot(), null);
            // A nil reply means the deref timed out. A promise delivered with nil looks the same
            // and also throws.
            if (reply == null) throw (ExceptionInfo) ((IFn) SEND_TIMEOUT.getRawRoot()).invoke(message);
            if (RT.booleanCast(((IFn) ERROR_RESPONSE.getRawRoot()).invoke(reply))) {
                // The handler's value is returned, and the entries stay in place unless the
                // handler throws.
                return ((IFn) HANDLE_ERROR.getRawRoot()).invoke(registry, target, message, reply);
            }
            // On success both registry entries stay, so the final reply can still be matched by
            // [tx-id target] or by id.
            return reply;
        } catch (Throwable failure) {
            ((IFn) DISSOC_BOTH_SUBREGISTRIES.getRawRoot()).invoke(registry, id, txId, target);
            // Throwable, not only Exception, triggers cleanup, and the original failure is
            // rethrown as is.
            throw Util.sneakyThrow(failure);
        }
    }
}
