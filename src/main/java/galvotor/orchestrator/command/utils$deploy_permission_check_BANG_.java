package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (deploy-permission-check! rbac-service user): nil when user holds agent-run-permission, else throws
 * not-permitted. Also holds the permission helpers the other checks of this namespace use.
 */
public final class utils$deploy_permission_check_BANG_ extends AFunction {
    static final Var AGENT_RUN_PERMISSION = RT.var("galvotor.orchestrator.command.utils", "agent-run-permission");
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Keyword IS_PERMITTED = RT.keyword(null, "is-permitted?");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword NOT_PERMITTED = RT.keyword("galvotor.orchestrator", "not-permitted");
    static final Keyword LOGIN = RT.keyword(null, "login");
    static final Keyword USER = RT.keyword(null, "user");
    static final Keyword PERMISSION = RT.keyword(null, "permission");

    public Object invoke(Object rbacService, Object user) {
        // The cast throws ClassCastException if agent-run-permission's root is not a String.
        return check(rbacService, user, (String) AGENT_RUN_PERMISSION.getRawRoot());
    }

    /** Whether the rbac-tk-service fn map says user holds permission. */
    static boolean permitted(Object rbacService, Object user, String permission) {
        // Any truthy return counts as permitted; nil and false do not. A service map without
        // :is-permitted? gives a null fn, and invoking it throws.
        return RT.booleanCast(((IFn) RT.get(rbacService, IS_PERMITTED)).invoke(user, permission));
    }

    /** nil when user holds permission, else throws not-permitted. */
    static Object check(Object rbacService, Object user, String permission) {
        if (permitted(rbacService, user, permission)) return null;
        // The message and :details name only the user's :login, not the whole user map.
        throw notPermitted("User " + RT.get(user, LOGIN) + " does not have permission " + permission,
                RT.mapUniqueKeys(USER, RT.get(user, LOGIN), PERMISSION, permission));
    }

    static RuntimeException notPermitted(String msg, Object details) {
        // Returns the exception instead of throwing it, so callers write throw notPermitted(...).
        // :kind ::not-permitted is the key to dispatch on.
        return (RuntimeException) ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(KIND, NOT_PERMITTED, MSG, msg, DETAILS, details));
    }
}
