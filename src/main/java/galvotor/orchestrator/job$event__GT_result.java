package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** (event->result latest-event): the detail of a node_finished or node_failed event (the run's result), else nil. */
public final class job$event__GT_result extends AFunction {
    static final Keyword TYPE = RT.keyword(null, "type");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword DETAIL = RT.keyword(null, "detail");
    /**
     * Only these two types carry a run's result; node_errored and every other type give nil.
     */
    static final Object DONE_EVENT_TYPES = RT.set("node_finished", "node_failed");

    public Object invoke(Object latestEvent) {
        if (!((java.util.Set) DONE_EVENT_TYPES).contains(RT.get(latestEvent, TYPE))) return null;
        // Node events store details as {:node name :detail detail}, so the result sits under
        // :detail.
        return RT.get(RT.get(latestEvent, DETAILS), DETAIL);
    }
}
