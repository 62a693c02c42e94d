/*
 * Turns Java maps and non-set collections into persistent Clojure maps and vectors, all the way
 * down. Map keys go through the root of clojurize-key's var, while values and items recurse
 * through this same invoke. Anything else, sets included, is returned as it is.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Collection;
import java.util.Map;

/** (clojurize-value obj): maps (their keys through clojurize-key) and lists, deeply, as Clojure maps and vectors. */
public final class utils$clojurize_value extends AFunction {
    static final Var CLOJURIZE_KEY = RT.var("galvotor.orchestrator.bolt.utils", "clojurize-key");

    public Object invoke(Object obj) {
        if (obj instanceof Map) {
            IPersistentMap map = PersistentArrayMap.EMPTY;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) obj).entrySet()) {
                // A later entry whose key converts to the same keyword overwrites the earlier one,
                // e.g. the string "a" and the keyword :a both become :a.
                map = map.assoc(((IFn) CLOJURIZE_KEY.getRawRoot()).invoke(e.getKey()), invoke(e.getValue()));
            }
            return map;
        }
        // Sets fail this test and fall through to the final return, so their elements stay
        // unconverted.
        if (obj instanceof Collection && !(obj instanceof java.util.Set)) {
            // A transient vector collects the converted items, and persistent() freezes it once
            // the loop ends.
            ITransientCollection items = PersistentVector.EMPTY.asTransient();
            for (Object item : (Collection<?>) obj) items.conj(invoke(item));
            return items.persistent();
        }
        return obj;
    }
}
