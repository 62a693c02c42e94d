package galvotor;

import clojure.lang.AFunction;

/** The boolean validator's predicate: true when value is a boolean. */
public final class validators$boolean__43309 extends AFunction {
    public Object invoke(Object value) {
        // Only Boolean instances pass, so nil and the strings "true" and "false" fail.
        return value instanceof Boolean;
    }
}
