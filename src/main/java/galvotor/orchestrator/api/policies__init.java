package galvotor.orchestrator.api;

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
import java.util.regex.Pattern;

/**
 * Loads the namespace for the policies API. It follows the same steps as the other loaders, but it
 * sets no namespace metadata, because this namespace has no doc string.
 */
public class policies__init {
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static AFn const__11;
   public static Var const__12;
   public static AFn const__15;
   public static Var const__16;
   public static AFn const__19;
   public static Var const__20;
   public static AFn const__23;
   public static Var const__24;
   public static AFn const__27;
   public static Var const__28;
   public static AFn const__30;
   public static Object const__31;
   public static Var const__32;
   public static AFn const__35;

   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((IFn)(new policies$loading__6789__auto____53753())).invoke();
         // clojure.core is excluded, so the transaction that records this namespace as loaded runs
         // only for ordinary namespaces.
         if(!((Symbol)const__1).equals(const__2)) {
            LockingTransaction.runInTransaction((Callable)(new policies$fn__53755()));
         }

         // Each var takes its metadata (arglists, line, file) before its root is bound, so the
         // definitions read back with their source information.
         Var updatePolicies = const__3;
         updatePolicies.setMeta((IPersistentMap)const__11);
         updatePolicies.bindRoot(new policies$update_policies());
         Var targetPolicies = const__12;
         targetPolicies.setMeta((IPersistentMap)const__15);
         targetPolicies.bindRoot(new policies$target_policies());
         Var policyOnlyRequest = const__16;
         policyOnlyRequest.setMeta((IPersistentMap)const__19);
         policyOnlyRequest.bindRoot(new policies$policy_only_request());
         Var policyDetails = const__20;
         policyDetails.setMeta((IPersistentMap)const__23);
         policyDetails.bindRoot(new policies$policy_details());
         Var policyDetail = const__24;
         policyDetail.setMeta((IPersistentMap)const__27);
         policyDetail.bindRoot(new policies$policy_detail());
         // The name pattern is bound before app, because the routes built in app can depend on
         // every var defined before it.
         Var policyNameRegex = const__28;
         policyNameRegex.setMeta((IPersistentMap)const__30);
         // This binds the precompiled Pattern object itself, not a function, so callers match
         // against it directly.
         policyNameRegex.bindRoot(const__31);
         Var app = const__32;
         app.setMeta((IPersistentMap)const__35);
         app.bindRoot(new policies$app());
      } catch (Throwable thrown) {
         // Any failure, checked or not, propagates out of the class initializer unchanged.
         throw rethrow(thrown);
      }
   }

   /**
    * Must complete before load(), because load() reads every field set here, and a null field
    * would fail at the first dereference.
    */
   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      const__1 = (AFn)Symbol.intern((String)null, "galvotor.orchestrator.api.policies");
      const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__3 = (Var)RT.var("galvotor.orchestrator.api.policies", "update-policies");
      const__11 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "request"))})), RT.keyword((String)null, "line"), Integer.valueOf(9), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/policies.clj");
      const__12 = (Var)RT.var("galvotor.orchestrator.api.policies", "target-policies");
      const__15 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "target-name"), Symbol.intern((String)null, "query-params"))})), RT.keyword((String)null, "line"), Integer.valueOf(15), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/policies.clj");
      const__16 = (Var)RT.var("galvotor.orchestrator.api.policies", "policy-only-request");
      const__19 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "request"))})), RT.keyword((String)null, "line"), Integer.valueOf(19), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/policies.clj");
      const__20 = (Var)RT.var("galvotor.orchestrator.api.policies", "policy-details");
      const__23 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "query-params"))})), RT.keyword((String)null, "line"), Integer.valueOf(25), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/policies.clj");
      const__24 = (Var)RT.var("galvotor.orchestrator.api.policies", "policy-detail");
      const__27 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "policy-name"), Symbol.intern((String)null, "query-params"))})), RT.keyword((String)null, "line"), Integer.valueOf(29), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/policies.clj");
      const__28 = (Var)RT.var("galvotor.orchestrator.api.policies", "policy-name-regex");
      const__30 = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(33), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/policies.clj");
      // This is the same name rule that the plans and projects namespaces use. For example,
      // "role::web" and "base" match, while "Base" and "::x" do not.
      const__31 = Pattern.compile("[a-z][a-z0-9_]*(::[a-z][a-z0-9_:]*)?");
      const__32 = (Var)RT.var("galvotor.orchestrator.api.policies", "app");
      // app takes only the RBAC service and the database, unlike the handlers, which also take
      // request data.
      const__35 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "rbac-tk-service"), Symbol.intern((String)null, "database"))})), RT.keyword((String)null, "line"), Integer.valueOf(35), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/policies.clj");
   }

   // Rethrows any throwable unchecked, bypassing checked-exception declarations.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   static {
      __init0();
      // The bindings pushed here are always released in the finally block below, even if loading
      // fails partway.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.api.policies__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }
}
