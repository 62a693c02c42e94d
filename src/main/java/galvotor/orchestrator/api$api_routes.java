/*
 * Assembles the orchestrator's API route tree from the config and feature flags. The root doc and
 * each feature's routes sit under a /v1 context, and a catch-all route after that context answers
 * 404 in JSON. Command names are computed once, when the tree is built, and reach the root doc
 * through the request map. The finished tree carries the RBAC service in its metadata, which app
 * reads back when it builds the handler.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (api-routes config feature-flags): under /v1 the root doc ("" and "/"), query-api, the connection tests,
 * dumplings, fact syncs, policies and projects of the config, the node inventory of the config's :dispatcher, the plans of its
 * :internal-plan-store, the Cygnus fact gathering (when [:orchestrator :cygnus] is true) and command-api;
 * any other path answers 404.
 * The routes carry the config's :rbac-tk-service in their metadata, for app.
 */
public final class api$api_routes extends AFunction {
    static final Var ROUTES = RT.var("galvotor.comidi", "routes");
    static final Var CONTEXT = RT.var("galvotor.comidi", "context");
    static final Var GET = RT.var("galvotor.comidi", "GET");
    static final Var ANY = RT.var("galvotor.comidi", "ANY");
    static final Var ROOT_DOC = RT.var("galvotor.orchestrator.api", "root-doc");
    static final Var QUERY_API = RT.var("galvotor.orchestrator.api", "query-api");
    static final Var COMMAND_API = RT.var("galvotor.orchestrator.api", "command-api");
    static final Var CONNECTION_TESTS_APP = RT.var("galvotor.orchestrator.api.connection-tests", "app");
    static final Var DUMPLINGS_APP = RT.var("galvotor.orchestrator.api.dumplings", "app");
    static final Var PLANS_APP = RT.var("galvotor.orchestrator.api.plans", "app");
    static final Var FACT_SYNCS_APP = RT.var("galvotor.orchestrator.api.fact-syncs", "app");
    static final Var POLICIES_APP = RT.var("galvotor.orchestrator.api.policies", "app");
    static final Var PROJECTS_APP = RT.var("galvotor.orchestrator.api.projects", "app");
    static final Var INVENTORY_APP = RT.var("galvotor.orchestrator.api.inventory", "app");
    static final Var CYGNUS_API = RT.var("galvotor.orchestrator.api", "cygnus-fact-gathering-api");
    /**
     * Namespaced key used only to pass the available command names into root-doc through the
     * request map.
     */
    static final Keyword COMMANDS = RT.keyword("galvotor.orchestrator.api", "commands");
    static final Keyword RBAC_TK_SERVICE = RT.keyword(null, "rbac-tk-service");
    /**
     * Path for get-in, so the switch is read from the nested map config → :orchestrator → :cygnus.
     */
    static final Object CYGNUS_SETTING = RT.vector(RT.keyword(null, "orchestrator"), RT.keyword(null, "cygnus"));
    static final Var GET_IN = RT.var("clojure.core", "get-in");

    public Object invoke(Object config, Object featureFlags) {
        // This is the same feature-flag filter command-api applies, so the root doc lists exactly
        // the commands that can be routed. The names are fixed when the routes are built, not per
        // request.
        final Object commandNames = RT.keys(api$command_api.available(featureFlags));
        AFunction root = new AFunction() {
            public Object invoke(Object request) {
                // root-doc sees the request with ::commands added; whatever it returns is sent as
                // a 200 JSON body.
                return api$app.json(200L, ((IFn) ROOT_DOC.getRawRoot()).invoke(RT.assoc(request, COMMANDS, commandNames)));
            }
        };
        AFunction notFound = new AFunction() {
            public Object invoke(Object request) {
                // The method keyword's name is upper-cased; for example, :get on /v1/nope gives
                // "No route for GET /v1/nope". A request-method that is not a Keyword would make
                // this cast throw.
                String msg = "No route for " + ((Keyword) RT.get(request, RT.keyword(null, "request-method"))).getName().toUpperCase()
                    + " " + RT.get(request, RT.keyword(null, "uri"));
                return api$app.json(404L, RT.mapUniqueKeys(RT.keyword(null, "kind"), "galvotor.orchestrator/unknown-route", RT.keyword(null, "msg"), msg));
            }
        };
        IFn get = (IFn) GET.getRawRoot();
        // Only a literal Boolean true enables the Cygnus routes; the string "true" or the number 1
        // leaves them out, and the null placed in their slot then stands for no routes.
        boolean cygnus = Boolean.TRUE.equals(((IFn) GET_IN.getRawRoot()).invoke(config, CYGNUS_SETTING));
        // The ANY route with pattern true is listed after the whole /v1 context, as the fallback
        // for paths none of the earlier routes take.
        Object routes = ((IFn) ROUTES.getRawRoot()).invoke(
            ((IFn) CONTEXT.getRawRoot()).invoke("/v1", get.invoke("", root), get.invoke("/", root),
                ((IFn) QUERY_API.getRawRoot()).invoke(config, featureFlags),
                ((IFn) CONNECTION_TESTS_APP.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "database"))),
                ((IFn) DUMPLINGS_APP.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "database"))),
                ((IFn) FACT_SYNCS_APP.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "database"))),
                ((IFn) POLICIES_APP.getRawRoot()).invoke(RT.get(config, RBAC_TK_SERVICE), RT.get(config, RT.keyword(null, "database"))),
                ((IFn) PROJECTS_APP.getRawRoot()).invoke(config),
                ((IFn) INVENTORY_APP.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "dispatcher"))),
                ((IFn) PLANS_APP.getRawRoot()).invoke(RT.get(config, RBAC_TK_SERVICE), RT.get(config, RT.keyword(null, "internal-plan-store")),
                    RT.get(config, RT.keyword(null, "file-sync-lock")), RT.get(config, RT.keyword(null, "repo-id")), RT.get(config, RT.keyword(null, "live-dir-commits"))),
                cygnus ? ((IFn) CYGNUS_API.getRawRoot()).invoke(config) : null,
                ((IFn) COMMAND_API.getRawRoot()).invoke(config, featureFlags)),
            ((IFn) ANY.getRawRoot()).invoke(Boolean.TRUE, notFound));
        // app reads :rbac-tk-service from this metadata to authenticate requests, so the routes
        // returned by comidi must support metadata (IObj) for this cast to hold.
        return ((IObj) routes).withMeta(RT.map(RBAC_TK_SERVICE, RT.get(config, RBAC_TK_SERVICE)));
    }
}
