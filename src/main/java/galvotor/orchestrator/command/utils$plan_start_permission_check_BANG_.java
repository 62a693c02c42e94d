package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** (plan-start-permission-check! config user token): nil when user may run plans ("plans:run:*"), else throws not-permitted. */
public final class utils$plan_start_permission_check_BANG_ extends AFunction {
    static final Keyword RBAC_TK_SERVICE = RT.keyword(null, "rbac-tk-service");
    static final String ANY_PLAN_RUN_PERMISSION = "plans:run:*";

    public Object invoke(Object config, Object user, Object token) {
        // The permission string is always the literal "plans:run:*", whichever plan is later
        // started.
        return utils$deploy_permission_check_BANG_.check(RT.get(config, RBAC_TK_SERVICE), user, ANY_PLAN_RUN_PERMISSION);
    }
}
