package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (check-deploy-permission! rbac-tk-service subject): nil when subject may deploy (command.utils/deploy-permission-check!), else throws not-permitted. */
public final class projects$check_deploy_permission_BANG_ extends AFunction {
    static final Var DEPLOY_PERMISSION_CHECK = RT.var("galvotor.orchestrator.command.utils", "deploy-permission-check!");

    public Object invoke(Object rbacTkService, Object subject) {
        // Returns whatever deploy-permission-check! returns. The callers shown use it only for its
        // throw.
        return ((IFn) DEPLOY_PERMISSION_CHECK.getRawRoot()).invoke(rbacTkService, subject);
    }
}
