/*
 * Builds the connect handler for broker connections, closing over meter, inventory, registry,
 * authCheck and the connection limits. Every connect is counted in meter. A connection that
 * connection-allowed? rejects is closed and never enters inventory. An accepted one gets its max
 * message size and idle timeout set, and is then stored under its broker uri with an empty :uris
 * map. Finally an inventory request is sent on another thread, so the handler returns without
 * waiting for the reply.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IAtom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

import com.codahale.metrics.Meter;

/**
 * The broker connection's connect handler (fn [ws]): closes a connection auth-check refuses; else
 * sets its limits, adds the broker to inventory and sends it an inventory request in a future.
 */
public final class pcp_dispatch$on_connect_BANG_ extends AFunction {
    static final Var ASSOC = RT.var("clojure.core", "assoc");
    static final Var FUTURE_CALL = RT.var("clojure.core", "future-call");
    static final Var CLOSE = RT.var("galvotor.pcp.client", "close!");
    static final Var SET_IDLE_TIMEOUT = RT.var("galvotor.pcp.client", "set-idle-timeout!");
    static final Var SET_MAX_MESSAGE_SIZE = RT.var("galvotor.orchestrator.pcp-dispatch", "set-max-message-size!");
    static final Var SEND_INVENTORY_REQUEST = RT.var("galvotor.orchestrator.pcp-dispatch", "send-inventory-request!");
    static final Var CONNECTION_ALLOWED = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "connection-allowed?");
    static final Var WS_TO_URI = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "ws->uri");
    static final Var INVENTORY_REQUEST = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "inventory-request");
    static final Keyword WS = RT.keyword(null, "ws");
    static final Keyword URIS = RT.keyword(null, "uris");
    static final String ALL_AGENTS = "pcp://*/agent";

    public Object invoke(final Object meter, final Object inventory, final Object registry, final Object authCheck,
                         final Object maxMessageSize, final Object idleTimeout) {
        return new AFunction() {
            public Object invoke(final Object ws) {
                ((Meter) meter).mark();
                // The check comes before anything is stored, so a refused broker leaves inventory
                // and registry untouched.
                if (!RT.booleanCast(((IFn) CONNECTION_ALLOWED.getRawRoot()).invoke(ws, authCheck))) {
                    return ((IFn) CLOSE.getRawRoot()).invoke(ws);
                }
                ((IFn) SET_MAX_MESSAGE_SIZE.getRawRoot()).invoke(ws, maxMessageSize);
                ((IFn) SET_IDLE_TIMEOUT.getRawRoot()).invoke(ws, idleTimeout);
                final Object brokerUri = ((IFn) WS_TO_URI.getRawRoot()).invoke(ws);
                ((IAtom) inventory).swap((IFn) ASSOC.getRawRoot(), brokerUri, RT.mapUniqueKeys(WS, ws, URIS, PersistentArrayMap.EMPTY));
                // The entry is added before the request is sent, because process-inventory-update!
                // drops updates from a sender with no entry. future-call runs the send off the
                // callback thread, and the handler returns the future.
                return ((IFn) FUTURE_CALL.getRawRoot()).invoke(new AFunction() {
                    public Object invoke() {
                        Object request = ((IFn) INVENTORY_REQUEST.getRawRoot()).invoke(ALL_AGENTS);
                        return ((IFn) SEND_INVENTORY_REQUEST.getRawRoot()).invoke(ws, inventory, registry, brokerUri, request);
                    }
                });
            }
        };
    }
}
