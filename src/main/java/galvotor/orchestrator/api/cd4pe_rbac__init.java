/*
 * Loads the Clojure namespace galvotor.orchestrator.api.cd4pe-rbac into the runtime when this
 * class is initialized. The static block first runs __init0, which looks up every var, symbol,
 * keyword and metadata map the namespace needs and caches them in public static fields. It then
 * pushes a namespace and class-loader binding, runs load, and pops the binding in a finally block.
 * load makes the namespace current, binds the roots and metadata of five vars, then builds the
 * Cd4peRbac protocol description and merges it into the protocol var. The fields are written by
 * __init0 and read by load, so __init0 must run first.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Static initializer for the galvotor.orchestrator.api.cd4pe-rbac namespace. Loading this class
 * interns the namespace's vars, binds their roots and registers the Cd4peRbac protocol with three
 * methods: get-user, check-permissions and permitted?.
 */
public class cd4pe_rbac__init
{
    /**
     * Var for clojure.core/in-ns; load calls its root with nsSymbol so that this namespace is
     * current before any var here is bound or interned.
     */
    public static Var inNsVar;
    /**
     * Unqualified symbol naming this namespace; passed to in-ns and compared with
     * clojureCoreSymbol to decide whether the transaction step in load runs.
     */
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    /**
     * Var whose root becomes the permission function; it must be bound before sourceManagePermVar,
     * whose root is computed by calling it.
     */
    public static Var permissionVar;
    /**
     * Shared :doc keyword, read by several metadata maps built later in __init0 and by load's
     * alter-meta! call, so it has to be assigned before any of those maps are built.
     */
    public static Keyword docKeyword;
    /**
     * Metadata for permission: two arglists, (object action) and (object action instance), a doc
     * string and the source file, line and column.
     */
    public static AFn permissionMeta;
    /**
     * Var whose root is a value computed once at load time, not a function.
     */
    public static Var sourceManagePermVar;
    public static AFn sourceManagePermMeta;
    public static Var extractUserIdVar;
    public static AFn extractUserIdMeta;
    /**
     * Var for ensure-body; its metadata declares a single response argument.
     */
    public static Var ensureBodyVar;
    public static AFn ensureBodyMeta;
    /**
     * Var for throw-failure; its metadata lists an endpoint argument and a response map
     * destructured with :keys status, body and headers.
     */
    public static Var throwFailureVar;
    public static AFn throwFailureMeta;
    /**
     * Interface class for the protocol, resolved eagerly in __init0, so that class must be
     * loadable when this class initializes.
     */
    public static Object cd4peRbacClass;
    public static Var alterMetaVar;
    /**
     * Var whose root is the protocol map. It is the target of alter-meta!, assert-same-protocol,
     * alter-var-root and -reset-methods, and is stored under :protocol in each method var's
     * metadata.
     */
    public static Var cd4peRbacVar;
    public static Var assocVar;
    public static Var assertSameProtocolVar;
    /**
     * List of the three method-name symbols, each carrying its own doc string and two arglists,
     * one without and one with a trailing workspace argument.
     */
    public static ISeq cd4peRbacSigs;
    public static Var alterVarRootVar;
    public static Var mergeVar;
    /**
     * Base protocol map with :on (the interface name as a symbol), :on-interface (the class) and
     * :doc; load assocs :sigs, :var, :method-map and :method-builders onto it before merging it
     * into the var root.
     */
    public static AFn cd4peRbacProtocolInfo;
    public static Keyword sigsKeyword;
    /**
     * Signature map keyed by method keyword; each entry holds :tag nil, :name (the symbol with
     * metadata), :arglists and :doc.
     */
    public static AFn cd4peRbacSigsMap;
    public static Keyword varKeyword;
    public static Keyword methodMapKeyword;
    /**
     * Maps each method keyword to itself, e.g. :get-user to :get-user, because every Clojure
     * method name matches its interface method name here.
     */
    public static AFn methodMap;
    public static Keyword methodBuildersKeyword;
    public static Var internVar;
    public static Var nsVar;
    public static Var withMetaVar;
    /**
     * Each method has two fields: a symbol carrying doc and arglists, and a map with :tag, :name,
     * :arglists and :doc. load merges {:protocol var} into the map and attaches the result to the
     * symbol before interning it.
     */
    public static AFn checkPermissionsWithMeta;
    public static AFn checkPermissionsTagged;
    public static Keyword protocolKeyword;
    public static AFn permittedWithMeta;
    public static AFn permittedTagged;
    public static AFn getUserWithMeta;
    public static AFn getUserTagged;
    /**
     * Var for clojure.core/-reset-methods, called last with the protocol map so the method
     * functions are rebuilt from :method-builders.
     */
    public static Var resetMethodsVar;
    public static AFn cd4peRbacSymbol;

    /**
     * Runs once, when the class is first initialized by its class loader; everything the namespace
     * defines comes into existence here.
     */
    static 
    {
        // Must come before load, because load only reads the static fields; running load first
        // would dereference fields that are still null.
        __init0();
        // Binds the namespace and the loader that loaded this class, so class lookups made during
        // load go through that loader.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.api.cd4pe_rbac__init").getClassLoader());
        try
        {
            load();
        }
        finally
        {
            // Pops the frame pushed by pushNSandLoader; doing it in finally restores the thread's
            // bindings even when load throws.
            Var.popThreadBindings();
        }
    }

    /**
     * Steps run in order: switch namespace, run the loading function, register the namespace in a
     * transaction, run three setup functions, bind five vars, run one more function, document the
     * protocol var, check and merge the protocol map, reset its methods, and finally run the last
     * function.
     */
    public static void load()
    {
        try
        {
            ((IFn) cd4pe_rbac__init.inNsVar.getRawRoot()).invoke(cd4pe_rbac__init.nsSymbol);
            (new cd4pe_rbac$loading__6789__auto____43105()).invoke();
            // nsSymbol is a constant symbol, so this test is true for this namespace; it keeps the
            // registration step below from running when the namespace is clojure.core.
            if(!((Symbol) cd4pe_rbac__init.nsSymbol).equals(cd4pe_rbac__init.clojureCoreSymbol))
            {
                // Runs the function inside an STM transaction via LockingTransaction, so any refs
                // it changes are updated atomically.
                LockingTransaction.runInTransaction(new cd4pe_rbac$fn__43107());
            }
            (new cd4pe_rbac$fn__43109()).invoke();
            (new cd4pe_rbac$fn__43112()).invoke();
            (new cd4pe_rbac$fn__43115()).invoke();
            // Metadata is set before the root is bound, so doc and arglists are already on the var
            // by the time it holds a function.
            cd4pe_rbac__init.permissionVar.setMeta((IPersistentMap) cd4pe_rbac__init.permissionMeta);
            // The root is a fresh function instance; callers that go through the var see it from
            // here on.
            cd4pe_rbac__init.permissionVar.bindRoot(new cd4pe_rbac$permission());
            // This metadata carries only the source position, with no arglists, matching a var
            // whose root is a plain value.
            cd4pe_rbac__init.sourceManagePermVar.setMeta((IPersistentMap) cd4pe_rbac__init.sourceManagePermMeta);
            // source-manage-perm is computed at load time by calling permission, so permissionVar
            // must already be bound above; moving this before it would invoke an unbound var
            // and fail the load.
            cd4pe_rbac__init.sourceManagePermVar.bindRoot(((IFn) cd4pe_rbac__init.permissionVar.getRawRoot()).invoke("INVENTORY_SOURCE", "MANAGE"));
            // Sets arglists (user-info) and source position, then binds the function that reads
            // the user id.
            cd4pe_rbac__init.extractUserIdVar.setMeta((IPersistentMap) cd4pe_rbac__init.extractUserIdMeta);
            cd4pe_rbac__init.extractUserIdVar.bindRoot(new cd4pe_rbac$extract_user_id());
            // Same pattern as above: metadata first, then the function root.
            cd4pe_rbac__init.ensureBodyVar.setMeta((IPersistentMap) cd4pe_rbac__init.ensureBodyMeta);
            cd4pe_rbac__init.ensureBodyVar.bindRoot(new cd4pe_rbac$ensure_body());
            // Its doc string notes that the body may be empty on serialization problems, so the
            // function cannot assume a parsed error object.
            cd4pe_rbac__init.throwFailureVar.setMeta((IPersistentMap) cd4pe_rbac__init.throwFailureMeta);
            cd4pe_rbac__init.throwFailureVar.bindRoot(new cd4pe_rbac$throw_failure());
            (new cd4pe_rbac$fn__43131()).invoke();
            ((IFn) cd4pe_rbac__init.alterMetaVar.getRawRoot()).invoke(cd4pe_rbac__init.cd4peRbacVar, cd4pe_rbac__init.assocVar.getRawRoot(), cd4pe_rbac__init.docKeyword, "Allow services within Orchestrator to access CD4PE's /permitted API\n  and APIs required to use /permitted. Returns the deserialized JSON\n  received on a 200, throws otherwise.");
            // Invokes assert-same-protocol through the var itself, which delegates to its root,
            // with the protocol var and the three signatures. The next statement then assocs
            // :sigs, :var, :method-map and :method-builders onto cd4peRbacProtocolInfo and merges
            // it into the var root. :method-builders maps each newly interned method var, whose
            // metadata gains :protocol, to its builder function.
            cd4pe_rbac__init.assertSameProtocolVar.invoke(cd4pe_rbac__init.cd4peRbacVar, cd4pe_rbac__init.cd4peRbacSigs);
            ((IFn) cd4pe_rbac__init.alterVarRootVar.getRawRoot()).invoke(cd4pe_rbac__init.cd4peRbacVar, cd4pe_rbac__init.mergeVar.getRawRoot(), ((IFn) cd4pe_rbac__init.assocVar.getRawRoot()).invoke(cd4pe_rbac__init.cd4peRbacProtocolInfo, cd4pe_rbac__init.sigsKeyword, cd4pe_rbac__init.cd4peRbacSigsMap, cd4pe_rbac__init.varKeyword, cd4pe_rbac__init.cd4peRbacVar, cd4pe_rbac__init.methodMapKeyword, cd4pe_rbac__init.methodMap, cd4pe_rbac__init.methodBuildersKeyword, RT.map(((IFn) cd4pe_rbac__init.internVar.getRawRoot()).invoke(cd4pe_rbac__init.nsVar.get(), ((IFn) cd4pe_rbac__init.withMetaVar.getRawRoot()).invoke(cd4pe_rbac__init.checkPermissionsWithMeta, ((IFn) cd4pe_rbac__init.mergeVar.getRawRoot()).invoke(cd4pe_rbac__init.checkPermissionsTagged, RT.mapUniqueKeys(cd4pe_rbac__init.protocolKeyword, cd4pe_rbac__init.cd4peRbacVar)))), new cd4pe_rbac$fn__43134(), ((IFn) cd4pe_rbac__init.internVar.getRawRoot()).invoke(cd4pe_rbac__init.nsVar.get(), ((IFn) cd4pe_rbac__init.withMetaVar.getRawRoot()).invoke(cd4pe_rbac__init.permittedWithMeta, ((IFn) cd4pe_rbac__init.mergeVar.getRawRoot()).invoke(cd4pe_rbac__init.permittedTagged, RT.mapUniqueKeys(cd4pe_rbac__init.protocolKeyword, cd4pe_rbac__init.cd4peRbacVar)))), new cd4pe_rbac$fn__43163(), ((IFn) cd4pe_rbac__init.internVar.getRawRoot()).invoke(cd4pe_rbac__init.nsVar.get(), ((IFn) cd4pe_rbac__init.withMetaVar.getRawRoot()).invoke(cd4pe_rbac__init.getUserWithMeta, ((IFn) cd4pe_rbac__init.mergeVar.getRawRoot()).invoke(cd4pe_rbac__init.getUserTagged, RT.mapUniqueKeys(cd4pe_rbac__init.protocolKeyword, cd4pe_rbac__init.cd4peRbacVar)))), new cd4pe_rbac$fn__43188())));
            ((IFn) cd4pe_rbac__init.resetMethodsVar.getRawRoot()).invoke(cd4pe_rbac__init.cd4peRbacVar.getRawRoot());
            // The following fn produces the form's return value.
            (new cd4pe_rbac$fn__43209()).invoke();
        }
        catch(Throwable undeclared$)
        {
            // rethrow never returns; the throw keyword in front only lets Java see that the method
            // ends here, and the original throwable propagates unwrapped.
            throw rethrow(undeclared$);
        }
    }

    /**
     * Assignment order matters: docKeyword is set before the metadata maps that read it, and the
     * :doc keyword is interned, so every map shares one instance.
     */
    public static void __init0()
    {
        // RT.var finds or creates the var in the named namespace, so every var used by load
        // already exists, unbound, before load runs.
        cd4pe_rbac__init.inNsVar = (Var) RT.var("clojure.core", "in-ns");
        cd4pe_rbac__init.nsSymbol = (AFn) Symbol.intern(null, "galvotor.orchestrator.api.cd4pe-rbac");
        cd4pe_rbac__init.clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        // Qualified by this namespace's name, so it names the same var that in-ns makes visible in
        // load.
        cd4pe_rbac__init.permissionVar = (Var) RT.var("galvotor.orchestrator.api.cd4pe-rbac", "permission");
        cd4pe_rbac__init.docKeyword = (Keyword) RT.keyword(null, "doc");
        // Each arglist is a Tuple of symbols, wrapped in a PersistentList, the same shape used for
        // every arglists entry in this method.
        cd4pe_rbac__init.permissionMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "object"), Symbol.intern(null, "action")), Tuple.create(Symbol.intern(null, "object"), Symbol.intern(null, "action"), Symbol.intern(null, "instance")))), cd4pe_rbac__init.docKeyword, "Contructs a properly formatted CD4PE permission object", RT.keyword(null, "line"), 47, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/cd4pe_rbac.clj");
        cd4pe_rbac__init.sourceManagePermVar = (Var) RT.var("galvotor.orchestrator.api.cd4pe-rbac", "source-manage-perm");
        // No arglists or doc; only :line, :column and :file are recorded for this value var.
        cd4pe_rbac__init.sourceManagePermMeta = (AFn) RT.map(RT.keyword(null, "line"), 56, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/cd4pe_rbac.clj");
        cd4pe_rbac__init.extractUserIdVar = (Var) RT.var("galvotor.orchestrator.api.cd4pe-rbac", "extract-user-id");
        // One arity taking user-info.
        cd4pe_rbac__init.extractUserIdMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "user-info")))), RT.keyword(null, "line"), 58, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/cd4pe_rbac.clj");
        cd4pe_rbac__init.ensureBodyVar = (Var) RT.var("galvotor.orchestrator.api.cd4pe-rbac", "ensure-body");
        // One arity taking response.
        cd4pe_rbac__init.ensureBodyMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "response")))), RT.keyword(null, "line"), 62, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/cd4pe_rbac.clj");
        cd4pe_rbac__init.throwFailureVar = (Var) RT.var("galvotor.orchestrator.api.cd4pe-rbac", "throw-failure");
        // The arglist's second element is a map, {:keys [status body headers]}, recording the
        // destructuring form rather than a plain symbol.
        cd4pe_rbac__init.throwFailureMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "endpoint"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "status"), Symbol.intern(null, "body"), Symbol.intern(null, "headers")))))), cd4pe_rbac__init.docKeyword, "On serialization issues body may be empty, otherwise body should be an ErrorObject", RT.keyword(null, "line"), 68, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/cd4pe_rbac.clj");
        // Uses the same name as the :on-interface entry built below, so both refer to one class.
        cd4pe_rbac__init.cd4peRbacClass = RT.classForName("galvotor.orchestrator.api.cd4pe_rbac.Cd4peRbac");
        cd4pe_rbac__init.alterMetaVar = (Var) RT.var("clojure.core", "alter-meta!");
        cd4pe_rbac__init.cd4peRbacVar = (Var) RT.var("galvotor.orchestrator.api.cd4pe-rbac", "Cd4peRbac");
        cd4pe_rbac__init.assocVar = (Var) RT.var("clojure.core", "assoc");
        cd4pe_rbac__init.assertSameProtocolVar = (Var) RT.var("clojure.core", "assert-same-protocol");
        // The doc strings and arglists here must stay in step with cd4peRbacSigsMap and the three
        // WithMeta symbols, which repeat the same text and shapes.
        cd4pe_rbac__init.cd4peRbacSigs = (ISeq) PersistentList.create(Arrays.asList(((IObj) Symbol.intern(null, "get-user")).withMeta((IPersistentMap) RT.map(cd4pe_rbac__init.docKeyword, "Retrieve UserInfo (see schema in this ns) relating to the supplied\n    auth-token", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token"), Symbol.intern(null, "workspace")))))), ((IObj) Symbol.intern(null, "check-permissions")).withMeta((IPersistentMap) RT.map(cd4pe_rbac__init.docKeyword, "Calls CD4PE's RBAC /permitted endpoint.\n    Requires the user-id (see get-user & UserInfo), as well as a vec of\n    permissions (see the structure returned by `permissions` in this ns).\n    Returns a PermittedResponse on success.", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token"), Symbol.intern(null, "user-id"), Symbol.intern(null, "perms")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token"), Symbol.intern(null, "user-id"), Symbol.intern(null, "perms"), Symbol.intern(null, "workspace")))))), ((IObj) Symbol.intern(null, "permitted?")).withMeta((IPersistentMap) RT.map(cd4pe_rbac__init.docKeyword, "Convienece fn that combines calls to get-user and check-permissions\n   for the given auth-token and permissions", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token"), Symbol.intern(null, "perms")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token"), Symbol.intern(null, "perms"), Symbol.intern(null, "workspace"))))))));
        cd4pe_rbac__init.alterVarRootVar = (Var) RT.var("clojure.core", "alter-var-root");
        cd4pe_rbac__init.mergeVar = (Var) RT.var("clojure.core", "merge");
        // The :doc text here is the same text load writes onto the var's metadata with
        // alter-meta!.
        cd4pe_rbac__init.cd4peRbacProtocolInfo = (AFn) RT.map(RT.keyword(null, "on"), Symbol.intern(null, "galvotor.orchestrator.api.cd4pe_rbac.Cd4peRbac"), RT.keyword(null, "on-interface"), RT.classForName("galvotor.orchestrator.api.cd4pe_rbac.Cd4peRbac"), cd4pe_rbac__init.docKeyword, "Allow services within Orchestrator to access CD4PE's /permitted API\n  and APIs required to use /permitted. Returns the deserialized JSON\n  received on a 200, throws otherwise.");
        cd4pe_rbac__init.sigsKeyword = (Keyword) RT.keyword(null, "sigs");
        // get-user takes (this auth-token) or adds workspace; check-permissions takes (this
        // auth-token user-id perms) with optional workspace; permitted? takes (this auth-token
        // perms) with optional workspace.
        cd4pe_rbac__init.cd4peRbacSigsMap = (AFn) RT.map(RT.keyword(null, "get-user"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "get-user")).withMeta((IPersistentMap) RT.map(cd4pe_rbac__init.docKeyword, "Retrieve UserInfo (see schema in this ns) relating to the supplied\n    auth-token", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token"), Symbol.intern(null, "workspace")))))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token"), Symbol.intern(null, "workspace")))), cd4pe_rbac__init.docKeyword, "Retrieve UserInfo (see schema in this ns) relating to the supplied\n    auth-token"), RT.keyword(null, "check-permissions"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "check-permissions")).withMeta((IPersistentMap) RT.map(cd4pe_rbac__init.docKeyword, "Calls CD4PE's RBAC /permitted endpoint.\n    Requires the user-id (see get-user & UserInfo), as well as a vec of\n    permissions (see the structure returned by `permissions` in this ns).\n    Returns a PermittedResponse on success.", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token"), Symbol.intern(null, "user-id"), Symbol.intern(null, "perms")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token"), Symbol.intern(null, "user-id"), Symbol.intern(null, "perms"), Symbol.intern(null, "workspace")))))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token"), Symbol.intern(null, "user-id"), Symbol.intern(null, "perms")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token"), Symbol.intern(null, "user-id"), Symbol.intern(null, "perms"), Symbol.intern(null, "workspace")))), cd4pe_rbac__init.docKeyword, "Calls CD4PE's RBAC /permitted endpoint.\n    Requires the user-id (see get-user & UserInfo), as well as a vec of\n    permissions (see the structure returned by `permissions` in this ns).\n    Returns a PermittedResponse on success."), RT.keyword(null, "permitted?"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "permitted?")).withMeta((IPersistentMap) RT.map(cd4pe_rbac__init.docKeyword, "Convienece fn that combines calls to get-user and check-permissions\n   for the given auth-token and permissions", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token"), Symbol.intern(null, "perms")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token"), Symbol.intern(null, "perms"), Symbol.intern(null, "workspace")))))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token"), Symbol.intern(null, "perms")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token"), Symbol.intern(null, "perms"), Symbol.intern(null, "workspace")))), cd4pe_rbac__init.docKeyword, "Convienece fn that combines calls to get-user and check-permissions\n   for the given auth-token and permissions"));
        cd4pe_rbac__init.varKeyword = (Keyword) RT.keyword(null, "var");
        cd4pe_rbac__init.methodMapKeyword = (Keyword) RT.keyword(null, "method-map");
        // Keyword identity map; if a method were renamed on the interface side, its value here
        // would have to change to match.
        cd4pe_rbac__init.methodMap = (AFn) RT.map(RT.keyword(null, "get-user"), RT.keyword(null, "get-user"), RT.keyword(null, "permitted?"), RT.keyword(null, "permitted?"), RT.keyword(null, "check-permissions"), RT.keyword(null, "check-permissions"));
        cd4pe_rbac__init.methodBuildersKeyword = (Keyword) RT.keyword(null, "method-builders");
        cd4pe_rbac__init.internVar = (Var) RT.var("clojure.core", "intern");
        // Dynamic var holding the current namespace; load reads it with get(), so intern puts the
        // method vars into whichever namespace is current, set earlier by in-ns.
        cd4pe_rbac__init.nsVar = (Var) RT.var("clojure.core", "*ns*");
        cd4pe_rbac__init.withMetaVar = (Var) RT.var("clojure.core", "with-meta");
        // Symbol check-permissions with doc and both arglists; load replaces this metadata with
        // the merged map before interning.
        cd4pe_rbac__init.checkPermissionsWithMeta = (AFn) ((IObj) Symbol.intern(null, "check-permissions")).withMeta((IPersistentMap) RT.map(cd4pe_rbac__init.docKeyword, "Calls CD4PE's RBAC /permitted endpoint.\n    Requires the user-id (see get-user & UserInfo), as well as a vec of\n    permissions (see the structure returned by `permissions` in this ns).\n    Returns a PermittedResponse on success.", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token"), Symbol.intern(null, "user-id"), Symbol.intern(null, "perms")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token"), Symbol.intern(null, "user-id"), Symbol.intern(null, "perms"), Symbol.intern(null, "workspace"))))));
        // Has the same :tag nil, :name, :arglists and :doc shape as the check-permissions entry in
        // cd4peRbacSigsMap.
        cd4pe_rbac__init.checkPermissionsTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "check-permissions")).withMeta((IPersistentMap) RT.map(cd4pe_rbac__init.docKeyword, "Calls CD4PE's RBAC /permitted endpoint.\n    Requires the user-id (see get-user & UserInfo), as well as a vec of\n    permissions (see the structure returned by `permissions` in this ns).\n    Returns a PermittedResponse on success.", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token"), Symbol.intern(null, "user-id"), Symbol.intern(null, "perms")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token"), Symbol.intern(null, "user-id"), Symbol.intern(null, "perms"), Symbol.intern(null, "workspace")))))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token"), Symbol.intern(null, "user-id"), Symbol.intern(null, "perms")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token"), Symbol.intern(null, "user-id"), Symbol.intern(null, "perms"), Symbol.intern(null, "workspace")))), cd4pe_rbac__init.docKeyword, "Calls CD4PE's RBAC /permitted endpoint.\n    Requires the user-id (see get-user & UserInfo), as well as a vec of\n    permissions (see the structure returned by `permissions` in this ns).\n    Returns a PermittedResponse on success.");
        cd4pe_rbac__init.protocolKeyword = (Keyword) RT.keyword(null, "protocol");
        // Symbol permitted? with its doc and two arglists.
        cd4pe_rbac__init.permittedWithMeta = (AFn) ((IObj) Symbol.intern(null, "permitted?")).withMeta((IPersistentMap) RT.map(cd4pe_rbac__init.docKeyword, "Convienece fn that combines calls to get-user and check-permissions\n   for the given auth-token and permissions", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token"), Symbol.intern(null, "perms")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token"), Symbol.intern(null, "perms"), Symbol.intern(null, "workspace"))))));
        // Merged with {:protocol var} in load, so the interned permitted? var can be traced back
        // to Cd4peRbac.
        cd4pe_rbac__init.permittedTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "permitted?")).withMeta((IPersistentMap) RT.map(cd4pe_rbac__init.docKeyword, "Convienece fn that combines calls to get-user and check-permissions\n   for the given auth-token and permissions", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token"), Symbol.intern(null, "perms")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token"), Symbol.intern(null, "perms"), Symbol.intern(null, "workspace")))))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token"), Symbol.intern(null, "perms")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token"), Symbol.intern(null, "perms"), Symbol.intern(null, "workspace")))), cd4pe_rbac__init.docKeyword, "Convienece fn that combines calls to get-user and check-permissions\n   for the given auth-token and permissions");
        // Symbol get-user with its doc and two arglists.
        cd4pe_rbac__init.getUserWithMeta = (AFn) ((IObj) Symbol.intern(null, "get-user")).withMeta((IPersistentMap) RT.map(cd4pe_rbac__init.docKeyword, "Retrieve UserInfo (see schema in this ns) relating to the supplied\n    auth-token", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token"), Symbol.intern(null, "workspace"))))));
        // Merged with {:protocol var} in load for the interned get-user var.
        cd4pe_rbac__init.getUserTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "get-user")).withMeta((IPersistentMap) RT.map(cd4pe_rbac__init.docKeyword, "Retrieve UserInfo (see schema in this ns) relating to the supplied\n    auth-token", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token"), Symbol.intern(null, "workspace")))))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "auth-token"), Symbol.intern(null, "workspace")))), cd4pe_rbac__init.docKeyword, "Retrieve UserInfo (see schema in this ns) relating to the supplied\n    auth-token");
        // The leading dash marks an internal clojure.core function, reached here through its var's
        // root like the other helpers.
        cd4pe_rbac__init.resetMethodsVar = (Var) RT.var("clojure.core", "-reset-methods");
        cd4pe_rbac__init.cd4peRbacSymbol = (AFn) Symbol.intern(null, "Cd4peRbac");
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast is unchecked: through erasure T becomes Throwable at runtime, so no
        // ClassCastException occurs. Callers infer T as RuntimeException, so checked throwables
        // pass without a throws clause.
        throw (T) thrown;
    }
}
