/*
 * Registers the galvotor.orchestrator.bolt.plan-actions Clojure namespace and its nine function
 * vars when the JVM initializes this class. The static initializer first calls __init0 to intern
 * each var and build its metadata map. It then pushes namespace and class-loader thread bindings,
 * runs load, and pops those bindings afterwards. load switches to the namespace with in-ns,
 * replaces the namespace metadata with the doc map, runs the setup function objects, and gives
 * each var its metadata and then its function object as root value. All fields are static and
 * written only by __init0, so load depends on __init0 having run first.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Holds no instance state. Every member is static, and the work happens once, in the static
 * initializer, the first time the class is initialized.
 */
public class plan_actions__init {
    /**
     * The clojure.core/in-ns var, resolved in __init0. load calls its root function to make this
     * namespace current before anything else is defined.
     */
    public static Var inNsVar;
    /**
     * Namespace name symbol. It carries the same doc map as nsDocMeta as its own metadata, and
     * load passes it both to in-ns and to Namespace.find.
     */
    public static AFn nsSymbol;

    /**
     * Map with a single :doc entry. load installs it with resetMeta, which replaces whatever
     * metadata the namespace held rather than merging into it.
     */
    public static AFn nsDocMeta;

    /**
     * Compared against nsSymbol in load. The transaction step is skipped only when the namespace
     * being loaded is clojure.core itself.
     */
    public static AFn clojureCoreSymbol;


    /**
     * Var for finish-all-nodes-for-wait. It is interned in __init0 but stays unbound until load
     * calls bindRoot, so calling it before this class finishes initializing fails.
     */
    public static Var finishAllNodesForWaitVar;

    /**
     * Marks the var :private and records a single three-parameter arglist (database, job-id,
     * aggregate-result), a doc string and the definition's file, line and column.
     */
    public static AFn finishAllNodesForWaitMeta;

    /**
     * Bound in the first group of roots in load, before the fn__56949 step runs.
     */
    public static Var awaitNodeConnectionChecksVar;

    /**
     * One arity of three parameters: a map destructured only for its :transports key, then job-id
     * and bundled-nodes. There is no :private entry, so the var stays public.
     */
    public static AFn awaitNodeConnectionChecksMeta;

    /**
     * Var for check-all-node-connections, bound in the same first group as the other wait and
     * connection-check vars.
     */
    public static Var checkAllNodeConnectionsVar;

    /**
     * Six parameters. The first is a config map destructured for puppetdb-client,
     * inventory-service-client, dispatcher, database and stopper and also bound whole as config;
     * then come job-id, raw-nodes, retry_interval, end_time and _options.
     */
    public static AFn checkAllNodeConnectionsMeta;

    /**
     * Var for run-wait-until-available, the last var bound before fn__56949 is invoked.
     */
    public static Var runWaitUntilAvailableVar;

    /**
     * Four parameters: the config map (database, both clients, dispatcher, stopper, plan-id, bound
     * whole as config), then user, nodes, and run-options taken whole without destructuring.
     */
    public static AFn runWaitUntilAvailableMeta;

    /**
     * Var for run-file-upload, the first of the five vars bound only after fn__56949 has run.
     */
    public static Var runFileUploadVar;

    /**
     * Same four-parameter shape as run-script. The config map adds the file metadata stores and
     * task-execute-thread-pool, and run-options is destructured for environment, source,
     * destination, project_id and ref.
     */
    public static AFn runFileUploadMeta;

    /**
     * Var for run-script, bound right after run-file-upload.
     */
    public static Var runScriptVar;

    /**
     * Differs from the run-file-upload arglist only in the run-options keys: script and arguments
     * take the place of source and destination.
     */
    public static AFn runScriptMeta;

    /**
     * Var for run-task, bound after run-script.
     */
    public static Var runTaskVar;

    /**
     * Parameter order differs from its sibling action vars. A map destructured for :nodes comes
     * first and the config map second, followed by user and an options map with environment,
     * targets, task, project_id and ref.
     */
    public static AFn runTaskMeta;

    /**
     * Var for apply-puppet-code, bound after run-task.
     */
    public static Var applyPuppetCodeVar;

    /**
     * Five parameters: a compile-context argument sits between the config map and user. The config
     * map here also names puppet-server-compiler.
     */
    public static AFn applyPuppetCodeMeta;

    /**
     * Var for apply-prep, the last of the nine vars to get a root.
     */
    public static Var applyPrepVar;

    /**
     * Same outer shape as run-wait-until-available (config, user, nodes, run-options taken whole),
     * but its config keys also include task-execute-thread-pool.
     */
    public static AFn applyPrepMeta;

    static  {
        // Must run first. load dereferences inNsVar, nsSymbol and every var field, so with the
        // order swapped it would meet null fields.
        __init0();
        // Pushes thread bindings for the current namespace and for the class loader that loaded
        // this class, so classes resolved during load come from that same loader.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.bolt.plan_actions__init").getClassLoader());
        // The finally pops the bindings pushed above even when load throws, keeping the thread's
        // binding stack balanced.
        try { load(); } finally { Var.popThreadBindings(); }
    }

    /**
     * Performs the namespace steps in a fixed order. Any failure is rethrown unchanged through
     * sneakyThrow. Because load runs from the static initializer, the JVM reports a non-Error
     * throwable escaping it as an ExceptionInInitializerError.
     */
    public static void load() {
        // in-ns creates the namespace if needed and makes it current, which is why the
        // Namespace.find right after it yields a namespace rather than null for resetMeta to act
        // on.
        try { ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol); ((AReference)Namespace.find(((Symbol)(nsSymbol)))).resetMeta((IPersistentMap)(nsDocMeta));
        // Invoked right after in-ns, so it runs with this namespace already current.
        new plan_actions$loading__6789__auto____56840().invoke();

        // nsSymbol names plan-actions, not clojure.core, so this check is always true here and the
        // transaction step always runs. Symbol equality compares namespace and name only, so the
        // doc metadata on nsSymbol does not affect it. The statements after this block give the
        // first four vars their metadata and then their roots.
        if(!(((Symbol)(nsSymbol)).equals((clojureCoreSymbol)))) {
          // Runs the function object inside a LockingTransaction, so any ref changes it makes
          // commit together or are retried.
          LockingTransaction.runInTransaction(new plan_actions$fn__56896());
        }; finishAllNodesForWaitVar.setMeta(((IPersistentMap)(finishAllNodesForWaitMeta))); finishAllNodesForWaitVar.bindRoot(new plan_actions$finish_all_nodes_for_wait()); awaitNodeConnectionChecksVar.setMeta(((IPersistentMap)(awaitNodeConnectionChecksMeta))); awaitNodeConnectionChecksVar.bindRoot(new plan_actions$await_node_connection_checks()); checkAllNodeConnectionsVar.setMeta(((IPersistentMap)(checkAllNodeConnectionsMeta))); checkAllNodeConnectionsVar.bindRoot(new plan_actions$check_all_node_connections()); runWaitUntilAvailableVar.setMeta(((IPersistentMap)(runWaitUntilAvailableMeta))); runWaitUntilAvailableVar.bindRoot(new plan_actions$run_wait_until_available());
        // Runs between the two groups of bindings. At this point the four wait and
        // connection-check vars already have roots, while the five action vars after it are still
        // unbound.
        new plan_actions$fn__56949().invoke();
        // Binds the five action vars in declaration order, each receiving its metadata before its
        // function object.
        runFileUploadVar.setMeta(((IPersistentMap)(runFileUploadMeta))); runFileUploadVar.bindRoot(new plan_actions$run_file_upload()); runScriptVar.setMeta(((IPersistentMap)(runScriptMeta))); runScriptVar.bindRoot(new plan_actions$run_script()); runTaskVar.setMeta(((IPersistentMap)(runTaskMeta))); runTaskVar.bindRoot(new plan_actions$run_task()); applyPuppetCodeVar.setMeta(((IPersistentMap)(applyPuppetCodeMeta))); applyPuppetCodeVar.bindRoot(new plan_actions$apply_puppet_code()); applyPrepVar.setMeta(((IPersistentMap)(applyPrepMeta))); applyPrepVar.bindRoot(new plan_actions$apply_prep());        }
        catch (Throwable e) {
            // Lets a checked Throwable leave load, which declares no throws clause, without being
            // wrapped in another exception.
            throw sneakyThrow(e);
        }
    }

    /**
     * Interns every var and builds every symbol and metadata map, but binds no var root. After
     * this method alone, the nine function vars exist but are unbound.
     */
    public static void __init0 () {
        // RT.var interns the var and creates its namespace if it does not exist yet, so this
        // resolves before any namespace switch.
        inNsVar = ((Var)(RT.var(("clojure.core"),("in-ns"))));

        // The symbol's metadata repeats the namespace doc string that nsDocMeta holds.
        nsSymbol = (AFn)(((IObj)(Symbol.intern(((String)(null)),("galvotor.orchestrator.bolt.plan-actions")))).withMeta((IPersistentMap)(RT.map(RT.keyword(((String)(null)),("doc")),("plan-actions contains execution functions for actually executing some type\n   of action as part of a plan. Examples of this are execution functions for\n   run-command, upload-file, wait-until-available.\n\n   The execution functions in this file cover creating DB entries for the\n   actions, submitting threads to executors for each node and actually\n   dispatching the actions on those threads.")))));

        nsDocMeta = (AFn)(RT.map(RT.keyword(((String)(null)),("doc")),("plan-actions contains execution functions for actually executing some type\n   of action as part of a plan. Examples of this are execution functions for\n   run-command, upload-file, wait-until-available.\n\n   The execution functions in this file cover creating DB entries for the\n   actions, submitting threads to executors for each node and actually\n   dispatching the actions on those threads.")));

        // Interned without a namespace part, matching how nsSymbol is interned, so the equality
        // check in load compares plain names.
        clojureCoreSymbol = (AFn)(Symbol.intern(((String)(null)),("clojure.core")));


        // Each var is interned under the same namespace string that nsSymbol names. A different
        // string here would intern the var in another namespace and bind it there.
        finishAllNodesForWaitVar = ((Var)(RT.var(("galvotor.orchestrator.bolt.plan-actions"),("finish-all-nodes-for-wait"))));

        // The :arglists value is a list holding one vector per arity; here the list has exactly
        // one, so the var records a single arity.
        finishAllNodesForWaitMeta = (AFn)(RT.map(RT.keyword(((String)(null)),("private")),(Boolean.TRUE),RT.keyword(((String)(null)),("arglists")),(PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(((String)(null)),("database")),Symbol.intern(((String)(null)),("job-id")),Symbol.intern(((String)(null)),("aggregate-result"))))}))),RT.keyword(((String)(null)),("doc")),("Calls job/finish-node on all nodes in the result set"),RT.keyword(((String)(null)),("line")),(Integer.valueOf(31)),RT.keyword(((String)(null)),("column")),(Integer.valueOf(1)),RT.keyword(((String)(null)),("file")),("galvotor/orchestrator/bolt/plan_actions.clj")));

        awaitNodeConnectionChecksVar = ((Var)(RT.var(("galvotor.orchestrator.bolt.plan-actions"),("await-node-connection-checks"))));

        // Records one arity plus :doc and source position. Without :private, the var is public in
        // its namespace.
        awaitNodeConnectionChecksMeta = (AFn)(RT.map(RT.keyword(((String)(null)),("arglists")),(PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(RT.map(RT.keyword(((String)(null)),("keys")),(Tuple.create(Symbol.intern(((String)(null)),("transports"))))),Symbol.intern(((String)(null)),("job-id")),Symbol.intern(((String)(null)),("bundled-nodes"))))}))),RT.keyword(((String)(null)),("doc")),("Checks connections on all nodes for each transport type. The function\n   iterates over each transport individually, and all nodes for that\n   transport will be checked simultaneously as a single batch operation.\n   (transport/check-node-connections expects the target param as an array\n   of targets to be processed at once)"),RT.keyword(((String)(null)),("line")),(Integer.valueOf(42)),RT.keyword(((String)(null)),("column")),(Integer.valueOf(1)),RT.keyword(((String)(null)),("file")),("galvotor/orchestrator/bolt/plan_actions.clj")));

        checkAllNodeConnectionsVar = ((Var)(RT.var(("galvotor.orchestrator.bolt.plan-actions"),("check-all-node-connections"))));

        // The {:keys [...] :as config} form records that the first argument is used both by its
        // named keys and as a whole map.
        checkAllNodeConnectionsMeta = (AFn)(RT.map(RT.keyword(((String)(null)),("arglists")),(PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(RT.map(RT.keyword(((String)(null)),("keys")),(Tuple.create(Symbol.intern(((String)(null)),("puppetdb-client")),Symbol.intern(((String)(null)),("inventory-service-client")),Symbol.intern(((String)(null)),("dispatcher")),Symbol.intern(((String)(null)),("database")),Symbol.intern(((String)(null)),("stopper")))),RT.keyword(((String)(null)),("as")),Symbol.intern(((String)(null)),("config"))),Symbol.intern(((String)(null)),("job-id")),Symbol.intern(((String)(null)),("raw-nodes")),Symbol.intern(((String)(null)),("retry_interval")),Symbol.intern(((String)(null)),("end_time")),Symbol.intern(((String)(null)),("_options"))))}))),RT.keyword(((String)(null)),("doc")),("loop until end_time has been reached or all nodes are reporting\n   a connected status. Once all nodes are finished or the timej\n   limit has been reached: update all nodes with job/finish-node and\n   returns a list of node results. If some nodes are not connected\n   before the time limit ends they will be updated and returned with a\n   failed status.\n\n   this function will stop if the config level stopped specifies :stop?\n   in this case: this function will return all nodes as 'skipped'"),RT.keyword(((String)(null)),("line")),(Integer.valueOf(103)),RT.keyword(((String)(null)),("column")),(Integer.valueOf(1)),RT.keyword(((String)(null)),("file")),("galvotor/orchestrator/bolt/plan_actions.clj")));

        runWaitUntilAvailableVar = ((Var)(RT.var(("galvotor.orchestrator.bolt.plan-actions"),("run-wait-until-available"))));

        // Uses the same {:keys [...] :as config} shape as check-all-node-connections, with plan-id
        // added to the keys.
        runWaitUntilAvailableMeta = (AFn)(RT.map(RT.keyword(((String)(null)),("arglists")),(PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(RT.map(RT.keyword(((String)(null)),("keys")),(Tuple.create(Symbol.intern(((String)(null)),("database")),Symbol.intern(((String)(null)),("puppetdb-client")),Symbol.intern(((String)(null)),("inventory-service-client")),Symbol.intern(((String)(null)),("dispatcher")),Symbol.intern(((String)(null)),("stopper")),Symbol.intern(((String)(null)),("plan-id")))),RT.keyword(((String)(null)),("as")),Symbol.intern(((String)(null)),("config"))),Symbol.intern(((String)(null)),("user")),Symbol.intern(((String)(null)),("nodes")),Symbol.intern(((String)(null)),("run-options"))))}))),RT.keyword(((String)(null)),("doc")),("Waits until all nodes report that they are connected. Once all nodes are\n   connected returns a list of node results. If any nodes fail to connect,\n   the same list of node results are returned, but the list will contain\n   failed entries for each node that wasn't connected."),RT.keyword(((String)(null)),("line")),(Integer.valueOf(155)),RT.keyword(((String)(null)),("column")),(Integer.valueOf(1)),RT.keyword(((String)(null)),("file")),("galvotor/orchestrator/bolt/plan_actions.clj")));

        runFileUploadVar = ((Var)(RT.var(("galvotor.orchestrator.bolt.plan-actions"),("run-file-upload"))));

        // Keys are given through RT.vector instead of Tuple.create, but the result is still a
        // vector of symbols in the arglist.
        runFileUploadMeta = (AFn)(RT.map(RT.keyword(((String)(null)),("arglists")),(PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(RT.map(RT.keyword(((String)(null)),("keys")),(RT.vector(Symbol.intern(((String)(null)),("file-metadata-store")),Symbol.intern(((String)(null)),("project-file-metadata-store")),Symbol.intern(((String)(null)),("database")),Symbol.intern(((String)(null)),("puppetdb-client")),Symbol.intern(((String)(null)),("inventory-service-client")),Symbol.intern(((String)(null)),("dispatcher")),Symbol.intern(((String)(null)),("stopper")),Symbol.intern(((String)(null)),("plan-id")),Symbol.intern(((String)(null)),("task-execute-thread-pool")))),RT.keyword(((String)(null)),("as")),Symbol.intern(((String)(null)),("config"))),Symbol.intern(((String)(null)),("user")),Symbol.intern(((String)(null)),("nodes")),RT.map(RT.keyword(((String)(null)),("keys")),(Tuple.create(Symbol.intern(((String)(null)),("environment")),Symbol.intern(((String)(null)),("source")),Symbol.intern(((String)(null)),("destination")),Symbol.intern(((String)(null)),("project_id")),Symbol.intern(((String)(null)),("ref")))),RT.keyword(((String)(null)),("as")),Symbol.intern(((String)(null)),("run-options")))))}))),RT.keyword(((String)(null)),("doc")),("Uploads files requested from `source` to `destination` on nodes specified by `nodes`"),RT.keyword(((String)(null)),("line")),(Integer.valueOf(217)),RT.keyword(((String)(null)),("column")),(Integer.valueOf(1)),RT.keyword(((String)(null)),("file")),("galvotor/orchestrator/bolt/plan_actions.clj")));

        runScriptVar = ((Var)(RT.var(("galvotor.orchestrator.bolt.plan-actions"),("run-script"))));

        // Built the same way as runFileUploadMeta, so the two arglists differ only in their
        // run-options key names.
        runScriptMeta = (AFn)(RT.map(RT.keyword(((String)(null)),("arglists")),(PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(RT.map(RT.keyword(((String)(null)),("keys")),(RT.vector(Symbol.intern(((String)(null)),("file-metadata-store")),Symbol.intern(((String)(null)),("project-file-metadata-store")),Symbol.intern(((String)(null)),("database")),Symbol.intern(((String)(null)),("puppetdb-client")),Symbol.intern(((String)(null)),("inventory-service-client")),Symbol.intern(((String)(null)),("dispatcher")),Symbol.intern(((String)(null)),("stopper")),Symbol.intern(((String)(null)),("plan-id")),Symbol.intern(((String)(null)),("task-execute-thread-pool")))),RT.keyword(((String)(null)),("as")),Symbol.intern(((String)(null)),("config"))),Symbol.intern(((String)(null)),("user")),Symbol.intern(((String)(null)),("nodes")),RT.map(RT.keyword(((String)(null)),("keys")),(Tuple.create(Symbol.intern(((String)(null)),("environment")),Symbol.intern(((String)(null)),("script")),Symbol.intern(((String)(null)),("arguments")),Symbol.intern(((String)(null)),("project_id")),Symbol.intern(((String)(null)),("ref")))),RT.keyword(((String)(null)),("as")),Symbol.intern(((String)(null)),("run-options")))))}))),RT.keyword(((String)(null)),("doc")),("Runs the script on the given nodes"),RT.keyword(((String)(null)),("line")),(Integer.valueOf(246)),RT.keyword(((String)(null)),("column")),(Integer.valueOf(1)),RT.keyword(((String)(null)),("file")),("galvotor/orchestrator/bolt/plan_actions.clj")));

        runTaskVar = ((Var)(RT.var(("galvotor.orchestrator.bolt.plan-actions"),("run-task"))));

        // The only arglist in this namespace whose first parameter is a :nodes map rather than the
        // config map.
        runTaskMeta = (AFn)(RT.map(RT.keyword(((String)(null)),("arglists")),(PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(RT.map(RT.keyword(((String)(null)),("keys")),(Tuple.create(Symbol.intern(((String)(null)),("nodes"))))),RT.map(RT.keyword(((String)(null)),("keys")),(RT.vector(Symbol.intern(((String)(null)),("database")),Symbol.intern(((String)(null)),("task-store")),Symbol.intern(((String)(null)),("project-task-store")),Symbol.intern(((String)(null)),("puppetdb-client")),Symbol.intern(((String)(null)),("inventory-service-client")),Symbol.intern(((String)(null)),("dispatcher")),Symbol.intern(((String)(null)),("stopper")),Symbol.intern(((String)(null)),("plan-id")),Symbol.intern(((String)(null)),("task-execute-thread-pool")))),RT.keyword(((String)(null)),("as")),Symbol.intern(((String)(null)),("config"))),Symbol.intern(((String)(null)),("user")),RT.map(RT.keyword(((String)(null)),("keys")),(Tuple.create(Symbol.intern(((String)(null)),("environment")),Symbol.intern(((String)(null)),("targets")),Symbol.intern(((String)(null)),("task")),Symbol.intern(((String)(null)),("project_id")),Symbol.intern(((String)(null)),("ref")))),RT.keyword(((String)(null)),("as")),Symbol.intern(((String)(null)),("options")))))}))),RT.keyword(((String)(null)),("doc")),("Task data is fetched from `config`'s task store based on the `options`. A job is created which:\n  - blocks until finished\n  - uses the task-execute thread pool to execute the task on each node in `nodes` in parallel\n  - runs as the API user, but `user` is recorded as the owner of the job."),RT.keyword(((String)(null)),("line")),(Integer.valueOf(293)),RT.keyword(((String)(null)),("column")),(Integer.valueOf(1)),RT.keyword(((String)(null)),("file")),("galvotor/orchestrator/bolt/plan_actions.clj")));

        applyPuppetCodeVar = ((Var)(RT.var(("galvotor.orchestrator.bolt.plan-actions"),("apply-puppet-code"))));

        // The only arglist here with five parameters.
        applyPuppetCodeMeta = (AFn)(RT.map(RT.keyword(((String)(null)),("arglists")),(PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(RT.map(RT.keyword(((String)(null)),("keys")),(RT.vector(Symbol.intern(((String)(null)),("puppet-server-compiler")),Symbol.intern(((String)(null)),("database")),Symbol.intern(((String)(null)),("puppetdb-client")),Symbol.intern(((String)(null)),("inventory-service-client")),Symbol.intern(((String)(null)),("dispatcher")),Symbol.intern(((String)(null)),("stopper")),Symbol.intern(((String)(null)),("plan-id")),Symbol.intern(((String)(null)),("task-execute-thread-pool")))),RT.keyword(((String)(null)),("as")),Symbol.intern(((String)(null)),("config"))),Symbol.intern(((String)(null)),("compile-context")),Symbol.intern(((String)(null)),("user")),Symbol.intern(((String)(null)),("nodes")),RT.map(RT.keyword(((String)(null)),("keys")),(Tuple.create(Symbol.intern(((String)(null)),("environment")),Symbol.intern(((String)(null)),("description")),Symbol.intern(((String)(null)),("apply_options")),Symbol.intern(((String)(null)),("project_id")),Symbol.intern(((String)(null)),("ref")))),RT.keyword(((String)(null)),("as")),Symbol.intern(((String)(null)),("run-options")))))}))),RT.keyword(((String)(null)),("doc")),("Handle executing Puppet code via the executor"),RT.keyword(((String)(null)),("line")),(Integer.valueOf(322)),RT.keyword(((String)(null)),("column")),(Integer.valueOf(1)),RT.keyword(((String)(null)),("file")),("galvotor/orchestrator/bolt/plan_actions.clj")));

        applyPrepVar = ((Var)(RT.var(("galvotor.orchestrator.bolt.plan-actions"),("apply-prep"))));

        // Built like runWaitUntilAvailableMeta, with task-execute-thread-pool added to the config
        // keys.
        applyPrepMeta = (AFn)(RT.map(RT.keyword(((String)(null)),("arglists")),(PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(RT.map(RT.keyword(((String)(null)),("keys")),(RT.vector(Symbol.intern(((String)(null)),("database")),Symbol.intern(((String)(null)),("puppetdb-client")),Symbol.intern(((String)(null)),("inventory-service-client")),Symbol.intern(((String)(null)),("dispatcher")),Symbol.intern(((String)(null)),("stopper")),Symbol.intern(((String)(null)),("plan-id")),Symbol.intern(((String)(null)),("task-execute-thread-pool")))),RT.keyword(((String)(null)),("as")),Symbol.intern(((String)(null)),("config"))),Symbol.intern(((String)(null)),("user")),Symbol.intern(((String)(null)),("nodes")),Symbol.intern(((String)(null)),("run-options"))))}))),RT.keyword(((String)(null)),("doc")),("Download plugins and gather facts"),RT.keyword(((String)(null)),("line")),(Integer.valueOf(411)),RT.keyword(((String)(null)),("column")),(Integer.valueOf(1)),RT.keyword(((String)(null)),("file")),("galvotor/orchestrator/bolt/plan_actions.clj")));
    }
    /**
     * The unchecked cast to T is erased at runtime, so x is thrown as its own type. The declared
     * RuntimeException return lets callers write throw sneakyThrow(e), although the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable x) throws T { throw (T)x; }
}
