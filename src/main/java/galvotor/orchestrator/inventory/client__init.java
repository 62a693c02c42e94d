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

public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__9;
public static AFn const__10;
public static Object const__11;
public static Var const__12;
public static Var const__13;
public static Var const__14;
public static Keyword const__15;
public static Var const__16;
public static ISeq const__17;
public static Var const__18;
public static Var const__19;
public static AFn const__23;
public static Keyword const__24;
public static AFn const__25;
public static Keyword const__26;
public static Keyword const__27;
public static AFn const__31;
public static Keyword const__32;
public static Var const__33;
public static Var const__34;
public static Var const__35;
public static AFn const__36;
public static AFn const__37;
public static Keyword const__38;
public static AFn const__39;
public static AFn const__40;
public static AFn const__41;
public static AFn const__42;
public static Var const__43;
public static AFn const__44;
public static Object const__45;
public static Var const__46;
public static ISeq const__47;
public static AFn const__49;
public static AFn const__50;
public static AFn const__53;
public static AFn const__54;
public static AFn const__55;
public static AFn const__56;
public static AFn const__57;
public static AFn const__58;
public static Object const__59;
public static Var const__60;
public static ISeq const__61;
public static AFn const__63;
public static AFn const__64;
public static AFn const__67;
public static AFn const__68;
public static AFn const__69;
public static AFn const__70;
public static AFn const__71;
public static AFn const__72;
public static Var const__73;
public static AFn const__77;
public static Var const__78;
public static AFn const__81;
public static Var const__82;
public static AFn const__85;
public static Var const__86;
public static AFn const__90;
public static Var const__91;
public static AFn const__94;
public static Var const__95;
public static AFn const__98;
public static Var const__99;
public static AFn const__102;

public static void load() {
    // Switching namespace with in-ns comes first so that everything interned or looked up through
    // *ns* below lands in galvotor.orchestrator.inventory.client rather than whatever namespace
    // the loading thread was in.
    try {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        ((IFn) new client$loading__6789__auto____40267()).invoke();
        // The callable runs inside a clojure.lang STM transaction and is skipped only when the
        // namespace being loaded is clojure.core itself; for this namespace it always runs.
        if (!((Symbol) const__1).equals(const__2))
        {
            LockingTransaction.runInTransaction((Callable) new client$fn__40269());
        }
        {
            // standard-headers gets its metadata first and then its root value; its root is the
            // single-entry map {"Content-Type" "application/json"}.
            const__3.setMeta((IPersistentMap)const__9);
            const__3.bindRoot(const__10);
        }
        ((IFn) new client$fn__40271()).invoke();
        ((IFn) new client$fn__40274()).invoke();

        ((IFn) new client$fn__40283()).invoke();
        // Each protocol is wired up in a fixed order: attach the :doc string with alter-meta!,
        // check the method symbols with assert-same-protocol, merge the protocol map into the var
        // root with alter-var-root, then call -reset-methods. Resetting must come last, because it
        // rebuilds dispatch from the :method-builders that the merge has just installed.
        Object incrementalInventoryClientClass = const__11;
        ((IFn) const__12.getRawRoot()).invoke(const__13, const__14.getRawRoot(), const__15, "Manages one or more connection. Used for job scheduling in PE");
        ((IFn) const__16).invoke(const__13, const__17);
        ((IFn) const__18.getRawRoot()).invoke(const__13, const__19.getRawRoot(), ((IFn) const__14.getRawRoot()).invoke(const__23, const__24, const__25, const__26, const__13, const__27, const__31, const__32, RT.map(((IFn) const__33.getRawRoot()).invoke(const__34.get(), ((IFn) const__35.getRawRoot()).invoke(const__36, ((IFn) const__19.getRawRoot()).invoke(const__37, RT.mapUniqueKeys(const__38, const__13)))), (new client$fn__40286()), ((IFn) const__33.getRawRoot()).invoke(const__34.get(), ((IFn) const__35.getRawRoot()).invoke(const__39, ((IFn) const__19.getRawRoot()).invoke(const__40, RT.mapUniqueKeys(const__38, const__13)))), (new client$fn__40299()), ((IFn) const__33.getRawRoot()).invoke(const__34.get(), ((IFn) const__35.getRawRoot()).invoke(const__41, ((IFn) const__19.getRawRoot()).invoke(const__42, RT.mapUniqueKeys(const__38, const__13)))), (new client$fn__40318()))));
        ((IFn) const__43.getRawRoot()).invoke(const__13.getRawRoot());
        AFn incrementalInventoryClientName = const__44;
        ((IFn) new client$fn__40335()).invoke();
        // The BatchInventoryClient protocol follows the same four steps as
        // IncrementalInventoryClient, with two methods: get-all-connections and overwrite-targets.
        Object batchInventoryClientClass = const__45;
        ((IFn) const__12.getRawRoot()).invoke(const__46, const__14.getRawRoot(), const__15, "Retrieves and writes all targets at once.");
        ((IFn) const__16).invoke(const__46, const__47);
        ((IFn) const__18.getRawRoot()).invoke(const__46, const__19.getRawRoot(), ((IFn) const__14.getRawRoot()).invoke(const__49, const__24, const__50, const__26, const__46, const__27, const__53, const__32, RT.map(((IFn) const__33.getRawRoot()).invoke(const__34.get(), ((IFn) const__35.getRawRoot()).invoke(const__54, ((IFn) const__19.getRawRoot()).invoke(const__55, RT.mapUniqueKeys(const__38, const__46)))), (new client$fn__40338()), ((IFn) const__33.getRawRoot()).invoke(const__34.get(), ((IFn) const__35.getRawRoot()).invoke(const__56, ((IFn) const__19.getRawRoot()).invoke(const__57, RT.mapUniqueKeys(const__38, const__46)))), (new client$fn__40351()))));
        ((IFn) const__43.getRawRoot()).invoke(const__46.getRawRoot());
        AFn batchInventoryClientName = const__58;
        ((IFn) new client$fn__40366()).invoke();
        // The ExecutorInventoryClient protocol follows the same four steps, with two methods:
        // resolve-connections and inventory-targets->bolt-executor-targets.
        Object executorInventoryClientClass = const__59;
        ((IFn) const__12.getRawRoot()).invoke(const__60, const__14.getRawRoot(), const__15, "Used for Bolt & ACE execution in PE, Connect, and Cygnus.");
        ((IFn) const__16).invoke(const__60, const__61);
        ((IFn) const__18.getRawRoot()).invoke(const__60, const__19.getRawRoot(), ((IFn) const__14.getRawRoot()).invoke(const__63, const__24, const__64, const__26, const__60, const__27, const__67, const__32, RT.map(((IFn) const__33.getRawRoot()).invoke(const__34.get(), ((IFn) const__35.getRawRoot()).invoke(const__68, ((IFn) const__19.getRawRoot()).invoke(const__69, RT.mapUniqueKeys(const__38, const__60)))), (new client$fn__40369()), ((IFn) const__33.getRawRoot()).invoke(const__34.get(), ((IFn) const__35.getRawRoot()).invoke(const__70, ((IFn) const__19.getRawRoot()).invoke(const__71, RT.mapUniqueKeys(const__38, const__60)))), (new client$fn__40382()))));
        ((IFn) const__43.getRawRoot()).invoke(const__60.getRawRoot());
        AFn executorInventoryClientName = const__72;
        ((IFn) new client$fn__40402()).invoke();

        ((IFn) new client$fn__40433()).invoke();
        ((IFn) new client$fn__40460()).invoke();
        {
            // Each function var below is given its metadata (arglists, source position and, where
            // present, :doc or :private) before its root is bound, so the var already carries
            // those keys by the time the function becomes callable.
            const__73.setMeta((IPersistentMap)const__77);
            const__73.bindRoot(new client$connection__GT_target_base());
        }
        {
            const__78.setMeta((IPersistentMap)const__81);
            const__78.bindRoot(new client$resolve_targets_from_connection());
        }
        {
            const__82.setMeta((IPersistentMap)const__85);
            const__82.bindRoot(new client$filter_and_resolve_targets_from_connection());
        }
        {
            // slurp-response and request-get-all-connections carry :private true in their
            // metadata, so they are not meant to be referred to from other namespaces.
            const__86.setMeta((IPersistentMap)const__90);
            const__86.bindRoot(new client$slurp_response());
        }
        {
            const__91.setMeta((IPersistentMap)const__94);
            const__91.bindRoot(new client$request_get_all_connections());
        }
        ((IFn) new client$fn__40500()).invoke();

        ((IFn) new client$fn__40528()).invoke();
        {
            const__95.setMeta((IPersistentMap)const__98);
            const__95.bindRoot(new client$target__GT_connection());
        }
        ((IFn) new client$fn__40561()).invoke();

        ((IFn) new client$fn__40592()).invoke();
        {
            const__99.setMeta((IPersistentMap)const__102);
            const__99.bindRoot(new client$bolt_transport_type_QMARK_());
        }
        ((IFn) new client$fn__40624()).invoke();

        ((IFn) new client$fn__40648()).invoke();
    } catch (Throwable e) { throw rethrow(e); }
}

public static void __init0() {
    // Only the in-ns var is looked up here; it is invoked at the start of load.
    const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
    const__1 = (AFn)Symbol.intern(null, "galvotor.orchestrator.inventory.client");
    const__2 = (AFn)Symbol.intern(null, "clojure.core");
    const__3 = ((Var)(RT.var("galvotor.orchestrator.inventory.client", "standard-headers")));
    // Source position metadata only (line 15, column 1 of client.clj); it has no effect on the
    // value bound to the var.
    const__9 = (AFn)RT.map(RT.keyword(null, "line"), 15, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/inventory/client.clj");
    // Header names are plain strings rather than keywords, so the map can be used directly as an
    // HTTP header map.
    const__10 = (AFn)RT.map("Content-Type", "application/json");
    // The protocol interface classes are loaded eagerly here; if a class is missing, class
    // initialisation fails before load ever runs.
    const__11 = RT.classForName("galvotor.orchestrator.inventory.client.IncrementalInventoryClient");
    const__12 = ((Var)(RT.var("clojure.core", "alter-meta!")));
    const__13 = ((Var)(RT.var("galvotor.orchestrator.inventory.client", "IncrementalInventoryClient")));
    const__14 = ((Var)(RT.var("clojure.core", "assoc")));
    const__15 = ((Keyword)(RT.keyword(null, "doc")));
    const__16 = ((Var)(RT.var("clojure.core", "assert-same-protocol")));
    // Method symbols for IncrementalInventoryClient, each carrying a nil :doc and a single
    // arglist. create-internal-connection takes five parameters including this; the other two
    // methods take this and connection-ids.
    const__17 = ((ISeq)(PersistentList.create(Arrays.asList(new Object[] { ((IObj)(Symbol.intern(null, "resolve-connections-by-id"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "connection-ids")) })))), ((IObj)(Symbol.intern(null, "create-internal-connection"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "certnames"), Symbol.intern(null, "parameters"), Symbol.intern(null, "sensitive-parameters"), Symbol.intern(null, "connection-type")) })))), ((IObj)(Symbol.intern(null, "delete-connection"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "connection-ids")) })))) }))));
    const__18 = ((Var)(RT.var("clojure.core", "alter-var-root")));
    const__19 = ((Var)(RT.var("clojure.core", "merge")));
    // :on is the fully qualified interface symbol and :on-interface is the Class loaded from that
    // same name; the two must name the same interface.
    const__23 = (AFn)RT.map(RT.keyword(null, "on"), Symbol.intern(null, "galvotor.orchestrator.inventory.client.IncrementalInventoryClient"), RT.keyword(null, "on-interface"), RT.classForName("galvotor.orchestrator.inventory.client.IncrementalInventoryClient"), RT.keyword(null, "doc"), "Manages one or more connection. Used for job scheduling in PE");
    const__24 = ((Keyword)(RT.keyword(null, "sigs")));
    // The :sigs map is keyed by method keyword. Each entry repeats the method name, its arglists
    // and a nil :tag and :doc, and the arglists must match those in const__17.
    const__25 = (AFn)RT.map(RT.keyword(null, "resolve-connections-by-id"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)(Symbol.intern(null, "resolve-connections-by-id"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "connection-ids")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "connection-ids")) })), RT.keyword(null, "doc"), null), RT.keyword(null, "create-internal-connection"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)(Symbol.intern(null, "create-internal-connection"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "certnames"), Symbol.intern(null, "parameters"), Symbol.intern(null, "sensitive-parameters"), Symbol.intern(null, "connection-type")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "certnames"), Symbol.intern(null, "parameters"), Symbol.intern(null, "sensitive-parameters"), Symbol.intern(null, "connection-type")) })), RT.keyword(null, "doc"), null), RT.keyword(null, "delete-connection"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)(Symbol.intern(null, "delete-connection"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "connection-ids")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "connection-ids")) })), RT.keyword(null, "doc"), null));
    const__26 = ((Keyword)(RT.keyword(null, "var")));
    const__27 = ((Keyword)(RT.keyword(null, "method-map")));
    // The method-map maps each method keyword to itself, so the protocol method names and the
    // interface method names are identical here.
    const__31 = (AFn)RT.map(RT.keyword(null, "create-internal-connection"), RT.keyword(null, "create-internal-connection"), RT.keyword(null, "delete-connection"), RT.keyword(null, "delete-connection"), RT.keyword(null, "resolve-connections-by-id"), RT.keyword(null, "resolve-connections-by-id"));
    const__32 = ((Keyword)(RT.keyword(null, "method-builders")));
    const__33 = ((Var)(RT.var("clojure.core", "intern")));
    const__34 = ((Var)(RT.var("clojure.core", "*ns*")));
    const__35 = ((Var)(RT.var("clojure.core", "with-meta")));
    // const__36/37, const__39/40 and const__41/42 are the name symbol and signature pairs used to
    // build the delete-connection, create-internal-connection and resolve-connections-by-id method
    // vars respectively.
    const__36 = (AFn)((IObj)(Symbol.intern(null, "delete-connection"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "connection-ids")) }))));
    const__37 = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)(Symbol.intern(null, "delete-connection"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "connection-ids")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "connection-ids")) })), RT.keyword(null, "doc"), null);
    const__38 = ((Keyword)(RT.keyword(null, "protocol")));
    const__39 = (AFn)((IObj)(Symbol.intern(null, "create-internal-connection"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "certnames"), Symbol.intern(null, "parameters"), Symbol.intern(null, "sensitive-parameters"), Symbol.intern(null, "connection-type")) }))));
    const__40 = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)(Symbol.intern(null, "create-internal-connection"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "certnames"), Symbol.intern(null, "parameters"), Symbol.intern(null, "sensitive-parameters"), Symbol.intern(null, "connection-type")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "certnames"), Symbol.intern(null, "parameters"), Symbol.intern(null, "sensitive-parameters"), Symbol.intern(null, "connection-type")) })), RT.keyword(null, "doc"), null);
    const__41 = (AFn)((IObj)(Symbol.intern(null, "resolve-connections-by-id"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "connection-ids")) }))));
    const__42 = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)(Symbol.intern(null, "resolve-connections-by-id"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "connection-ids")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "connection-ids")) })), RT.keyword(null, "doc"), null);
    const__43 = ((Var)(RT.var("clojure.core", "-reset-methods")));
    const__44 = (AFn)Symbol.intern(null, "IncrementalInventoryClient");
    const__45 = RT.classForName("galvotor.orchestrator.inventory.client.BatchInventoryClient");
    const__46 = ((Var)(RT.var("galvotor.orchestrator.inventory.client", "BatchInventoryClient")));
    // BatchInventoryClient methods: get-all-connections takes only this, and overwrite-targets
    // takes this and targets.
    const__47 = ((ISeq)(PersistentList.create(Arrays.asList(new Object[] { ((IObj)(Symbol.intern(null, "get-all-connections"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })))), ((IObj)(Symbol.intern(null, "overwrite-targets"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "targets")) })))) }))));
    const__49 = (AFn)RT.map(RT.keyword(null, "on"), Symbol.intern(null, "galvotor.orchestrator.inventory.client.BatchInventoryClient"), RT.keyword(null, "on-interface"), RT.classForName("galvotor.orchestrator.inventory.client.BatchInventoryClient"), RT.keyword(null, "doc"), "Retrieves and writes all targets at once.");
    const__50 = (AFn)RT.map(RT.keyword(null, "get-all-connections"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)(Symbol.intern(null, "get-all-connections"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })), RT.keyword(null, "doc"), null), RT.keyword(null, "overwrite-targets"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)(Symbol.intern(null, "overwrite-targets"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "targets")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "targets")) })), RT.keyword(null, "doc"), null));
    // As with the other protocols, each keyword in this method-map maps to itself.
    const__53 = (AFn)RT.map(RT.keyword(null, "overwrite-targets"), RT.keyword(null, "overwrite-targets"), RT.keyword(null, "get-all-connections"), RT.keyword(null, "get-all-connections"));
    const__54 = (AFn)((IObj)(Symbol.intern(null, "overwrite-targets"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "targets")) }))));
    const__55 = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)(Symbol.intern(null, "overwrite-targets"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "targets")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "targets")) })), RT.keyword(null, "doc"), null);
    const__56 = (AFn)((IObj)(Symbol.intern(null, "get-all-connections"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) }))));
    const__57 = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)(Symbol.intern(null, "get-all-connections"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })), RT.keyword(null, "doc"), null);
    const__58 = (AFn)Symbol.intern(null, "BatchInventoryClient");
    const__59 = RT.classForName("galvotor.orchestrator.inventory.client.ExecutorInventoryClient");
    const__60 = ((Var)(RT.var("galvotor.orchestrator.inventory.client", "ExecutorInventoryClient")));
    // ExecutorInventoryClient methods: resolve-connections takes this and names, and
    // inventory-targets->bolt-executor-targets takes this and targets.
    const__61 = ((ISeq)(PersistentList.create(Arrays.asList(new Object[] { ((IObj)(Symbol.intern(null, "resolve-connections"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "names")) })))), ((IObj)(Symbol.intern(null, "inventory-targets->bolt-executor-targets"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "targets")) })))) }))));
    const__63 = (AFn)RT.map(RT.keyword(null, "on"), Symbol.intern(null, "galvotor.orchestrator.inventory.client.ExecutorInventoryClient"), RT.keyword(null, "on-interface"), RT.classForName("galvotor.orchestrator.inventory.client.ExecutorInventoryClient"), RT.keyword(null, "doc"), "Used for Bolt & ACE execution in PE, Connect, and Cygnus.");
    const__64 = (AFn)RT.map(RT.keyword(null, "resolve-connections"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)(Symbol.intern(null, "resolve-connections"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "names")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "names")) })), RT.keyword(null, "doc"), null), RT.keyword(null, "inventory-targets->bolt-executor-targets"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)(Symbol.intern(null, "inventory-targets->bolt-executor-targets"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "targets")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "targets")) })), RT.keyword(null, "doc"), null));
    const__67 = (AFn)RT.map(RT.keyword(null, "resolve-connections"), RT.keyword(null, "resolve-connections"), RT.keyword(null, "inventory-targets->bolt-executor-targets"), RT.keyword(null, "inventory-targets->bolt-executor-targets"));
    const__68 = (AFn)((IObj)(Symbol.intern(null, "resolve-connections"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "names")) }))));
    const__69 = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)(Symbol.intern(null, "resolve-connections"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "names")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "names")) })), RT.keyword(null, "doc"), null);
    const__70 = (AFn)((IObj)(Symbol.intern(null, "inventory-targets->bolt-executor-targets"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "targets")) }))));
    const__71 = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)(Symbol.intern(null, "inventory-targets->bolt-executor-targets"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "targets")) })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "targets")) })), RT.keyword(null, "doc"), null);
    const__72 = (AFn)Symbol.intern(null, "ExecutorInventoryClient");
    const__73 = ((Var)(RT.var("galvotor.orchestrator.inventory.client", "connection->target-base")));
    // connection->target-base takes a single connection argument.
    const__77 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "connection")) })), RT.keyword(null, "line"), 80, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/inventory/client.clj");
    const__78 = ((Var)(RT.var("galvotor.orchestrator.inventory.client", "resolve-targets-from-connection")));
    // resolve-targets-from-connection takes a connection and certnames.
    const__81 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "connection"), Symbol.intern(null, "certnames")) })), RT.keyword(null, "line"), 87, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/inventory/client.clj");
    const__82 = ((Var)(RT.var("galvotor.orchestrator.inventory.client", "filter-and-resolve-targets-from-connection")));
    // filter-and-resolve-targets-from-connection takes only certnames and, going by its doc
    // string, returns a per-connection function; it keeps only the certnames present both in the
    // connection and in the given set.
    const__85 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "certnames")) })), RT.keyword(null, "doc"), "Given a set of certnames, create a function that for an individual connection, will generate a sequence\n  of entries with all the certnames present in both the connection and the certnames", RT.keyword(null, "line"), 92, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/inventory/client.clj");
    const__86 = ((Var)(RT.var("galvotor.orchestrator.inventory.client", "slurp-response")));
    // slurp-response takes the url together with the response.
    const__90 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "url"), Symbol.intern(null, "response")) })), RT.keyword(null, "line"), 102, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/inventory/client.clj");
    const__91 = ((Var)(RT.var("galvotor.orchestrator.inventory.client", "request-get-all-connections")));
    // request-get-all-connections takes an http client, the inventory url, headers and extra http
    // params, in that order.
    const__94 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "http-client"), Symbol.intern(null, "inventory-url"), Symbol.intern(null, "headers"), Symbol.intern(null, "http-params")) })), RT.keyword(null, "line"), 115, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/inventory/client.clj");
    const__95 = ((Var)(RT.var("galvotor.orchestrator.inventory.client", "target->connection")));
    // target->connection takes a single target.
    const__98 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "target")) })), RT.keyword(null, "line"), 161, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/inventory/client.clj");
    const__99 = ((Var)(RT.var("galvotor.orchestrator.inventory.client", "bolt-transport-type?")));
}

public static void __init1() {
    // Metadata for bolt-transport-type?, which takes one argument named type. It lives in the
    // second initialiser, so __init1 must run before load reads it.
    const__102 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "type")) })), RT.keyword(null, "line"), 246, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/inventory/client.clj");
}

/**
 * Rethrows any Throwable unchanged, checked ones included, without wrapping it. The
 * RuntimeException return type exists only so callers can write "throw rethrow(e)" and satisfy the
 * compiler; the method never actually returns.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }

static
{
    // Both constant initialisers must run before load, because load reads every const__ field and
    // any field left null would fail there; the constants are split across two methods but the
    // order between the two does not matter.
    __init0();
    __init1();
    // Pushes thread bindings that pin the current namespace and this class's class loader while
    // load runs; the finally below pops them even when load throws, so a failed load never leaves
    // them pushed on the thread.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.inventory.client__init").getClassLoader());
 try {
        load();
 } finally {
    Var.popThreadBindings();
 }
}
}
