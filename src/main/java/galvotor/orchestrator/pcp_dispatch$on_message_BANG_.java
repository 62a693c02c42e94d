/*
 * Builds the message handler for broker connections. Each incoming text is counted, parsed as
 * JSON, and sent by its message_type either to inventory processing or to response registration.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import com.codahale.metrics.Meter;

/** (on-message! meter inventory-metrics registry inventory): the broker connection's message handler (fn [ws text]). */
public final class pcp_dispatch$on_message_BANG_ extends AFunction {
    static final Var READ_STR = RT.var("clojure.data.json", "read-str");
    static final Var KEYWORD = RT.var("clojure.core", "keyword");
    static final Var PROCESS_INVENTORY_UPDATE = RT.var("galvotor.orchestrator.pcp-dispatch", "process-inventory-update!");
    static final Var REGISTER_RESPONSE = RT.var("galvotor.orchestrator.pcp-dispatch", "register-response!");
    static final Keyword KEY_FN = RT.keyword(null, "key-fn");
    static final Keyword MESSAGE_TYPE = RT.keyword(null, "message_type");
    static final String INVENTORY_UPDATE = "inventory_update";

    public Object invoke(final Object meter, final Object inventoryMetrics, final Object registry, final Object inventory) {
        return new AFunction() {
            public Object invoke(Object ws, Object text) {
                ((Meter) meter).mark();
                // key-fn keyword turns JSON object keys into keywords, so the later lookups by
                // :message_type, :data and :sender work. Text that is not valid JSON makes
                // read-str throw out of the handler.
                Object message = ((IFn) READ_STR.getRawRoot()).invoke(text, KEY_FN, KEYWORD.getRawRoot());
                // Only inventory_update messages change inventory, and inventoryMetrics counts
                // their changes. The ws the message arrived on is not used on either path.
                if (INVENTORY_UPDATE.equals(RT.get(message, MESSAGE_TYPE))) {
                    return ((IFn) PROCESS_INVENTORY_UPDATE.getRawRoot()).invoke(inventoryMetrics, message, inventory);
                }
                // Every other type, unknown ones included, goes to register-response!, which
                // returns nil for types it does not route.
                return ((IFn) REGISTER_RESPONSE.getRawRoot()).invoke(registry, inventory, message);
            }
        };
    }
}
