package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** Sets the largest message, in characters, that the connection ws takes. */
public final class pcp_dispatch$set_max_message_size_BANG_ extends AFunction {
    static final Var SET_MAX_MESSAGE_SIZE = RT.var("galvotor.pcp.client", "set-max-message-size!");

    /**
     * The value is passed on unchanged. send-message! checks JSON text length against
     * get-max-message-size.
     */
    public Object invoke(Object ws, Object maxMessageSize) {
        return ((IFn) SET_MAX_MESSAGE_SIZE.getRawRoot()).invoke(ws, maxMessageSize);
    }
}
