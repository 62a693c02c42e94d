/*
 * Loads the environment-plan Clojure namespace and defines environment-plan-raw-job-input-schema
 * as a map derived from plan-command-options in the environment-plan-run command namespace. The
 * static initializer fills the static fields, pushes namespace and class-loader bindings, runs
 * load, and pops the bindings whether or not load succeeds. Inside load, the namespace setup runs
 * first, then the schema var gets its source-location metadata and its root value, and one more
 * function runs last.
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

public class environment_plan__init {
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
	// The fields must be set before load, since every step in load reads them.
	__init0();
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.job_type.environment_plan__init")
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
		((IFn)(new environment_plan$loading__6789__auto____57211())).invoke();
		// the namespace setup runs for every namespace except clojure.core itself
		if (  !((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
			LockingTransaction.runInTransaction(((Callable)(new environment_plan$fn__57213())));
			}
		rawJobInputSchemaVar.setMeta(((IPersistentMap)rawJobInputSchemaMeta));
		// This renames two entries of plan-command-options: the value under :plan_name goes under
		// :name, and the value under :params goes under :parameters. For example, {:plan_name A
		// :params B} yields {:name A :parameters B}. Keyword lookup on a map gives nil for an
		// absent key. The values are read once, at load time, so later changes to
		// plan-command-options do not reach this schema.
		rawJobInputSchemaVar.bindRoot(RT.mapUniqueKeys(nameKey, ((IFn)planNameKey).invoke(planCommandOptionsVar.getRawRoot()), parametersKey, 
		    ((IFn)paramsKey).invoke(planCommandOptionsVar.getRawRoot())));
		((IFn)(new environment_plan$fn__57216())).invoke();
		}
	catch (Throwable undeclared$) {
		// Any throwable from load is rethrown unchanged, including checked ones, without being
		// wrapped.
		throw rethrow$(undeclared$);
		}
	}
public static void __init0(){
	inNsVar = RT.var("clojure.core", "in-ns");
	nsSymbol = Symbol.intern(null, "galvotor.orchestrator.job-type.environment-plan");
	clojureCoreSymbol = Symbol.intern(null, "clojure.core");
	rawJobInputSchemaVar = RT.var("galvotor.orchestrator.job-type.environment-plan", "environment-plan-raw-job-input-schema");
	rawJobInputSchemaMeta = ((AFn)(RT.map(RT.keyword(null, "line"), RT.intCast(13), RT.keyword(null, "column"), RT.intCast(1), 
	    RT.keyword(null, "file"), "galvotor/orchestrator/job_type/environment_plan.clj")));
	nameKey = RT.keyword(null, "name");
	planNameKey = RT.keyword(null, "plan_name");
	planCommandOptionsVar = RT.var("galvotor.orchestrator.command.environment-plan-run", "plan-command-options");
	parametersKey = RT.keyword(null, "parameters");
	paramsKey = RT.keyword(null, "params");
	}
// rethrows any throwable without declaring it
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
	// Because the cast is erased, the original throwable escapes as it is, and the method never
	// returns.
	throw (T) thrown;
	}
}
