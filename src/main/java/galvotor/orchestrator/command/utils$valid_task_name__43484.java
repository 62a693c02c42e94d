package galvotor.orchestrator.command;

import clojure.lang.AFunction;

import java.util.regex.Pattern;

/** The valid-task-name validator: true for module or module::task, each part [a-z][a-z0-9_]*. */
public final class utils$valid_task_name__43484 extends AFunction {
    static final Pattern TASK_NAME = Pattern.compile("[a-z][a-z0-9_]*(::[a-z][a-z0-9_]*)?");

    public Object invoke(Object value) {
        // matches() covers the whole string, so "a::b::c" and "Ab" both fail.
        return value instanceof String && TASK_NAME.matcher((String) value).matches();
    }
}
