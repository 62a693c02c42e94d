/*
 * Sets up the plan finish command namespace and binds three vars: a vector of accepted option
 * keys, an options spec and the command map. The static initializer assigns the fields in __init0,
 * pushes namespace and loader bindings, runs load and pops the bindings in finally. Load enters
 * the namespace, resets its doc, runs the loading and transaction steps, and then binds the vars
 * in order. The command map reads the options var's root, so the spec must be bound before it.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

public class plan_finish__init {
   public static Var inNsVar;
   public static AFn nsSymbol;
   public static AFn nsMeta;
   public static AFn clojureCoreSymbol;
   public static Var acceptedOptionsVar;
   public static AFn acceptedOptionsMeta;
   public static Keyword planJobKeyword;
   public static Keyword resultKeyword;
   public static Keyword statusKeyword;
   /**
    * A constant vector built once in __init0 and bound as the root of accepted-options.
    */
   public static AFn acceptedOptionsValue;
   public static Var planFinishCommandOptionsVar;
   public static AFn planFinishCommandOptionsMeta;
   public static Keyword validatorsKeyword;
   public static Var notOptionalVar;
   public static Var stringVar;
   public static Keyword typeKeyword;
   public static Object stringClass;
   public static Keyword descriptionKeyword;
   public static Keyword requiredKeyword;
   public static Var anyVar;
   public static Var validStatusVar;
   public static Var planFinishVar;
   public static AFn planFinishMeta;
   public static Keyword nameKeyword;
   public static Var nameVar;
   public static AFn planFinishSymbol;
   public static Keyword paramsKeyword;
   public static Keyword executeKeyword;

   public plan_finish__init() {
   }

   static {
      // Every static field is null until this runs, and load dereferences them.
      __init0();
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.plan_finish__init").getClassLoader());

      try {
         load();
      } finally {
         // Runs even when load throws, so the bindings pushed above are always removed.
         Var.popThreadBindings();
      }

   }

   public static void load() {
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
         ((AReference)Namespace.find((Symbol)nsSymbol)).resetMeta((IPersistentMap)nsMeta);
         ((IFn)(new plan_finish$loading__6789__auto____49886())).invoke();
         if(!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
            // Runs this function in a ref transaction; it is skipped only for clojure.core, which
            // this namespace never is.
            LockingTransaction.runInTransaction(new plan_finish$fn__49888());
         }

         acceptedOptionsVar.setMeta((IPersistentMap)acceptedOptionsMeta);
         // The vector holds plan_job, result and status, the same keys as the spec below. Keywords
         // are interned, so they are the same objects as planJobKeyword and the others, and adding
         // an option means updating both places.
         acceptedOptionsVar.bindRoot(acceptedOptionsValue);
         planFinishCommandOptionsVar.setMeta((IPersistentMap)planFinishCommandOptionsMeta);
         // All three options are required and none has a default. plan_job needs not-optional and
         // string, result only not-optional with type Any, and status also passes valid-status.
         // Validator roots are read now, so later rebinding does not reach this map.
         planFinishCommandOptionsVar.bindRoot(RT.mapUniqueKeys(planJobKeyword, RT.mapUniqueKeys(validatorsKeyword, Tuple.create(notOptionalVar.getRawRoot(), stringVar.getRawRoot()), typeKeyword, stringClass, descriptionKeyword, "The job name of the plan to end", requiredKeyword, Boolean.TRUE), resultKeyword, RT.mapUniqueKeys(validatorsKeyword, Tuple.create(notOptionalVar.getRawRoot()), typeKeyword, anyVar.getRawRoot(), descriptionKeyword, "The JSON results of the plan job", requiredKeyword, Boolean.TRUE), statusKeyword, RT.mapUniqueKeys(validatorsKeyword, Tuple.create(notOptionalVar.getRawRoot(), stringVar.getRawRoot(), validStatusVar.getRawRoot()), typeKeyword, stringClass, descriptionKeyword, "The status of the plan job, either success or failure", requiredKeyword, Boolean.TRUE)));
         planFinishVar.setMeta((IPersistentMap)planFinishMeta);
         // The name is the string "plan_finish", and params is the spec bound just above.
         planFinishVar.bindRoot(RT.mapUniqueKeys(descriptionKeyword, "Declares the end of a plan run", nameKeyword, ((IFn)nameVar.getRawRoot()).invoke(planFinishSymbol), paramsKeyword, planFinishCommandOptionsVar.getRawRoot(), executeKeyword, new plan_finish$fn__49890()));
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public static void __init0() {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      nsSymbol = (AFn)((IObj)Symbol.intern((String)null, "galvotor.orchestrator.command.plan-finish")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), "Plan finish command\n\n  This command declares the end of a plan run job.\n\n  The plan job will be updated in the database with the specified result\n  and status."));
      // The same doc text as the symbol's metadata, applied to the namespace by resetMeta in load.
      nsMeta = (AFn)RT.map(RT.keyword((String)null, "doc"), "Plan finish command\n\n  This command declares the end of a plan run job.\n\n  The plan job will be updated in the database with the specified result\n  and status.");
      clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
      acceptedOptionsVar = (Var)RT.var("galvotor.orchestrator.command.plan-finish", "accepted-options");
      acceptedOptionsMeta = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(20), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/command/plan_finish.clj");
      planJobKeyword = (Keyword)RT.keyword((String)null, "plan_job");
      resultKeyword = (Keyword)RT.keyword((String)null, "result");
      statusKeyword = (Keyword)RT.keyword((String)null, "status");
      // Built from freshly requested keywords, which are interned and so identical to the three
      // key fields above.
      acceptedOptionsValue = (AFn)Tuple.create(RT.keyword((String)null, "plan_job"), RT.keyword((String)null, "result"), RT.keyword((String)null, "status"));
      planFinishCommandOptionsVar = (Var)RT.var("galvotor.orchestrator.command.plan-finish", "plan-finish-command-options");
      planFinishCommandOptionsMeta = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(22), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/command/plan_finish.clj");
      validatorsKeyword = (Keyword)RT.keyword((String)null, "validators");
      notOptionalVar = (Var)RT.var("galvotor.validators", "not-optional");
      stringVar = (Var)RT.var("galvotor.validators", "string");
      typeKeyword = (Keyword)RT.keyword((String)null, "type");
      stringClass = RT.classForName("java.lang.String");
      descriptionKeyword = (Keyword)RT.keyword((String)null, "description");
      requiredKeyword = (Keyword)RT.keyword((String)null, "required");
      anyVar = (Var)RT.var("schema.core", "Any");
      validStatusVar = (Var)RT.var("galvotor.orchestrator.command.utils", "valid-status");
      planFinishVar = (Var)RT.var("galvotor.orchestrator.command.plan-finish", "plan_finish");
      planFinishMeta = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(40), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/command/plan_finish.clj");
      nameKeyword = (Keyword)RT.keyword((String)null, "name");
      nameVar = (Var)RT.var("clojure.core", "name");
      planFinishSymbol = (AFn)Symbol.intern((String)null, "plan_finish");
      paramsKeyword = (Keyword)RT.keyword((String)null, "params");
      executeKeyword = (Keyword)RT.keyword((String)null, "execute");
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
