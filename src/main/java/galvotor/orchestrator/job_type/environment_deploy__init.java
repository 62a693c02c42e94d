/*
 * Loads the environment-deploy Clojure namespace and binds its validate-and-transform-input var to
 * a function object. The static initializer fills the static fields in __init0, pushes namespace
 * and class-loader bindings, runs load, and then pops those bindings. load switches into the
 * namespace, runs its setup functions, and sets the var's metadata before binding its root.
 */
package galvotor.orchestrator.job_type;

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

public class environment_deploy__init {
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn clojureCoreSymbol;
public static Var validateAndTransformInputVar;
public static AFn validateAndTransformInputMeta;
static {
	// __init0 has to come first because load reads every static field it sets, and those fields
	// are null until it runs.
	__init0();
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.job_type.environment_deploy__init")
	    .getClassLoader());
	try {
		load();
		}
	finally {
		// This runs in finally so the bindings pushed above are removed even when load throws,
		// which keeps the thread's binding stack balanced.
		Var.popThreadBindings();
		}
	}
public static void load(){
	try {
		((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
		((IFn)(new environment_deploy$loading__6789__auto____57171())).invoke();
		// the namespace setup runs for every namespace except clojure.core itself
		if (  !((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
			LockingTransaction.runInTransaction(((Callable)(new environment_deploy$fn__57173())));
			}
		// The metadata (arglists of rbac-tk-service, owner and raw-job-input, plus the source
		// file, line and column) is attached before the root is bound.
		validateAndTransformInputVar.setMeta(((IPersistentMap)validateAndTransformInputMeta));
		validateAndTransformInputVar.bindRoot(new environment_deploy$validate_and_transform_input());
		((IFn)(new environment_deploy$fn__57178())).invoke();
		}
	catch (Throwable thrown) {
		// Any failure, checked or unchecked, leaves load unwrapped; the throw keyword only tells
		// javac that this path never completes normally.
		throw rethrow(thrown);
		}
	}
public static void __init0(){
	inNsVar = RT.var("clojure.core", "in-ns");
	nsSymbol = Symbol.intern(null, "galvotor.orchestrator.job-type.environment-deploy");
	clojureCoreSymbol = Symbol.intern(null, "clojure.core");
	validateAndTransformInputVar = RT.var("galvotor.orchestrator.job-type.environment-deploy", "validate-and-transform-input");
	validateAndTransformInputMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
	    Tuple.create(Symbol.intern(null, "rbac-tk-service"), Symbol.intern(null, "owner"), Symbol.intern(null, "raw-job-input"))
	})), RT.keyword(null, "line"), RT.intCast(15), RT.keyword(null, "column"), RT.intCast(1), 
	    RT.keyword(null, "file"), "galvotor/orchestrator/job_type/environment_deploy.clj")));
	}
// rethrows any throwable without declaring it
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	// The cast to T is erased, so nothing is checked and the original throwable propagates as it
	// is; no RuntimeException is ever returned.
	throw (T) thrown;
	}
}
