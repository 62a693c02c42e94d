/*
 * Fills in defaults by walking the command's :params as [name spec] entries. For each name that
 * body lacks, it assocs (:default spec), and keys already present are left alone.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

/** (apply-defaults command body): body with each absent param set to its :default, nil when it has none. */
public final class command$apply_defaults extends AFunction {
    static final Keyword PARAMS = RT.keyword(null, "params");
    static final Keyword DEFAULT = RT.keyword(null, "default");

    public Object invoke(Object command, Object body) {
        // A nil body starts from an empty map, so the result then holds only defaults.
        IPersistentMap result = body == null ? PersistentArrayMap.EMPTY : (IPersistentMap) body;
        for (Object ps = RT.seq(RT.get(command, PARAMS)); ps != null; ps = RT.next(ps)) {
            Object param = RT.first(ps);
            // containsKey keeps a key that is present with nil as nil, and a spec without :default
            // adds its key mapped to nil.
            if (!result.containsKey(RT.first(param))) result = result.assoc(RT.first(param), RT.get(RT.second(param), DEFAULT));
        }
        return result;
    }
}
