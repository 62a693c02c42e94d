package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** (error-response? response): true when the message is a broker "error" or an agent "rpc_error_message". */
public final class dispatch_utils$error_response_QMARK_ extends AFunction {
    static final Keyword MESSAGE_TYPE = RT.keyword(null, "message_type");
    static final String BROKER_ERROR = "error";
    static final String RPC_ERROR = "rpc_error_message";

    public Object invoke(Object response) {
        Object type = RT.get(response, MESSAGE_TYPE);
        // The match is exact string equality on :message_type. A nil response or a missing type
        // counts as no error.
        return BROKER_ERROR.equals(type) || RPC_ERROR.equals(type) ? Boolean.TRUE : Boolean.FALSE;
    }
}
