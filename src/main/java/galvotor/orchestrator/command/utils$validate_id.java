/*
 * Turns an id from a route or body into a Long, accepting a boxed integer or a decimal string;
 * anything else gets a validation-error ex-info whose :msg and single :errors entry carry the same
 * text.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (validate-id id): id as a Long when it is a positive integer or its digit string, else throws a validation error. */
public final class utils$validate_id extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword ERRORS = RT.keyword(null, "errors");
    static final Keyword VALIDATION_ERROR = RT.keyword("galvotor.validators", "validation-error");

    public Object invoke(Object id) {
        if ((id instanceof Long || id instanceof Integer) && ((Number) id).longValue() > 0) return ((Number) id).longValue();
        // Leading zeros are dropped and at most 18 significant digits pass, so "0042" gives 42 and
        // Long.valueOf cannot overflow; "0", "-5" and "4.0" fail.
        if (id instanceof String && ((String) id).matches("0*[1-9]\\d{0,17}")) return Long.valueOf((String) id);
        String msg = id + " is not a valid id.";
        throw (RuntimeException) ((IFn) EX_INFO.getRawRoot()).invoke(msg,
                RT.mapUniqueKeys(KIND, VALIDATION_ERROR, MSG, msg, DETAILS, RT.mapUniqueKeys(ERRORS, RT.vector(msg))));
    }
}
