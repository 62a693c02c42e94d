/*
 * Loads the project-plan Clojure namespace and defines project-plan-raw-job-input-schema as a map
 * derived from plan-command-options in the project-plan-run command namespace. The static
 * initializer fills the static fields, pushes namespace and class-loader bindings around load, and
 * pops them in finally. In load, the namespace setup runs, then the schema var receives its
 * source-location metadata followed by its root map, and a final function runs after that.
 */
package galvotor.orchestrator.job_type;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.concurrent.Callable;

public class project_plan__init {
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn clojureCoreSymbol;
public static Var rawJobInputSchemaVar;
public static AFn rawJobInputSchemaMeta;
public static Keyword nameKey;
public static Keyword planNameKey;
public static Var planCommandOptionsVar;
public static Keyword parametersKey;
public static Keyword paramsKey;
static {
	// load reads every field assigned here, so this call must precede it.
	__init0();
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.job_type.project_plan__init")
	    .getClassLoader());
	try {
		load();
		}
	finally {
		Var.popThreadBindings();
		}
	}
public static void load(){
	try {
		((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
		((IFn)(new project_plan$loading__6789__auto____54215())).invoke();
		// the namespace setup runs for every namespace except clojure.core itself
		if (  !((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
			LockingTransaction.runInTransaction(((Callable)(new project_plan$fn__57129())));
			}
		rawJobInputSchemaVar.setMeta(((IPersistentMap)rawJobInputSchemaMeta));
		// Two entries are copied under new keys: :plan_name becomes :name and :params becomes
		// :parameters. For example, {:plan_name X :params Y} binds {:name X :parameters Y}, and an
		// absent key yields nil. The map is computed once, so rebinding plan-command-options later
		// leaves this schema unchanged.
		rawJobInputSchemaVar.bindRoot(RT.mapUniqueKeys(nameKey, ((IFn)planNameKey).invoke(planCommandOptionsVar.getRawRoot()), parametersKey, 
		    ((IFn)paramsKey).invoke(planCommandOptionsVar.getRawRoot())));
		((IFn)(new project_plan$fn__57132())).invoke();
		}
	catch (Throwable undeclared$) {
		throw rethrow$(undeclared$);
		}
	}
public static void __init0(){
	inNsVar = RT.var("clojure.core", "in-ns");
	nsSymbol = Symbol.intern(null, "galvotor.orchestrator.job-type.project-plan");
	clojureCoreSymbol = Symbol.intern(null, "clojure.core");
	rawJobInputSchemaVar = RT.var("galvotor.orchestrator.job-type.project-plan", "project-plan-raw-job-input-schema");
	rawJobInputSchemaMeta = ((AFn)(RT.map(RT.keyword(null, "line"), RT.intCast(13), RT.keyword(null, "column"), RT.intCast(1), 
	    RT.keyword(null, "file"), "galvotor/orchestrator/job_type/project_plan.clj")));
	nameKey = RT.keyword(null, "name");
	planNameKey = RT.keyword(null, "plan_name");
	// This is the project-plan-run command namespace's var, distinct from the environment plan one
	// of the same name.
	planCommandOptionsVar = RT.var("galvotor.orchestrator.command.project-plan-run", "plan-command-options");
	parametersKey = RT.keyword(null, "parameters");
	paramsKey = RT.keyword(null, "params");
	}
// rethrows any throwable without declaring it
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
	// The throwable passed in is thrown unchanged, and the method never returns normally.
	throw (T) thrown;
	}
}
