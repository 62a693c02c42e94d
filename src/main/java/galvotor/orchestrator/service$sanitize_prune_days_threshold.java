package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

/** (sanitize-prune-days-threshold threshold): threshold when a number of at least 2; 2 when smaller; else job-prune-days-default. */
public final class service$sanitize_prune_days_threshold extends AFunction {
    static final Var JOB_PRUNE_DAYS_DEFAULT = RT.var("galvotor.orchestrator.service", "job-prune-days-default");
    static final Long MINIMUM = 2L;

    public Object invoke(Object threshold) {
        // Any non-number input, including nil or a numeric string, gives job-prune-days-default.
        if (!(threshold instanceof Number)) return JOB_PRUNE_DAYS_DEFAULT.getRawRoot();
        // The comparison works across numeric types, so 0.5 or -3 becomes 2 while 30 stays 30.
        return Numbers.lt(threshold, MINIMUM) ? MINIMUM : threshold;
    }
}
