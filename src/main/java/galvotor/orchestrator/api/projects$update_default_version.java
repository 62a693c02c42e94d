package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (update-default-version database rbac-tk-service project_id request): as a subject with the deploy permission,
 * sets the project's default ref and whether it is the policy project from the JSON body {:default_ref "main"
 * :policy_project true|false} (absent: false); 200 with the project {:project_id :default_ref :policy_project}.
 * A body that does not validate throws the validation-error ex-info.
 */
public final class projects$update_default_version extends AFunction {
    static final Var CHECK_DEPLOY_PERMISSION = RT.var("galvotor.orchestrator.api.projects", "check-deploy-permission!");
    static final Var UPDATE_DEFAULT_VERSION = RT.var("galvotor.orchestrator.projects", "update-default-version");
    static final Var VALIDATE = RT.var("galvotor.validators", "validate");
    static final Var REQUIRED = RT.var("galvotor.validators", "required");
    static final Var BOOLEAN = RT.var("galvotor.validators", "boolean");
    static final Var VALID_REF = RT.var("galvotor.orchestrator.command.utils", "valid-ref");
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Keyword DEFAULT_REF = RT.keyword(null, "default_ref");
    static final Keyword POLICY_PROJECT = RT.keyword(null, "policy_project");
    static final Keyword SUBJECT = RT.keyword(null, "subject");
    static final String NOT_AN_OBJECT = "The body must be a JSON object giving default_ref (and optionally policy_project)";

    public Object invoke(Object database, Object rbacTkService, Object projectId, Object request) {
        ((IFn) CHECK_DEPLOY_PERMISSION.getRawRoot()).invoke(rbacTkService, RT.get(request, SUBJECT));
        Object body = inventory$app.readBody(RT.get(request, RT.keyword(null, "body")));
        if (!(body instanceof IPersistentMap)) {
            // Throws a validation-error ex-info whose message is both msg and the only entry in
            // details.errors.
            throw (RuntimeException) ((IFn) EX_INFO.getRawRoot()).invoke(NOT_AN_OBJECT, RT.map(RT.keyword(null, "kind"),
                RT.keyword("galvotor.validators", "validation-error"), RT.keyword(null, "msg"), NOT_AN_OBJECT,
                RT.keyword(null, "details"), RT.map(RT.keyword(null, "errors"), RT.vector(NOT_AN_OBJECT))));
        }
        ((IFn) VALIDATE.getRawRoot()).invoke(body, RT.map(DEFAULT_REF, RT.vector(REQUIRED.getRawRoot(), VALID_REF.getRawRoot()),
            POLICY_PROJECT, BOOLEAN.getRawRoot()));
        // default_ref was required and checked by valid-ref above. booleanCast turns an absent
        // policy_project into false, so leaving it out passes false, not the current value.
        Object project = ((IFn) UPDATE_DEFAULT_VERSION.getRawRoot()).invoke(database, projectId, RT.get(body, DEFAULT_REF),
            RT.booleanCast(RT.get(body, POLICY_PROJECT)));
        // The 200 body is whatever projects/update-default-version returns.
        return inventory$app.json(200L, project);
    }
}
