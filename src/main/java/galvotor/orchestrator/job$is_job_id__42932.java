package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.regex.Pattern;

/** The is-job-id validator: true for a positive integer or a string of digits naming one. */
public final class job$is_job_id__42932 extends AFunction {
    static final Var INTEGER_P = RT.var("clojure.core", "integer?");
    static final Pattern JOB_ID_PATTERN = Pattern.compile("^\\d+$");

    public Object invoke(Object value) {
        // Digits only: no sign, no spaces. All-zero strings such as "000" are rejected, while
        // leading zeros as in "007" pass.
        if (value instanceof String) return JOB_ID_PATTERN.matcher((String) value).matches() && !((String) value).matches("^0+$");
        // integer? admits Long, BigInt and others; doubleValue compares any of them against zero.
        return RT.booleanCast(((IFn) INTEGER_P.getRawRoot()).invoke(value)) && ((Number) value).doubleValue() > 0;
    }
}
