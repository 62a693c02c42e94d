package galvotor;

import clojure.lang.AFunction;

/** The string validator's predicate: true when value is a string. */
public final class validators$string__43312 extends AFunction {
    public Object invoke(Object value) {
        // Only java.lang.String passes; characters, keywords and symbols fail.
        return value instanceof String;
    }
}
