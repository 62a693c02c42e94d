package galvotor;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.RT;

/** The every validator's predicate, used as [every pred]: true when coll is a collection whose items all satisfy pred. */
public final class validators$every__43322 extends AFunction {
    public Object invoke(Object coll, Object pred) {
        // A non-collection, nil included, fails outright; an empty collection passes, since no
        // item is ever tested.
        if (!(coll instanceof IPersistentCollection)) return false;
        for (Object xs = RT.seq(coll); xs != null; xs = RT.next(xs)) {
            if (!RT.booleanCast(((IFn) pred).invoke(RT.first(xs)))) return false;
        }
        return true;
    }
}
