package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Numbers;

/** (hours->ms hours): the number of milliseconds in that many hours, e.g. 12 gives 43200000. */
public final class utils$hours__GT_ms extends AFunction {
    static final long MS_PER_HOUR = 60L * 60L * 1000L;

    public Object invoke(Object hours) {
        // A long result that overflows throws instead of wrapping. A double input gives a double
        // result.
        return Numbers.multiply(hours, MS_PER_HOUR);
    }
}
