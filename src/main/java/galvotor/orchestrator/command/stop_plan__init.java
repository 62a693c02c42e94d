/*
 * Loads the stop-plan command namespace in the same way. __init0 fills the static fields, and then
 * load runs between pushed and popped namespace bindings, switches into the namespace, runs its
 * loading function and a transaction, and binds the single var stop_plan. That var holds a command
 * map with a description, a name, a params spec for a required plan job id and an execute
 * function. No doc metadata is set on this namespace.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.concurrent.Callable;
import java.util.regex.Pattern;

public class stop_plan__init {
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn clojureCoreSymbol;
public static Var stopPlanVar;
public static AFn stopPlanMeta;
public static Keyword descriptionKey;
public static Keyword nameKey;
public static Var nameVar;
public static AFn stopPlanSymbol;
public static Keyword paramsKey;
public static Keyword planJobKey;
public static Keyword validatorsKey;
public static Var requiredVar;
public static Var isJobIdVar;
public static Keyword typeKey;
public static Object jobIdPattern;
public static Keyword requiredKey;
public static Keyword executeKey;
static{
 __init0();
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.stop_plan__init").getClassLoader());
	try{
   load();
	}
	finally
	{
		// Pops the bindings pushed above even if load fails.
		Var.popThreadBindings();

	}
}

	public static void load() {
	   try
	   {
        ((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);

       ((IFn)(new stop_plan$loading__6789__auto____49777())).invoke();
			 // This is always true for this namespace symbol, so the transaction always runs.
			 if(!(((Symbol)(nsSymbol)).equals(clojureCoreSymbol)))
			 {
					LockingTransaction.runInTransaction((Callable) (new stop_plan$fn__49845()));
			 }

      stopPlanVar.setMeta(((IPersistentMap)(stopPlanMeta)));
      // clojure.core/name turns the symbol stop_plan into "stop_plan", keeping the underscore even
      // though the namespace itself is hyphenated. :plan_job is the only param. It is required, is
      // checked by required and then is-job-id in that tuple order, and is typed by the
      // digits-only pattern.
      stopPlanVar.bindRoot(RT.mapUniqueKeys(descriptionKey, "Stops the specified plan job.", nameKey, ((IFn)(nameVar.getRawRoot())).invoke(stopPlanSymbol), paramsKey,
              RT.mapUniqueKeys(planJobKey, RT.mapUniqueKeys(validatorsKey, Tuple.create(requiredVar.getRawRoot(), isJobIdVar.getRawRoot()),
                                                            typeKey, jobIdPattern,
                                                            requiredKey, Boolean.TRUE,
                                                                                                                                     descriptionKey, "The plan job to stop")),
                      executeKey, new stop_plan$fn__49848()));
	   }
	   catch (Throwable undeclared$) { throw rethrow$(undeclared$);}
	}
	public static void __init0() {
		inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
		nsSymbol = ((AFn)(Symbol.intern(null, "galvotor.orchestrator.command.stop-plan")));
		clojureCoreSymbol = ((AFn)(Symbol.intern(null, "clojure.core")));
		// The var is named stop_plan, with an underscore, inside a namespace written with a
		// hyphen, so lookups must use that exact spelling.
		stopPlanVar = ((Var)(RT.var("galvotor.orchestrator.command.stop-plan", "stop_plan")));
		stopPlanMeta = ((AFn)(RT.map(RT.keyword(null, "line"), Integer.valueOf(11), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/command/stop_plan.clj")));
		descriptionKey = ((Keyword)(RT.keyword(null, "description")));
		nameKey = ((Keyword)(RT.keyword(null, "name")));
		nameVar = ((Var)(RT.var("clojure.core", "name")));
		stopPlanSymbol = ((AFn)(Symbol.intern(null, "stop_plan")));
		paramsKey = ((Keyword)(RT.keyword(null, "params")));
		planJobKey = ((Keyword)(RT.keyword(null, "plan_job")));
		validatorsKey = ((Keyword)(RT.keyword(null, "validators")));
		requiredVar = ((Var)(RT.var("galvotor.validators", "required")));
		isJobIdVar = ((Var)(RT.var("galvotor.orchestrator.job", "is-job-id")));
		typeKey = ((Keyword)(RT.keyword(null, "type")));
		// This is the same pattern as the stop command's job param: "17" matches, while "17a" and
		// the empty string do not.
		jobIdPattern = Pattern.compile("^\\d+$");
		requiredKey = ((Keyword)(RT.keyword(null, "required")));
		executeKey = ((Keyword)(RT.keyword(null, "execute")));
	}
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T { throw (T) thrown; }
}
