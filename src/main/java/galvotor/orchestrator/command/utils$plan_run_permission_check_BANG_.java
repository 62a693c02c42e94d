package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** (plan-run-permission-check! config user plan_name): nil when user may run the plan ("plans:run:<plan>"), else throws not-permitted. */
public final class utils$plan_run_permission_check_BANG_ extends AFunction {
    static final Keyword RBAC_TK_SERVICE = RT.keyword(null, "rbac-tk-service");
    static final String PLAN_RUN_PERMISSION = "plans:run:";

    public Object invoke(Object config, Object user, Object planName) {
        // The permission is "plans:run:" plus the plan name, so plan mymod::deploy needs
        // "plans:run:mymod::deploy".
        return utils$deploy_permission_check_BANG_.check(RT.get(config, RBAC_TK_SERVICE), user, PLAN_RUN_PERMISSION + planName);
    }
}
