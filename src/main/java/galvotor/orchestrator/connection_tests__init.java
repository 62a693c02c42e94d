/*
 * Defines the vars of the galvotor.orchestrator.connection_tests namespace in the Clojure runtime
 * when the class is initialized. The static initializer calls initConstants first, which interns
 * every var and builds its metadata map. It then calls load, which selects the namespace, runs its
 * loading and transaction steps, and only then gives each var its metadata and root value. The
 * static fields are the only state the two methods share, so load depends on initConstants having
 * filled them. Thread bindings pushed before load are popped afterwards whether or not load
 * succeeds.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loading this class defines the vars of the galvotor.orchestrator.connection_tests namespace.
 * Each var gets a metadata field and, except for the day limit, a function object bound as its
 * root value.
 */
public class connection_tests__init {
	/**
	 * Holds clojure.core/in-ns; load calls its raw root with nsSymbol so the namespace exists and
	 * is current before any var here is bound.
	 */
	public static Var inNsVar;
	public static AFn nsSymbol;
	/**
	 * Compared with nsSymbol in load to decide whether the transaction step runs.
	 */
	public static AFn clojureCoreSymbol;
	public static Var maxTestConnectionAgeDaysVar;
	public static AFn maxTestConnectionAgeDaysMeta;
	/**
	 * Root value for the day limit, set to the Long 2 in initConstants, not to a function object.
	 */
	public static Object maxTestConnectionAgeDaysValue;
	public static Var connectionTestInfoVar;
	public static AFn connectionTestInfoMeta;
	public static Var connectionTestNodesInfoVar;
	public static AFn connectionTestNodesInfoMeta;
	public static Var updateTestStateVar;
	public static AFn updateTestStateMeta;
	public static Var updateNodeStateVar;
	public static AFn updateNodeStateMeta;
	public static Var checkNodeConnectionVar;
	public static AFn checkNodeConnectionMeta;
	public static Var remapStatusVar;
	public static AFn remapStatusMeta;
	public static Var checkOneConnectionVar;
	public static AFn checkOneConnectionMeta;
	public static Var checkConnectionsVar;
	public static AFn checkConnectionsMeta;
	public static Var createDbConnectionTestVar;
	public static AFn createDbConnectionTestMeta;
	public static Var createNewConnectionTestVar;
	public static AFn createNewConnectionTestMeta;
	public static Var purgeConnectionTestsVar;
	public static AFn purgeConnectionTestsMeta;
	public static Var cleanupUnfinishedConnectionTestsVar;
	public static AFn cleanupUnfinishedConnectionTestsMeta;
	static {
		// Must come first, because load reads every static field and each would still be null
		// without this call.
		initConstants();
		// Bind the current namespace and class loader while the namespace loads.
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.connection_tests__init").getClassLoader());
		try {
			load();
		} finally {
			// Running in finally balances the push above, so a failing load still leaves no
			// namespace or loader binding behind on this thread.
			Var.popThreadBindings();
		}
	}

	public static void load() {
		// Any Throwable from the steps below, checked or not, is rethrown unchanged by
		// sneakyThrow, so load needs no throws clause.
		try {
			((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
			((IFn)new connection_tests$loading__6789__auto____50816()).invoke();
			// The two symbols hold different names, so this test is true here and the function
			// object always runs inside a ref transaction while the class loads.
			if (!((Symbol)nsSymbol).equals(clojureCoreSymbol)) 
				LockingTransaction.runInTransaction(new connection_tests$fn__52087());
			// For each var, metadata is set before bindRoot, and the vars are handled in the same
			// order in which initConstants interned them.
			maxTestConnectionAgeDaysVar.setMeta((IPersistentMap)maxTestConnectionAgeDaysMeta);
			// The day limit gets the number itself as its root, so code reading this var gets 2
			// rather than a function to call.
			maxTestConnectionAgeDaysVar.bindRoot(maxTestConnectionAgeDaysValue);
			connectionTestInfoVar.setMeta((IPersistentMap)connectionTestInfoMeta);
			// Each remaining var gets a fresh instance of its own function class as root,
			// replacing any root the var held before.
			connectionTestInfoVar.bindRoot(new connection_tests$connection_test_info());
			connectionTestNodesInfoVar.setMeta((IPersistentMap)connectionTestNodesInfoMeta);
			connectionTestNodesInfoVar.bindRoot(new connection_tests$connection_test_nodes_info());
			updateTestStateVar.setMeta((IPersistentMap)updateTestStateMeta);
			updateTestStateVar.bindRoot(new connection_tests$update_test_state());
			updateNodeStateVar.setMeta((IPersistentMap)updateNodeStateMeta);
			// The metadata set here lists two arities for update-node-state, one with four
			// parameters and one with five.
			updateNodeStateVar.bindRoot(new connection_tests$update_node_state());
			checkNodeConnectionVar.setMeta((IPersistentMap)checkNodeConnectionMeta);
			checkNodeConnectionVar.bindRoot(new connection_tests$check_node_connection());
			remapStatusVar.setMeta((IPersistentMap)remapStatusMeta);
			remapStatusVar.bindRoot(new connection_tests$remap_status());
			checkOneConnectionVar.setMeta((IPersistentMap)checkOneConnectionMeta);
			checkOneConnectionVar.bindRoot(new connection_tests$check_one_connection());
			checkConnectionsVar.setMeta((IPersistentMap)checkConnectionsMeta);
			checkConnectionsVar.bindRoot(new connection_tests$check_connections());
			createDbConnectionTestVar.setMeta((IPersistentMap)createDbConnectionTestMeta);
			createDbConnectionTestVar.bindRoot(new connection_tests$create_db_connection_test());
			createNewConnectionTestVar.setMeta((IPersistentMap)createNewConnectionTestMeta);
			createNewConnectionTestVar.bindRoot(new connection_tests$create_new_connection_test());
			purgeConnectionTestsVar.setMeta((IPersistentMap)purgeConnectionTestsMeta);
			purgeConnectionTestsVar.bindRoot(new connection_tests$purge_connection_tests());
			cleanupUnfinishedConnectionTestsVar.setMeta((IPersistentMap)cleanupUnfinishedConnectionTestsMeta);
			// Last binding in the sequence; once it returns, every var interned in initConstants
			// has both metadata and a root.
			cleanupUnfinishedConnectionTestsVar.bindRoot(new connection_tests$cleanup_unfinished_connection_tests());
		} catch (Throwable e) {
			throw Util.sneakyThrow( e);
		}
	}

	/**
	 * Only interns vars and builds constants. It gives no var a root, so new vars stay unbound
	 * until load runs.
	 */
	public static void initConstants() {
		inNsVar = (Var)RT.var("clojure.core", "in-ns");
		nsSymbol = (AFn)Symbol.intern(null, "galvotor.orchestrator.connection_tests");
		clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
		// RT.var finds or creates the namespace, then interns the var in it, returning the same
		// Var object if it already exists.
		maxTestConnectionAgeDaysVar = (Var)RT.var("galvotor.orchestrator.connection_tests", "max-test-connection-age-days");
		// The day limit records only line, column and source file; it has neither arglists nor a
		// doc entry.
		maxTestConnectionAgeDaysMeta = (AFn)RT.map( RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/connection_tests.clj" );
		// The long literal 2 is autoboxed to a Long, the same type the var's root ends up holding.
		maxTestConnectionAgeDaysValue = 2L;
		connectionTestInfoVar = (Var)RT.var("galvotor.orchestrator.connection_tests", "connection-test-info");
		// Arglists is a list with one vector per arity; here it has a single arity taking db and
		// connection-test-id.
		connectionTestInfoMeta = (AFn)RT.map( RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList( Tuple.create( Symbol.intern(null, "db"), Symbol.intern(null, "connection-test-id") ) )), RT.keyword(null, "doc"), "Returns database record for a specific connection-test.", RT.keyword(null, "line"), 14, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/connection_tests.clj" );
		connectionTestNodesInfoVar = (Var)RT.var("galvotor.orchestrator.connection_tests", "connection-test-nodes-info");
		connectionTestNodesInfoMeta = (AFn)RT.map( RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList( Tuple.create( Symbol.intern(null, "db"), Symbol.intern(null, "connection-test-id") ) )), RT.keyword(null, "doc"), "Returns database records for connection-test-nodes associated with a given connection-test.", RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/connection_tests.clj" );
		updateTestStateVar = (Var)RT.var("galvotor.orchestrator.connection_tests", "update-test-state");
		updateTestStateMeta = (AFn)RT.map( RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList( Tuple.create( Symbol.intern(null, "db"), Symbol.intern(null, "id"), Symbol.intern(null, "state") ) )), RT.keyword(null, "line"), 26, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/connection_tests.clj" );
		updateNodeStateVar = (Var)RT.var("galvotor.orchestrator.connection_tests", "update-node-state");
		// Two tuples mean two arities: db, id, name and state, and the same four followed by
		// result.
		updateNodeStateMeta = (AFn)RT.map( RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList( Tuple.create( Symbol.intern(null, "db"), Symbol.intern(null, "id"), Symbol.intern(null, "name"), Symbol.intern(null, "state") ), Tuple.create( Symbol.intern(null, "db"), Symbol.intern(null, "id"), Symbol.intern(null, "name"), Symbol.intern(null, "state"), Symbol.intern(null, "result") ) )), RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/connection_tests.clj" );
		checkNodeConnectionVar = (Var)RT.var("galvotor.orchestrator.connection_tests", "check-node-connection");
		checkNodeConnectionMeta = (AFn)RT.map( RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList( Tuple.create( Symbol.intern(null, "bolt-client"), Symbol.intern(null, "target") ) )), RT.keyword(null, "line"), 41, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/connection_tests.clj" );
		remapStatusVar = (Var)RT.var("galvotor.orchestrator.connection_tests", "remap-status");
		remapStatusMeta = (AFn)RT.map( RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList( Tuple.create( Symbol.intern(null, "status") ) )), RT.keyword(null, "line"), 53, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/connection_tests.clj" );
		checkOneConnectionVar = (Var)RT.var("galvotor.orchestrator.connection_tests", "check-one-connection");
		checkOneConnectionMeta = (AFn)RT.map( RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList( Tuple.create( Symbol.intern(null, "bolt-client"), Symbol.intern(null, "auth-payload"), Symbol.intern(null, "db"), Symbol.intern(null, "id"), Symbol.intern(null, "host") ) )), RT.keyword(null, "line"), 59, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/connection_tests.clj" );
		checkConnectionsVar = (Var)RT.var("galvotor.orchestrator.connection_tests", "check-connections");
		// Takes hostnames as a whole along with db and id, while check-one-connection's single
		// arity takes one host.
		checkConnectionsMeta = (AFn)RT.map( RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList( Tuple.create( Symbol.intern(null, "connection-check-pool"), Symbol.intern(null, "bolt-client"), Symbol.intern(null, "auth-payload"), Symbol.intern(null, "hostnames"), Symbol.intern(null, "db"), Symbol.intern(null, "id") ) )), RT.keyword(null, "line"), 72, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/connection_tests.clj" );
		createDbConnectionTestVar = (Var)RT.var("galvotor.orchestrator.connection_tests", "create-db-connection-test");
		createDbConnectionTestMeta = (AFn)RT.map( RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList( Tuple.create( Symbol.intern(null, "db"), Symbol.intern(null, "user-id"), Symbol.intern(null, "nodes") ) )), RT.keyword(null, "doc"), "Create a db connection_tests entry with specific nodes and return the id of the test-connection", RT.keyword(null, "line"), 91, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/connection_tests.clj" );
		createNewConnectionTestVar = (Var)RT.var("galvotor.orchestrator.connection_tests", "create-new-connection-test");
		createNewConnectionTestMeta = (AFn)RT.map( RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList( Tuple.create( Symbol.intern(null, "db"), Symbol.intern(null, "user"), Symbol.intern(null, "body"), Symbol.intern(null, "test-connection-pool"), Symbol.intern(null, "bolt-client"), Symbol.intern(null, "connection-check-pool") ) )), RT.keyword(null, "line"), 103, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/connection_tests.clj" );
		purgeConnectionTestsVar = (Var)RT.var("galvotor.orchestrator.connection_tests", "purge-connection-tests");
		// Both this var and cleanup-unfinished-connection-tests declare a single arity that takes
		// only db.
		purgeConnectionTestsMeta = (AFn)RT.map( RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList( Tuple.create( Symbol.intern(null, "db") ) )), RT.keyword(null, "line"), 113, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/connection_tests.clj" );
		cleanupUnfinishedConnectionTestsVar = (Var)RT.var("galvotor.orchestrator.connection_tests", "cleanup-unfinished-connection-tests");
		cleanupUnfinishedConnectionTestsMeta = (AFn)RT.map( RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList( Tuple.create( Symbol.intern(null, "db") ) )), RT.keyword(null, "line"), 126, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/connection_tests.clj" );
	}

}
