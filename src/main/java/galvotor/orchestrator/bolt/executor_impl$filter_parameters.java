/*
 * Builds a new map from a parameter map, leaving out each entry whose key name starts with "_";
 * nil or empty input yields an empty map.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IMapEntry;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Named;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

/** (filter-parameters params): params without the metaparameters (keys starting with "_", e.g. _noop, _catch_errors), which are options. */
public final class executor_impl$filter_parameters extends AFunction {
    public Object invoke(Object params) {
        IPersistentMap filtered = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(params); s != null; s = s.next()) {
            IMapEntry entry = (IMapEntry) s.first();
            Object key = entry.key();
            // Keywords and symbols are judged by their name without namespace, so :ns/_x is
            // dropped. Other keys go through String.valueOf, so the string "_noop" is dropped, and
            // a null key becomes "null" and is kept.
            String name = key instanceof Named ? ((Named) key).getName() : String.valueOf(key);
            if (!name.startsWith("_")) filtered = filtered.assoc(key, entry.val());
        }
        return filtered;
    }
}
