/*
 * Loads the Clojure namespace galvotor.orchestrator.plan-store.internal-store when this class is
 * initialised and installs create-internal-plan-store in it. The static block fills the static
 * fields through __init0, pushes namespace and class-loader thread bindings, then calls load. load
 * enters the namespace, runs its setup functions and binds the function Var. The finally block
 * pops those bindings whether load succeeds or throws.
 */
package galvotor.orchestrator.plan_store;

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

public class internal_store__init {
   public static Var inNsVar;
   public static AFn nsSymbol;
   public static AFn clojureCoreSymbol;
   public static Var createInternalPlanStoreVar;
   public static AFn createInternalPlanStoreMeta;

   public static void load() {
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
         (new internal_store$loading__6789__auto____57475()).invoke();
         // This is skipped only when the namespace being loaded is clojure.core; the symbols set
         // in __init0 differ, so here the transaction runs.
         if (!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
            LockingTransaction.runInTransaction(new internal_store$fn__57477());
         }

         (new internal_store$fn__57479()).invoke();
         // Metadata goes on before the root is bound, giving the function its one-parameter
         // arglist and its source position.
         createInternalPlanStoreVar.setMeta((IPersistentMap)createInternalPlanStoreMeta);
         createInternalPlanStoreVar.bindRoot(new internal_store$create_internal_plan_store());
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }

   }

   public static void __init0() {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      nsSymbol = (AFn)Symbol.intern((String)null, "galvotor.orchestrator.plan-store.internal-store");
      clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
      createInternalPlanStoreVar = (Var)RT.var("galvotor.orchestrator.plan-store.internal-store", "create-internal-plan-store");
      createInternalPlanStoreMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "bolt-client")))), RT.keyword((String)null, "line"), 36, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/plan_store/internal_store.clj");
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Erasure turns the cast into a no-op, so the caught throwable leaves unchanged; the
      // RuntimeException return type only lets callers write throw.
      throw (T)thrown;
   }

   static {
      __init0();
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.plan_store.internal_store__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }
}
