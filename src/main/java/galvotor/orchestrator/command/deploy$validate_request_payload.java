/*
 * Checks a deploy request body for two conflicting option combinations. It either returns the body
 * unchanged or throws an ex-info. The ex-info data carries kind
 * :galvotor.validators/validation-error, the message, and a one-element errors vector.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (validate-request-payload {:keys [environment enforce_environment noop no_noop] :as _body}): the body, unless
 * enforce_environment is set without an environment or noop and no_noop are both set: then a validation-error.
 */
public final class deploy$validate_request_payload extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Keyword ENVIRONMENT = RT.keyword(null, "environment");
    static final Keyword ENFORCE_ENVIRONMENT = RT.keyword(null, "enforce_environment");
    static final Keyword NOOP = RT.keyword(null, "noop");
    static final Keyword NO_NOOP = RT.keyword(null, "no_noop");
    static final Keyword VALIDATION_ERROR = RT.keyword("galvotor.validators", "validation-error");

    public Object invoke(Object body) {
        Object environment = RT.get(body, ENVIRONMENT);
        String msg = null;
        // The environment rule is tested first, so a body that breaks both rules reports only the
        // environment message. The flags use Clojure truthiness, so false and nil both count as
        // unset. An environment that is nil, or whose string form is blank such as "  ", counts as
        // missing.
        if (RT.booleanCast(RT.get(body, ENFORCE_ENVIRONMENT)) && (environment == null || environment.toString().isBlank())) {
            msg = "An environment is required when enforce_environment is set";
        } else if (RT.booleanCast(RT.get(body, NOOP)) && RT.booleanCast(RT.get(body, NO_NOOP))) {
            msg = "noop and no_noop cannot both be set";
        }
        // msg stays null only when neither rule matched, and then the same body object is
        // returned.
        if (msg == null) return body;
        // ex-info builds the exception and the cast lets Java throw it. The message appears both
        // as the exception text and under :msg and :details :errors.
        throw (RuntimeException) ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(RT.keyword(null, "kind"), VALIDATION_ERROR,
            RT.keyword(null, "msg"), msg, RT.keyword(null, "details"), RT.mapUniqueKeys(RT.keyword(null, "errors"), RT.vector(msg))));
    }
}
