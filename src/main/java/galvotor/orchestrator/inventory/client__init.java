/*
 * Loads a Clojure namespace into the runtime from Java. Static initialisation first fills the
 * public static fields with vars, symbols, keywords and metadata maps. The static block then runs
 * load inside a pushed thread binding and pops that binding afterwards. load switches into the
 * namespace, binds a JSON content-type header map, registers three protocols and binds the
 * namespace's function vars in a fixed order. Each protocol goes through the same four steps: set
 * its doc, check its method names, merge its description into the protocol var, then rebuild its
 * method functions.
 */
package galvotor.orchestrator.inventory;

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
import java.util.concurrent.Callable;

/**
 * Loader for the galvotor.orchestrator.inventory.client namespace: defines standard-headers, the three
 * inventory client protocols and the namespace's functions.
 **/
public class client__init {

/**
 * Every field below is assigned once by __init0 or __init1 during static initialisation and is
 * only read afterwards by load. Vars hold references into clojure.core or into this namespace. The
 * AFn fields hold symbols or persistent maps typed loosely, so load casts them back (Symbol,
 * IPersistentMap) where a narrower type is needed.
 */
public static Var inNsVar;
/**
 * Holds a Symbol despite the AFn type; load casts it back to Symbol to compare it with
 * clojureCoreSymbol.
 */
public static AFn nsSymbol;
public static AFn clojureCoreSymbol;
public static Var standardHeadersVar;
public static AFn standardHeadersMeta;
public static AFn standardHeadersValue;
/**
 * The three Class fields are resolved eagerly with RT.classForName. Each protocol interface must
 * therefore be loadable when this class initialises, otherwise static initialisation fails before
 * load runs.
 */
public static Object incrementalInventoryClientClass;
public static Var alterMetaVar;
public static Var incrementalInventoryClientVar;
public static Var assocVar;
public static Keyword docKeyword;
public static Var assertSameProtocolVar;
/**
 * Each protocol keeps its method signatures twice: as a seq of name symbols (the *Sigs fields,
 * passed to assert-same-protocol) and as a keyword-keyed map (the *SigsMap fields, stored under
 * :sigs). The two must list the same methods with the same arglists.
 */
public static ISeq incrementalInventoryClientSigs;
public static Var alterVarRootVar;
public static Var mergeVar;
/**
 * The :doc text here is written out separately from the doc string that load attaches with
 * alter-meta!. The protocol map and the var metadata stay in agreement only if both copies are
 * edited together.
 */
public static AFn incrementalInventoryClientProtocolInfo;
public static Keyword sigsKeyword;
public static AFn incrementalInventoryClientSigsMap;
public static Keyword varKeyword;
public static Keyword methodMapKeyword;
public static AFn incrementalInventoryClientMethodMap;
public static Keyword methodBuildersKeyword;
public static Var internVar;
public static Var nsVar;
public static Var withMetaVar;
/**
 * In load, the Tagged map is merged with {:protocol <protocol var>} and then replaces the WithMeta
 * symbol's metadata through with-meta. Interning that symbol copies the merged map onto the method
 * var, so the WithMeta symbol's own metadata never reaches the var.
 */
public static AFn deleteConnectionWithMeta;
public static AFn deleteConnectionTagged;
public static Keyword protocolKeyword;
public static AFn createInternalConnectionWithMeta;
public static AFn createInternalConnectionTagged;
public static AFn resolveConnectionsByIdWithMeta;
public static AFn resolveConnectionsByIdTagged;
/**
 * -reset-methods must run after the merge that adds :method-builders, because it builds each
 * protocol method function from those builders.
 */
public static Var resetMethodsVar;
public static AFn incrementalInventoryClientSymbol;
public static Object batchInventoryClientClass;
public static Var batchInventoryClientVar;
public static ISeq batchInventoryClientSigs;
public static AFn batchInventoryClientProtocolInfo;
public static AFn batchInventoryClientSigsMap;
public static AFn batchInventoryClientMethodMap;
public static AFn overwriteTargetsWithMeta;
public static AFn overwriteTargetsTagged;
public static AFn getAllConnectionsWithMeta;
public static AFn getAllConnectionsTagged;
public static AFn batchInventoryClientSymbol;
public static Object executorInventoryClientClass;
public static Var executorInventoryClientVar;
public static ISeq executorInventoryClientSigs;
public static AFn executorInventoryClientProtocolInfo;
public static AFn executorInventoryClientSigsMap;
public static AFn executorInventoryClientMethodMap;
public static AFn resolveConnectionsWithMeta;
public static AFn resolveConnectionsTagged;
public static AFn inventoryTargetsToBoltExecutorTargetsWithMeta;
public static AFn inventoryTargetsToBoltExecutorTargetsTagged;
public static AFn executorInventoryClientSymbol;
/**
 * Each plain function var below is paired with a metadata map. load sets the metadata before
 * binding the root, so the var never carries a function without its arglists and source position.
 */
public static Var connectionToTargetBaseVar;
public static AFn connectionToTargetBaseMeta;
public static Var resolveTargetsFromConnectionVar;
public static AFn resolveTargetsFromConnectionMeta;
public static Var filterAndResolveTargetsFromConnectionVar;
public static AFn filterAndResolveTargetsFromConnectionMeta;
public static Var slurpResponseVar;
public static AFn slurpResponseMeta;
public static Var requestGetAllConnectionsVar;
public static AFn requestGetAllConnectionsMeta;
public static Var targetToConnectionVar;
public static AFn targetToConnectionMeta;
public static Var boltTransportTypeVar;
public static AFn boltTransportTypeMeta;

/**
 * Performs the definitions strictly in source order. Later steps can rely on earlier ones: the
 * protocol merges need *ns* to be this namespace, and -reset-methods needs the merged
 * :method-builders. Any Throwable is passed through rethrow, so it leaves unwrapped and with its
 * original type, even if it is checked.
 */
public static void load() {
    // Switching namespace with in-ns comes first so that everything interned or looked up through
    // *ns* below lands in galvotor.orchestrator.inventory.client rather than whatever namespace
    // the loading thread was in.
    try {
        ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
        ((IFn) new client$loading__6789__auto____40267()).invoke();
        // nsSymbol is fixed to this namespace's name and never equals clojure.core, so the
        // transaction below always runs during this load.
        if (!((Symbol) nsSymbol).equals(clojureCoreSymbol))
        {
            // The Callable runs inside an STM transaction through
            // LockingTransaction.runInTransaction, which may retry it if the transaction
            // conflicts.
            LockingTransaction.runInTransaction((Callable) new client$fn__40269());
        }
        // Metadata goes on first so that the root value is never visible without its
        // :line/:column/:file map.
        standardHeadersVar.setMeta((IPersistentMap)standardHeadersMeta);
        // The root value is a one-entry map from "Content-Type" to "application/json", built once
        // in __init0 and shared by every reader of the var.
        standardHeadersVar.bindRoot(standardHeadersValue);
        ((IFn) new client$fn__40271()).invoke();
        ((IFn) new client$fn__40274()).invoke();

        ((IFn) new client$fn__40283()).invoke();
        ((IFn) alterMetaVar.getRawRoot()).invoke(incrementalInventoryClientVar, assocVar.getRawRoot(), docKeyword, "Manages one or more connection. Used for job scheduling in PE");
        // Prints a warning rather than throwing if a method name already resolves to an ordinary
        // function or to another protocol's method in this namespace. The following alter-var-root
        // then merges into the protocol var: :on and :on-interface, :sigs, :var (the var itself),
        // :method-map, and :method-builders. Each builder is keyed by a method var interned in
        // *ns* and carries :protocol pointing back at this var.
        assertSameProtocolVar.invoke(incrementalInventoryClientVar, incrementalInventoryClientSigs);
        ((IFn) alterVarRootVar.getRawRoot()).invoke(incrementalInventoryClientVar, mergeVar.getRawRoot(), ((IFn) assocVar.getRawRoot()).invoke(incrementalInventoryClientProtocolInfo, sigsKeyword, incrementalInventoryClientSigsMap, varKeyword, incrementalInventoryClientVar, methodMapKeyword, incrementalInventoryClientMethodMap, methodBuildersKeyword, RT.map(((IFn) internVar.getRawRoot()).invoke(nsVar.get(), ((IFn) withMetaVar.getRawRoot()).invoke(deleteConnectionWithMeta, ((IFn) mergeVar.getRawRoot()).invoke(deleteConnectionTagged, RT.mapUniqueKeys(protocolKeyword, incrementalInventoryClientVar)))), (new client$fn__40286()), ((IFn) internVar.getRawRoot()).invoke(nsVar.get(), ((IFn) withMetaVar.getRawRoot()).invoke(createInternalConnectionWithMeta, ((IFn) mergeVar.getRawRoot()).invoke(createInternalConnectionTagged, RT.mapUniqueKeys(protocolKeyword, incrementalInventoryClientVar)))), (new client$fn__40299()), ((IFn) internVar.getRawRoot()).invoke(nsVar.get(), ((IFn) withMetaVar.getRawRoot()).invoke(resolveConnectionsByIdWithMeta, ((IFn) mergeVar.getRawRoot()).invoke(resolveConnectionsByIdTagged, RT.mapUniqueKeys(protocolKeyword, incrementalInventoryClientVar)))), (new client$fn__40318()))));
        ((IFn) resetMethodsVar.getRawRoot()).invoke(incrementalInventoryClientVar.getRawRoot());
        ((IFn) new client$fn__40335()).invoke();
        ((IFn) alterMetaVar.getRawRoot()).invoke(batchInventoryClientVar, assocVar.getRawRoot(), docKeyword, "Retrieves and writes all targets at once.");
        // The same check-then-merge sequence as for the first protocol, with two methods:
        // overwrite-targets takes this and targets, and get-all-connections takes only this, so it
        // is called with one argument.
        assertSameProtocolVar.invoke(batchInventoryClientVar, batchInventoryClientSigs);
        ((IFn) alterVarRootVar.getRawRoot()).invoke(batchInventoryClientVar, mergeVar.getRawRoot(), ((IFn) assocVar.getRawRoot()).invoke(batchInventoryClientProtocolInfo, sigsKeyword, batchInventoryClientSigsMap, varKeyword, batchInventoryClientVar, methodMapKeyword, batchInventoryClientMethodMap, methodBuildersKeyword, RT.map(((IFn) internVar.getRawRoot()).invoke(nsVar.get(), ((IFn) withMetaVar.getRawRoot()).invoke(overwriteTargetsWithMeta, ((IFn) mergeVar.getRawRoot()).invoke(overwriteTargetsTagged, RT.mapUniqueKeys(protocolKeyword, batchInventoryClientVar)))), (new client$fn__40338()), ((IFn) internVar.getRawRoot()).invoke(nsVar.get(), ((IFn) withMetaVar.getRawRoot()).invoke(getAllConnectionsWithMeta, ((IFn) mergeVar.getRawRoot()).invoke(getAllConnectionsTagged, RT.mapUniqueKeys(protocolKeyword, batchInventoryClientVar)))), (new client$fn__40351()))));
        ((IFn) resetMethodsVar.getRawRoot()).invoke(batchInventoryClientVar.getRawRoot());
        ((IFn) new client$fn__40366()).invoke();
        ((IFn) alterMetaVar.getRawRoot()).invoke(executorInventoryClientVar, assocVar.getRawRoot(), docKeyword, "Used for Bolt & ACE execution in PE, Connect, and Cygnus.");
        // The same sequence for the third protocol, with resolve-connections taking names and
        // inventory-targets->bolt-executor-targets taking targets, each besides this.
        assertSameProtocolVar.invoke(executorInventoryClientVar, executorInventoryClientSigs);
        ((IFn) alterVarRootVar.getRawRoot()).invoke(executorInventoryClientVar, mergeVar.getRawRoot(), ((IFn) assocVar.getRawRoot()).invoke(executorInventoryClientProtocolInfo, sigsKeyword, executorInventoryClientSigsMap, varKeyword, executorInventoryClientVar, methodMapKeyword, executorInventoryClientMethodMap, methodBuildersKeyword, RT.map(((IFn) internVar.getRawRoot()).invoke(nsVar.get(), ((IFn) withMetaVar.getRawRoot()).invoke(resolveConnectionsWithMeta, ((IFn) mergeVar.getRawRoot()).invoke(resolveConnectionsTagged, RT.mapUniqueKeys(protocolKeyword, executorInventoryClientVar)))), (new client$fn__40369()), ((IFn) internVar.getRawRoot()).invoke(nsVar.get(), ((IFn) withMetaVar.getRawRoot()).invoke(inventoryTargetsToBoltExecutorTargetsWithMeta, ((IFn) mergeVar.getRawRoot()).invoke(inventoryTargetsToBoltExecutorTargetsTagged, RT.mapUniqueKeys(protocolKeyword, executorInventoryClientVar)))), (new client$fn__40382()))));
        ((IFn) resetMethodsVar.getRawRoot()).invoke(executorInventoryClientVar.getRawRoot());
        ((IFn) new client$fn__40402()).invoke();

        ((IFn) new client$fn__40433()).invoke();
        ((IFn) new client$fn__40460()).invoke();
        // From here the vars are plain functions, each defined by setMeta followed by bindRoot.
        // connection->target-base takes one argument, connection.
        connectionToTargetBaseVar.setMeta((IPersistentMap)connectionToTargetBaseMeta);
        connectionToTargetBaseVar.bindRoot(new client$connection__GT_target_base());
        // resolve-targets-from-connection takes two arguments, connection and certnames.
        resolveTargetsFromConnectionVar.setMeta((IPersistentMap)resolveTargetsFromConnectionMeta);
        resolveTargetsFromConnectionVar.bindRoot(new client$resolve_targets_from_connection());
        // Takes certnames alone. Its metadata includes a :doc string that describes the returned
        // value as a per-connection function, so callers call the result with a connection.
        filterAndResolveTargetsFromConnectionVar.setMeta((IPersistentMap)filterAndResolveTargetsFromConnectionMeta);
        filterAndResolveTargetsFromConnectionVar.bindRoot(new client$filter_and_resolve_targets_from_connection());
        // Marked :private in its metadata, so it cannot be referred to by name from other
        // namespaces. It takes url and response.
        slurpResponseVar.setMeta((IPersistentMap)slurpResponseMeta);
        slurpResponseVar.bindRoot(new client$slurp_response());
        // Also :private. It takes four arguments in this order: http-client, inventory-url,
        // headers and http-params.
        requestGetAllConnectionsVar.setMeta((IPersistentMap)requestGetAllConnectionsMeta);
        requestGetAllConnectionsVar.bindRoot(new client$request_get_all_connections());
        ((IFn) new client$fn__40500()).invoke();

        ((IFn) new client$fn__40528()).invoke();
        // target->connection takes a single target.
        targetToConnectionVar.setMeta((IPersistentMap)targetToConnectionMeta);
        targetToConnectionVar.bindRoot(new client$target__GT_connection());
        ((IFn) new client$fn__40561()).invoke();

        ((IFn) new client$fn__40592()).invoke();
        // Its metadata comes from boltTransportTypeMeta, which is filled by __init1, not __init0.
        // The static block runs both initialisers, so it is set by the time this line reads it.
        boltTransportTypeVar.setMeta((IPersistentMap)boltTransportTypeMeta);
        // bolt-transport-type? takes one argument, type.
        boltTransportTypeVar.bindRoot(new client$bolt_transport_type_QMARK_());
        ((IFn) new client$fn__40624()).invoke();

        ((IFn) new client$fn__40648()).invoke();
    } catch (Throwable e) { throw rethrow(e); }
}

/**
 * Builds every constant that load reads except boltTransportTypeMeta. RT.var both looks up and
 * creates vars, so the vars of this namespace exist here (unbound) before load gives them roots.
 */
public static void __init0() {
    // in-ns changes *ns* by set!, which needs a thread binding of *ns*. The static block pushes
    // that binding before load runs.
    inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
    // Every RT.var call for this namespace below repeats this name as a literal. Renaming the
    // namespace means changing all of those literals together with this symbol.
    nsSymbol = (AFn)Symbol.intern(null, "galvotor.orchestrator.inventory.client");
    clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
    standardHeadersVar = ((Var)(RT.var("galvotor.orchestrator.inventory.client", "standard-headers")));
    standardHeadersMeta = (AFn)RT.map(RT.keyword(null, "line"), 15, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/inventory/client.clj");
    // Built with RT.map, so it is an immutable persistent map. Callers cannot add headers to it in
    // place; they get a new map from assoc.
    standardHeadersValue = (AFn)RT.map("Content-Type", "application/json");
    // Another classForName call for the same name appears inside
    // incrementalInventoryClientProtocolInfo below, so both resolve to the class this loader can
    // see.
    incrementalInventoryClientClass = RT.classForName("galvotor.orchestrator.inventory.client.IncrementalInventoryClient");
    alterMetaVar = ((Var)(RT.var("clojure.core", "alter-meta!")));
    incrementalInventoryClientVar = ((Var)(RT.var("galvotor.orchestrator.inventory.client", "IncrementalInventoryClient")));
    assocVar = ((Var)(RT.var("clojure.core", "assoc")));
    docKeyword = ((Keyword)(RT.keyword(null, "doc")));
    assertSameProtocolVar = ((Var)(RT.var("clojure.core", "assert-same-protocol")));
    // Each method's arglists hold one vector whose first element is this. For example,
    // create-internal-connection lists this, certnames, parameters, sensitive-parameters and
    // connection-type, so it is invoked with 5 arguments.
    incrementalInventoryClientSigs = ((ISeq)(PersistentList.create(Arrays.asList(new Object[] { ((IObj)(Symbol.intern(null, "resolve-connections-by-id"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "connection-ids")) })))), ((IObj)(Symbol.intern(null, "create-internal-connection"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "certnames"), Symbol.intern(null, "parameters"), Symbol.intern(null, "sensitive-parameters"), Symbol.intern(null, "connection-type")) })))), ((IObj)(Symbol.intern(null, "delete-connection"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "connection-ids")) })))) }))));
    alterVarRootVar = ((Var)(RT.var("clojure.core", "alter-var-root")));
    mergeVar = ((Var)(RT.var("clojure.core", "merge")));
    // :on is the interface's fully qualified name as a symbol, and :on-interface is the loaded
    // Class for that same name.
    incrementalInventoryClientProtocolInfo = (AFn)RT.map(RT.keyword(null, "on"), Symbol.intern(null, "galvotor.orchestrator.inventory.client.IncrementalInventoryClient"), RT.keyword(null, "on-interface"), RT.classForName("galvotor.orchestrator.inventory.client.IncrementalInventoryClient"), RT.keyword(null, "doc"), "Manages one or more connection. Used for job scheduling in PE");
    sigsKeyword = ((Keyword)(RT.keyword(null, "sigs")));
    // The :sigs map is keyed by method keyword. Each entry repeats the method name, its arglists
    // and a nil :tag and :doc, and the arglists must match those in incrementalInventoryClientSigs.
    incrementalInventoryClientSigsMap = (AFn)RT.map(RT.keyword(null, "resolve-connections-by-id"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)(Symbol.intern(null, "resolve-connections-by-id"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "connection-ids")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "connection-ids")) })), RT.keyword(null, "doc"), null), RT.keyword(null, "create-internal-connection"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)(Symbol.intern(null, "create-internal-connection"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "certnames"), Symbol.intern(null, "parameters"), Symbol.intern(null, "sensitive-parameters"), Symbol.intern(null, "connection-type")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "certnames"), Symbol.intern(null, "parameters"), Symbol.intern(null, "sensitive-parameters"), Symbol.intern(null, "connection-type")) })), RT.keyword(null, "doc"), null), RT.keyword(null, "delete-connection"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)(Symbol.intern(null, "delete-connection"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "connection-ids")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "connection-ids")) })), RT.keyword(null, "doc"), null));
    // Under :var, load stores the protocol var itself, so that the protocol map can refer back to
    // its own var.
    varKeyword = ((Keyword)(RT.keyword(null, "var")));
    methodMapKeyword = ((Keyword)(RT.keyword(null, "method-map")));
    // Each method keyword maps to itself. The interface method looked up for a protocol method
    // therefore carries the same name.
    incrementalInventoryClientMethodMap = (AFn)RT.map(RT.keyword(null, "create-internal-connection"), RT.keyword(null, "create-internal-connection"), RT.keyword(null, "delete-connection"), RT.keyword(null, "delete-connection"), RT.keyword(null, "resolve-connections-by-id"), RT.keyword(null, "resolve-connections-by-id"));
    methodBuildersKeyword = ((Keyword)(RT.keyword(null, "method-builders")));
    internVar = ((Var)(RT.var("clojure.core", "intern")));
    // load reads this var with get(), which returns the current thread binding. After in-ns, that
    // binding is this namespace, so intern places the method vars here.
    nsVar = ((Var)(RT.var("clojure.core", "*ns*")));
    withMetaVar = ((Var)(RT.var("clojure.core", "with-meta")));
    // deleteConnectionWithMeta/Tagged, createInternalConnectionWithMeta/Tagged and
    // resolveConnectionsByIdWithMeta/Tagged are the name symbol and signature pairs used to build
    // the delete-connection, create-internal-connection and resolve-connections-by-id method vars
    // respectively.
    deleteConnectionWithMeta = (AFn)((IObj)(Symbol.intern(null, "delete-connection"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "connection-ids")) }))));
    deleteConnectionTagged = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)(Symbol.intern(null, "delete-connection"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "connection-ids")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "connection-ids")) })), RT.keyword(null, "doc"), null);
    // Key added to each method var's metadata in load, with the protocol var as its value.
    protocolKeyword = ((Keyword)(RT.keyword(null, "protocol")));
    createInternalConnectionWithMeta = (AFn)((IObj)(Symbol.intern(null, "create-internal-connection"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "certnames"), Symbol.intern(null, "parameters"), Symbol.intern(null, "sensitive-parameters"), Symbol.intern(null, "connection-type")) }))));
    createInternalConnectionTagged = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)(Symbol.intern(null, "create-internal-connection"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "certnames"), Symbol.intern(null, "parameters"), Symbol.intern(null, "sensitive-parameters"), Symbol.intern(null, "connection-type")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "certnames"), Symbol.intern(null, "parameters"), Symbol.intern(null, "sensitive-parameters"), Symbol.intern(null, "connection-type")) })), RT.keyword(null, "doc"), null);
    resolveConnectionsByIdWithMeta = (AFn)((IObj)(Symbol.intern(null, "resolve-connections-by-id"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "connection-ids")) }))));
    resolveConnectionsByIdTagged = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)(Symbol.intern(null, "resolve-connections-by-id"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "connection-ids")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "connection-ids")) })), RT.keyword(null, "doc"), null);
    resetMethodsVar = ((Var)(RT.var("clojure.core", "-reset-methods")));
    // Unqualified protocol name, without the namespace prefix that the :on symbol carries.
    incrementalInventoryClientSymbol = (AFn)Symbol.intern(null, "IncrementalInventoryClient");
    // Loaded eagerly like the first interface; a missing class stops static initialisation.
    batchInventoryClientClass = RT.classForName("galvotor.orchestrator.inventory.client.BatchInventoryClient");
    batchInventoryClientVar = ((Var)(RT.var("galvotor.orchestrator.inventory.client", "BatchInventoryClient")));
    // Lists get-all-connections before overwrite-targets, while the builder map in load lists them
    // the other way round. Order does not matter here, since both are matched by name.
    batchInventoryClientSigs = ((ISeq)(PersistentList.create(Arrays.asList(new Object[] { ((IObj)(Symbol.intern(null, "get-all-connections"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })))), ((IObj)(Symbol.intern(null, "overwrite-targets"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "targets")) })))) }))));
    batchInventoryClientProtocolInfo = (AFn)RT.map(RT.keyword(null, "on"), Symbol.intern(null, "galvotor.orchestrator.inventory.client.BatchInventoryClient"), RT.keyword(null, "on-interface"), RT.classForName("galvotor.orchestrator.inventory.client.BatchInventoryClient"), RT.keyword(null, "doc"), "Retrieves and writes all targets at once.");
    batchInventoryClientSigsMap = (AFn)RT.map(RT.keyword(null, "get-all-connections"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)(Symbol.intern(null, "get-all-connections"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })), RT.keyword(null, "doc"), null), RT.keyword(null, "overwrite-targets"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)(Symbol.intern(null, "overwrite-targets"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "targets")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "targets")) })), RT.keyword(null, "doc"), null));
    // As with the first protocol, both keywords map to themselves.
    batchInventoryClientMethodMap = (AFn)RT.map(RT.keyword(null, "overwrite-targets"), RT.keyword(null, "overwrite-targets"), RT.keyword(null, "get-all-connections"), RT.keyword(null, "get-all-connections"));
    overwriteTargetsWithMeta = (AFn)((IObj)(Symbol.intern(null, "overwrite-targets"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "targets")) }))));
    overwriteTargetsTagged = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)(Symbol.intern(null, "overwrite-targets"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "targets")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "targets")) })), RT.keyword(null, "doc"), null);
    getAllConnectionsWithMeta = (AFn)((IObj)(Symbol.intern(null, "get-all-connections"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) }))));
    getAllConnectionsTagged = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)(Symbol.intern(null, "get-all-connections"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })), RT.keyword(null, "doc"), null);
    batchInventoryClientSymbol = (AFn)Symbol.intern(null, "BatchInventoryClient");
    // Same eager class lookup for the third protocol interface.
    executorInventoryClientClass = RT.classForName("galvotor.orchestrator.inventory.client.ExecutorInventoryClient");
    executorInventoryClientVar = ((Var)(RT.var("galvotor.orchestrator.inventory.client", "ExecutorInventoryClient")));
    // Both methods take exactly two arguments, this and one collection-like parameter (names or
    // targets).
    executorInventoryClientSigs = ((ISeq)(PersistentList.create(Arrays.asList(new Object[] { ((IObj)(Symbol.intern(null, "resolve-connections"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "names")) })))), ((IObj)(Symbol.intern(null, "inventory-targets->bolt-executor-targets"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "targets")) })))) }))));
    executorInventoryClientProtocolInfo = (AFn)RT.map(RT.keyword(null, "on"), Symbol.intern(null, "galvotor.orchestrator.inventory.client.ExecutorInventoryClient"), RT.keyword(null, "on-interface"), RT.classForName("galvotor.orchestrator.inventory.client.ExecutorInventoryClient"), RT.keyword(null, "doc"), "Used for Bolt & ACE execution in PE, Connect, and Cygnus.");
    executorInventoryClientSigsMap = (AFn)RT.map(RT.keyword(null, "resolve-connections"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)(Symbol.intern(null, "resolve-connections"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "names")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "names")) })), RT.keyword(null, "doc"), null), RT.keyword(null, "inventory-targets->bolt-executor-targets"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)(Symbol.intern(null, "inventory-targets->bolt-executor-targets"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "targets")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "targets")) })), RT.keyword(null, "doc"), null));
    // The method name containing -> is used unchanged as both key and value.
    executorInventoryClientMethodMap = (AFn)RT.map(RT.keyword(null, "resolve-connections"), RT.keyword(null, "resolve-connections"), RT.keyword(null, "inventory-targets->bolt-executor-targets"), RT.keyword(null, "inventory-targets->bolt-executor-targets"));
    resolveConnectionsWithMeta = (AFn)((IObj)(Symbol.intern(null, "resolve-connections"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "names")) }))));
    resolveConnectionsTagged = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)(Symbol.intern(null, "resolve-connections"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "names")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "names")) })), RT.keyword(null, "doc"), null);
    inventoryTargetsToBoltExecutorTargetsWithMeta = (AFn)((IObj)(Symbol.intern(null, "inventory-targets->bolt-executor-targets"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "targets")) }))));
    inventoryTargetsToBoltExecutorTargetsTagged = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)(Symbol.intern(null, "inventory-targets->bolt-executor-targets"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "targets")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "targets")) })), RT.keyword(null, "doc"), null);
    executorInventoryClientSymbol = (AFn)Symbol.intern(null, "ExecutorInventoryClient");
    connectionToTargetBaseVar = ((Var)(RT.var("galvotor.orchestrator.inventory.client", "connection->target-base")));
    connectionToTargetBaseMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "connection")) })), RT.keyword(null, "line"), 80, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/inventory/client.clj");
    resolveTargetsFromConnectionVar = ((Var)(RT.var("galvotor.orchestrator.inventory.client", "resolve-targets-from-connection")));
    resolveTargetsFromConnectionMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "connection"), Symbol.intern(null, "certnames")) })), RT.keyword(null, "line"), 87, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/inventory/client.clj");
    filterAndResolveTargetsFromConnectionVar = ((Var)(RT.var("galvotor.orchestrator.inventory.client", "filter-and-resolve-targets-from-connection")));
    // The only plain function var here whose metadata carries a :doc entry.
    filterAndResolveTargetsFromConnectionMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "certnames")) })), RT.keyword(null, "doc"), "Given a set of certnames, create a function that for an individual connection, will generate a sequence\n  of entries with all the certnames present in both the connection and the certnames", RT.keyword(null, "line"), 92, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/inventory/client.clj");
    slurpResponseVar = ((Var)(RT.var("galvotor.orchestrator.inventory.client", "slurp-response")));
    // :private true is what hides slurp-response from other namespaces. Dropping it from this map
    // would make the var public.
    slurpResponseMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "url"), Symbol.intern(null, "response")) })), RT.keyword(null, "line"), 102, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/inventory/client.clj");
    requestGetAllConnectionsVar = ((Var)(RT.var("galvotor.orchestrator.inventory.client", "request-get-all-connections")));
    requestGetAllConnectionsMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "http-client"), Symbol.intern(null, "inventory-url"), Symbol.intern(null, "headers"), Symbol.intern(null, "http-params")) })), RT.keyword(null, "line"), 115, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/inventory/client.clj");
    targetToConnectionVar = ((Var)(RT.var("galvotor.orchestrator.inventory.client", "target->connection")));
    targetToConnectionMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "target")) })), RT.keyword(null, "line"), 161, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/inventory/client.clj");
    // The var is created here but its metadata map is assigned in __init1.
    boltTransportTypeVar = ((Var)(RT.var("galvotor.orchestrator.inventory.client", "bolt-transport-type?")));
}

/**
 * Holds a single assignment. It must run before load, like __init0, because load reads
 * boltTransportTypeMeta.
 */
public static void __init1() {
    boltTransportTypeMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "type")) })), RT.keyword(null, "line"), 246, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/inventory/client.clj");
}

/**
 * The type parameter is inferred at the call site, so a checked Throwable passes through without
 * being declared or wrapped. The method never returns normally. Its RuntimeException return type
 * only lets the caller write throw rethrow(e) so the compiler sees that path end.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }

static
{
    // Both constant initialisers must run before load, because load reads every static field and
    // any field left null would fail there; the constants are split across two methods but the
    // order between the two does not matter.
    __init0();
    __init1();
    // Pushes thread bindings for the current namespace and the class loader used for loading,
    // taken from this class's own loader. This gives in-ns inside load a binding to set.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.inventory.client__init").getClassLoader());
 // The try/finally guarantees the matching pop even when load throws, so the namespace switch made
 // by in-ns never leaks into the initialising thread.
 try {
        load();
 } finally {
    // Pops exactly the frame pushed by pushNSandLoader, restoring the namespace the thread had
    // before this class was initialised.
    Var.popThreadBindings();
 }
}
}
