/*
 * Sets up the galvotor.orchestrator.api.fact-syncs namespace when the class initializes and binds
 * four function vars in it, app among them. __init0 interns the vars and builds their metadata
 * into static fields. The static block pushes thread bindings for *ns* and the class loader, runs
 * load and pops them in a finally. load enters the namespace, resets its doc metadata and runs a
 * loading function and a transaction, then sets each var's metadata before binding its root to a
 * new function object.
 */
package galvotor.orchestrator.api;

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
import java.util.concurrent.Callable;

public class fact_syncs__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn nsMeta;
    public static AFn clojureCoreSymbol;
    public static Var formatFactSyncVar;
    public static AFn formatFactSyncMeta;
    public static Var listFactSyncsVar;
    public static AFn listFactSyncsMeta;
    public static Var queryFactSyncByIdVar;
    public static AFn queryFactSyncByIdMeta;
    public static Var appVar;
    public static AFn appMeta;

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // The unchecked cast lets the original throwable escape as is, checked or not; the
        // declared return value is never produced.
        throw (T) exception;
    }

    static {
        __init0();
        // load calls in-ns, which sets *ns* and fails without a thread-local binding for it; this
        // push supplies that binding and the loader, and the finally restores the caller's
        // bindings even if load throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.api.fact_syncs__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            ((AReference) Namespace.find((Symbol) nsSymbol)).resetMeta((IPersistentMap) nsMeta);
            ((IFn) new fact_syncs$loading__6789__auto____53535()).invoke();
            // Symbol equality ignores metadata and compares namespace and name, so this fixed
            // symbol never equals clojure.core and the transaction always runs.
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol))
                LockingTransaction.runInTransaction((Callable) new fact_syncs$fn__53537());
            // Each var receives its metadata before its root, so arglists and location are present
            // whenever the function is reachable through the var.
            formatFactSyncVar.setMeta((IPersistentMap) formatFactSyncMeta);
            formatFactSyncVar.bindRoot(new fact_syncs$format_fact_sync());
            listFactSyncsVar.setMeta((IPersistentMap) listFactSyncsMeta);
            listFactSyncsVar.bindRoot(new fact_syncs$list_fact_syncs());
            queryFactSyncByIdVar.setMeta((IPersistentMap) queryFactSyncByIdMeta);
            queryFactSyncByIdVar.bindRoot(new fact_syncs$query_fact_sync_by_id());
            appVar.setMeta((IPersistentMap) appMeta);
            appVar.bindRoot(new fact_syncs$app());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) ((IObj) Symbol.intern(null, "galvotor.orchestrator.api.fact-syncs")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "This namespace defines the fact_syncs API. The fact_syncs API provides an interface\n   to query the state of fact sync requests."));
        nsMeta = (AFn) RT.map(RT.keyword(null, "doc"), "This namespace defines the fact_syncs API. The fact_syncs API provides an interface\n   to query the state of fact sync requests.");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        formatFactSyncVar = (Var) RT.var("galvotor.orchestrator.api.fact-syncs", "format-fact-sync");
        // The metadata maps for the three helper vars hold only arglists and source location;
        // app's map alone adds a doc string.
        formatFactSyncMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "fact-sync"))})), RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/fact_syncs.clj");
        listFactSyncsVar = (Var) RT.var("galvotor.orchestrator.api.fact-syncs", "list-fact-syncs");
        listFactSyncsMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "database"))})), RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/fact_syncs.clj");
        queryFactSyncByIdVar = (Var) RT.var("galvotor.orchestrator.api.fact-syncs", "query-fact-sync-by-id");
        // The recorded arglist is [database id]; like all :arglists metadata, it documents the
        // call and does not enforce arity.
        queryFactSyncByIdMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "database"), Symbol.intern(null, "id"))})), RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/fact_syncs.clj");
        appVar = (Var) RT.var("galvotor.orchestrator.api.fact-syncs", "app");
        appMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "database"))})), RT.keyword(null, "doc"), "Returns the routes for the transports API.", RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/fact_syncs.clj");
    }
}
