/*
 * Handles a deploy request. It validates the body first, then reads the token from the request's
 * headers. It hands config, user, token, body and request to create-and-run-deploy-job and returns
 * that call's result.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** The deploy command's :execute [config user body request]: validate-request-payload, then create-and-run-deploy-job with the request's token. */
public final class deploy$fn__43713 extends AFunction {
    static final Var VALIDATE_REQUEST_PAYLOAD = RT.var("galvotor.orchestrator.command.deploy", "validate-request-payload");
    static final Var CREATE_AND_RUN_DEPLOY_JOB = RT.var("galvotor.orchestrator.deploy", "create-and-run-deploy-job");
    static final String TOKEN_HEADER = "x-authentication";

    public Object invoke(Object config, Object user, Object body, Object request) {
        ((IFn) VALIDATE_REQUEST_PAYLOAD.getRawRoot()).invoke(body);
        // The lookup uses the lower-case string key, and a missing header or headers map gives a
        // nil token.
        Object token = RT.get(RT.get(request, RT.keyword(null, "headers")), TOKEN_HEADER);
        return ((IFn) CREATE_AND_RUN_DEPLOY_JOB.getRawRoot()).invoke(config, user, token, body, request);
    }
}
