/*
 * Builds, without throwing, an ExceptionInfo tagged :galvotor.orchestrator/message-too-large, with
 * the message kept under :details :message.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (message-too-large message): returns the ex-info for a message too large to send. */
public final class errors$message_too_large extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword MESSAGE_TOO_LARGE = RT.keyword("galvotor.orchestrator", "message-too-large");
    static final Keyword MESSAGE = RT.keyword(null, "message");

    public Object invoke(Object message) {
        // Unlike the other factories, the text is fixed and does not include the argument, so
        // however large the message is, the exception text stays short; the message is kept only
        // under :details :message.
        Object msg = "The message is too large to send";
        return ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(KIND, MESSAGE_TOO_LARGE, MSG, msg, DETAILS, RT.mapUniqueKeys(MESSAGE, message)));
    }
}
