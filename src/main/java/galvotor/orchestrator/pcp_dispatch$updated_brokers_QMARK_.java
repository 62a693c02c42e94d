package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** If the list of brokers reporting a connectivity to a node has changed since the last timestamp, return the new list. */
public final class pcp_dispatch$updated_brokers_QMARK_ extends AFunction {
    static final Var NODE_RECONNECTED = RT.var("galvotor.orchestrator.pcp-dispatch", "node-reconnected?");
    static final Var NODE_BROKERS = RT.var("galvotor.orchestrator.pcp-dispatch", "node-brokers");

    public Object invoke(Object inventory, Object nodeUri, Object timestamp) {
        // A falsey node-reconnected? gives nil, which wait-for-reconnection takes as a reason to
        // keep polling.
        if (!RT.booleanCast(((IFn) NODE_RECONNECTED.getRawRoot()).invoke(inventory, nodeUri, timestamp))) return null;
        return ((IFn) NODE_BROKERS.getRawRoot()).invoke(inventory, nodeUri);
    }
}
