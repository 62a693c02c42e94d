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
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__16;
    public static Var const__17;
    public static AFn const__20;
    public static Var const__21;
    public static AFn const__24;
    public static Var const__25;
    public static AFn const__28;
    
    static {
        // Constants must exist before load() reads them.
        __init0();
        // Thread bindings are pushed before load() and always popped in finally, so the namespace
        // switch does not leak past loading.
        clojure.lang.Compiler.pushNSandLoader((RT.classForName("galvotor.orchestrator.policy__init")).getClassLoader());
        try {
            load();
        }
        finally {
            Var.popThreadBindings();
        }
    }
    
    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)new policy$loading__6789__auto____52317()).invoke();
            // Registers the namespace in the loaded-libs set within a transaction, except when the
            // namespace is clojure.core itself.
            if (!((Symbol)const__1).equals(const__2))
                LockingTransaction.runInTransaction((Callable)new policy$fn__53388());
            final Var policiesForTargetVar = policy__init.const__3;
            // Metadata is set before the root is bound, so arglists and docs are already present
            // when the Var becomes callable.
            policiesForTargetVar.setMeta((IPersistentMap)const__12);
            // Takes database, target-name and a map destructured for order_by and order, kept
            // whole as query-params. Per its docstring the result is not validated.
            policiesForTargetVar.bindRoot(new policy$policies_for_target());
            final Var policiesForTargetsVar = policy__init.const__13;
            policiesForTargetsVar.setMeta((IPersistentMap)const__16);
            // Two arguments, db and targets. Unlike policies-for-target, this variant validates
            // and formats the result.
            policiesForTargetsVar.bindRoot(new policy$policies_for_targets());
            final Var commitPolicyUpdatesVar = policy__init.const__17;
            commitPolicyUpdatesVar.setMeta((IPersistentMap)const__20);
            // Five arguments: db, targets, project, add-policies and remove-policies.
            commitPolicyUpdatesVar.bindRoot(new policy$commit_policy_updates());
            final Var policyDetailsVar = policy__init.const__21;
            policyDetailsVar.setMeta((IPersistentMap)const__24);
            // No docstring is recorded; the arglist is database plus the same order_by/order
            // parameter map.
            policyDetailsVar.bindRoot(new policy$policy_details());
            final Var policyDetailVar = policy__init.const__25;
            policyDetailVar.setMeta((IPersistentMap)const__28);
            // database, policy-name and the same order_by/order parameter map.
            policyDetailVar.bindRoot(new policy$policy_detail());
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern((String)null, "galvotor.orchestrator.policy");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__3 = (Var)RT.var("galvotor.orchestrator.policy", "policies-for-target");
        // The line, column and file entries point at the source definition and appear in stack
        // traces and tooling; they must match policy.clj.
        const__12 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "target-name"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "order_by"), Symbol.intern((String)null, "order")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "query-params"))))), RT.keyword((String)null, "doc"), "Queries DB for target-policy data for a single target without validation.", RT.keyword((String)null, "line"), 12, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/policy.clj");
        const__13 = (Var)RT.var("galvotor.orchestrator.policy", "policies-for-targets");
        const__16 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "targets")))), RT.keyword((String)null, "doc"), "Queries DB for target-policy data, validates it and returns formatted data", RT.keyword((String)null, "line"), 25, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/policy.clj");
        const__17 = (Var)RT.var("galvotor.orchestrator.policy", "commit-policy-updates");
        const__20 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "targets"), Symbol.intern((String)null, "project"), Symbol.intern((String)null, "add-policies"), Symbol.intern((String)null, "remove-policies")))), RT.keyword((String)null, "doc"), "UPDATE database to reflect the commands in the update request", RT.keyword((String)null, "line"), 49, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/policy.clj");
        const__21 = (Var)RT.var("galvotor.orchestrator.policy", "policy-details");
        const__24 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "database"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "order_by"), Symbol.intern((String)null, "order")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "query-params"))))), RT.keyword((String)null, "line"), 83, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/policy.clj");
        const__25 = (Var)RT.var("galvotor.orchestrator.policy", "policy-detail");
        const__28 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "policy-name"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "order_by"), Symbol.intern((String)null, "order")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "query-params"))))), RT.keyword((String)null, "line"), 94, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/policy.clj");
    }
    
    /**
     * Throws any Throwable unwrapped, checked ones included; the return type exists only so
     * callers can write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
