/*
 * Loads the stop command namespace. The static block fills the static fields through __init0,
 * pushes namespace and class loader bindings, runs load and pops the bindings again. load switches
 * into the namespace, sets its doc metadata, runs the namespace's loading function and a
 * transaction, and then binds three vars. Two of the vars hold functions: kill-job-task-options,
 * which takes a job id and active nodes, and run-kill-job-task, which is documented as running the
 * internal kill_job task to force stop a job. The third var holds the stop command map, with its
 * params spec and its execute function. load reads only fields that __init0 has already set, so
 * __init0 must run first.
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
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

public class stop__init {
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn nsMeta;
public static AFn clojureCoreSymbol;
public static Var killJobTaskOptionsVar;
public static AFn killJobTaskOptionsMeta;
public static Var runKillJobTaskVar;
public static AFn runKillJobTaskMeta;
public static Var stopVar;
public static AFn stopMeta;
public static Keyword descriptionKey;
public static Keyword nameKey;
public static Var nameVar;
public static AFn stopSymbol;
public static Keyword paramsKey;
public static Keyword jobKey;
public static Keyword validatorsKey;
public static Var requiredVar;
public static Var isJobIdVar;
public static Keyword typeKey;
public static Object jobIdPattern;
public static Keyword requiredKey;
public static Keyword forceKey;
public static Var booleanVar;
public static Object booleanClass;
public static Keyword executeKey;
static{
 // This call must come first because load dereferences these fields; if any were still null, load
 // would fail with a NullPointerException.
 __init0();
	// The pushed bindings let in-ns, which load calls, change the current namespace for this
	// thread only.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.stop__init").getClassLoader());
	try{
   load();
	}
	finally
	{
		// This sits in finally so the bindings are popped even when load throws, which restores
		// the caller's current namespace.
		Var.popThreadBindings();

	}
}

	public static void load() {
	   try
	   {
        ((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);

       ((AReference)(Namespace.find(((Symbol)(nsSymbol))))).resetMeta(((IPersistentMap)(nsMeta)));
       ((IFn)(new stop$loading__6789__auto____43716())).invoke();
			 // Only a load of clojure.core itself skips the transaction. This namespace symbol
			 // never equals clojure.core, so here the function always runs inside an STM
			 // transaction.
			 if(!(((Symbol)(nsSymbol)).equals(clojureCoreSymbol)))
			 {
					LockingTransaction.runInTransaction((Callable) (new stop$fn__49764()));
			 }

      // Metadata is set before bindRoot, so the var already carries its arglists and source
      // position by the time callers can see its function.
      killJobTaskOptionsVar.setMeta(((IPersistentMap)(killJobTaskOptionsMeta)));
      killJobTaskOptionsVar.bindRoot(new stop$kill_job_task_options());

      runKillJobTaskVar.setMeta(((IPersistentMap)(runKillJobTaskMeta)));
      runKillJobTaskVar.bindRoot(new stop$run_kill_job_task());

      stopVar.setMeta(((IPersistentMap)(stopMeta)));
      // The name comes from clojure.core/name applied to the symbol stop, which gives "stop".
      // Under :params, :job is marked required, must pass both the required and is-job-id
      // validators, and has the digits-only pattern as its :type. :force is optional, is checked
      // by the boolean validator and has java.lang.Boolean as its :type. The validator roots are
      // read now, during load, so rebinding those vars later leaves this map unchanged.
      stopVar.bindRoot(RT.mapUniqueKeys(descriptionKey, "Stops the specified job.", nameKey, ((IFn)(nameVar.getRawRoot())).invoke(stopSymbol), paramsKey,
              RT.mapUniqueKeys(jobKey, RT.mapUniqueKeys(validatorsKey, Tuple.create(requiredVar.getRawRoot(), isJobIdVar.getRawRoot()),
                                                        typeKey, jobIdPattern,
                                                        requiredKey, Boolean.TRUE,
                                                                                                                                 descriptionKey, "The job to stop"),
                               forceKey, RT.mapUniqueKeys(validatorsKey, Tuple.create(booleanVar.getRawRoot()),
                                                          typeKey, booleanClass,
                                                          requiredKey, Boolean.FALSE,
                                                          descriptionKey, "Whether to force stop")),
                      executeKey, new stop$fn__49770()));
	   }
	   catch (Throwable undeclared$) { throw rethrow$(undeclared$);}
	}
	public static void __init0() {
		inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
		// The doc string is attached to the symbol as metadata, and nsMeta keeps a separate copy
		// that load installs on the Namespace object.
		nsSymbol = ((AFn)(((IObj)(Symbol.intern(null, "galvotor.orchestrator.command.stop"))).withMeta(((IPersistentMap)(RT.map(RT.keyword(null, "doc"), "Stop command\n\n  This commands signals a running job to stop, doing nothing if the job is\n  already stopping or stopped. After the job is signalled, it will be moved to\n  state 'stopping' and will allow any in-flight puppet runs to complete but\n  won't start any more runs. When the current work is completed, it will be\n  transitioned to stopped."))))));
		nsMeta = ((AFn)(RT.map(RT.keyword(null, "doc"), "Stop command\n\n  This commands signals a running job to stop, doing nothing if the job is\n  already stopping or stopped. After the job is signalled, it will be moved to\n  state 'stopping' and will allow any in-flight puppet runs to complete but\n  won't start any more runs. When the current work is completed, it will be\n  transitioned to stopped.")));
		clojureCoreSymbol = ((AFn)(Symbol.intern(null, "clojure.core")));
		killJobTaskOptionsVar = ((Var)(RT.var("galvotor.orchestrator.command.stop", "kill-job-task-options")));
		killJobTaskOptionsMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
						Tuple.create(Symbol.intern(null, "job-id"), Symbol.intern(null, "active-nodes"))
								
				}))
, RT.keyword(null, "line"), Integer.valueOf(21), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/command/stop.clj")));
		runKillJobTaskVar = ((Var)(RT.var("galvotor.orchestrator.command.stop", "run-kill-job-task")));
		runKillJobTaskMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
						Tuple.create(Symbol.intern(null, "config"), Symbol.intern(null, "user"), Symbol.intern(null, "request"), Symbol.intern(null, "job-id"), Symbol.intern(null, "active-nodes"))
								
				}))
, RT.keyword(null, "doc"), "Run the internal 'kill_job' task on only running or stopping nodes to force stop an in progress job.", RT.keyword(null, "line"), Integer.valueOf(29), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/command/stop.clj")));
		stopVar = ((Var)(RT.var("galvotor.orchestrator.command.stop", "stop")));
		stopMeta = ((AFn)(RT.map(RT.keyword(null, "line"), Integer.valueOf(37), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/command/stop.clj")));
		descriptionKey = ((Keyword)(RT.keyword(null, "description")));
		nameKey = ((Keyword)(RT.keyword(null, "name")));
		nameVar = ((Var)(RT.var("clojure.core", "name")));
		stopSymbol = ((AFn)(Symbol.intern(null, "stop")));
		paramsKey = ((Keyword)(RT.keyword(null, "params")));
		jobKey = ((Keyword)(RT.keyword(null, "job")));
		validatorsKey = ((Keyword)(RT.keyword(null, "validators")));
		requiredVar = ((Var)(RT.var("galvotor.validators", "required")));
		isJobIdVar = ((Var)(RT.var("galvotor.orchestrator.job", "is-job-id")));
		typeKey = ((Keyword)(RT.keyword(null, "type")));
		// This matches a whole string of one or more digits. For example, "42" matches, while
		// "4a", "-1" and the empty string do not.
		jobIdPattern = Pattern.compile("^\\d+$");
		requiredKey = ((Keyword)(RT.keyword(null, "required")));
		forceKey = ((Keyword)(RT.keyword(null, "force")));
		booleanVar = ((Var)(RT.var("galvotor.validators", "boolean")));
		booleanClass = RT.classForName("java.lang.Boolean");
		executeKey = ((Keyword)(RT.keyword(null, "execute")));
	}
  /**
   * Throws the given Throwable unchanged, whether it is checked or not. The unchecked cast to T
   * means no throws clause is needed, and the RuntimeException return type only lets callers write
   * throw rethrow$(...).
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T { throw (T) thrown; }
}
