/*
 * Dispatches a parsed reply to the register-*-response! function for its message_type, comparing
 * the string against each constant in turn. rpc_error_message goes down both the error path and
 * the rpc path. A promise already delivered ignores later delivers, so the second delivery does no
 * harm. Unknown or missing types return nil with no effect, and inventory is passed in but not
 * used.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** Routes a broker or agent reply, by its message_type, to the register-*-response! fn that delivers it. */
public final class pcp_dispatch$register_response_BANG_ extends AFunction {
    static final Var REGISTER_INVENTORY_RESPONSE = RT.var("galvotor.orchestrator.pcp-dispatch", "register-inventory-response!");
    static final Var REGISTER_ERROR_RESPONSE = RT.var("galvotor.orchestrator.pcp-dispatch", "register-error-response!");
    static final Var REGISTER_RPC_RESPONSE = RT.var("galvotor.orchestrator.pcp-dispatch", "register-rpc-response!");
    static final Var REGISTER_PROVISIONAL_RESPONSE = RT.var("galvotor.orchestrator.pcp-dispatch", "register-provisional-response!");
    static final Keyword MESSAGE_TYPE = RT.keyword(null, "message_type");
    /**
     * The constants are compared with equals against the JSON string value, so the case must match
     * exactly.
     */
    static final String INVENTORY_RESPONSE = "inventory_response";
    static final String BROKER_ERROR = "error";
    static final String RPC_ERROR = "rpc_error_message";
    static final String PROVISIONAL_RESPONSE = "rpc_provisional_response";
    static final String BLOCKING_RESPONSE = "rpc_blocking_response";
    static final String NON_BLOCKING_RESPONSE = "rpc_non_blocking_response";

    public Object invoke(Object registry, Object inventory, Object message) {
        Object type = RT.get(message, MESSAGE_TYPE);
        if (INVENTORY_RESPONSE.equals(type)) return ((IFn) REGISTER_INVENTORY_RESPONSE.getRawRoot()).invoke(registry, message);
        if (PROVISIONAL_RESPONSE.equals(type)) return ((IFn) REGISTER_PROVISIONAL_RESPONSE.getRawRoot()).invoke(registry, message);
        if (BROKER_ERROR.equals(type)) return ((IFn) REGISTER_ERROR_RESPONSE.getRawRoot()).invoke(registry, message);
        if (RPC_ERROR.equals(type)) {
            // before the provisional response its promise is found through in_reply_to, after it through the transaction id
            ((IFn) REGISTER_ERROR_RESPONSE.getRawRoot()).invoke(registry, message);
            return ((IFn) REGISTER_RPC_RESPONSE.getRawRoot()).invoke(registry, message);
        }
        // Blocking and non-blocking rpc replies share one path, both found by [transaction_id
        // sender] in the default subregistry.
        if (BLOCKING_RESPONSE.equals(type) || NON_BLOCKING_RESPONSE.equals(type)) return ((IFn) REGISTER_RPC_RESPONSE.getRawRoot()).invoke(registry, message);
        // For an unrecognised type, nothing is delivered and nil is returned.
        return null;
    }
}
