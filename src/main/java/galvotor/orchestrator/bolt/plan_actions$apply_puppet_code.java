/*
 * Reads config's compiler fn and inventory client, the code selector and apply_options once, then
 * hands runOnNodes an inner function that it calls per bundled target with the job id. For each
 * supported target, that function queries the inventory for the node's facts and compiles a
 * catalog from node, code, facts and compileContext. It then sends {:catalog :apply_options}
 * through an agent run or the ssh/winrm request. The job record carries apply_options on top of
 * the code options from jobOptions.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (apply-puppet-code config compile-context user nodes {:keys [environment description apply_options project_id ref]
 * :as run-options}): the plan's "apply" job on nodes: per target, its facts from PuppetDB (:puppetdb-client), its
 * catalog from (:puppet-server-compiler config) for the plan's code and compile-context, then the catalog applied with
 * apply_options through the agents (pcp module "apply") or bolt-server (ssh, winrm); answers the node results.
 */
public final class plan_actions$apply_puppet_code extends AFunction {
    static final Var QUERY = RT.var("galvotor.orchestrator.puppetdb.client", "query");
    static final Var SSH_APPLY = RT.var("galvotor.orchestrator.transports.ssh", "make-apply-request");
    static final Var WINRM_APPLY = RT.var("galvotor.orchestrator.transports.winrm", "make-apply-request");
    static final String INVENTORY_PATH = "/pdb/query/v4/inventory";
    static final Keyword PUPPET_SERVER_COMPILER = RT.keyword(null, "puppet-server-compiler");
    static final Keyword PUPPETDB_CLIENT = RT.keyword(null, "puppetdb-client");
    static final Keyword APPLY_OPTIONS = RT.keyword(null, "apply_options");
    static final Keyword CATALOG = RT.keyword(null, "catalog");
    static final Keyword FACTS = RT.keyword(null, "facts");
    static final Keyword NODE = RT.keyword(null, "node");
    static final Keyword TRANSPORT = RT.keyword(null, "transport");
    static final Keyword TARGET = RT.keyword(null, "target");
    static final Keyword PLAN_ACTION = RT.keyword(null, "apply-puppet-code");

    public Object invoke(Object config, final Object compileContext, Object user, Object nodes, Object runOptions) {
        // This is an unchecked cast. If config lacks :puppet-server-compiler this is null, and the
        // compile step of the first supported target throws a NullPointerException inside its
        // dispatch.
        final IFn compiler = (IFn) RT.get(config, PUPPET_SERVER_COMPILER);
        final Object puppetdb = RT.get(config, PUPPETDB_CLIENT);
        final Object code = plan_actions$fn__56949.code(runOptions);
        final Object versionedProject = plan_actions$fn__56949.versionedProject(runOptions);
        final Object applyOptions = RT.get(runOptions, APPLY_OPTIONS);
        // jobOptions keeps only the code keys that are non-nil. apply_options is assoc'd
        // regardless, so the job record holds :apply_options even when it is nil.
        Object jobOptions = plan_actions$fn__56949.jobOptions(runOptions).assoc(APPLY_OPTIONS, applyOptions);
        return plan_actions$fn__56949.runOnNodes(config, user, nodes, "apply", null, jobOptions, PLAN_ACTION, false, new AFunction() {
            public Object invoke(Object jobId, Object transport, Object target) {
                boolean pcp = "pcp".equals(RT.get(target, TRANSPORT));
                IFn request = plan_actions$fn__56949.request(target, SSH_APPLY, WINRM_APPLY);
                // The transport check runs before the inventory query and the compile, so an
                // unsupported target costs neither.
                if (!pcp && request == null) return plan_actions$fn__56949.unsupported(target, "apply");
                Object node = RT.get(target, NODE);
                // There is one inventory query per target, filtered by equality on certname, for
                // example ["=" "certname" "node-a"].
                Object inventory = ((IFn) QUERY.getRawRoot()).invoke(puppetdb, INVENTORY_PATH, RT.vector("=", "certname", node));
                // Only the first inventory row is used. With no row, facts default to an empty
                // map, so a catalog is still compiled, from no facts.
                Object facts = RT.get(RT.first(inventory), FACTS, PersistentArrayMap.EMPTY);
                // The same params map serves both paths: the agent module gets it as params, and
                // ssh/winrm get it as the request's third argument.
                Object params = RT.map(CATALOG, compiler.invoke(node, code, facts, compileContext), APPLY_OPTIONS, applyOptions);
                if (pcp) return plan_actions$fn__56949.agentRun(transport, node, jobId, "apply", "apply", params, false);
                // request is non-null here, because the pcp case returns above and the guard
                // already returned for the unsupported case.
                return request.invoke(transport, RT.get(target, TARGET), params, versionedProject, jobId);
            }
        });
    }
}
