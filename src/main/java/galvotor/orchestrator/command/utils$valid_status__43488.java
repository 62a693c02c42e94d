package galvotor.orchestrator.command;

import clojure.lang.AFunction;

/** The valid-status validator: true for a finished plan's status, "success" or "failure". */
public final class utils$valid_status__43488 extends AFunction {
    public Object invoke(Object value) {
        // With the literal first, null and non-strings give false.
        return "success".equals(value) || "failure".equals(value);
    }
}
