/*
 * Wraps validate-all as a throwing check. Nil errors return the body unchanged. Otherwise the
 * messages are joined into one text that serves as both the exception message and :msg, and the
 * full list is kept under :details :errors.
 */
package galvotor;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (validate body validations): returns body when valid, else throws a :galvotor.validators/validation-error ex-info. */
public final class validators$validate extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var VALIDATE_ALL = RT.var("galvotor.validators", "validate-all");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword ERRORS = RT.keyword(null, "errors");
    static final Keyword VALIDATION_ERROR = RT.keyword("galvotor.validators", "validation-error");
    static final String SEPARATOR = "; ";

    public Object invoke(Object body, Object validations) {
        Object errors = ((IFn) VALIDATE_ALL.getRawRoot()).invoke(body, validations);
        if (errors == null) return body;
        StringBuilder msg = new StringBuilder();
        // The separator goes only between messages: ["a" "b"] gives "a; b".
        for (Object es = RT.seq(errors); es != null; es = RT.next(es)) {
            msg.append(msg.length() == 0 ? "" : SEPARATOR).append(RT.first(es));
        }
        String text = msg.toString();
        // ex-info returns an ExceptionInfo, which is a RuntimeException, so the cast holds and no
        // throws clause is needed. Callers can tell this failure apart by its :kind.
        throw (RuntimeException) ((IFn) EX_INFO.getRawRoot()).invoke(text, RT.mapUniqueKeys(KIND, VALIDATION_ERROR, MSG, text, DETAILS, RT.mapUniqueKeys(ERRORS, errors)));
    }
}
