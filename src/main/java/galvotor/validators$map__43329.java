package galvotor;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;

/** The map validator's predicate: true when value is a map. */
public final class validators$map__43329 extends AFunction {
    public Object invoke(Object value) {
        // Records also count as maps; nil and vectors of pairs do not.
        return value instanceof IPersistentMap;
    }
}
