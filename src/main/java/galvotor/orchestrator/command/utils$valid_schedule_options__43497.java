/*
 * Checks a schedule options value by shape: a non-map fails, an empty map passes, and any other
 * map must hold :interval alone, with that interval a two-entry map.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** The valid-schedule-options validator: true for {} or {:interval {:units "seconds" :value positive-integer}}. */
public final class utils$valid_schedule_options__43497 extends AFunction {
    static final Keyword INTERVAL = RT.keyword(null, "interval");
    static final Keyword UNITS = RT.keyword(null, "units");
    static final Keyword VALUE = RT.keyword(null, "value");

    public Object invoke(Object value) {
        if (!(value instanceof IPersistentMap)) return false;
        IPersistentMap options = (IPersistentMap) value;
        if (options.count() == 0) return true;
        Object interval = options.valAt(INTERVAL);
        // The count checks reject extra keys: {:interval {..} :start 1} fails, and so does an
        // interval with a third key even when its units and value are right.
        if (options.count() != 1 || !(interval instanceof IPersistentMap) || ((IPersistentMap) interval).count() != 2) return false;
        Object n = RT.get(interval, VALUE);
        return "seconds".equals(RT.get(interval, UNITS)) && (n instanceof Long || n instanceof Integer) && ((Number) n).longValue() > 0;
    }
}
