/*
 * Builds POST routes for the two fact-gathering commands, which api-routes adds only when the
 * Cygnus setting is on. Both routes share one api.command handler that is limited to those
 * commands. A gate in front of that handler passes a request through only if its X-Authentication
 * token holds the CD4PE source-manage permission; otherwise it throws a not-permitted ex-info,
 * which app turns into a JSON error.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;

/**
 * (cygnus-fact-gathering-api config): POST /command/gather_source_facts and gather_target_facts (those of
 * all-commands), each allowed only when the config's :cd4pe-rbac-client permits INVENTORY_SOURCE MANAGE.
 */
public final class api$cygnus_fact_gathering_api extends AFunction {
    static final Var ROUTES = RT.var("galvotor.comidi", "routes");
    static final Var POST = RT.var("galvotor.comidi", "POST");
    static final Var APP = RT.var("galvotor.orchestrator.api.command", "app");
    static final Var ALL_COMMANDS = RT.var("galvotor.orchestrator.command", "all-commands");
    static final Var SELECT_KEYS = RT.var("clojure.core", "select-keys");
    static final Var PERMITTED = RT.var("galvotor.orchestrator.api.cd4pe-rbac", "permitted?");
    static final Var SOURCE_MANAGE_PERM = RT.var("galvotor.orchestrator.api.cd4pe-rbac", "source-manage-perm");
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Object FACT_COMMANDS = RT.vector("gather_source_facts", "gather_target_facts");
    static final Keyword CD4PE_RBAC_CLIENT = RT.keyword(null, "cd4pe-rbac-client");
    static final Keyword HEADERS = RT.keyword(null, "headers");
    static final Keyword NOT_PERMITTED = RT.keyword("galvotor.orchestrator", "not-permitted");
    static final String TOKEN_HEADER = "x-authentication";

    public Object invoke(Object config) {
        // select-keys keeps only the names that all-commands actually has, so a missing command
        // gets no handler and no route.
        Object commands = ((IFn) SELECT_KEYS.getRawRoot()).invoke(((IFn) ALL_COMMANDS.getRawRoot()).invoke(), FACT_COMMANDS);
        // A single handler, built once, serves both routes; it knows only the selected commands.
        final IFn handler = (IFn) ((IFn) APP.getRawRoot()).invoke(config, commands);
        final Object client = RT.get(config, CD4PE_RBAC_CLIENT);
        AFunction gated = new AFunction() {
            public Object invoke(Object request) {
                // The header name is lower-case, matching how ring request maps carry headers.
                Object token = RT.get(RT.get(request, HEADERS), TOKEN_HEADER);
                // A missing token, or a falsey answer from permitted?, falls through to the throw;
                // the permission is passed inside a vector.
                if (token != null && RT.booleanCast(((IFn) PERMITTED.getRawRoot()).invoke(client, token, RT.vector(SOURCE_MANAGE_PERM.getRawRoot())))) {
                    return handler.invoke(request);
                }
                String msg = "Gathering facts needs the CD4PE permission INVENTORY_SOURCE MANAGE";
                // The ex-info carries kind :galvotor.orchestrator/not-permitted with the
                // permission in :details, so app's error-map lookup picks the status.
                throw (RuntimeException) ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(RT.keyword(null, "kind"), NOT_PERMITTED,
                    RT.keyword(null, "msg"), msg, RT.keyword(null, "details"), RT.mapUniqueKeys(RT.keyword(null, "permission"), SOURCE_MANAGE_PERM.getRawRoot())));
            }
        };
        List<Object> routes = new ArrayList<>();
        for (ISeq s = RT.keys(commands); s != null; s = s.next()) {
            // Every route shares the gate; for example, the key "gather_source_facts" yields POST
            // /command/gather_source_facts.
            routes.add(((IFn) POST.getRawRoot()).invoke("/command/" + s.first(), gated));
        }
        // applyTo spreads the list into separate route arguments; with no selected commands, the
        // seq is null and routes gets no arguments.
        return ((IFn) ROUTES.getRawRoot()).applyTo(RT.seq(routes));
    }
}
