/*
 * Returns an ex-info without throwing it. Its message is "The broker disconnected: " followed by
 * the given text. Its data map carries :kind :galvotor.orchestrator/broker-disconnection, that
 * full text as :msg, and the raw message under :details :message.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (broker-disconnection message): returns the ex-info for a broker that disconnected while a
 * message waited for its reply.
 */
public final class errors$broker_disconnection extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var STR = RT.var("clojure.core", "str");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword BROKER_DISCONNECTION = RT.keyword("galvotor.orchestrator", "broker-disconnection");
    static final Keyword MESSAGE = RT.keyword(null, "message");

    public Object invoke(Object message) {
        Object msg = ((IFn) STR.getRawRoot()).invoke("The broker disconnected: ", message);
        // The :kind keyword is namespaced, so code that checks it must match it with its
        // namespace.
        return ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(KIND, BROKER_DISCONNECTION, MSG, msg, DETAILS, RT.mapUniqueKeys(MESSAGE, message)));
    }
}
