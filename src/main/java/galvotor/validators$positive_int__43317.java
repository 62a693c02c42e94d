package galvotor;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

/** The positive-int validator's predicate: true when value is an integer above zero. */
public final class validators$positive_int__43317 extends AFunction {
    static final Var INTEGER_Q = RT.var("clojure.core", "integer?");

    public Object invoke(Object value) {
        // The && keeps isPos off non-integers. 0 fails, 1 passes, and 1.0 fails as not an integer.
        return RT.booleanCast(((IFn) INTEGER_Q.getRawRoot()).invoke(value)) && Numbers.isPos(value);
    }
}
