/*
 * Turns a node's latest event into the fields shown for that node. add-event-message first
 * enriches the event, and event->result decides whether it carries a result. Only then are
 * details, message, result and a running duration put into one map.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Date;

/**
 * (parse-event console-report-url-inserter latest-event psql-now): a node's current data from its latest
 * event: :timestamp, :details (a done event's through the inserter), :message, :result of done events, :duration while running.
 */
public final class job$parse_event extends AFunction {
    static final Var ADD_EVENT_MESSAGE = RT.var("galvotor.orchestrator.job", "add-event-message");
    static final Var EVENT_TO_RESULT = RT.var("galvotor.orchestrator.job", "event->result");
    static final Keyword TYPE = RT.keyword(null, "type");
    static final Keyword TIMESTAMP = RT.keyword(null, "timestamp");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword MESSAGE = RT.keyword(null, "message");
    static final Keyword RESULT = RT.keyword(null, "result");
    static final Keyword DURATION = RT.keyword(null, "duration");
    static final String NODE_RUNNING = "node_running";

    public Object invoke(Object consoleReportUrlInserter, Object latestEvent, Object psqlNow) {
        // Every later read uses the enriched event, so a message added here is picked up below.
        Object event = ((IFn) ADD_EVENT_MESSAGE.getRawRoot()).invoke(latestEvent);
        Object timestamp = RT.get(event, TIMESTAMP);
        // A non-nil result both marks the event as a result-bearing one and is stored under
        // :result.
        Object result = ((IFn) EVENT_TO_RESULT.getRawRoot()).invoke(event);
        // Details go through the inserter only when event->result gives a non-nil result;
        // otherwise they are kept unchanged.
        Object details = result == null ? RT.get(event, DETAILS) : ((IFn) consoleReportUrlInserter).invoke(RT.get(event, DETAILS));
        // Timestamp and details are always present as keys, even when nil. Message and result are
        // added only when non-nil.
        IPersistentMap parsed = RT.map(TIMESTAMP, timestamp, DETAILS, details);
        if (RT.get(event, MESSAGE) != null) parsed = parsed.assoc(MESSAGE, RT.get(event, MESSAGE));
        if (result != null) parsed = parsed.assoc(RESULT, result);
        // Duration is set only for node_running events where both the event timestamp and psql-now
        // are Dates.
        if (NODE_RUNNING.equals(RT.get(event, TYPE)) && timestamp instanceof Date && psqlNow instanceof Date) {
            // The millisecond difference divided by 1000.0 gives fractional seconds; for example,
            // 2500 ms gives 2.5.
            parsed = parsed.assoc(DURATION, (((Date) psqlNow).getTime() - ((Date) timestamp).getTime()) / 1000.0);
        }
        return parsed;
    }
}
