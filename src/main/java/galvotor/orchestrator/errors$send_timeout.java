/*
 * Builds, without throwing, an ExceptionInfo for a message that got no reply in time, pulling the
 * message's :id out and keeping only that under :details.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (send-timeout {:keys [id]}): returns the ex-info for a message that got no reply in time. */
public final class errors$send_timeout extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var STR = RT.var("clojure.core", "str");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword SEND_TIMEOUT = RT.keyword("galvotor.orchestrator", "send-timeout");
    static final Keyword ID = RT.keyword(null, "id");

    public Object invoke(Object message) {
        // RT.get yields nil when message is nil, not a map, or has no :id; the text then ends with
        // an empty id and :details holds :id nil.
        Object id = RT.get(message, ID);
        Object msg = ((IFn) STR.getRawRoot()).invoke("Timed out waiting for a reply to message ", id);
        // Only the id is copied into :details; the rest of the message map is not carried on the
        // exception.
        return ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(KIND, SEND_TIMEOUT, MSG, msg, DETAILS, RT.mapUniqueKeys(ID, id)));
    }
}
