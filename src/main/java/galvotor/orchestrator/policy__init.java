/*
 * Loads the galvotor.orchestrator.policy namespace when this class is initialized. __init0
 * resolves the five function Vars and builds a metadata map for each, holding arglists, source
 * line, column and file, plus a doc string for three of them. load then enters the namespace, runs
 * its setup, and for each Var in turn sets its metadata and binds its root to a function object.
 * The static fields are written once by __init0 and read by load, so that order must hold.
 */
package galvotor.orchestrator;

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
import java.util.concurrent.Callable;

/**
 * Loader for the galvotor.orchestrator.policy namespace. It binds five query and update
 * functions, attaching their metadata to each Var first.
 */
public class policy__init {
    /**
     * Each Var field pairs with the metadata field after it; load applies them together.
     */
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var policiesForTargetVar;
    public static AFn policiesForTargetMeta;
    public static Var policiesForTargetsVar;
    public static AFn policiesForTargetsMeta;
    public static Var commitPolicyUpdatesVar;
    public static AFn commitPolicyUpdatesMeta;
    public static Var policyDetailsVar;
    public static AFn policyDetailsMeta;
    public static Var policyDetailVar;
    public static AFn policyDetailMeta;
    
    static {
        // Fills the fields load reads; without this first, load would fail with
        // NullPointerException.
        __init0();
        // Binds the current namespace and loader for this thread only, so load's in-ns does not
        // change the global namespace root.
        clojure.lang.Compiler.pushNSandLoader((RT.classForName("galvotor.orchestrator.policy__init")).getClassLoader());
        try {
            load();
        }
        finally {
            // Always restores the caller's bindings, including when load throws.
            Var.popThreadBindings();
        }
    }
    
    /**
     * Any Throwable from the setup or binding steps goes out unwrapped through rethrow, leaving
     * later Vars unbound if an earlier step fails.
     */
    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            ((IFn)new policy$loading__6789__auto____52317()).invoke();
            // The namespace symbol never equals clojure.core here, so the transaction step always
            // runs.
            if (!((Symbol)nsSymbol).equals(clojureCoreSymbol))
                LockingTransaction.runInTransaction((Callable)new policy$fn__53388());
            // setMeta replaces the whole metadata map, and it runs before bindRoot so the Var
            // carries its arglists and doc by the time it holds a function.
            policiesForTargetVar.setMeta((IPersistentMap)policiesForTargetMeta);
            policiesForTargetVar.bindRoot(new policy$policies_for_target());
            policiesForTargetsVar.setMeta((IPersistentMap)policiesForTargetsMeta);
            policiesForTargetsVar.bindRoot(new policy$policies_for_targets());
            commitPolicyUpdatesVar.setMeta((IPersistentMap)commitPolicyUpdatesMeta);
            commitPolicyUpdatesVar.bindRoot(new policy$commit_policy_updates());
            policyDetailsVar.setMeta((IPersistentMap)policyDetailsMeta);
            policyDetailsVar.bindRoot(new policy$policy_details());
            policyDetailVar.setMeta((IPersistentMap)policyDetailMeta);
            policyDetailVar.bindRoot(new policy$policy_detail());
        }
        catch (Throwable t) {
            // Passes the original Throwable on unchanged.
            throw rethrow(t);
        }
    }
    
    public static void __init0() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn)Symbol.intern((String)null, "galvotor.orchestrator.policy");
        clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
        // RT.var creates the Var if absent; it has no root until load binds one.
        policiesForTargetVar = (Var)RT.var("galvotor.orchestrator.policy", "policies-for-target");
        // Arglists (database target-name {:keys [order_by order] :as query-params}); a call with
        // the map {:order_by "name" :order "asc"} binds order_by to "name", order to "asc" and
        // query-params to the whole map.
        policiesForTargetMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "target-name"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "order_by"), Symbol.intern((String)null, "order")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "query-params"))))), RT.keyword((String)null, "doc"), "Queries DB for target-policy data for a single target without validation.", RT.keyword((String)null, "line"), 12, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/policy.clj");
        policiesForTargetsVar = (Var)RT.var("galvotor.orchestrator.policy", "policies-for-targets");
        // Two-argument signature (db targets), the only one of the five without a query-params
        // map.
        policiesForTargetsMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "targets")))), RT.keyword((String)null, "doc"), "Queries DB for target-policy data, validates it and returns formatted data", RT.keyword((String)null, "line"), 25, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/policy.clj");
        commitPolicyUpdatesVar = (Var)RT.var("galvotor.orchestrator.policy", "commit-policy-updates");
        // Five positional arguments: db, targets, project, add-policies and remove-policies.
        commitPolicyUpdatesMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "targets"), Symbol.intern((String)null, "project"), Symbol.intern((String)null, "add-policies"), Symbol.intern((String)null, "remove-policies")))), RT.keyword((String)null, "doc"), "UPDATE database to reflect the commands in the update request", RT.keyword((String)null, "line"), 49, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/policy.clj");
        policyDetailsVar = (Var)RT.var("galvotor.orchestrator.policy", "policy-details");
        // Carries no :doc key, unlike the three maps above.
        policyDetailsMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "database"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "order_by"), Symbol.intern((String)null, "order")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "query-params"))))), RT.keyword((String)null, "line"), 83, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/policy.clj");
        policyDetailVar = (Var)RT.var("galvotor.orchestrator.policy", "policy-detail");
        // Like policies-for-target, it takes a name between the database and the query-params map.
        policyDetailMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "policy-name"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "order_by"), Symbol.intern((String)null, "order")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "query-params"))))), RT.keyword((String)null, "line"), 94, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/policy.clj");
    }
    
    /**
     * The generic cast to T lets a checked Throwable pass without a throws clause; the return type
     * exists only so callers can write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
