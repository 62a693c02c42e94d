/*
 * Builds four routes over one database: a POST that updates policies and three GETs that read
 * them. Each closure captures rbac and database. The POST hands the whole request to
 * update-policies. The GETs first reduce the request with policy-only-request and pass the result
 * to target-policies, policy-details or policy-detail, together with any name taken from the path.
 * The single-name route checks the name against policy-name-regex and returns nil, without calling
 * policy-detail, when the name does not fit.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.regex.Pattern;

/**
 * (app rbac-tk-service database): POST /policies (update-policies; the request's subject needs the deploy permission),
 * GET /policies/targets/:target-name (target-policies), GET /policies (policy-details) and GET /policies/:policy-name
 * (policy-detail; no route unless the name fits policy-name-regex). The GETs take the policy-only-request params.
 */
public final class policies$app extends AFunction {
    static final Var ROUTES = RT.var("galvotor.comidi", "routes");
    static final Var GET = RT.var("galvotor.comidi", "GET");
    static final Var POST = RT.var("galvotor.comidi", "POST");
    static final Var DEPLOY_PERMISSION_CHECK = RT.var("galvotor.orchestrator.command.utils", "deploy-permission-check!");
    static final Var UPDATE_POLICIES = RT.var("galvotor.orchestrator.api.policies", "update-policies");
    static final Var TARGET_POLICIES = RT.var("galvotor.orchestrator.api.policies", "target-policies");
    static final Var POLICY_ONLY_REQUEST = RT.var("galvotor.orchestrator.api.policies", "policy-only-request");
    static final Var POLICY_DETAILS = RT.var("galvotor.orchestrator.api.policies", "policy-details");
    static final Var POLICY_DETAIL = RT.var("galvotor.orchestrator.api.policies", "policy-detail");
    static final Var POLICY_NAME_REGEX = RT.var("galvotor.orchestrator.api.policies", "policy-name-regex");
    static final Keyword ROUTE_PARAMS = RT.keyword(null, "route-params");
    static final Keyword TARGET_NAME = RT.keyword(null, "target-name");
    static final Keyword POLICY_NAME = RT.keyword(null, "policy-name");
    static final String POLICIES = "/policies";

    public Object invoke(final Object rbac, final Object database) {
        // The GET function is fetched once and reused for all three GET routes.
        IFn get = (IFn) GET.getRawRoot();
        return ((IFn) ROUTES.getRawRoot()).invoke(
            ((IFn) POST.getRawRoot()).invoke(POLICIES, new AFunction() {
                public Object invoke(Object request) {
                    ((IFn) DEPLOY_PERMISSION_CHECK.getRawRoot()).invoke(rbac, RT.get(request, RT.keyword(null, "subject")));
                    return ((IFn) UPDATE_POLICIES.getRawRoot()).invoke(database, request);
                }
            }),
            get.invoke(RT.vector(POLICIES + "/targets/", TARGET_NAME), new AFunction() {
                public Object invoke(Object request) {
                    // The target name comes from the :target-name route param of
                    // /policies/targets/:target-name.
                    return ((IFn) TARGET_POLICIES.getRawRoot()).invoke(database, RT.get(RT.get(request, ROUTE_PARAMS), TARGET_NAME), params(request));
                }
            }),
            get.invoke(POLICIES, new AFunction() {
                public Object invoke(Object request) {
                    return ((IFn) POLICY_DETAILS.getRawRoot()).invoke(database, params(request));
                }
            }),
            get.invoke(RT.vector(POLICIES + "/", POLICY_NAME), new AFunction() {
                public Object invoke(Object request) {
                    Object name = RT.get(RT.get(request, ROUTE_PARAMS), POLICY_NAME);
                    // String.valueOf turns a missing name into the text "null" before matching,
                    // and matches() needs the whole name to fit the pattern.
                    if (!((Pattern) POLICY_NAME_REGEX.getRawRoot()).matcher(String.valueOf(name)).matches()) return null;
                    return ((IFn) POLICY_DETAIL.getRawRoot()).invoke(database, name, params(request));
                }
            }));
    }

    /**
     * The three GET routes share this, so each passes the same reduced form of the request.
     */
    static Object params(Object request) {
        return ((IFn) POLICY_ONLY_REQUEST.getRawRoot()).invoke(request);
    }
}
