/*
 * Sets up the galvotor.orchestrator.api.dumplings namespace when the class initializes, with three
 * private function vars, a var holding a compiled regular expression, and app. __init0 interns the
 * vars, builds their metadata maps and compiles the pattern into static fields. The static block
 * pushes thread bindings for *ns* and the class loader around load. load enters the namespace,
 * resets its doc metadata and runs a loading function and a transaction, then sets each var's
 * metadata before binding its root.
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
import java.util.regex.Pattern;

public class dumplings__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn nsMeta;
    public static AFn clojureCoreSymbol;
    public static Var getDumplingsVar;
    public static AFn getDumplingsMeta;
    public static Var getADumplingVar;
    public static AFn getADumplingMeta;
    public static Var createDumplingVar;
    public static AFn createDumplingMeta;
    public static Var dumplingIdRegexVar;
    public static AFn dumplingIdRegexMeta;
    /**
     * Typed Object because it is used only as a var root; the Pattern is compiled once in __init0
     * and shared by every reader of dumpling-id-regex.
     */
    public static Object dumplingIdPattern;
    public static Var appVar;
    public static AFn appMeta;

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // Throws the given throwable unchanged through an unchecked cast, so the catch in load can
        // pass on checked exceptions without wrapping them.
        throw (T) exception;
    }

    static {
        __init0();
        // in-ns, called from load, sets *ns*, which only works under a thread-local binding; this
        // push supplies one along with the class loader, and the finally pops it even when load
        // throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.api.dumplings__init").getClassLoader());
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
            ((IFn) new dumplings$loading__6789__auto____53521()).invoke();
            // Symbol equality compares namespace and name, not metadata, so this fixed symbol
            // never equals clojure.core and the transaction always runs.
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol))
                LockingTransaction.runInTransaction((Callable) new dumplings$fn__53523());
            getDumplingsVar.setMeta((IPersistentMap) getDumplingsMeta);
            getDumplingsVar.bindRoot(new dumplings$get_dumplings());
            getADumplingVar.setMeta((IPersistentMap) getADumplingMeta);
            getADumplingVar.bindRoot(new dumplings$get_a_dumpling());
            createDumplingVar.setMeta((IPersistentMap) createDumplingMeta);
            createDumplingVar.bindRoot(new dumplings$create_dumpling());
            dumplingIdRegexVar.setMeta((IPersistentMap) dumplingIdRegexMeta);
            // Unlike the other vars, this root is the Pattern object itself rather than a
            // function, so callers read it as a value.
            dumplingIdRegexVar.bindRoot(dumplingIdPattern);
            appVar.setMeta((IPersistentMap) appMeta);
            appVar.bindRoot(new dumplings$app());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) ((IObj) Symbol.intern(null, "galvotor.orchestrator.api.dumplings")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "This namespace defines the dumplings API. This includes endpoints for listing\n    dumplings and for retrieving a specific dumpling."));
        nsMeta = (AFn) RT.map(RT.keyword(null, "doc"), "This namespace defines the dumplings API. This includes endpoints for listing\n    dumplings and for retrieving a specific dumpling.");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        getDumplingsVar = (Var) RT.var("galvotor.orchestrator.api.dumplings", "get-dumplings");
        // :private true marks the var private to its namespace, so other namespaces cannot refer
        // it directly; get-a-dumpling and create-dumpling carry the same flag.
        getDumplingsMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "database"), Symbol.intern(null, "request"))})), RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/dumplings.clj");
        getADumplingVar = (Var) RT.var("galvotor.orchestrator.api.dumplings", "get-a-dumpling");
        getADumplingMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "database"), Symbol.intern(null, "id"), Symbol.intern(null, "request"))})), RT.keyword(null, "line"), 14, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/dumplings.clj");
        createDumplingVar = (Var) RT.var("galvotor.orchestrator.api.dumplings", "create-dumpling");
        createDumplingMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "database"), Symbol.intern(null, "body"), Symbol.intern(null, "request"))})), RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/dumplings.clj");
        dumplingIdRegexVar = (Var) RT.var("galvotor.orchestrator.api.dumplings", "dumpling-id-regex");
        // Only source location is recorded here: there is no arglists entry, since the value is
        // not a function, and no doc.
        dumplingIdRegexMeta = (AFn) RT.map(RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/dumplings.clj");
        // When matched against a whole string, this accepts positive decimal integers without
        // leading zeros: "7" and "105" match, while "0" and "012" fail at the first character,
        // which must be 1 to 9.
        dumplingIdPattern = Pattern.compile("[1-9]\\d*");
        appVar = (Var) RT.var("galvotor.orchestrator.api.dumplings", "app");
        appMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "database"))})), RT.keyword(null, "doc"), "Returns the routes for the dumplings API, including endpoints to list dumplings and\n  to retrieve a single dumpling.", RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/dumplings.clj");
    }
}
