package galvotor.orchestrator.api;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

/**
 * Loads the namespace for the plans API: the static initializer fills the constants, then load()
 * switches namespace, runs the namespace setup and binds each var in source order.
 */
public class plans__init {
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__3;
   public static AFn const__4;
   public static Var const__5;
   public static AFn const__13;
   public static Var const__14;
   public static AFn const__17;
   public static Var const__18;
   public static AFn const__20;
   public static Object const__21;
   public static Var const__22;
   public static AFn const__25;

   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((AReference)Namespace.find((Symbol)const__1)).resetMeta((IPersistentMap)const__3);
         ((IFn)(new plans$loading__6789__auto____53705())).invoke();
         // The loading step below runs only when the namespace is not clojure.core, because
         // clojure.core must not record itself as loaded before it exists.
         if(!((Symbol)const__1).equals(const__4)) {
            LockingTransaction.runInTransaction((Callable)(new plans$fn__53707()));
         }

         // Vars are bound in the order they are defined in the source, so a later definition such
         // as app can refer to the earlier handlers and the name pattern.
         Var listPlans = const__5;
         listPlans.setMeta((IPersistentMap)const__13);
         listPlans.bindRoot(new plans$list_plans());
         Var planDetail = const__14;
         planDetail.setMeta((IPersistentMap)const__17);
         planDetail.bindRoot(new plans$plan_detail());
         Var planNameRegex = const__18;
         planNameRegex.setMeta((IPersistentMap)const__20);
         // The pattern is compiled once in __init0, and every request that checks a plan name
         // shares this one instance.
         planNameRegex.bindRoot(const__21);
         Var app = const__22;
         app.setMeta((IPersistentMap)const__25);
         app.bindRoot(new plans$app());
      } catch (Throwable thrown) {
         // Rethrown unchecked so a failure while loading surfaces from the static initializer as
         // the original throwable, not wrapped.
         throw rethrow(thrown);
      }
   }

   /**
    * Creates every var, symbol and metadata map before load() runs, and load() depends on these
    * fields being set.
    */
   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      // The namespace symbol carries the doc map as metadata, and load() copies the same map onto
      // the Namespace object.
      const__1 = (AFn)((IObj)Symbol.intern((String)null, "galvotor.orchestrator.api.plans")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), "This namespace defines the plans API. This includes endpoints for\n     listing plans and for retrieving information about a specific plan."));
      const__3 = (AFn)RT.map(RT.keyword((String)null, "doc"), "This namespace defines the plans API. This includes endpoints for\n     listing plans and for retrieving information about a specific plan.");
      const__4 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__5 = (Var)RT.var("galvotor.orchestrator.api.plans", "list-plans");
      const__13 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "rbac-tk-service"), Symbol.intern((String)null, "internal-plan-store"), Symbol.intern((String)null, "file-sync-lock"), Symbol.intern((String)null, "repo-id"), Symbol.intern((String)null, "live-dir-commits"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "params")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "request")))})), RT.keyword((String)null, "line"), Integer.valueOf(15), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/plans.clj");
      const__14 = (Var)RT.var("galvotor.orchestrator.api.plans", "plan-detail");
      const__17 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "rbac-tk-service"), Symbol.intern((String)null, "internal-plan-store"), Symbol.intern((String)null, "file-sync-lock"), Symbol.intern((String)null, "repo-id"), Symbol.intern((String)null, "live-dir-commits"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "module"), Symbol.intern((String)null, "plan-name"))), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "params")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "request"))})})), RT.keyword((String)null, "line"), Integer.valueOf(40), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/plans.clj");
      const__18 = (Var)RT.var("galvotor.orchestrator.api.plans", "plan-name-regex");
      const__20 = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(63), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/plans.clj");
      // Accepts a lowercase name with an optional "::" qualified part, for example
      // "mymod::deploy_app". A name starting with a digit or an uppercase letter does not match.
      const__21 = Pattern.compile("[a-z][a-z0-9_]*(::[a-z][a-z0-9_:]*)?");
      const__22 = (Var)RT.var("galvotor.orchestrator.api.plans", "app");
      const__25 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "rbac-tk-service"), Symbol.intern((String)null, "internal-plan-store"), Symbol.intern((String)null, "file-sync-lock"), Symbol.intern((String)null, "repo-id"), Symbol.intern((String)null, "live-dir-commits"))})), RT.keyword((String)null, "doc"), "Returns the routes for the plans API, including endpoints\n  to list plans and to retrieve a single plan", RT.keyword((String)null, "line"), Integer.valueOf(65), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/plans.clj");
   }

   // Rethrows any throwable unchecked, bypassing checked-exception declarations.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   static {
      __init0();
      // Pushes thread bindings for the current namespace and loader, which the finally block pops
      // even when load() throws, so the bindings never leak on this thread.
      clojure.lang.Compiler.pushNSandLoader((ClassLoader)RT.classForName("galvotor.orchestrator.api.plans__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }
}
