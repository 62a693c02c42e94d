/*
 * Tells whether the node has a broker report newer than a given timestamp, checking only the
 * newest entry that node-brokers returns.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

/** True when some broker has reported node-uri as connected after timestamp. */
public final class pcp_dispatch$node_reconnected_QMARK_ extends AFunction {
    static final Var NODE_BROKERS = RT.var("galvotor.orchestrator.pcp-dispatch", "node-brokers");
    static final Keyword LAST_UPDATE = RT.keyword(null, "last-update");

    public Object invoke(Object inventory, Object nodeUri, Object timestamp) {
        Object newest = RT.first(((IFn) NODE_BROKERS.getRawRoot()).invoke(inventory, nodeUri));
        // The comparison is strict, so a report stamped exactly timestamp counts as no
        // reconnection, and a node no broker reports yields false.
        return newest != null && Numbers.gt(RT.get(newest, LAST_UPDATE), timestamp) ? Boolean.TRUE : Boolean.FALSE;
    }
}
