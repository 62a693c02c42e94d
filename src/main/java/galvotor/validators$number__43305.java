package galvotor;

import clojure.lang.AFunction;

/** The number validator's predicate: true when value is a number. */
public final class validators$number__43305 extends AFunction {
    public Object invoke(Object value) {
        // Any java.lang.Number passes, including ratios, BigDecimal and NaN.
        return value instanceof Number;
    }
}
