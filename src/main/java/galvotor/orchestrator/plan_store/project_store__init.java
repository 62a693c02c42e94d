/*
 * Loads the galvotor.orchestrator.plan-store.project-store namespace on class initialisation and
 * binds create-project-plan-store in it. __init0 must run before load, since load only reads the
 * Vars, symbols and metadata map that __init0 stores in the static fields. load switches into the
 * namespace, runs its setup functions and the registration transaction, then attaches metadata and
 * binds the function. The static block pops the thread bindings it pushed once load returns or
 * throws.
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

public class project_store__init {
   public static Var inNsVar;
   public static AFn nsSymbol;
   public static AFn clojureCoreSymbol;
   public static Var createProjectPlanStoreVar;
   public static AFn createProjectPlanStoreMeta;

   public static void load() {
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
         (new project_store$loading__6789__auto____57513()).invoke();
         if (!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
            LockingTransaction.runInTransaction(new project_store$fn__57515());
         }

         (new project_store$fn__57517()).invoke();
         // The metadata records a single-parameter arglist and the source position, and is
         // attached before the function is bound.
         createProjectPlanStoreVar.setMeta((IPersistentMap)createProjectPlanStoreMeta);
         createProjectPlanStoreVar.bindRoot(new project_store$create_project_plan_store());
      } catch (Throwable thrown) {
         // Checked and unchecked failures alike propagate unwrapped through rethrow.
         throw rethrow(thrown);
      }

   }

   public static void __init0() {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      nsSymbol = (AFn)Symbol.intern((String)null, "galvotor.orchestrator.plan-store.project-store");
      clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
      createProjectPlanStoreVar = (Var)RT.var("galvotor.orchestrator.plan-store.project-store", "create-project-plan-store");
      createProjectPlanStoreMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "bolt-client")))), RT.keyword((String)null, "line"), 38, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/plan_store/project_store.clj");
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   static {
      __init0();
      // The namespace and loader binding pushed here is what the finally below pops.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.plan_store.project_store__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }
}
