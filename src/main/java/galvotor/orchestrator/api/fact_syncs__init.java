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

/**
 * Loader for the fact-syncs namespace: formatter, list and by-id query, then app.
 */
public class fact_syncs__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__3;
    public static AFn const__4;
    public static Var const__5;
    public static AFn const__13;
    public static Var const__14;
    public static AFn const__17;
    public static Var const__18;
    public static AFn const__21;
    public static Var const__22;
    public static AFn const__25;

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    static {
        __init0();
        // Bindings pushed here are popped in the finally even if load throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.api.fact_syncs__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((AReference) Namespace.find((Symbol) const__1)).resetMeta((IPersistentMap) const__3);
            ((IFn) new fact_syncs$loading__6789__auto____53535()).invoke();
            // Skipped only when loading clojure.core itself.
            if (!((Symbol) const__1).equals(const__4))
                LockingTransaction.runInTransaction((Callable) new fact_syncs$fn__53537());
            // Helpers are bound before app, in source order.
            Var formatVar = const__5;
            formatVar.setMeta((IPersistentMap) const__13);
            formatVar.bindRoot(new fact_syncs$format_fact_sync());
            Var listVar = const__14;
            listVar.setMeta((IPersistentMap) const__17);
            listVar.bindRoot(new fact_syncs$list_fact_syncs());
            Var queryByIdVar = const__18;
            queryByIdVar.setMeta((IPersistentMap) const__21);
            queryByIdVar.bindRoot(new fact_syncs$query_fact_sync_by_id());
            Var appVar = const__22;
            appVar.setMeta((IPersistentMap) const__25);
            appVar.bindRoot(new fact_syncs$app());
        } catch (Throwable t) {
            // Rethrows the original throwable without wrapping it.
            throw rethrow(t);
        }
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) ((IObj) Symbol.intern(null, "galvotor.orchestrator.api.fact-syncs")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "This namespace defines the fact_syncs API. The fact_syncs API provides an interface\n   to query the state of fact sync requests."));
        const__3 = (AFn) RT.map(RT.keyword(null, "doc"), "This namespace defines the fact_syncs API. The fact_syncs API provides an interface\n   to query the state of fact sync requests.");
        const__4 = (AFn) Symbol.intern(null, "clojure.core");
        const__5 = (Var) RT.var("galvotor.orchestrator.api.fact-syncs", "format-fact-sync");
        // The formatter takes one fact-sync and has no database argument.
        const__13 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "fact-sync"))})), RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/fact_syncs.clj");
        const__14 = (Var) RT.var("galvotor.orchestrator.api.fact-syncs", "list-fact-syncs");
        const__17 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "database"))})), RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/fact_syncs.clj");
        const__18 = (Var) RT.var("galvotor.orchestrator.api.fact-syncs", "query-fact-sync-by-id");
        const__21 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "database"), Symbol.intern(null, "id"))})), RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/fact_syncs.clj");
        const__22 = (Var) RT.var("galvotor.orchestrator.api.fact-syncs", "app");
        // The doc string names transports although this var is the fact-syncs app; the metadata is
        // kept as written.
        const__25 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "database"))})), RT.keyword(null, "doc"), "Returns the routes for the transports API.", RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/fact_syncs.clj");
    }
}
