/*
 * Defines the PlanStore protocol of the galvotor.orchestrator.plan-store namespace when this class
 * is initialized. The static block first runs __init0, which resolves every Var, symbol, keyword,
 * class and constant map into the static fields. It then runs load, which enters the namespace,
 * runs its setup functions and registers the protocol on the PlanStore Var with its signatures,
 * method map and one builder function per method. load reads the static fields, so __init0 must
 * always finish first, and any failure reaches the caller unwrapped.
 */
package galvotor.orchestrator;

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
 * Loader for the galvotor.orchestrator.plan-store namespace. Loading this class runs the
 * namespace body once, in order, through the static block below.
 */
public class plan_store__init {
    /**
     * Each field is assigned once in __init0 and read afterwards without locking, which relies on
     * the JVM finishing static initialization before other threads see the class.
     */
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Object planStoreClass;
    public static Var alterMetaVar;
    public static Var planStoreVar;
    public static Var assocVar;
    public static Keyword docKeyword;
    public static Var assertSameProtocolVar;
    public static ISeq planStoreSigs;
    public static Var alterVarRootVar;
    public static Var mergeVar;
    public static AFn planStoreProtocolInfo;
    public static Keyword sigsKeyword;
    public static AFn planStoreSigsMap;
    public static Keyword varKeyword;
    public static Keyword methodMapKeyword;
    public static AFn methodMap;
    public static Keyword methodBuildersKeyword;
    public static Var internVar;
    public static Var nsVar;
    public static Var withMetaVar;
    public static AFn planDataWithMeta;
    public static AFn planDataTagged;
    public static Keyword protocolKeyword;
    public static AFn allPlansWithMeta;
    public static AFn allPlansTagged;
    public static Var resetMethodsVar;
    public static AFn planStoreSymbol;
    
    static {
        // Must precede load, which dereferences these fields; a field still null there would throw
        // NullPointerException.
        __init0();
        // Pushes thread bindings for the current namespace and the class loader, so the in-ns call
        // in load changes only this thread's namespace binding and classes are resolved through
        // this class's loader.
        clojure.lang.Compiler.pushNSandLoader((RT.classForName("galvotor.orchestrator.plan_store__init")).getClassLoader());
        try {
            load();
        }
        finally {
            // Runs even when load throws, restoring the caller's namespace and loader bindings.
            Var.popThreadBindings();
        }
    }
    
    /**
     * Steps run in a fixed order: enter the namespace, run its setup, clear the Var's doc, check
     * signature names, merge the protocol map into the Var's root, then reset method caches. The
     * merge interns the plan-data and all-plans Vars in the current namespace, so in-ns must run
     * first.
     */
    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            ((IFn)new plan_store$loading__6789__auto____49936()).invoke();
            // Skipped only when the namespace being loaded is clojure.core itself; here the two
            // symbols differ, so the step runs inside an STM transaction.
            if (!((Symbol)nsSymbol).equals(clojureCoreSymbol))
                LockingTransaction.runInTransaction((Callable)new plan_store$fn__49938());
            ((IFn)new plan_store$fn__49944()).invoke();
            ((IFn)alterMetaVar.getRawRoot()).invoke(planStoreVar, assocVar.getRawRoot(), docKeyword, null);
            // Compares each method name in planStoreSigs with any existing Var of that name and
            // warns when that Var belongs to a different protocol.
            assertSameProtocolVar.invoke(planStoreVar, planStoreSigs);
            // registers the PlanStore protocol with its signatures and method builders
            ((IFn)alterVarRootVar.getRawRoot()).invoke(planStoreVar, mergeVar.getRawRoot(), ((IFn)assocVar.getRawRoot()).invoke(planStoreProtocolInfo, sigsKeyword, planStoreSigsMap, varKeyword, planStoreVar, methodMapKeyword, methodMap, methodBuildersKeyword, RT.map(((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(planDataWithMeta, ((IFn)mergeVar.getRawRoot()).invoke(planDataTagged, RT.mapUniqueKeys(protocolKeyword, planStoreVar)))), new plan_store$fn__49947(), ((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(allPlansWithMeta, ((IFn)mergeVar.getRawRoot()).invoke(allPlansTagged, RT.mapUniqueKeys(protocolKeyword, planStoreVar)))), new plan_store$fn__49962())));
            ((IFn)resetMethodsVar.getRawRoot()).invoke(planStoreVar.getRawRoot());
        }
        catch (Throwable t) {
            // Rethrows the original Throwable, checked or not, without wrapping it.
            throw rethrow(t);
        }
    }
    
    public static void __init0() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        // A null namespace yields an unqualified symbol, which in-ns needs to name the target
        // namespace.
        nsSymbol = (AFn)Symbol.intern((String)null, "galvotor.orchestrator.plan-store");
        clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
        // Class initialization fails here if the PlanStore interface cannot be loaded.
        planStoreClass = RT.classForName("galvotor.orchestrator.plan_store.PlanStore");
        alterMetaVar = (Var)RT.var("clojure.core", "alter-meta!");
        // RT.var interns the Var if it does not yet exist, so load can alter its metadata and
        // root.
        planStoreVar = (Var)RT.var("galvotor.orchestrator.plan-store", "PlanStore");
        assocVar = (Var)RT.var("clojure.core", "assoc");
        docKeyword = (Keyword)RT.keyword((String)null, "doc");
        assertSameProtocolVar = (Var)RT.var("clojure.core", "assert-same-protocol");
        // Two method signatures: all-plans with arities (this) and (this source), and plan-data
        // with the single arity (this plans-name source).
        planStoreSigs = (ISeq)PersistentList.create(Arrays.asList(((IObj)Symbol.intern((String)null, "all-plans")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this")), Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "source")))))), ((IObj)Symbol.intern((String)null, "plan-data")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "plans-name"), Symbol.intern((String)null, "source"))))))));
        alterVarRootVar = (Var)RT.var("clojure.core", "alter-var-root");
        mergeVar = (Var)RT.var("clojure.core", "merge");
        // Base protocol map; :on-interface holds the PlanStore interface class, so targets that
        // implement it dispatch to it directly.
        planStoreProtocolInfo = (AFn)RT.map(RT.keyword((String)null, "on"), Symbol.intern((String)null, "galvotor.orchestrator.plan_store.PlanStore"), RT.keyword((String)null, "on-interface"), RT.classForName("galvotor.orchestrator.plan_store.PlanStore"));
        sigsKeyword = (Keyword)RT.keyword((String)null, "sigs");
        // Signature map keyed by method keyword. It repeats the names and arglists from planStoreSigs
        // and must stay in step with them.
        planStoreSigsMap = (AFn)RT.map(RT.keyword((String)null, "all-plans"), RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "all-plans")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this")), Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "source")))))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this")), Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "source")))), RT.keyword((String)null, "doc"), null), RT.keyword((String)null, "plan-data"), RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "plan-data")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "plans-name"), Symbol.intern((String)null, "source")))))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "plans-name"), Symbol.intern((String)null, "source")))), RT.keyword((String)null, "doc"), null));
        // Key under which the merged protocol map points back to its own Var.
        varKeyword = (Keyword)RT.keyword((String)null, "var");
        methodMapKeyword = (Keyword)RT.keyword((String)null, "method-map");
        // Maps each method keyword to itself, so each protocol method has the same name as its
        // interface method.
        methodMap = (AFn)RT.map(RT.keyword((String)null, "plan-data"), RT.keyword((String)null, "plan-data"), RT.keyword((String)null, "all-plans"), RT.keyword((String)null, "all-plans"));
        methodBuildersKeyword = (Keyword)RT.keyword((String)null, "method-builders");
        internVar = (Var)RT.var("clojure.core", "intern");
        nsVar = (Var)RT.var("clojure.core", "*ns*");
        withMetaVar = (Var)RT.var("clojure.core", "with-meta");
        // Symbol passed to intern for plan-data; with-meta in load replaces this metadata with
        // planDataTagged plus a :protocol entry before the Var is created.
        planDataWithMeta = (AFn)((IObj)Symbol.intern((String)null, "plan-data")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "plans-name"), Symbol.intern((String)null, "source"))))));
        // Merged in load with {:protocol PlanStore-Var}, giving the plan-data Var the keys :tag,
        // :name, :arglists, :doc and :protocol.
        planDataTagged = (AFn)RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "plan-data")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "plans-name"), Symbol.intern((String)null, "source")))))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "plans-name"), Symbol.intern((String)null, "source")))), RT.keyword((String)null, "doc"), null);
        protocolKeyword = (Keyword)RT.keyword((String)null, "protocol");
        // all-plans counterpart of planDataWithMeta, carrying both of its arities.
        allPlansWithMeta = (AFn)((IObj)Symbol.intern((String)null, "all-plans")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this")), Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "source"))))));
        // Merged with {:protocol PlanStore-Var} in load to form the all-plans Var metadata.
        allPlansTagged = (AFn)RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "all-plans")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this")), Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "source")))))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this")), Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "source")))), RT.keyword((String)null, "doc"), null);
        // Called last in load to rebuild the protocol's dispatch functions from the merged method
        // builders.
        resetMethodsVar = (Var)RT.var("clojure.core", "-reset-methods");
        planStoreSymbol = (AFn)Symbol.intern((String)null, "PlanStore");
    }
    
    /**
     * The unchecked cast to T erases at runtime, so a checked Throwable escapes without a throws
     * clause; the RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
