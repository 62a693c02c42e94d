package galvotor;

import clojure.lang.AFunction;

/** The not-optional validator's predicate: true when value is not nil (an empty string counts as present). */
public final class validators$not_optional__43331 extends AFunction {
    public Object invoke(Object value) {
        // Only nil fails; false, 0 and empty collections all pass.
        return value != null;
    }
}
