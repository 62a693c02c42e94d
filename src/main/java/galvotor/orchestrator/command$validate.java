package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (validate command body): body when it passes every param's :validators, else throws the validation-error ex-info. */
public final class command$validate extends AFunction {
    static final Var VALIDATE = RT.var("galvotor.validators", "validate");
    static final Keyword PARAMS = RT.keyword(null, "params");

    public Object invoke(Object command, Object body) {
        // Validation is driven only by the command's :params, and the result of
        // validators/validate is returned.
        return ((IFn) VALIDATE.getRawRoot()).invoke(body, RT.get(command, PARAMS));
    }
}
