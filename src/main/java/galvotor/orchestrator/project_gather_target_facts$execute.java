package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.sql.Timestamp;

/**
 * (execute config project user fact-sync-id): gathers the facts of the targets the inventory service holds (those over
 * ssh or winrm): the agent install task of their puppet_library hook on all of them, then the project's "facts" task
 * (plugin_tarball: the project's facts plugin tarball) on those it installed on, their facts sent to PuppetDB; the fact
 * sync finishes "finished" when every target succeeded, else (or on any error, logged) "failed". Returns its state.
 */
public final class project_gather_target_facts$execute extends AFunction {
    static final Var GET_ALL_CONNECTIONS = RT.var("galvotor.orchestrator.inventory.client", "get-all-connections");
    static final Var RESOLVE_TARGETS = RT.var("galvotor.orchestrator.inventory.client", "resolve-targets-from-connection");
    static final Var BOLT_TRANSPORT_TYPE_P = RT.var("galvotor.orchestrator.inventory.client", "bolt-transport-type?");
    static final Var FACTS_PLUGIN_TARBALL = RT.var("galvotor.orchestrator.bolt.client", "project-facts-plugin-tarball");
    static final Var RUN_INSTALL_TASK = RT.var("galvotor.orchestrator.project-gather-target-facts", "run-install-task");
    static final Var RUN_FACTS_TASK = RT.var("galvotor.orchestrator.project-gather-target-facts", "run-facts-task");
    static final Var UPDATE_FACTS_IN_PDB = RT.var("galvotor.orchestrator.project-gather-target-facts", "update-facts-in-pdb");
    static final Var REPORT_FACT_SYNC_STATUS = RT.var("galvotor.orchestrator.project-gather-target-facts", "report-fact-sync-status");
    static final Var FINISH_FACT_SYNC = RT.var("galvotor.orchestrator.fact-sync", "finish-fact-sync");
    static final Var LOG = RT.var("clojure.tools.logging", "log*");
    static final Var GET_LOGGER = RT.var("clojure.tools.logging.impl", "get-logger");
    static final Var LOGGER_FACTORY = RT.var("clojure.tools.logging", "*logger-factory*");
    static final Keyword INVENTORY_SERVICE_CLIENT = RT.keyword(null, "inventory-service-client");
    static final Keyword PUPPETDB_CLIENT = RT.keyword(null, "puppetdb-client");
    static final Keyword DATABASE = RT.keyword(null, "database");
    static final Keyword BOLT_CLIENT = RT.keyword(null, "bolt-client");
    static final Keyword CERTNAMES = RT.keyword(null, "certnames");
    static final Keyword TYPE = RT.keyword(null, "type");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword NODE = RT.keyword(null, "node");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword PLUGIN_HOOKS = RT.keyword(null, "plugin_hooks");
    static final Keyword PUPPET_LIBRARY = RT.keyword(null, "puppet_library");
    static final Keyword PLUGIN_TARBALL = RT.keyword(null, "plugin_tarball");

    public Object invoke(Object config, Object project, Object user, Object factSyncId) {
        // db is read outside the try so the catch can still finish the fact sync with it.
        Object db = RT.get(config, DATABASE);
        // Any Exception finishes the sync as "failed" and returns "failed" instead of throwing.
        // Without this the sync would stay "running".
        try {
            Object targets = targets(RT.get(config, INVENTORY_SERVICE_CLIENT));
            Object installResults = PersistentVector.EMPTY;
            Object factsResults = PersistentVector.EMPTY;
            // With no targets both result lists stay [], and report-fact-sync-status finds 0 = 0
            // with nothing failed, so the sync is "finished".
            if (RT.count(targets) > 0) {
                // The hook of the first target that has one is used for every target.
                installResults = ((IFn) RUN_INSTALL_TASK.getRawRoot()).invoke(config, project, user, targets, puppetLibraryHook(targets), factSyncId);
                // Only targets whose install succeeded get the facts task.
                Object installed = succeeded(targets, installResults);
                // If none installed, factsResults stays [] while installResults is not empty. The
                // counts differ, so the sync is "failed".
                if (RT.count(installed) > 0) {
                    factsResults = ((IFn) RUN_FACTS_TASK.getRawRoot()).invoke(config, project, user, installed, factSyncId, factsParams(config, project));
                    ((IFn) UPDATE_FACTS_IN_PDB.getRawRoot()).invoke(RT.get(config, PUPPETDB_CLIENT), factsResults);
                }
            }
            // The state comes from both result lists, not from the targets list.
            return ((IFn) REPORT_FACT_SYNC_STATUS.getRawRoot()).invoke(db, factSyncId, installResults, factsResults);
        } catch (Exception e) {
            // The logger is named after the namespace explicitly. This code is not inside that
            // namespace's logging macro context.
            Object logger = ((IFn) GET_LOGGER.getRawRoot()).invoke(LOGGER_FACTORY.get(), "galvotor.orchestrator.project-gather-target-facts");
            ((IFn) LOG.getRawRoot()).invoke(logger, RT.keyword(null, "error"), e, "Fact sync " + factSyncId + " failed");
            ((IFn) FINISH_FACT_SYNC.getRawRoot()).invoke(db, factSyncId, "failed", new Timestamp(System.currentTimeMillis()));
            return "failed";
        }
    }

    /** The inventory service's targets over ssh or winrm, one per certname of each connection. */
    static Object targets(Object inventoryServiceClient) {
        PersistentVector targets = PersistentVector.EMPTY;
        for (ISeq c = RT.seq(((IFn) GET_ALL_CONNECTIONS.getRawRoot()).invoke(inventoryServiceClient)); c != null; c = c.next()) {
            // Connections whose type is not a bolt transport are skipped entirely.
            if (!RT.booleanCast(((IFn) BOLT_TRANSPORT_TYPE_P.getRawRoot()).invoke(RT.get(c.first(), TYPE)))) continue;
            Object resolved = ((IFn) RESOLVE_TARGETS.getRawRoot()).invoke(c.first(), RT.get(c.first(), CERTNAMES));
            // cons on a PersistentVector appends, so targets keep connection order.
            for (ISeq t = RT.seq(resolved); t != null; t = t.next()) targets = targets.cons(t.first());
        }
        return targets;
    }

    /** The puppet_library plugin hook of the first target that has one ({} when none does). */
    static Object puppetLibraryHook(Object targets) {
        for (ISeq t = RT.seq(targets); t != null; t = t.next()) {
            Object hook = RT.get(RT.get(t.first(), PLUGIN_HOOKS), PUPPET_LIBRARY);
            // The first hook found wins; hooks on later targets are ignored.
            if (hook != null) return hook;
        }
        // {} makes run-install-task fall back to puppet_agent::install with no parameters.
        return PersistentArrayMap.EMPTY;
    }

    /** The targets whose result in results is a success. */
    static Object succeeded(Object targets, Object results) {
        PersistentHashSet names = PersistentHashSet.EMPTY;
        for (ISeq r = RT.seq(results); r != null; r = r.next()) {
            // A result's :node is matched to a target's :name. The set makes repeated results for
            // one node harmless.
            if ("success".equals(RT.get(r.first(), STATUS))) names = (PersistentHashSet) names.cons(RT.get(r.first(), NODE));
        }
        PersistentVector kept = PersistentVector.EMPTY;
        for (ISeq t = RT.seq(targets); t != null; t = t.next()) {
            // This keeps the full target maps in target order, not only their names.
            if (names.contains(RT.get(t.first(), NAME))) kept = kept.cons(t.first());
        }
        return kept;
    }

    /** The facts task's parameters: plugin_tarball, the name of the project's facts plugin tarball, when it has one. */
    static Object factsParams(Object config, Object project) {
        Object tarball = ((IFn) FACTS_PLUGIN_TARBALL.getRawRoot()).invoke(RT.get(config, BOLT_CLIENT),
            project_gather_target_facts$run_task.versionedProject(project));
        // Without a tarball the facts task gets no parameters. With one it gets only the tarball's
        // :name.
        return tarball == null ? PersistentArrayMap.EMPTY : RT.map(PLUGIN_TARBALL, RT.get(tarball, NAME));
    }
}
