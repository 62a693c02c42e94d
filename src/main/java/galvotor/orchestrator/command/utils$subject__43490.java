package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** The subject validator: true for an RBAC subject, a map with non-blank string :id and :login. */
public final class utils$subject__43490 extends AFunction {
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword LOGIN = RT.keyword(null, "login");

    public Object invoke(Object value) {
        // RT.get gives nil on a non-map, so such values return false rather than throw.
        return nonBlank(RT.get(value, ID)) && nonBlank(RT.get(value, LOGIN));
    }

    static boolean nonBlank(Object s) {
        return s instanceof String && !((String) s).isBlank();
    }
}
