/*
 * Gives a node_errored event a top-level :message taken from its :details, preferring :details
 * :detail :msg over :details :message. Other events, and errored ones with neither value, come
 * back unchanged. For example, {:type "node_errored" :details {:detail {:msg "timeout"}}} gains
 * :message "timeout".
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** (add-event-message event): a node_errored event gains :message, the error message of its detail. */
public final class job$add_event_message extends AFunction {
    static final Keyword TYPE = RT.keyword(null, "type");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword DETAIL = RT.keyword(null, "detail");
    static final Keyword MESSAGE = RT.keyword(null, "message");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final String NODE_ERRORED = "node_errored";

    public Object invoke(Object event) {
        // The type must be the string node_errored; a keyword type fails this equals check.
        if (!NODE_ERRORED.equals(RT.get(event, TYPE))) return event;
        Object details = RT.get(event, DETAILS);
        Object message = RT.get(RT.get(details, DETAIL), MSG);
        if (message == null) message = RT.get(details, MESSAGE);
        return message == null ? event : RT.assoc(event, MESSAGE, message);
    }
}
