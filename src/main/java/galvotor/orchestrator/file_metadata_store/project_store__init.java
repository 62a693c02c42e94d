/*
 * Initializes the namespace galvotor.orchestrator.file-metadata-store.project-store. __init0
 * interns the in-ns var, the namespace symbols and the create-project-file-metadata-store var with
 * its metadata. The static block then runs load with namespace and loader bindings pushed. load
 * switches namespace, runs the setup functions and binds the store constructor last.
 */
package galvotor.orchestrator.file_metadata_store;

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

public class project_store__init {
	public static Var inNsVar;
	public static AFn nsSymbol;
	public static AFn clojureCoreSymbol;
	public static Var createProjectStoreVar;
	public static AFn createProjectStoreMeta;

	public static void __init0() {
		inNsVar = (Var) RT.var("clojure.core", "in-ns");
		nsSymbol = (AFn) Symbol
				.intern(null, "galvotor.orchestrator.file-metadata-store.project-store");
		clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
		createProjectStoreVar = (Var) RT.var(
				"galvotor.orchestrator.file-metadata-store.project-store",
				"create-project-file-metadata-store");
		// Records a single arity that takes one bolt-client argument, plus its source position.
		createProjectStoreMeta = (AFn) RT.map(
				new Object[] { RT.keyword(null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[] { Tuple
								.create(Symbol.intern(null, "bolt-client")) })),
						RT.keyword(null, "line"), Integer.valueOf(24),
						RT.keyword(null, "column"), Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/file_metadata_store/project_store.clj" });
	}

	static {
		__init0();
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.file_metadata_store.project_store__init")
				.getClassLoader());
		try {
			load();
		} finally {
			// Popped in finally so the bindings pushed above do not leak when load fails.
			Var.popThreadBindings();
		}
	}

	public static void load() {
		try {
			((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
			new project_store$loading__6789__auto____54203().invoke();
			if (!(nsSymbol.equals(clojureCoreSymbol)))
				LockingTransaction.runInTransaction(new project_store$fn__54205());
			new project_store$fn__54207().invoke();
			// Metadata is set before bindRoot, so the function is never reachable without its
			// arglists.
			createProjectStoreVar.setMeta((IPersistentMap) createProjectStoreMeta);
			createProjectStoreVar.bindRoot(new project_store$create_project_file_metadata_store());
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// Rethrows any throwable unchanged, without wrapping checked exceptions.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// Works because the cast to T is erased at run time, so checked throwables pass through as
		// they are.
		throw (T) thrown;
	}
}
