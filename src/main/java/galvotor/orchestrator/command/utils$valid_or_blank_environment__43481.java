package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** The valid-or-blank-environment validator: true for a blank string or a valid environment name. */
public final class utils$valid_or_blank_environment__43481 extends AFunction {
    static final Var VALID_ENVIRONMENT = RT.var("galvotor.orchestrator.command.utils", "valid-environment");

    public Object invoke(Object value) {
        // Blank includes empty and whitespace-only strings. Non-strings fall through to
        // valid-environment, which rejects them.
        if (value instanceof String && ((String) value).isBlank()) return true;
        return ((IFn) VALID_ENVIRONMENT.getRawRoot()).invoke(value);
    }
}
