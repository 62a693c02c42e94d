package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

/**
 * (validate-and-transform-input {:keys [internal-plan-store] :as config} user plan-name params environment request):
 * checks that user may run the plan (plans:run:<plan>) and that the store has it (unknown-plan), resolves the
 * structured params ({:type "query"|"node_group" :value ..} as the request's user) and checks them against the plan's
 * parameters (invalid-plan). Returns {:params resolved :plan-data the plan's metadata}.
 */
public final class environment_plan_run$validate_and_transform_input extends AFunction {
    static final Var PLAN_RUN_PERMISSION_CHECK = RT.var("galvotor.orchestrator.command.utils", "plan-run-permission-check!");
    static final Var PLAN_DATA = RT.var("galvotor.orchestrator.plan-store", "plan-data");
    static final Var UNKNOWN_PLAN = RT.var("galvotor.orchestrator.errors", "unknown-plan");
    static final Var RESOLVE_PARAMETER_VALUE = RT.var("galvotor.orchestrator.bolt.utils", "resolve-parameter-value");
    static final Keyword INTERNAL_PLAN_STORE = RT.keyword(null, "internal-plan-store");

    /**
     * Order of steps: permission check, then store lookup, then params. The plan is looked up per
     * environment, so a plan known in one environment is unknown in another.
     */
    public Object invoke(Object config, Object user, Object planName, Object params, Object environment, Object request) {
        ((IFn) PLAN_RUN_PERMISSION_CHECK.getRawRoot()).invoke(config, user, planName);
        Object planData = ((IFn) PLAN_DATA.getRawRoot()).invoke(RT.get(config, INTERNAL_PLAN_STORE), planName, environment);
        // The result of unknown-plan is thrown, so it must return a RuntimeException. It takes the
        // environment first, then the plan name.
        if (planData == null) throw (RuntimeException) ((IFn) UNKNOWN_PLAN.getRawRoot()).invoke(environment, planName);
        return RT.map(RT.keyword(null, "params"), checkedParams(config, user, planName, planData, params, request), RT.keyword(null, "plan-data"), planData);
    }

    /** params with their structured values resolved (bolt.utils/resolve-parameter-value), checked against planData (invalid-plan). */
    public static Object checkedParams(Object config, Object user, Object planName, Object planData, Object params, Object request) {
        // The header key is the lower-case string "x-authentication". A missing header gives a nil
        // token, which is still passed to the resolver.
        Object token = RT.get(RT.get(request, RT.keyword(null, "headers")), "x-authentication");
        IPersistentMap resolved = PersistentArrayMap.EMPTY;
        // Nil or empty params give an empty map, which is still checked against the plan's
        // parameters.
        for (ISeq s = RT.seq(params); s != null; s = s.next()) {
            Map.Entry<?, ?> param = (Map.Entry<?, ?>) s.first();
            // Only map values with a non-nil :type are resolved. Plain values, and maps without
            // :type, pass through unchanged. For example, {:type "query" :value ...} is resolved
            // but 3 is kept as is.
            Object value = param.getValue() instanceof Map && RT.get(param.getValue(), RT.keyword(null, "type")) != null
                ? ((IFn) RESOLVE_PARAMETER_VALUE.getRawRoot()).invoke(config, user, token, param.getValue())
                : param.getValue();
            resolved = resolved.assoc(param.getKey(), value);
        }
        // The check sees the resolved values, so a structured param is judged by what it resolved
        // to. The label reads "Plan " plus the name.
        task$fn__50784.checkParams(RT.keyword("galvotor.orchestrator", "invalid-plan"), "Plan " + planName, planData, resolved);
        return resolved;
    }
}
