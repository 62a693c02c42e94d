/*
 * Sets up the galvotor.orchestrator.api.connection-tests namespace when the class initializes and
 * binds four function vars in it. __init0 interns the vars and builds their metadata maps into
 * static fields. The static block then pushes thread bindings for *ns* and the class loader, calls
 * load and pops them. load enters the namespace, resets its doc metadata and runs a loading
 * function and a transaction, then gives each var its metadata followed by a new function object
 * as its root.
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

public class connection_tests__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn nsMeta;
    public static AFn clojureCoreSymbol;
    /**
     * Each Var field is paired with the Meta field after it: __init0 fills both, and load applies
     * the map with setMeta before bindRoot installs the function.
     */
    public static Var connectionTestExistsVar;
    public static AFn connectionTestExistsMeta;
    public static Var assertConnectionTestExistsVar;
    public static AFn assertConnectionTestExistsMeta;
    public static Var connectionTestDetailVar;
    public static AFn connectionTestDetailMeta;
    public static Var appVar;
    public static AFn appMeta;

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // Throws the given throwable as is through an unchecked cast, so the catch in load can
        // pass on checked exceptions without wrapping them.
        throw (T) exception;
    }

    static {
        __init0();
        // load calls in-ns, which sets *ns* and fails without a thread-local binding for it; the
        // push supplies that binding and the loader, and popThreadBindings in the finally restores
        // the caller's bindings whether or not load throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.api.connection_tests__init").getClassLoader());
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
            ((IFn) new connection_tests$loading__6789__auto____53493()).invoke();
            // Symbol equality ignores metadata and compares namespace and name, so this fixed
            // symbol never equals clojure.core and the transaction always runs.
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol))
                LockingTransaction.runInTransaction((Callable) new connection_tests$fn__53495());
            // Metadata is set before each root is bound, so doc and arglists are already on a var
            // when its function becomes its value.
            connectionTestExistsVar.setMeta((IPersistentMap) connectionTestExistsMeta);
            connectionTestExistsVar.bindRoot(new connection_tests$connection_test_exists_QMARK_());
            assertConnectionTestExistsVar.setMeta((IPersistentMap) assertConnectionTestExistsMeta);
            assertConnectionTestExistsVar.bindRoot(new connection_tests$assert_connection_test_exists());
            connectionTestDetailVar.setMeta((IPersistentMap) connectionTestDetailMeta);
            connectionTestDetailVar.bindRoot(new connection_tests$connection_test_detail());
            appVar.setMeta((IPersistentMap) appMeta);
            appVar.bindRoot(new connection_tests$app());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        // The symbol carries the same doc map as nsMeta; Symbol.equals ignores metadata, so the
        // comparison in load is unaffected.
        nsSymbol = (AFn) ((IObj) Symbol.intern(null, "galvotor.orchestrator.api.connection-tests")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "This namespace defines the connection_tests API, which includes an endpoint for\n     retrieving information about a specific connection_test."));
        nsMeta = (AFn) RT.map(RT.keyword(null, "doc"), "This namespace defines the connection_tests API, which includes an endpoint for\n     retrieving information about a specific connection_test.");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        connectionTestExistsVar = (Var) RT.var("galvotor.orchestrator.api.connection-tests", "connection-test-exists?");
        connectionTestExistsMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "id"))})), RT.keyword(null, "doc"), "Determines if a given connection-test exists. Returns a minimal version of the\n  object (containing only the id attribute) if it exists, nil otherwise.", RT.keyword(null, "line"), 15, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/connection_tests.clj");
        assertConnectionTestExistsVar = (Var) RT.var("galvotor.orchestrator.api.connection-tests", "assert-connection-test-exists");
        assertConnectionTestExistsMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "database"), Symbol.intern(null, "connection-test-id"))})), RT.keyword(null, "doc"), "Throws an error if the connection-test doesn't exist, else returns\n  a minimal version of the connection-test object.", RT.keyword(null, "line"), 21, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/connection_tests.clj");
        connectionTestDetailVar = (Var) RT.var("galvotor.orchestrator.api.connection-tests", "connection-test-detail");
        // The recorded arglist describes a second argument destructured as a request map: subject
        // from its top level, connection-test-id from its :route-params map, and the whole map as
        // _request. Like all :arglists metadata, it documents the call and does not change how
        // arguments are passed.
        connectionTestDetailMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "database"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "subject")), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "connection-test-id"))), RT.keyword(null, "route-params"), RT.keyword(null, "as"), Symbol.intern(null, "_request")))})), RT.keyword(null, "doc"), "Returns a json-response with information about the connection-test and associated nodes,\n  or an error response if the requested connection-test does not exist or the requesting user\n  is not the user who created the connection-test", RT.keyword(null, "line"), 28, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/connection_tests.clj");
        appVar = (Var) RT.var("galvotor.orchestrator.api.connection-tests", "app");
        appMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "database"))})), RT.keyword(null, "doc"), "Returns the routes for the connection_tests API, including an endpoint\n  to retrieve information about a single connection_test", RT.keyword(null, "line"), 53, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/connection_tests.clj");
    }
}
