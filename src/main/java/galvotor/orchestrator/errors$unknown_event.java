/*
 * Builds, without throwing, an ExceptionInfo tagged :galvotor.orchestrator/unknown-event, with the
 * requested id under :details :event-id.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (unknown-event event-id): returns the ex-info for an event that does not exist. */
public final class errors$unknown_event extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var STR = RT.var("clojure.core", "str");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword UNKNOWN_EVENT = RT.keyword("galvotor.orchestrator", "unknown-event");
    static final Keyword EVENT_ID = RT.keyword(null, "event-id");

    public Object invoke(Object eventId) {
        // Event id 12 gives "Unknown event: 12"; the id is shown as str renders it.
        Object msg = ((IFn) STR.getRawRoot()).invoke("Unknown event: ", eventId);
        // :event-id is the same detail key the mismatched-job-event factory uses, so handlers can
        // read the event id the same way from both.
        return ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(KIND, UNKNOWN_EVENT, MSG, msg, DETAILS, RT.mapUniqueKeys(EVENT_ID, eventId)));
    }
}
