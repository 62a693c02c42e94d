package galvotor;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (valid? body validations): true if body passes every validation, else false. */
public final class validators$valid_QMARK_ extends AFunction {
    static final Var VALIDATE_ALL = RT.var("galvotor.validators", "validate-all");

    public Object invoke(Object body, Object validations) {
        // validate-all returns nil, not an empty vector, when nothing failed, so nil alone means
        // valid.
        return ((IFn) VALIDATE_ALL.getRawRoot()).invoke(body, validations) == null ? Boolean.TRUE : Boolean.FALSE;
    }
}
