/*
 * Loads the galvotor.orchestrator.bolt.puppetdb-client-impl namespace on class initialization and
 * binds its three private function vars. __init0 interns the vars and builds their metadata maps.
 * load then switches namespace with in-ns, runs the setup function objects, attaches each var's
 * metadata and binds its root. Last, it invokes fn__54241 once all three vars are bound, and any
 * failure propagates unwrapped through sneakyThrow.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class puppetdb_client_impl__init {
    public static Var inNsVar;
    public static AFn nsSymbol;

    public static AFn clojureCoreSymbol;


    /**
     * Var for facts-for-node. It exists after __init0 but has no root until load binds one.
     */
    public static Var factsForNodeVar;

    /**
     * Marks the var :private. It records two parameters: a config map destructured for
     * puppetdb-client, plan-id and ruby-runtime and bound whole as _config, then certnames.
     */
    public static AFn factsForNodeMeta;

    /**
     * Var for make-query, bound second in load.
     */
    public static Var makeQueryVar;

    /**
     * Same config destructuring as factsForNodeMeta, followed by query and path, giving three
     * parameters.
     */
    public static AFn makeQueryMeta;

    /**
     * Var for send-command, the last of the three to be bound.
     */
    public static Var sendCommandVar;

    /**
     * Four parameters: the shared config map, then command, version and payload. Like its two
     * siblings, it is :private.
     */
    public static AFn sendCommandMeta;

    static  {
        // Must precede load, which dereferences every static field set here.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.bolt.puppetdb_client_impl__init").getClassLoader());
        // The finally pops the namespace and loader bindings even if load throws.
        try { load(); } finally { Var.popThreadBindings(); }
    }

    public static void load() {
        try { ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
        new puppetdb_client_impl$loading__6789__auto____54219().invoke();

        // The namespace is not clojure.core, so the transaction step always runs here.
        if(!(((Symbol)(nsSymbol)).equals((clojureCoreSymbol)))) {
          LockingTransaction.runInTransaction(new puppetdb_client_impl$fn__54221());
        }; factsForNodeVar.setMeta(((IPersistentMap)(factsForNodeMeta))); factsForNodeVar.bindRoot(new puppetdb_client_impl$facts_for_node()); makeQueryVar.setMeta(((IPersistentMap)(makeQueryMeta))); makeQueryVar.bindRoot(new puppetdb_client_impl$make_query()); sendCommandVar.setMeta(((IPersistentMap)(sendCommandMeta))); sendCommandVar.bindRoot(new puppetdb_client_impl$send_command());
        // Invoked only after all three vars have roots, so any reference it makes to them finds
        // them bound.
        new puppetdb_client_impl$fn__54241().invoke(); }
        catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Interns the three vars and builds their metadata maps without binding any root.
     */
    public static void __init0 () {
        inNsVar = ((Var)(RT.var(("clojure.core"),("in-ns"))));

        nsSymbol = (AFn)(Symbol.intern(((String)(null)),("galvotor.orchestrator.bolt.puppetdb-client-impl")));

        clojureCoreSymbol = (AFn)(Symbol.intern(((String)(null)),("clojure.core")));


        factsForNodeVar = ((Var)(RT.var(("galvotor.orchestrator.bolt.puppetdb-client-impl"),("facts-for-node"))));

        factsForNodeMeta = (AFn)(RT.map(RT.keyword(((String)(null)),("private")),(Boolean.TRUE),RT.keyword(((String)(null)),("arglists")),(PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(RT.map(RT.keyword(((String)(null)),("keys")),(Tuple.create(Symbol.intern(((String)(null)),("puppetdb-client")),Symbol.intern(((String)(null)),("plan-id")),Symbol.intern(((String)(null)),("ruby-runtime")))),RT.keyword(((String)(null)),("as")),Symbol.intern(((String)(null)),("_config"))),Symbol.intern(((String)(null)),("certnames"))))}))),RT.keyword(((String)(null)),("line")),(Integer.valueOf(9)),RT.keyword(((String)(null)),("column")),(Integer.valueOf(1)),RT.keyword(((String)(null)),("file")),("galvotor/orchestrator/bolt/puppetdb_client_impl.clj")));

        makeQueryVar = ((Var)(RT.var(("galvotor.orchestrator.bolt.puppetdb-client-impl"),("make-query"))));

        makeQueryMeta = (AFn)(RT.map(RT.keyword(((String)(null)),("private")),(Boolean.TRUE),RT.keyword(((String)(null)),("arglists")),(PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(RT.map(RT.keyword(((String)(null)),("keys")),(Tuple.create(Symbol.intern(((String)(null)),("puppetdb-client")),Symbol.intern(((String)(null)),("plan-id")),Symbol.intern(((String)(null)),("ruby-runtime")))),RT.keyword(((String)(null)),("as")),Symbol.intern(((String)(null)),("_config"))),Symbol.intern(((String)(null)),("query")),Symbol.intern(((String)(null)),("path"))))}))),RT.keyword(((String)(null)),("line")),(Integer.valueOf(23)),RT.keyword(((String)(null)),("column")),(Integer.valueOf(1)),RT.keyword(((String)(null)),("file")),("galvotor/orchestrator/bolt/puppetdb_client_impl.clj")));

        sendCommandVar = ((Var)(RT.var(("galvotor.orchestrator.bolt.puppetdb-client-impl"),("send-command"))));

        sendCommandMeta = (AFn)(RT.map(RT.keyword(((String)(null)),("private")),(Boolean.TRUE),RT.keyword(((String)(null)),("arglists")),(PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(RT.map(RT.keyword(((String)(null)),("keys")),(Tuple.create(Symbol.intern(((String)(null)),("puppetdb-client")),Symbol.intern(((String)(null)),("plan-id")),Symbol.intern(((String)(null)),("ruby-runtime")))),RT.keyword(((String)(null)),("as")),Symbol.intern(((String)(null)),("_config"))),Symbol.intern(((String)(null)),("command")),Symbol.intern(((String)(null)),("version")),Symbol.intern(((String)(null)),("payload"))))}))),RT.keyword(((String)(null)),("line")),(Integer.valueOf(34)),RT.keyword(((String)(null)),("column")),(Integer.valueOf(1)),RT.keyword(((String)(null)),("file")),("galvotor/orchestrator/bolt/puppetdb_client_impl.clj")));
    }
    /**
     * The erased cast lets load rethrow a checked Throwable without a throws clause, and the
     * RuntimeException return type allows the throw sneakyThrow(e) form.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable x) throws T { throw (T)x; }
}
