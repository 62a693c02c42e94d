package galvotor;

import clojure.lang.AFunction;

/** The required validator's predicate: true when value is present: not nil, and not empty if a string. */
public final class validators$required__43303 extends AFunction {
    public Object invoke(Object value) {
        // Only the empty string fails among strings; a blank "  " passes, as do empty collections.
        return value != null && !(value instanceof String && ((String) value).isEmpty());
    }
}
