package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** The largest message, in characters, that the connection ws takes. */
public final class pcp_dispatch$get_max_message_size extends AFunction {
    static final Var MAX_MESSAGE_SIZE = RT.var("galvotor.pcp.client", "max-message-size");

    /**
     * Asks the client on every call; the size is not cached here.
     */
    public Object invoke(Object ws) {
        return ((IFn) MAX_MESSAGE_SIZE.getRawRoot()).invoke(ws);
    }
}
