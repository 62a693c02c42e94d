/*
 * Keeps only the supplied parameters that the declared parameter specs flag as sensitive and drops
 * the rest; nil or empty parameters give an empty map.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (extract-sensitive-parameters task-or-plan-data parameters): the parameters whose metadata (a task's
 * [:metadata :parameters] or a plan's :parameters) marks them :sensitive.
 */
public final class job$extract_sensitive_parameters extends AFunction {
    static final Var NAME = RT.var("clojure.core", "name");
    static final Keyword METADATA = RT.keyword(null, "metadata");
    static final Keyword PARAMETERS = RT.keyword(null, "parameters");
    static final Keyword SENSITIVE = RT.keyword(null, "sensitive");

    public Object invoke(Object taskOrPlanData, Object parameters) {
        Object declared = RT.get(RT.get(taskOrPlanData, METADATA), PARAMETERS);
        // The plan-level :parameters is consulted only when the task's [:metadata :parameters] is
        // nil.
        if (declared == null) declared = RT.get(taskOrPlanData, PARAMETERS);
        IPersistentMap sensitive = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(parameters); s != null; s = s.next()) {
            IMapEntry entry = (IMapEntry) s.first();
            // Keys go through name and are re-keyworded, so a string key "token" and a keyword
            // :token both find the :token spec, while the output keeps the caller's original key.
            Object spec = RT.get(declared, RT.keyword(null, (String) ((IFn) NAME.getRawRoot()).invoke(entry.key())));
            // Example: parameters {"token" "x", "path" "/tmp"} with declared {:token {:sensitive
            // true}} yields {"token" "x"}; a parameter with no spec is not kept.
            if (RT.booleanCast(RT.get(spec, SENSITIVE))) sensitive = sensitive.assoc(entry.key(), entry.val());
        }
        return sensitive;
    }
}
