/*
 * Defines the PosInt schema of the common schema namespace. __init0 only looks up vars and
 * symbols. load enters the namespace, loads schema.core through the ns form and records the
 * namespace as loaded. It then binds PosInt to a predicate schema built from pos-int? and named by
 * the symbol PosInt.
 */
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
 * Loads the galvotor.orchestrator.schema.common namespace: schemas shared by the orchestrator's
 * other schemas. Class initialization builds the vars first, then runs load() to bind them.
 */
public class common__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var posIntVar;
    public static AFn posIntMeta;
    public static Var predVar;
    public static Var posIntPredVar;
    public static AFn posIntName;

    static {
        // Vars and symbols must be set before load, because load reads only these fields.
        __init0();
        // Pushes bindings of the current namespace and the compiler loader, so the in-ns call
        // inside load is undone by the finally.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.schema.common__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /** Switches to the namespace, runs its ns form (which loads schema.core), then binds PosInt. */
    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            ((IFn) new common$loading__6789__auto____43460()).invoke();
            // The namespace is recorded in the loaded-library set inside a transaction, because
            // the commute requires one.
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction((Callable) new common$fn__43462());
            }
            // The doc and file metadata go on before the root value.
            posIntVar.setMeta((IPersistentMap) posIntMeta);
            // A schema for positive integers: (s/pred pos-int? 'PosInt).
            posIntVar.bindRoot(((IFn) predVar.getRawRoot()).invoke(posIntPredVar.getRawRoot(), posIntName));
        } catch (Throwable t) {
            // sneakyThrow rethrows checked throwables undeclared, and in the static block the
            // failure becomes the class's initialization error.
            throw clojure.lang.Util.sneakyThrow(t);
        }
    }

    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) Symbol.intern(null, "galvotor.orchestrator.schema.common");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        posIntVar = (Var) RT.var("galvotor.orchestrator.schema.common", "PosInt");
        posIntMeta = (AFn) RT.map(RT.keyword(null, "doc"), "A positive integer.",
            RT.keyword(null, "file"), "galvotor/orchestrator/schema/common.clj");
        // RT.var creates the schema.core var if that namespace is not loaded yet. Its root is read
        // only in load, after the ns form has required schema.core.
        predVar = (Var) RT.var("schema.core", "pred");
        posIntPredVar = (Var) RT.var("clojure.core", "pos-int?");
        // This symbol becomes the name of the predicate schema.
        posIntName = (AFn) Symbol.intern(null, "PosInt");
    }
}
