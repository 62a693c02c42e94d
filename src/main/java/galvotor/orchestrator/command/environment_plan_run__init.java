/*
 * Sets up the environment plan run command namespace in the Clojure runtime and binds three vars:
 * an options spec, an input validation function and the command map. The static initializer fills
 * every field in __init0, pushes namespace and loader bindings, and then calls load. Load switches
 * into the namespace, attaches its doc, runs the loading and transaction steps, and binds the vars
 * in a fixed order. The command map reads the options var's root, so the options must be bound
 * before it.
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
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class environment_plan_run__init {
   public static Var inNsVar;
   public static AFn nsSymbol;
   public static AFn nsMeta;
   public static AFn clojureCoreSymbol;
   public static Var planCommandOptionsVar;
   public static AFn planCommandOptionsMeta;
   public static Keyword planNameKeyword;
   public static Keyword validatorsKeyword;
   public static Var notOptionalVar;
   public static Var stringVar;
   public static Var validPlanNameVar;
   public static Keyword typeKeyword;
   /**
    * Holds the java.lang.String class itself, used as the type of the string options; params and
    * userdata use the root of schema.core/Any instead.
    */
   public static Object stringClass;
   public static Keyword descriptionKeyword;
   public static Keyword requiredKeyword;
   public static Keyword environmentKeyword;
   public static Var validEnvironmentVar;
   public static Keyword defaultKeyword;
   public static Keyword paramsKeyword;
   public static Var mapVar;
   public static Var anyVar;
   public static Keyword userdataKeyword;
   public static Var validateAndTransformInputVar;
   public static AFn validateAndTransformInputMeta;
   public static Var environmentPlanRunVar;
   public static AFn environmentPlanRunMeta;
   public static Keyword nameKeyword;
   public static Var nameVar;
   public static AFn environmentPlanRunSymbol;
   public static Keyword executeKeyword;

   public environment_plan_run__init() {
   }

   static {
      // Must run first, because every static field stays null until __init0 assigns it and load
      // dereferences them all.
      __init0();
      // Pushes thread bindings, including the current namespace and this class's loader; the
      // finally pops them, so a failing load does not leave them on this thread.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.environment_plan_run__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }

   public static void load() {
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
         ((AReference)Namespace.find((Symbol)nsSymbol)).resetMeta((IPersistentMap)nsMeta);
         ((IFn)(new environment_plan_run$loading__6789__auto____49988())).invoke();
         // Symbol equality compares namespace and name, not metadata, and nsSymbol names this
         // command namespace, so the transaction below always runs.
         if(!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
            LockingTransaction.runInTransaction(new environment_plan_run$fn__49990());
         }

         // Metadata goes on before the root, so the var carries its file, line and column as soon
         // as it has a value.
         planCommandOptionsVar.setMeta((IPersistentMap)planCommandOptionsMeta);
         // Five options: plan_name and params are required, while environment defaults to
         // "production", description to "" and userdata to the empty map. Validator vectors hold
         // the roots those vars have right now, so rebinding a validator later does not change
         // this spec. The description keyword is both an option name and each option's own field,
         // and mapUniqueKeys relies on the keys being distinct.
         planCommandOptionsVar.bindRoot(RT.mapUniqueKeys(planNameKeyword, RT.mapUniqueKeys(validatorsKeyword, Tuple.create(notOptionalVar.getRawRoot(), stringVar.getRawRoot(), validPlanNameVar.getRawRoot()), typeKeyword, stringClass, descriptionKeyword, "The plan to run", requiredKeyword, Boolean.TRUE), environmentKeyword, RT.mapUniqueKeys(validatorsKeyword, Tuple.create(stringVar.getRawRoot(), validEnvironmentVar.getRawRoot()), typeKeyword, stringClass, descriptionKeyword, "The environment to find the plan from", defaultKeyword, "production"), paramsKeyword, RT.mapUniqueKeys(validatorsKeyword, Tuple.create(notOptionalVar.getRawRoot(), mapVar.getRawRoot()), typeKeyword, anyVar.getRawRoot(), descriptionKeyword, "The parameters for the plan", requiredKeyword, Boolean.TRUE), descriptionKeyword, RT.mapUniqueKeys(validatorsKeyword, Tuple.create(stringVar.getRawRoot()), typeKeyword, stringClass, descriptionKeyword, "The description of the plan", defaultKeyword, ""), userdataKeyword, RT.mapUniqueKeys(validatorsKeyword, Tuple.create(mapVar.getRawRoot()), typeKeyword, anyVar.getRawRoot(), descriptionKeyword, "Key/value pairs to store with the job", defaultKeyword, PersistentArrayMap.EMPTY)));
         validateAndTransformInputVar.setMeta((IPersistentMap)validateAndTransformInputMeta);
         // According to its arglists metadata, the function takes a config map destructured for
         // internal-plan-store, then user, plan-name, params, environment and request.
         validateAndTransformInputVar.bindRoot(new environment_plan_run$validate_and_transform_input());
         environmentPlanRunVar.setMeta((IPersistentMap)environmentPlanRunMeta);
         // The name is clojure.core/name of the symbol, which gives the string
         // "environment_plan_run" with its underscores. The params entry is whatever root the
         // options var has at this point.
         environmentPlanRunVar.bindRoot(RT.mapUniqueKeys(descriptionKeyword, "Start a plan with the given parameters", nameKeyword, ((IFn)nameVar.getRawRoot()).invoke(environmentPlanRunSymbol), paramsKeyword, planCommandOptionsVar.getRawRoot(), executeKeyword, new environment_plan_run$fn__50000()));
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   /**
    * RT.var interns the var and creates its namespace if it is absent, so no referenced namespace
    * needs to be loaded here; var roots are read only later, in load.
    */
   public static void __init0() {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      // The symbol carries the same doc map as nsMeta; both texts must stay identical.
      nsSymbol = (AFn)((IObj)Symbol.intern((String)null, "galvotor.orchestrator.command.environment-plan-run")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), "Environment plan run command\n\n    This command runs a plan with the supplied parameters from an environment."));
      nsMeta = (AFn)RT.map(RT.keyword((String)null, "doc"), "Environment plan run command\n\n    This command runs a plan with the supplied parameters from an environment.");
      clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
      planCommandOptionsVar = (Var)RT.var("galvotor.orchestrator.command.environment-plan-run", "plan-command-options");
      planCommandOptionsMeta = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(18), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/command/environment_plan_run.clj");
      planNameKeyword = (Keyword)RT.keyword((String)null, "plan_name");
      validatorsKeyword = (Keyword)RT.keyword((String)null, "validators");
      notOptionalVar = (Var)RT.var("galvotor.validators", "not-optional");
      stringVar = (Var)RT.var("galvotor.validators", "string");
      validPlanNameVar = (Var)RT.var("galvotor.orchestrator.command.utils", "valid-plan-name");
      typeKeyword = (Keyword)RT.keyword((String)null, "type");
      stringClass = RT.classForName("java.lang.String");
      descriptionKeyword = (Keyword)RT.keyword((String)null, "description");
      requiredKeyword = (Keyword)RT.keyword((String)null, "required");
      environmentKeyword = (Keyword)RT.keyword((String)null, "environment");
      validEnvironmentVar = (Var)RT.var("galvotor.orchestrator.command.utils", "valid-environment");
      defaultKeyword = (Keyword)RT.keyword((String)null, "default");
      paramsKeyword = (Keyword)RT.keyword((String)null, "params");
      mapVar = (Var)RT.var("galvotor.validators", "map");
      anyVar = (Var)RT.var("schema.core", "Any");
      userdataKeyword = (Keyword)RT.keyword((String)null, "userdata");
      validateAndTransformInputVar = (Var)RT.var("galvotor.orchestrator.command.environment-plan-run", "validate-and-transform-input");
      validateAndTransformInputMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "internal-plan-store")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "plan-name"), Symbol.intern((String)null, "params"), Symbol.intern((String)null, "environment"), Symbol.intern((String)null, "request"))})), RT.keyword((String)null, "doc"), "Check that the plan is allowed to be run, resolve parameters, return resolved parameters and metadata", RT.keyword((String)null, "line"), Integer.valueOf(40), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/command/environment_plan_run.clj");
      environmentPlanRunVar = (Var)RT.var("galvotor.orchestrator.command.environment-plan-run", "environment_plan_run");
      environmentPlanRunMeta = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(54), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/command/environment_plan_run.clj");
      nameKeyword = (Keyword)RT.keyword((String)null, "name");
      nameVar = (Var)RT.var("clojure.core", "name");
      environmentPlanRunSymbol = (AFn)Symbol.intern((String)null, "environment_plan_run");
      executeKeyword = (Keyword)RT.keyword((String)null, "execute");
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
