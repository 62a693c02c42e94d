/*
 * Reads orch-view-permission's root value and hands it, with the service and user, to the static
 * check method of utils$deploy_permission_check_BANG_, returning that result as is.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** (view-permission-check! rbac-service user): nil when user holds orch-view-permission, else throws not-permitted. */
public final class utils$view_permission_check_BANG_ extends AFunction {
    static final Var ORCH_VIEW_PERMISSION = RT.var("galvotor.orchestrator.command.utils", "orch-view-permission");

    public Object invoke(Object rbacService, Object user) {
        return utils$deploy_permission_check_BANG_.check(rbacService, user, (String) ORCH_VIEW_PERMISSION.getRawRoot());
    }
}
