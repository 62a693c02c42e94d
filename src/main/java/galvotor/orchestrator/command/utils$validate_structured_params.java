package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Sequential;

/**
 * (validate-structured-params params): true when params is a map whose every value is a map holding
 * :value, nil or JSON data (string, number, boolean, map or sequence).
 */
public final class utils$validate_structured_params extends AFunction {
    static final Keyword VALUE = RT.keyword(null, "value");

    public Object invoke(Object params) {
        if (!(params instanceof IPersistentMap)) return false;
        for (Object ps = RT.seq(RT.vals(params)); ps != null; ps = RT.next(ps)) {
            Object param = RT.first(ps);
            // :value must be present as a key, so {:value nil} passes and {} fails.
            if (!(param instanceof IPersistentMap) || !((IPersistentMap) param).containsKey(VALUE)) return false;
            Object v = RT.get(param, VALUE);
            // Keywords, symbols and sets are not JSON data here, so they fail.
            if (!(v == null || v instanceof String || v instanceof Number || v instanceof Boolean
                    || v instanceof IPersistentMap || v instanceof Sequential)) return false;
        }
        // An empty params map also reaches this line and passes.
        return true;
    }
}
