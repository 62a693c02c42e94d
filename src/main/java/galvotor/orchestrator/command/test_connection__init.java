/*
 * Loads the test-connection namespace when the class is initialized. __init0 builds the vars,
 * keywords and metadata first. load then switches to the namespace, runs its ns form, records it
 * in *loaded-libs*, and binds the test_connection var to a command map. That map holds a
 * description, the name, param specs for nodes, transport and parameters, and the :execute
 * function that starts a connection test.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.concurrent.Callable;

/**
 * Loads the test_connection command namespace: one var, test_connection, the command map, in the shape of the
 * other command namespaces.
 */
public class test_connection__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn nsMeta;
    public static AFn clojureCoreSymbol;
    public static Var testConnectionVar;
    public static AFn testConnectionMeta;
    public static Keyword validatorsKeyword;
    public static Keyword typeKeyword;
    public static Keyword descriptionKeyword;
    public static Keyword defaultKeyword;
    public static Keyword requiredKeyword;
    /**
     * The String class, which serves as the :type of the transport param.
     */
    public static Object stringClass;

    static {
        // __init0 has to run first, because load reads every field it sets.
        __init0();
        // Pushes thread bindings for the current namespace and the compiler's loader. The in-ns
        // inside load therefore changes a thread binding rather than the global root, and the pop
        // in finally undoes both.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.test_connection__init").getClassLoader());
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
            ((IFn) new test_connection$loading__6789__auto____50811()).invoke();
            // The guard skips registration only for clojure.core itself. This namespace's symbol
            // never equals that one, so the branch always runs.
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                // Registration uses commute on a ref, so it has to run inside a transaction.
                LockingTransaction.runInTransaction((Callable) new test_connection$fn__50813());
            }
            Object any = task__init.root("schema.core", "Any");
            // Each spec pairs a validators vector with a :type, a :description and either
            // :required true or a :default. Only parameters has a default, the empty map, and it
            // is not marked required.
            Object params = RT.map(
                RT.keyword(null, "nodes"), RT.mapUniqueKeys(validatorsKeyword, RT.vector(task__init.root("galvotor.validators", "required"),
                        RT.vector(task__init.root("galvotor.validators", "every"), task__init.root("galvotor.validators", "string"))),
                    typeKeyword, any, descriptionKeyword, "The hostnames to check the connections of", requiredKeyword, Boolean.TRUE),
                RT.keyword(null, "transport"), RT.mapUniqueKeys(validatorsKeyword, RT.vector(task__init.root("galvotor.validators", "required"),
                        RT.vector(task__init.root("galvotor.validators", "enum"), RT.vector("ssh", "winrm"))),
                    typeKeyword, stringClass, descriptionKeyword, "The transport to check the connections over: ssh or winrm", requiredKeyword, Boolean.TRUE),
                RT.keyword(null, "parameters"), RT.mapUniqueKeys(validatorsKeyword, RT.vector(task__init.root("galvotor.validators", "map")), typeKeyword, any,
                    descriptionKeyword, "The connection settings of the transport (user, password, port...)", defaultKeyword, RT.map()));
            // The metadata is set before bindRoot, so the var already carries its source file by
            // the time the command map becomes visible.
            testConnectionVar.setMeta((IPersistentMap) testConnectionMeta);
            // The :execute value is test_connection$fn__50815, which takes config, user, body and
            // request.
            testConnectionVar.bindRoot(RT.mapUniqueKeys(descriptionKeyword, "Checks the connections to the nodes over ssh or winrm.",
                RT.keyword(null, "name"), "test_connection", RT.keyword(null, "params"), params,
                RT.keyword(null, "execute"), new test_connection$fn__50815()));
        } catch (Throwable t) {
            // sneakyThrow rethrows any Throwable as it is, checked ones included, without wrapping
            // or declaring it.
            throw clojure.lang.Util.sneakyThrow(t);
        }
    }

    public static void __init0() {
        String ns = "galvotor.orchestrator.command.test-connection";
        inNsVar = RT.var("clojure.core", "in-ns");
        nsMeta = (AFn) RT.map(RT.keyword(null, "doc"), "Test connection command\n\n  This command checks that the orchestrator reaches nodes over ssh or winrm\n  with the given connection settings. The connection test is stored at once\n  and its checks run asynchronously on the test-connection pool; a 202 is\n  returned with a link to the connection test, whose nodes show each result.");
        nsSymbol = (AFn) Symbol.intern(null, ns).withMeta((IPersistentMap) nsMeta);
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        // RT.var interns the var, creating the namespace if needed, so the var exists before load
        // binds its root.
        testConnectionVar = RT.var(ns, "test_connection");
        testConnectionMeta = (AFn) RT.map(RT.keyword(null, "file"), "galvotor/orchestrator/command/test_connection.clj");
        validatorsKeyword = RT.keyword(null, "validators");
        typeKeyword = RT.keyword(null, "type");
        descriptionKeyword = RT.keyword(null, "description");
        defaultKeyword = RT.keyword(null, "default");
        requiredKeyword = RT.keyword(null, "required");
        stringClass = RT.classForName("java.lang.String");
    }
}
