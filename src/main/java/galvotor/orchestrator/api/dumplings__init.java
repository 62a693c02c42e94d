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
import java.util.regex.Pattern;

/**
 * Loader for the dumplings namespace: three private handlers, an id pattern and app.
 */
public class dumplings__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__3;
    public static AFn const__4;
    public static Var const__5;
    public static AFn const__14;
    public static Var const__15;
    public static AFn const__18;
    public static Var const__19;
    public static AFn const__22;
    public static Var const__23;
    public static AFn const__25;
    public static Object const__26;
    public static Var const__27;
    public static AFn const__30;

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    static {
        __init0();
        // Bindings pushed here are popped in the finally even if load throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.api.dumplings__init").getClassLoader());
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
            ((IFn) new dumplings$loading__6789__auto____53521()).invoke();
            // Skipped only when loading clojure.core itself.
            if (!((Symbol) const__1).equals(const__4))
                LockingTransaction.runInTransaction((Callable) new dumplings$fn__53523());
            // The three handlers carry private metadata, so only app is meant to be referenced
            // from outside.
            Var getDumplingsVar = const__5;
            getDumplingsVar.setMeta((IPersistentMap) const__14);
            getDumplingsVar.bindRoot(new dumplings$get_dumplings());
            Var getDumplingVar = const__15;
            getDumplingVar.setMeta((IPersistentMap) const__18);
            getDumplingVar.bindRoot(new dumplings$get_a_dumpling());
            Var createDumplingVar = const__19;
            createDumplingVar.setMeta((IPersistentMap) const__22);
            createDumplingVar.bindRoot(new dumplings$create_dumpling());
            // Bound to a compiled Pattern rather than a function; it has no doc and no arglists.
            Var idRegexVar = const__23;
            idRegexVar.setMeta((IPersistentMap) const__25);
            idRegexVar.bindRoot(const__26);
            Var appVar = const__27;
            appVar.setMeta((IPersistentMap) const__30);
            appVar.bindRoot(new dumplings$app());
        } catch (Throwable t) {
            // Rethrows the original throwable without wrapping it.
            throw rethrow(t);
        }
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) ((IObj) Symbol.intern(null, "galvotor.orchestrator.api.dumplings")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "This namespace defines the dumplings API. This includes endpoints for listing\n    dumplings and for retrieving a specific dumpling."));
        const__3 = (AFn) RT.map(RT.keyword(null, "doc"), "This namespace defines the dumplings API. This includes endpoints for listing\n    dumplings and for retrieving a specific dumpling.");
        const__4 = (AFn) Symbol.intern(null, "clojure.core");
        const__5 = (Var) RT.var("galvotor.orchestrator.api.dumplings", "get-dumplings");
        // Private flag and arglists come first; this var has no doc entry.
        const__14 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "database"), Symbol.intern(null, "request"))})), RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/dumplings.clj");
        const__15 = (Var) RT.var("galvotor.orchestrator.api.dumplings", "get-a-dumpling");
        const__18 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "database"), Symbol.intern(null, "id"), Symbol.intern(null, "request"))})), RT.keyword(null, "line"), 14, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/dumplings.clj");
        const__19 = (Var) RT.var("galvotor.orchestrator.api.dumplings", "create-dumpling");
        const__22 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "database"), Symbol.intern(null, "body"), Symbol.intern(null, "request"))})), RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/dumplings.clj");
        const__23 = (Var) RT.var("galvotor.orchestrator.api.dumplings", "dumpling-id-regex");
        const__25 = (AFn) RT.map(RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/dumplings.clj");
        // Matches positive integers without leading zeros: 7 and 120 match, 0 and 007 do not.
        const__26 = Pattern.compile("[1-9]\\d*");
        const__27 = (Var) RT.var("galvotor.orchestrator.api.dumplings", "app");
        const__30 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "database"))})), RT.keyword(null, "doc"), "Returns the routes for the dumplings API, including endpoints to list dumplings and\n  to retrieve a single dumpling.", RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/dumplings.clj");
    }
}
