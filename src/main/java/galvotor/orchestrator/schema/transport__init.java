package galvotor.orchestrator.schema;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.concurrent.Callable;

/**
 * Loads the galvotor.orchestrator.schema.transport namespace: the schema of the transports a plan
 * action can use. Class initialization builds the vars first, then runs load() to bind them.
 */
public class transport__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var transportsSchemaVar;
    public static AFn transportsSchemaMeta;
    public static Var schemaWithNameVar;
    public static Var keywordVar;
    public static Var anyVar;
    public static AFn transportsSchemaName;

    static {
        // The vars must exist before load() runs; reading their roots is left to load().
        __init0();
        // Pushes the *ns* and loader bindings; finally pops them whether or not load() throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.schema.transport__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /** Switches to the namespace, runs its ns form (which loads schema.core), then binds transports-schema. */
    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            ((IFn) new transport$loading__6789__auto____43722()).invoke();
            // The namespace is not clojure.core, so this transaction always runs.
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction((Callable) new transport$fn__43724());
            }
            // The schema is built only here, after the ns form has loaded schema.core, since
            // schema-with-name, Keyword and Any must already be bound.
            transportsSchemaVar.setMeta((IPersistentMap) transportsSchemaMeta);
            // A map of transport name keyword to the transport (the client that carries it out):
            // (s/schema-with-name {s/Keyword s/Any} 'transports-schema).
            transportsSchemaVar.bindRoot(((IFn) schemaWithNameVar.getRawRoot()).invoke(
                RT.map(keywordVar.getRawRoot(), anyVar.getRawRoot()), transportsSchemaName));
        } catch (Throwable t) {
            throw clojure.lang.Util.sneakyThrow(t);
        }
    }

    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) Symbol.intern(null, "galvotor.orchestrator.schema.transport");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        transportsSchemaVar = (Var) RT.var("galvotor.orchestrator.schema.transport", "transports-schema");
        transportsSchemaMeta = (AFn) RT.map(RT.keyword(null, "doc"),
            "A map of transport name keyword to the transport: the client that carries it out.",
            RT.keyword(null, "file"), "galvotor/orchestrator/schema/transport.clj");
        schemaWithNameVar = (Var) RT.var("schema.core", "schema-with-name");
        // With s/Keyword as the key schema, every key must be a keyword and an empty map passes;
        // s/Any puts no limit on the values.
        keywordVar = (Var) RT.var("schema.core", "Keyword");
        anyVar = (Var) RT.var("schema.core", "Any");
        // transports-schema is the name the schema gives in its explanation of a value that fails.
        transportsSchemaName = (AFn) Symbol.intern(null, "transports-schema");
    }
}
