/*
 * Sets up the galvotor.orchestrator.api namespace when the class is initialized. init0 and init1
 * intern every var and build the symbols and metadata maps into static fields. Only then does load
 * read those fields to enter the namespace, attach its doc map, run the loading and setup steps,
 * and give each var its metadata and root value. Most vars get a new function object, but two get
 * constants: a permission string and a map from error keywords to HTTP status numbers. The static
 * block keeps the namespace and class-loader bindings pushed for the whole of load and pops them
 * afterward.
 */
package galvotor.orchestrator;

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
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Load-time initializer for the galvotor.orchestrator.api namespace. Class initialization builds
 * every symbol, metadata map and var up front, then binds the vars to their function objects in
 * the namespace.
 */
public class api__init {
    /**
     * Holds clojure.core/in-ns; load calls its root function so the API namespace is current
     * before any var is bound.
     */
    public static Var inNsVar;
    /**
     * Namespace name symbol carrying the same doc map as nsMeta; load casts it to Symbol both to
     * find the namespace and to compare it with clojure.core.
     */
    public static AFn nsSymbol;
    /**
     * Doc map that load installs with resetMeta, replacing whatever metadata the namespace object
     * held.
     */
    public static AFn nsMeta;
    /**
     * Used only in load's equality test that decides whether the setup transaction runs.
     */
    public static AFn clojureCoreSymbol;
    /**
     * Its root becomes a plain string, not a function.
     */
    public static Var rbacViewPermissionVar;
    public static AFn rbacViewPermissionMeta;
    public static Var linkVar;
    public static AFn linkMeta;
    public static Var rootDocVar;
    public static AFn rootDocMeta;
    public static Var errorMapVar;
    public static AFn errorMapMeta;
    /**
     * Root value for error-map, built once in init0; every reader of the var sees this same
     * persistent map.
     */
    public static AFn errorMapRoot;
    /**
     * From here on each Var field has a matching metadata field, and load applies the metadata
     * just before binding the root, so adding a var needs both fields and both steps.
     */
    public static AFn queryApiMeta;
    public static Var queryApiVar;
    public static AFn commandApiMeta;
    public static Var commandApiVar;
    public static AFn cygnusFactGatheringApiMeta;
    public static Var cygnusFactGatheringApiVar;
    public static AFn apiRoutesMeta;
    public static Var apiRoutesVar;
    public static AFn appMeta;
    public static Var appVar;

    static {
        // init0 and init1 must finish before load, because load dereferences every static field
        // they fill and would otherwise find them still null.
        init0();
        init1();
        // Pushes thread bindings that include this class's own class loader, so the loading steps
        // resolve classes through it.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.api__init")
                .getClassLoader());
        try {
            load();
        } finally {
            // Runs even when load throws, so the pushed bindings never outlive class
            // initialization.
            Var.popThreadBindings();
        }
    }

    /**
     * The steps run strictly in order with no recovery, so a failure part way leaves every later
     * var unbound.
     */
    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            ((AReference) Namespace.find((Symbol) nsSymbol)).resetMeta(
                    (IPersistentMap) nsMeta);
            ((IFn) new api$loading__6789__auto____43099()).invoke();
            // The namespace setup transaction is skipped only when the namespace is clojure.core
            // itself. Here the symbol is galvotor.orchestrator.api, so the transaction always
            // runs.
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                // runInTransaction runs the setup function as a ref transaction, so any ref
                // changes it makes commit together, and a retry runs it again.
                LockingTransaction.runInTransaction((Callable) new api$fn__54098());
            }
            // setMeta stores this map plus the var's own name and namespace entries, replacing any
            // metadata the var had.
            rbacViewPermissionVar.setMeta(
                    (IPersistentMap) rbacViewPermissionMeta);
            // Readers deref this var for the string; invoking it would fail, since a string is not
            // a function.
            rbacViewPermissionVar.bindRoot("orchestrator:view:*");
            linkVar.setMeta((IPersistentMap) linkMeta);
            // Each function var gets a fresh instance of its function class, installed as the root
            // value all threads see.
            linkVar.bindRoot(new api$link());
            rootDocVar.setMeta((IPersistentMap) rootDocMeta);
            rootDocVar.bindRoot(new api$root_doc());
            errorMapVar.setMeta((IPersistentMap) errorMapMeta);
            // Example lookup: the keyword galvotor.orchestrator/unknown-job gives 404,
            // galvotor.orchestrator/not-permitted gives 403, and
            // galvotor.validators/validation-error gives 400.
            errorMapVar.bindRoot(errorMapRoot);
            queryApiVar.setMeta((IPersistentMap) queryApiMeta);
            queryApiVar.bindRoot(new api$query_api());
            commandApiVar.setMeta((IPersistentMap) commandApiMeta);
            commandApiVar.bindRoot(new api$command_api());
            cygnusFactGatheringApiVar.setMeta(
                    (IPersistentMap) cygnusFactGatheringApiMeta);
            cygnusFactGatheringApiVar.bindRoot(new api$cygnus_fact_gathering_api());
            apiRoutesVar.setMeta((IPersistentMap) apiRoutesMeta);
            apiRoutesVar.bindRoot(new api$api_routes());
            appVar.setMeta((IPersistentMap) appMeta);
            appVar.bindRoot(new api$app());
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original Throwable unchanged, letting checked exceptions
            // escape a method that declares none.
            throw Util.sneakyThrow(thrown);
        }
    }

    /**
     * RT.var creates the namespace and the var when absent, so every var exists here but stays
     * unbound until load.
     */
    public static void init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        // withMeta returns a new symbol carrying the doc map; the interned symbol itself is left
        // without metadata.
        nsSymbol = (AFn) ((IObj) Symbol.intern(null,
                "galvotor.orchestrator.api")).withMeta(
                (IPersistentMap) RT.map(RT.keyword(null, "doc"),
                        "Orchestrator API\n\n  This namespace is responsible for constructing the top-level API handler for\n  the orchestrator service. It mounts the more specific handlers (job, command,\n  etc) at their appropriate routes. It's also responsible for generating the\n  root endpoint, which define a map of the API.\n\n  This namespace also defines the top-level handlers for unknown routes and for\n  unhandled exceptions, including both the standard exception types and any\n  unknown exception.\n\n  API-level authorization checking is also implemented here."));
        nsMeta = (AFn) RT.map(RT.keyword(null, "doc"),
                "Orchestrator API\n\n  This namespace is responsible for constructing the top-level API handler for\n  the orchestrator service. It mounts the more specific handlers (job, command,\n  etc) at their appropriate routes. It's also responsible for generating the\n  root endpoint, which define a map of the API.\n\n  This namespace also defines the top-level handlers for unknown routes and for\n  unhandled exceptions, including both the standard exception types and any\n  unknown exception.\n\n  API-level authorization checking is also implemented here.");
        // Symbol equality ignores metadata, so the doc map on nsSymbol does not affect the
        // comparison in load.
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        rbacViewPermissionVar = (Var) RT.var("galvotor.orchestrator.api",
                "rbac-orchestrator-view-permission");
        // Holds only line, column and file, the source position recorded for this var.
        rbacViewPermissionMeta = (AFn) RT.map(RT.keyword(null, "line"), 42,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/api.clj");
        linkVar = (Var) RT.var("galvotor.orchestrator.api", "link");
        // arglists is a list of vectors, one per arity, here a single arity of request, name and
        // path; it only documents the function, and the calls actually accepted depend on the
        // bound object.
        linkMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "request"),
                        Symbol.intern(null, "name"), Symbol.intern(null, "path"))})),
                RT.keyword(null, "doc"),
                "Generates a link map with an absolute URL for the given object name and path.\n  The absolute URL is generated based on the host/port/etc of the current request.",
                RT.keyword(null, "line"), 44, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "galvotor/orchestrator/api.clj");
        rootDocVar = (Var) RT.var("galvotor.orchestrator.api", "root-doc");
        rootDocMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "request"))})),
                RT.keyword(null, "doc"),
                "Generates the root document containing metadata about the API and links to\n  the various commands (eg. deploy, stop) and the collection endpoints (eg.\n  jobs, environment).",
                RT.keyword(null, "line"), 51, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "galvotor/orchestrator/api.clj");
        errorMapVar = (Var) RT.var("galvotor.orchestrator.api", "error-map");
        errorMapMeta = (AFn) RT.map(RT.keyword(null, "line"), 72,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/api.clj");
        // Maps error kinds to HTTP status codes
        errorMapRoot = (AFn) RT.map(
                RT.keyword("galvotor.orchestrator", "invalid-task"), 400L,
                RT.keyword("galvotor.orchestrator", "unknown-target"), 404L,
                RT.keyword("galvotor.orchestrator",
                        "mismatched-job-event-id"), 404L,
                RT.keyword("galvotor.orchestrator", "unknown-project"), 404L,
                RT.keyword("galvotor.orchestrator", "unknown-project-task"), 404L,
                RT.keyword("galvotor.orchestrator", "unknown-project-plan"), 404L,
                RT.keyword("galvotor.orchestrator", "dependency-cycle"), 400L,
                RT.keyword("galvotor.orchestrator", "json-parse-error"), 500L,
                RT.keyword("galvotor.orchestrator", "unknown-job"), 404L,
                RT.keyword("galvotor.orchestrator", "request-failure"), 500L,
                RT.keyword("galvotor.orchestrator",
                        "plan-already-finished"), 400L,
                RT.keyword("galvotor.orchestrator",
                        "unknown-project-ref"), 404L,
                RT.keyword("galvotor.orchestrator", "invalid-time"), 400L,
                RT.keyword("galvotor.orchestrator",
                        "unknown-scheduled-job"), 404L,
                RT.keyword("galvotor.orchestrator", "query-error"), 400L,
                RT.keyword("galvotor.orchestrator", "unknown-task"), 404L,
                RT.keyword("galvotor.orchestrator", "unknown-task-target"),
                404L,
                RT.keyword("galvotor.orchestrator",
                        "unknown-connection-test"), 404L,
                RT.keyword("galvotor.orchestrator",
                        "tasks-not-completed"), 400L,
                RT.keyword("galvotor.orchestrator",
                        "application-management-disabled"), 404L,
                RT.keyword("galvotor.orchestrator", "invalid-plan"), 400L,
                RT.keyword("galvotor.orchestrator", "invalid-scope"), 400L,
                RT.keyword("galvotor.orchestrator", "unknown-node-group"), 404L,
                RT.keyword("galvotor.orchestrator", "unknown-environment"), 404L,
                RT.keyword("galvotor.orchestrator", "not-permitted"), 403L,
                RT.keyword("galvotor.validators", "validation-error"), 400L,
                RT.keyword("galvotor.orchestrator.task",
                        "invalid-metadata"), 400L,
                RT.keyword("galvotor.orchestrator", "empty-target"), 400L,
                RT.keyword("galvotor.orchestrator", "unknown-plan"), 404L,
                RT.keyword("galvotor.orchestrator", "unknown-event"), 404L,
                RT.keyword("galvotor.orchestrator", "unknown-fact-sync"), 404L,
                RT.keyword("galvotor.orchestrator",
                        "master-connection-exception"), 500L);
        queryApiVar = (Var) RT.var("galvotor.orchestrator.api", "query-api");
        // The single arity destructures its first argument as a map, pulling out the database key
        // while keeping the whole map as config; feature-flags comes second.
        queryApiMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"),
                        Tuple.create(Symbol.intern(null, "database")), RT.keyword(null, "as"),
                        Symbol.intern(null, "config")), Symbol.intern(null, "feature-flags"))})),
                RT.keyword(null, "line"), 104, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "galvotor/orchestrator/api.clj");
        commandApiVar = (Var) RT.var("galvotor.orchestrator.api", "command-api");
        // Two positional arguments, config and feature-flags, the same shape recorded for
        // api-routes in init1.
        commandApiMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "config"),
                        Symbol.intern(null, "feature-flags"))})),
                RT.keyword(null, "line"), 154, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "galvotor/orchestrator/api.clj");
        cygnusFactGatheringApiVar = (Var) RT.var("galvotor.orchestrator.api",
                "cygnus-fact-gathering-api");
        // One arity taking config; the doc string records that this endpoint uses a different
        // permission check from the rest of the namespace and must stay separate.
        cygnusFactGatheringApiMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "config"))})),
                RT.keyword(null, "doc"),
                "This endpoint is gated by cd4pe rbac, so it must be kept separate from\n  the other endpoints in this namespace, which use PE rbac, and only enabled\n  when we are running within Cygnus.",
                RT.keyword(null, "line"), 171, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "galvotor/orchestrator/api.clj");
        // api-routes is interned here, but its metadata is built in init1, so both methods must
        // run before load binds it.
        apiRoutesVar = (Var) RT.var("galvotor.orchestrator.api", "api-routes");
    }

    /**
     * Builds the last two metadata maps; the static block calls it after init0 and before load.
     */
    public static void init1() {
        apiRoutesMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "config"),
                        Symbol.intern(null, "feature-flags"))})),
                RT.keyword(null, "doc"),
                "Returns comidi routes for the orchestrator API by composing more specific\n  handlers at particular URLs. Also implements the top-level 404 handler.",
                RT.keyword(null, "line"), 186, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "galvotor/orchestrator/api.clj");
        appVar = (Var) RT.var("galvotor.orchestrator.api", "app");
        // One arity of api-prefix, http-metrics and routes, in that order.
        appMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "api-prefix"),
                        Symbol.intern(null, "http-metrics"), Symbol.intern(null, "routes"))})),
                RT.keyword(null, "doc"),
                "Builds the orchestrator API handler by wrapping the routes with all the\n  necessary middleware. This includes top-level exception handlers, metrics,\n  locale negotiation, and authorization.",
                RT.keyword(null, "line"), 211, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "galvotor/orchestrator/api.clj");
    }

}
