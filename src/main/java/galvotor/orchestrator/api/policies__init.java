/*
 * Loads the Clojure namespace galvotor.orchestrator.api.policies during class initialization.
 * __init0 interns seven vars and builds their metadata maps and one regex. The static block
 * brackets load with a push and a pop of thread bindings. load enters the namespace, runs its
 * loading function and a transaction, then sets each var's metadata and root in turn. Unlike the
 * plans loader, it puts no doc metadata on the namespace, and it needs __init0 to have filled the
 * fields it dereferences.
 */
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

public class policies__init {
   public static Var inNsVar;
   public static AFn nsSymbol;
   public static AFn clojureCoreSymbol;
   public static Var updatePoliciesVar;
   public static AFn updatePoliciesMeta;
   public static Var targetPoliciesVar;
   public static AFn targetPoliciesMeta;
   public static Var policyOnlyRequestVar;
   public static AFn policyOnlyRequestMeta;
   public static Var policyDetailsVar;
   public static AFn policyDetailsMeta;
   public static Var policyDetailVar;
   public static AFn policyDetailMeta;
   public static Var policyNameRegexVar;
   public static AFn policyNameRegexMeta;
   /**
    * The compiled Pattern becomes the root value of policy-name-regex as it is, with no function
    * wrapped around it.
    */
   public static Object policyNameRegexPattern;
   public static Var appVar;
   public static AFn appMeta;

   public static void load() {
      // in-ns runs first so that the namespace exists and *ns* points at it before the loading
      // function runs.
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
         ((IFn)(new policies$loading__6789__auto____53753())).invoke();
         // The two symbols differ for this namespace, so the transaction always runs; only loading
         // clojure.core itself would skip it.
         if(!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
            LockingTransaction.runInTransaction((Callable)(new policies$fn__53755()));
         }

         // Vars are bound one after another; if one binding throws, the vars bound before it keep
         // their new roots and the rest keep whatever RT.var gave them.
         updatePoliciesVar.setMeta((IPersistentMap)updatePoliciesMeta);
         updatePoliciesVar.bindRoot(new policies$update_policies());
         targetPoliciesVar.setMeta((IPersistentMap)targetPoliciesMeta);
         targetPoliciesVar.bindRoot(new policies$target_policies());
         policyOnlyRequestVar.setMeta((IPersistentMap)policyOnlyRequestMeta);
         policyOnlyRequestVar.bindRoot(new policies$policy_only_request());
         policyDetailsVar.setMeta((IPersistentMap)policyDetailsMeta);
         policyDetailsVar.bindRoot(new policies$policy_details());
         policyDetailVar.setMeta((IPersistentMap)policyDetailMeta);
         policyDetailVar.bindRoot(new policies$policy_detail());
         policyNameRegexVar.setMeta((IPersistentMap)policyNameRegexMeta);
         policyNameRegexVar.bindRoot(policyNameRegexPattern);
         appVar.setMeta((IPersistentMap)appMeta);
         appVar.bindRoot(new policies$app());
      } catch (Throwable thrown) {
         // rethrow's unchecked cast lets the caught Throwable, checked or not, leave load
         // unchanged, and throw marks the catch as ending here.
         throw rethrow(thrown);
      }
   }

   public static void __init0() {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      nsSymbol = (AFn)Symbol.intern((String)null, "galvotor.orchestrator.api.policies");
      clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
      updatePoliciesVar = (Var)RT.var("galvotor.orchestrator.api.policies", "update-policies");
      // update-policies takes two arguments, database and request, as in (update-policies db req).
      updatePoliciesMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "request"))})), RT.keyword((String)null, "line"), Integer.valueOf(9), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/policies.clj");
      targetPoliciesVar = (Var)RT.var("galvotor.orchestrator.api.policies", "target-policies");
      // target-policies takes three arguments, (target-policies db target-name query-params), with
      // the target name between the database and the query map.
      targetPoliciesMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "target-name"), Symbol.intern((String)null, "query-params"))})), RT.keyword((String)null, "line"), Integer.valueOf(15), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/policies.clj");
      policyOnlyRequestVar = (Var)RT.var("galvotor.orchestrator.api.policies", "policy-only-request");
      // policy-only-request is the single-argument var in this namespace, and its whole arglist is
      // the request.
      policyOnlyRequestMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "request"))})), RT.keyword((String)null, "line"), Integer.valueOf(19), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/policies.clj");
      policyDetailsVar = (Var)RT.var("galvotor.orchestrator.api.policies", "policy-details");
      // policy-details takes the database and query-params, while policy-detail below also takes a
      // policy-name in the middle, the same shape as target-policies.
      policyDetailsMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "query-params"))})), RT.keyword((String)null, "line"), Integer.valueOf(25), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/policies.clj");
      policyDetailVar = (Var)RT.var("galvotor.orchestrator.api.policies", "policy-detail");
      policyDetailMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "policy-name"), Symbol.intern((String)null, "query-params"))})), RT.keyword((String)null, "line"), Integer.valueOf(29), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/policies.clj");
      policyNameRegexVar = (Var)RT.var("galvotor.orchestrator.api.policies", "policy-name-regex");
      policyNameRegexMeta = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(33), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/policies.clj");
      // The pattern needs a lowercase letter, then lowercase letters, digits or underscores, and
      // optionally :: followed by a lowercase letter and more of those characters or colons;
      // "audit::strict_mode" matches as a whole, "Audit" does not.
      policyNameRegexPattern = Pattern.compile("[a-z][a-z0-9_]*(::[a-z][a-z0-9_:]*)?");
      appVar = (Var)RT.var("galvotor.orchestrator.api.policies", "app");
      // app takes rbac-tk-service and database positionally, as in (app rbac db), and its metadata
      // holds no :doc entry.
      appMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "rbac-tk-service"), Symbol.intern((String)null, "database"))})), RT.keyword((String)null, "line"), Integer.valueOf(35), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/policies.clj");
   }

   // Rethrows any throwable unchecked, bypassing checked-exception declarations.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   static {
      __init0();
      // The pushed bindings include *ns*, which in-ns sets inside load; popping them in finally
      // keeps the namespace switch from outliving initialization, even when load fails.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.api.policies__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }
}
