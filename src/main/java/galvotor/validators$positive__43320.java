package galvotor;

import clojure.lang.AFunction;
import clojure.lang.Numbers;

/** The positive validator's predicate: true when value is a number above zero. */
public final class validators$positive__43320 extends AFunction {
    public Object invoke(Object value) {
        // The Number test runs first so isPos only sees numbers; zero and negatives fail.
        return value instanceof Number && Numbers.isPos(value);
    }
}
