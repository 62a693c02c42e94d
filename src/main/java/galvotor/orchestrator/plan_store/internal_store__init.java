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

/**
 * Static init runs __init0, then load, so the namespace's vars are bound once, when the class
 * first initializes.
 */
public class internal_store__init {
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static AFn const__11;

   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         (new internal_store$loading__6789__auto____57475()).invoke();
         // The namespace's own setup is run in a transaction only when the namespace being loaded
         // is not clojure.core.
         if (!((Symbol)const__1).equals(const__2)) {
            LockingTransaction.runInTransaction(new internal_store$fn__57477());
         }

         (new internal_store$fn__57479()).invoke();
         Var definedVar = const__3;
         definedVar.setMeta((IPersistentMap)const__11);
         // Metadata is set before the root is bound, so the var carries its arglists (bolt-client)
         // and source position once it holds the function.
         definedVar.bindRoot(new internal_store$create_internal_plan_store());
      } catch (Throwable thrown) {
         // Any throwable, checked or not, leaves load unchanged and unwrapped.
         throw rethrow(thrown);
      }

   }

   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      const__1 = (AFn)Symbol.intern((String)null, "galvotor.orchestrator.plan-store.internal-store");
      const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__3 = (Var)RT.var("galvotor.orchestrator.plan-store.internal-store", "create-internal-plan-store");
      const__11 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "bolt-client")))), RT.keyword((String)null, "line"), 36, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/plan_store/internal_store.clj");
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   static {
      __init0();
      // The push installs thread bindings; the finally pops them even when load throws, so later
      // loads on this thread see the prior bindings.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.plan_store.internal_store__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }
}
