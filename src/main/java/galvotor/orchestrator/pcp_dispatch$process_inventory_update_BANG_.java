/*
 * Applies a broker's inventory_update message to the shared inventory atom. Each change is folded
 * into that broker's :uris map with update-broker-inventory, all using one timestamp.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IAtom;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import com.codahale.metrics.Meter;

/** Applies a broker's inventory_update (data: changes, sender: the broker) to inventory, marking metrics once per change. */
public final class pcp_dispatch$process_inventory_update_BANG_ extends AFunction {
    static final Var UPDATE_BROKER_INVENTORY = RT.var("galvotor.orchestrator.pcp-dispatch", "update-broker-inventory");
    static final Keyword DATA = RT.keyword(null, "data");
    static final Keyword SENDER = RT.keyword(null, "sender");
    static final Keyword URIS = RT.keyword(null, "uris");

    public Object invoke(Object metrics, Object message, Object inventory) {
        final Object changes = RT.get(message, DATA);
        final Object sender = RT.get(message, SENDER);
        // The timestamp is read once before the swap, so every change in the message shares it,
        // even if swap reruns the function.
        final Object now = System.currentTimeMillis();
        ((Meter) metrics).mark(RT.count(changes));
        return ((IAtom) inventory).swap(new AFunction() {
            public Object invoke(Object brokers) {
                Object entry = RT.get(brokers, sender);
                // An update from a broker that is not in inventory, such as one already closed, is
                // ignored rather than recreating an entry without a :ws.
                if (entry == null) return brokers;
                Object uris = RT.get(entry, URIS);
                // Changes are applied in message order, each to the :uris map the previous one
                // produced.
                for (ISeq s = RT.seq(changes); s != null; s = s.next()) {
                    uris = ((IFn) UPDATE_BROKER_INVENTORY.getRawRoot()).invoke(now, uris, s.first());
                }
                return RT.assoc(brokers, sender, RT.assoc(entry, URIS, uris));
            }
        });
    }
}
