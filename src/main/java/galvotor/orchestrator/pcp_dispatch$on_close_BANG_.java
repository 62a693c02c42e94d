/*
 * Builds the close handler for a broker connection. Each close is counted in meter, and the
 * broker's inventory entry is removed in one swap on the inventory atom.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IAtom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import com.codahale.metrics.Meter;

/** (on-close! meter inventory): the broker connection's close handler, which drops that broker from inventory. */
public final class pcp_dispatch$on_close_BANG_ extends AFunction {
    static final Var WS_TO_URI = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "ws->uri");
    static final Keyword WS = RT.keyword(null, "ws");

    public Object invoke(final Object meter, final Object inventory) {
        return new AFunction() {
            public Object invoke(final Object ws, Object statusCode, Object reason) {
                ((Meter) meter).mark();
                final Object brokerUri = ((IFn) WS_TO_URI.getRawRoot()).invoke(ws);
                return ((IAtom) inventory).swap(new AFunction() {
                    public Object invoke(Object brokers) {
                        // The entry is removed only if it still holds this very ws, compared by
                        // identity. If the broker reconnected and on-connect! stored a new ws
                        // under the same uri, a late close of the old connection leaves the new
                        // entry alone. The handler returns the atom's new value.
                        return RT.get(RT.get(brokers, brokerUri), WS) == ws ? RT.dissoc(brokers, brokerUri) : brokers;
                    }
                });
            }
        };
    }
}
