package galvotor.orchestrator.job_type;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (validate-and-transform-input rbac-tk-service owner raw-job-input): the deploy input with the deploy command's
 * defaults, after the checks its command makes: owner's deploy permission, the params' validators and
 * validate-request-payload.
 */
public final class environment_deploy$validate_and_transform_input extends AFunction {
    static final Var DEPLOY_PERMISSION_CHECK = RT.var("galvotor.orchestrator.command.utils", "deploy-permission-check!");
    static final Var DEPLOY = RT.var("galvotor.orchestrator.command.deploy", "deploy");
    static final Var VALIDATE = RT.var("galvotor.orchestrator.command", "validate");
    static final Var APPLY_DEFAULTS = RT.var("galvotor.orchestrator.command", "apply-defaults");
    static final Var VALIDATE_REQUEST_PAYLOAD = RT.var("galvotor.orchestrator.command.deploy", "validate-request-payload");

    /**
     * The permission check and validate have their results discarded, so they act only by
     * throwing. The permission check runs before any input is examined.
     */
    public Object invoke(Object rbacTkService, Object owner, Object rawJobInput) {
        ((IFn) DEPLOY_PERMISSION_CHECK.getRawRoot()).invoke(rbacTkService, owner);
        ((IFn) VALIDATE.getRawRoot()).invoke(DEPLOY.getRawRoot(), rawJobInput);
        // Defaults are applied only after the raw input passes validate, so the validators see
        // just what was sent.
        Object input = ((IFn) APPLY_DEFAULTS.getRawRoot()).invoke(DEPLOY.getRawRoot(), rawJobInput);
        // Sees the input with defaults filled in. Whatever it returns is the transformed job
        // input.
        return ((IFn) VALIDATE_REQUEST_PAYLOAD.getRawRoot()).invoke(input);
    }
}
