package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;

/** (dissoc-in m [k & ks]): dissociates the nested key path from m, keeping any maps left empty. */
public final class dispatch_utils$dissoc_in extends AFunction {
    public Object invoke(Object m, Object path) {
        ISeq keys = RT.seq(path);
        Object k = RT.first(keys);
        ISeq ks = RT.next(keys);
        if (ks == null) return RT.dissoc(m, k);
        Object nested = RT.get(m, k);
        // A missing or nil intermediate value returns m unchanged instead of building the path. An
        // empty path dissociates the nil key.
        return nested == null ? m : RT.assoc(m, k, invoke(nested, ks));
    }
}
