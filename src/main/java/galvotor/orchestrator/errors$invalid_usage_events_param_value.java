/*
 * Builds, without throwing, an ExceptionInfo tagged
 * :galvotor.orchestrator/invalid-usage-events-param-value, with the rejected value kept under
 * :details :value.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (invalid-usage-events-param-value value): returns the ex-info for an invalid value of the
 * usage-events parameter.
 */
public final class errors$invalid_usage_events_param_value extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var STR = RT.var("clojure.core", "str");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    /**
     * The keyword's namespace is galvotor.orchestrator, not the errors namespace, like every :kind
     * tag in this document.
     */
    static final Keyword INVALID_USAGE_EVENTS_PARAM_VALUE = RT.keyword("galvotor.orchestrator", "invalid-usage-events-param-value");
    static final Keyword VALUE = RT.keyword(null, "value");

    public Object invoke(Object value) {
        // str appends the value's text form, so "sometimes" gives "Invalid value for the
        // usage-events parameter: sometimes".
        Object msg = ((IFn) STR.getRawRoot()).invoke("Invalid value for the usage-events parameter: ", value);
        return ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(KIND, INVALID_USAGE_EVENTS_PARAM_VALUE, MSG, msg, DETAILS, RT.mapUniqueKeys(VALUE, value)));
    }
}
