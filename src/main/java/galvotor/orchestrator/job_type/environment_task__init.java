/*
 * Loads the environment-task Clojure namespace and defines three vars: a raw job input schema
 * built from task-command-options in the task command namespace, plus the functions
 * scheduled-task->task-options and validate-and-transform-input. The static initializer has
 * __init0 create the vars, keywords and metadata maps, then runs load between pushing and popping
 * namespace and class-loader bindings. load enters the namespace and runs its setup. For each var
 * it attaches metadata before binding the root, in the order schema, scheduled-task->task-options,
 * validate-and-transform-input. A last function runs after all three are bound.
 */
package galvotor.orchestrator.job_type;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class environment_task__init {
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn clojureCoreSymbol;
public static Var rawJobInputSchemaVar;
public static AFn rawJobInputSchemaMeta;
public static Keyword nameKey;
public static Keyword taskKey;
public static Var taskCommandOptionsVar;
public static Keyword parametersKey;
public static Keyword paramsKey;
public static Keyword scopeKey;
public static Keyword transportKey;
public static Keyword noopKey;
public static Keyword targetsKey;
public static Keyword concurrencyKey;
public static Var scheduledTaskToTaskOptionsVar;
public static AFn scheduledTaskToTaskOptionsMeta;
public static Var validateAndTransformInputVar;
public static AFn validateAndTransformInputMeta;
static {
	// __init0 runs before load because load dereferences every static field, and those fields are
	// null until __init0 assigns them.
	__init0();
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.job_type.environment_task__init")
	    .getClassLoader());
	try {
		load();
		}
	finally {
		// The bindings pushed just above are popped in finally, so a failing load does not leave
		// them on the thread.
		Var.popThreadBindings();
		}
	}
public static void load(){
	try {
		((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
		((IFn)(new environment_task$loading__6789__auto____57255())).invoke();
		// the namespace setup runs for every namespace except clojure.core itself
		if (  !((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
			LockingTransaction.runInTransaction(((Callable)(new environment_task$fn__57257())));
			}
		rawJobInputSchemaVar.setMeta(((IPersistentMap)rawJobInputSchemaMeta));
		// The schema is built from seven entries of task-command-options, each fetched by keyword
		// lookup on its root value. :task becomes :name and :params becomes :parameters, while
		// :scope, :transport, :noop, :targets and :concurrency keep their own keys. For example,
		// {:task T :params P :scope S} yields {:name T :parameters P :scope S}, with the other
		// four keys mapped to nil. mapUniqueKeys does no duplicate check, which works here because
		// all seven keys differ. The values are captured once, at load time.
		rawJobInputSchemaVar.bindRoot(RT.mapUniqueKeys(nameKey, ((IFn)taskKey).invoke(taskCommandOptionsVar.getRawRoot()), parametersKey, 
		    ((IFn)paramsKey).invoke(taskCommandOptionsVar.getRawRoot()), scopeKey, ((IFn)scopeKey).invoke(taskCommandOptionsVar.getRawRoot()), 
		    transportKey, ((IFn)transportKey).invoke(taskCommandOptionsVar.getRawRoot()), noopKey, ((IFn)noopKey).invoke(taskCommandOptionsVar.getRawRoot()), 
		    targetsKey, ((IFn)targetsKey).invoke(taskCommandOptionsVar.getRawRoot()), concurrencyKey, ((IFn)concurrencyKey).invoke(taskCommandOptionsVar.getRawRoot())));
		scheduledTaskToTaskOptionsVar.setMeta(((IPersistentMap)scheduledTaskToTaskOptionsMeta));
		// The var's root becomes a fresh function instance; the metadata set on the line above
		// documents its single arity.
		scheduledTaskToTaskOptionsVar.bindRoot(new environment_task$scheduled_task__GT_task_options());
		validateAndTransformInputVar.setMeta(((IPersistentMap)validateAndTransformInputMeta));
		// Bound last among the three vars, after the schema var already holds its map.
		validateAndTransformInputVar.bindRoot(new environment_task$validate_and_transform_input());
		((IFn)(new environment_task$fn__57265())).invoke();
		}
	catch (Throwable undeclared$) {
		// Any throwable escapes load as the original object, checked exceptions included.
		throw rethrow$(undeclared$);
		}
	}
public static void __init0(){
	inNsVar = RT.var("clojure.core", "in-ns");
	nsSymbol = Symbol.intern(null, "galvotor.orchestrator.job-type.environment-task");
	clojureCoreSymbol = Symbol.intern(null, "clojure.core");
	rawJobInputSchemaVar = RT.var("galvotor.orchestrator.job-type.environment-task", "environment-task-raw-job-input-schema");
	rawJobInputSchemaMeta = ((AFn)(RT.map(RT.keyword(null, "line"), RT.intCast(16), RT.keyword(null, "column"), RT.intCast(1), 
	    RT.keyword(null, "file"), "galvotor/orchestrator/job_type/environment_task.clj")));
	nameKey = RT.keyword(null, "name");
	taskKey = RT.keyword(null, "task");
	// This var belongs to the task command namespace, not this one; load calls getRawRoot on it
	// seven times, once for each schema entry.
	taskCommandOptionsVar = RT.var("galvotor.orchestrator.command.task", "task-command-options");
	parametersKey = RT.keyword(null, "parameters");
	paramsKey = RT.keyword(null, "params");
	scopeKey = RT.keyword(null, "scope");
	transportKey = RT.keyword(null, "transport");
	noopKey = RT.keyword(null, "noop");
	targetsKey = RT.keyword(null, "targets");
	concurrencyKey = RT.keyword(null, "concurrency");
	scheduledTaskToTaskOptionsVar = RT.var("galvotor.orchestrator.job-type.environment-task", "scheduled-task->task-options");
	// The arglists record a single arity of four arguments: a job input map destructured for :name
	// and :parameters and kept whole as job-input, followed by userdata, description and source.
	scheduledTaskToTaskOptionsMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
	    Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "name"), Symbol.intern(null, "parameters")), 
	        RT.keyword(null, "as"), Symbol.intern(null, "job-input")), Symbol.intern(null, "userdata"), Symbol.intern(null, "description"), 
	        Symbol.intern(null, "source"))
	})), RT.keyword(null, "line"), RT.intCast(25), RT.keyword(null, "column"), RT.intCast(1), 
	    RT.keyword(null, "file"), "galvotor/orchestrator/job_type/environment_task.clj")));
	validateAndTransformInputVar = RT.var("galvotor.orchestrator.job-type.environment-task", "validate-and-transform-input");
	// Two arities are recorded: one with five arguments (task-store, task-input, source, owner,
	// config) and one with seven, which adds description and userdata at the end.
	validateAndTransformInputMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
	    Tuple.create(Symbol.intern(null, "task-store"), Symbol.intern(null, "task-input"), Symbol.intern(null, "source"), 
	        Symbol.intern(null, "owner"), Symbol.intern(null, "config")), RT.vector(Symbol.intern(null, "task-store"), Symbol.intern(null, "task-input"), 
	        Symbol.intern(null, "source"), Symbol.intern(null, "owner"), Symbol.intern(null, "config"), Symbol.intern(null, "description"), 
	        Symbol.intern(null, "userdata"))
	})), RT.keyword(null, "line"), RT.intCast(32), RT.keyword(null, "column"), RT.intCast(1), 
	    RT.keyword(null, "file"), "galvotor/orchestrator/job_type/environment_task.clj")));
	}
// rethrows any throwable without declaring it
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
	// The erased cast performs no check, so the caller's throwable is thrown as it is, and nothing
	// is returned.
	throw (T) thrown;
	}
}
