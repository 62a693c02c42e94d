/*
 * Builds the permission maps sent to the permitted check, and the two-argument form fills instance
 * with "*". For example, (permission "job" "run") gives {:objectType "job", :action "run",
 * :instance "*"}.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** (permission object action [instance]): a CD4PE permission object {:objectType :action :instance}; instance defaults to "*". */
public final class cd4pe_rbac$permission extends AFunction {
    static final Keyword OBJECT_TYPE = RT.keyword(null, "objectType");
    static final Keyword ACTION = RT.keyword(null, "action");
    static final Keyword INSTANCE = RT.keyword(null, "instance");
    static final String ANY_INSTANCE = "*";

    public Object invoke(Object object, Object action) {
        return invoke(object, action, ANY_INSTANCE);
    }

    public Object invoke(Object object, Object action, Object instance) {
        // The keys are camelCase keywords, and the values pass through unchanged, nil included.
        return RT.mapUniqueKeys(OBJECT_TYPE, object, ACTION, action, INSTANCE, instance);
    }
}
