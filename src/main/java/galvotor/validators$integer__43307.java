package galvotor;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** The integer validator's predicate: true when value is an integer (clojure.core/integer?). */
public final class validators$integer__43307 extends AFunction {
    static final Var INTEGER_Q = RT.var("clojure.core", "integer?");

    public Object invoke(Object value) {
        // integer? accepts Long, Integer, Short, Byte, BigInt and BigInteger, but rejects doubles
        // such as 1.0.
        return RT.booleanCast(((IFn) INTEGER_Q.getRawRoot()).invoke(value));
    }
}
