/*
 * Loads the Clojure namespace galvotor.orchestrator.api.plans when this class is initialized. The
 * static block fills every static field through __init0, pushes thread bindings for the namespace
 * and class loader, calls load, and then pops the bindings. load switches into the namespace with
 * in-ns and attaches its doc metadata. It then runs the namespace's loading function and a
 * transaction, and gives list-plans, plan-detail, plan-name-regex and app their metadata and root
 * values. __init0 has to run first, because load only reads the fields it sets.
 */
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

public class plans__init {
   public static Var inNsVar;
   public static AFn nsSymbol;
   public static AFn nsMeta;
   public static AFn clojureCoreSymbol;
   public static Var listPlansVar;
   public static AFn listPlansMeta;
   public static Var planDetailVar;
   public static AFn planDetailMeta;
   public static Var planNameRegexVar;
   public static AFn planNameRegexMeta;
   /**
    * Typed as Object because the var root takes it as a plain value; it holds the
    * java.util.regex.Pattern built once in __init0.
    */
   public static Object planNamePattern;
   public static Var appVar;
   public static AFn appMeta;

   public static void load() {
      // in-ns goes first because it creates or selects the namespace and sets *ns*, and the
      // resetMeta call right after it relies on Namespace.find returning that namespace.
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
         ((AReference)Namespace.find((Symbol)nsSymbol)).resetMeta((IPersistentMap)nsMeta);
         ((IFn)(new plans$loading__6789__auto____53705())).invoke();
         // Both symbols are fixed in __init0 and differ here, so the transaction always runs; the
         // test would only skip it while loading clojure.core itself.
         if(!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
            LockingTransaction.runInTransaction((Callable)(new plans$fn__53707()));
         }

         // Each var gets its metadata before its root, which replaces whatever metadata RT.var
         // left on it in __init0.
         listPlansVar.setMeta((IPersistentMap)listPlansMeta);
         listPlansVar.bindRoot(new plans$list_plans());
         planDetailVar.setMeta((IPersistentMap)planDetailMeta);
         planDetailVar.bindRoot(new plans$plan_detail());
         planNameRegexVar.setMeta((IPersistentMap)planNameRegexMeta);
         planNameRegexVar.bindRoot(planNamePattern);
         appVar.setMeta((IPersistentMap)appMeta);
         appVar.bindRoot(new plans$app());
      } catch (Throwable thrown) {
         // throw lets Java's flow rules see that the catch ends here, while rethrow passes a
         // checked Throwable through without a throws clause.
         throw rethrow(thrown);
      }
   }

   public static void __init0() {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      nsSymbol = (AFn)((IObj)Symbol.intern((String)null, "galvotor.orchestrator.api.plans")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), "This namespace defines the plans API. This includes endpoints for\n     listing plans and for retrieving information about a specific plan."));
      nsMeta = (AFn)RT.map(RT.keyword((String)null, "doc"), "This namespace defines the plans API. This includes endpoints for\n     listing plans and for retrieving information about a specific plan.");
      clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
      listPlansVar = (Var)RT.var("galvotor.orchestrator.api.plans", "list-plans");
      // Records one arity of six parameters: five positional values, then a request map
      // destructured for :params, so a call looks like (list-plans rbac store lock repo commits
      // request).
      listPlansMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "rbac-tk-service"), Symbol.intern((String)null, "internal-plan-store"), Symbol.intern((String)null, "file-sync-lock"), Symbol.intern((String)null, "repo-id"), Symbol.intern((String)null, "live-dir-commits"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "params")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "request")))})), RT.keyword((String)null, "line"), Integer.valueOf(15), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/plans.clj");
      planDetailVar = (Var)RT.var("galvotor.orchestrator.api.plans", "plan-detail");
      // Records one arity of seven parameters: the same five positional values, a map destructured
      // for :module and :plan-name, and the request map destructured for :params.
      planDetailMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "rbac-tk-service"), Symbol.intern((String)null, "internal-plan-store"), Symbol.intern((String)null, "file-sync-lock"), Symbol.intern((String)null, "repo-id"), Symbol.intern((String)null, "live-dir-commits"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "module"), Symbol.intern((String)null, "plan-name"))), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "params")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "request"))})})), RT.keyword((String)null, "line"), Integer.valueOf(40), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/plans.clj");
      planNameRegexVar = (Var)RT.var("galvotor.orchestrator.api.plans", "plan-name-regex");
      planNameRegexMeta = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(63), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/plans.clj");
      // Under whole-string matching, "deploy" and "mymod::deploy_app" fit, "Deploy" and "9x" fail
      // on the first character, and the part after :: may hold further colons, as in "a::b::c".
      planNamePattern = Pattern.compile("[a-z][a-z0-9_]*(::[a-z][a-z0-9_:]*)?");
      appVar = (Var)RT.var("galvotor.orchestrator.api.plans", "app");
      appMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "rbac-tk-service"), Symbol.intern((String)null, "internal-plan-store"), Symbol.intern((String)null, "file-sync-lock"), Symbol.intern((String)null, "repo-id"), Symbol.intern((String)null, "live-dir-commits"))})), RT.keyword((String)null, "doc"), "Returns the routes for the plans API, including endpoints\n  to list plans and to retrieve a single plan", RT.keyword((String)null, "line"), Integer.valueOf(65), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/plans.clj");
   }

   // Rethrows any throwable unchecked, bypassing checked-exception declarations.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   static {
      __init0();
      // The pushed bindings include *ns*, so the in-ns call inside load changes only this thread's
      // binding; the finally block pops them even when load throws, which restores the caller's
      // namespace.
      clojure.lang.Compiler.pushNSandLoader((ClassLoader)RT.classForName("galvotor.orchestrator.api.plans__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }
}
