package galvotor;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

/** The natural validator's predicate: true when value is a non-negative integer. */
public final class validators$natural__43314 extends AFunction {
    static final Var INTEGER_Q = RT.var("clojure.core", "integer?");

    public Object invoke(Object value) {
        // Zero passes. Because integer? runs first, isNeg only ever sees integers.
        return RT.booleanCast(((IFn) INTEGER_Q.getRawRoot()).invoke(value)) && !Numbers.isNeg(value);
    }
}
