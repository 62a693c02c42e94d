package galvotor;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;

/** The enum validator's predicate, used as [enum allowed]: true when value equals one of the allowed values. */
public final class validators$enum__43325 extends AFunction {
    public Object invoke(Object value, Object allowed) {
        for (Object xs = RT.seq(allowed); xs != null; xs = RT.next(xs)) {
            // equiv compares numbers by value across integer types, so an Integer 1 matches a Long
            // 1. A nil or empty allowed returns false.
            if (Util.equiv(value, RT.first(xs))) return true;
        }
        return false;
    }
}
