package galvotor.orchestrator.command;

import clojure.lang.AFunction;

import java.util.regex.Pattern;

/** The valid-plan-name validator: true for module or module::path::plan, each part [a-z][a-z0-9_]*. */
public final class utils$valid_plan_name__43486 extends AFunction {
    static final Pattern PLAN_NAME = Pattern.compile("[a-z][a-z0-9_]*(::[a-z][a-z0-9_]*)*");

    public Object invoke(Object value) {
        // "mymod" and "mymod::sub::plan" match; "MyMod", "mymod::" and "1mod" do not.
        return value instanceof String && PLAN_NAME.matcher((String) value).matches();
    }
}
