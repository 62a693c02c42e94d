/*
 * Loads the galvotor.orchestrator.policy.enforce namespace on class initialisation and defines two
 * Vars in it: policy-plan-name, a constant string, and enforce-policy, a function. __init0
 * resolves the Vars and builds their metadata maps. load then enters the namespace, runs its setup
 * function and the registration transaction, and binds each Var after attaching its metadata.
 * Thread bindings pushed in the static block are popped in finally even if load throws.
 */
package galvotor.orchestrator.policy;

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

public class enforce__init {
   public static Var inNsVar;
   public static AFn nsSymbol;
   public static AFn clojureCoreSymbol;
   public static Var policyPlanNameVar;
   public static AFn policyPlanNameMeta;
   public static Var enforcePolicyVar;
   public static AFn enforcePolicyMeta;

   public static void load() {
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
         (new enforce$loading__6789__auto____52315()).invoke();
         // Registration is skipped only for clojure.core; this namespace's symbol differs, so the
         // transaction runs.
         if (!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
            LockingTransaction.runInTransaction(new enforce$fn__53439());
         }

         policyPlanNameVar.setMeta((IPersistentMap)policyPlanNameMeta);
         // The plan name is bound directly as a string, and its metadata marks it :const, so
         // compiled references may inline the value instead of reading the Var.
         policyPlanNameVar.bindRoot("cygnus::enforce_policy");
         enforcePolicyVar.setMeta((IPersistentMap)enforcePolicyMeta);
         enforcePolicyVar.bindRoot(new enforce$enforce_policy());
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }

   }

   public static void __init0() {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      nsSymbol = (AFn)Symbol.intern((String)null, "galvotor.orchestrator.policy.enforce");
      clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
      policyPlanNameVar = (Var)RT.var("galvotor.orchestrator.policy.enforce", "policy-plan-name");
      policyPlanNameMeta = (AFn)RT.map(RT.keyword((String)null, "const"), Boolean.TRUE, RT.keyword((String)null, "line"), 6, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/policy/enforce.clj");
      enforcePolicyVar = (Var)RT.var("galvotor.orchestrator.policy.enforce", "enforce-policy");
      // The arglist lists five parameters in order: database, plan-executor, project-plan-store,
      // user, targets.
      enforcePolicyMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "plan-executor"), Symbol.intern((String)null, "project-plan-store"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "targets")))), RT.keyword((String)null, "line"), 8, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/policy/enforce.clj");
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Erasure makes the cast a no-op, so the caught throwable is rethrown as is, without a
      // checked-exception declaration.
      throw (T)thrown;
   }

   static {
      __init0();
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.policy.enforce__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }
}
