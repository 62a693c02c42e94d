package galvotor.orchestrator.command;

import clojure.lang.AFunction;

import java.util.regex.Pattern;

/** The valid-environment validator: true for a Puppet environment name (letters, digits and underscores). */
public final class utils$valid_environment__43475 extends AFunction {
    static final Pattern ENVIRONMENT_NAME = Pattern.compile("\\w+");

    public Object invoke(Object value) {
        // \w is ASCII letters, digits and underscore by default; the empty string fails.
        return value instanceof String && ENVIRONMENT_NAME.matcher((String) value).matches();
    }
}
