/*
 * Registers the functions of the galvotor.orchestrator.pcp-dispatch.dispatch-utils namespace with
 * the Clojure runtime when the class is initialised. The first static block calls __init0, which
 * resolves each Var by namespace and name and builds its metadata map. The second static block
 * runs after it, because static initialisers execute in textual order; it pushes namespace and
 * class-loader bindings and calls load. load then makes the namespace current, runs two setup
 * function objects and, for each Var in turn, attaches its metadata and binds its root to a new
 * function instance. The static fields are the state handed from __init0 to load.
 */
package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFn;
import clojure.lang.Compiler;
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
import java.util.concurrent.Callable;

public class dispatch_utils__init {
	/**
	 * Resolved in __init0 to clojure.core/in-ns; load calls its root function first, to make this
	 * namespace current before any Var is bound.
	 */
	public static Var inNsVar;
	/**
	 * Unqualified symbol naming this namespace, passed to in-ns and compared against
	 * clojureCoreSymbol in load.
	 */
	public static AFn nsSymbol;
	public static AFn clojureCoreSymbol;
	/**
	 * Each Var field below is paired with a Meta field that holds the map load attaches to that
	 * Var: arglists, an optional doc, and line, column and source file. Both fields stay null
	 * until __init0 runs.
	 */
	public static Var dissocInVar;
	public static AFn dissocInMeta;
	public static Var wsToCommonNameVar;
	public static AFn wsToCommonNameMeta;
	public static Var wsToClientPathVar;
	public static AFn wsToClientPathMeta;
	public static Var wsToUriVar;
	public static AFn wsToUriMeta;
	public static Var nodeToUriVar;
	public static AFn nodeToUriMeta;
	public static Var uriToCertnameVar;
	public static AFn uriToCertnameMeta;
	public static Var makeRingRequestVar;
	public static AFn makeRingRequestMeta;
	/**
	 * The Q in these two field names corresponds to the trailing question mark in the Var names
	 * connection-allowed? and error-response?.
	 */
	public static Var connectionAllowedQVar;
	public static AFn connectionAllowedQMeta;
	public static Var errorResponseQVar;
	public static AFn errorResponseQMeta;
	public static Var statusRequestVar;
	public static AFn statusRequestMeta;
	public static Var inventoryRequestVar;
	public static AFn inventoryRequestMeta;
	public static Var runRequestVar;
	public static AFn runRequestMeta;
	public static Var registryToValueVar;
	public static AFn registryToValueMeta;
	public static Var registryToInventoryErrorValueVar;
	public static AFn registryToInventoryErrorValueMeta;
	public static Var registryToDefaultValueVar;
	public static AFn registryToDefaultValueMeta;
	public static Var waitOnResponseVar;
	public static AFn waitOnResponseMeta;
	public static Var dissocRegistryValueVar;
	public static AFn dissocRegistryValueMeta;
	public static Var dissocBothSubregistriesVar;
	public static AFn dissocBothSubregistriesMeta;
	public static Var runResultToStdoutRawVar;
	public static AFn runResultToStdoutRawMeta;
	public static Var runResultToStdoutVar;
	public static AFn runResultToStdoutMeta;
	public static Var runResultToStderrVar;
	public static AFn runResultToStderrMeta;
	public static Var runResultToExitCodeVar;
	public static AFn runResultToExitCodeMeta;

	static {
		// This block runs before the later static block that calls load, so every Var and metadata
		// field is populated by the time load dereferences them. Swapping the two blocks would
		// make load read null fields.
		__init0();
	}

	/**
	 * The in-ns call changes the thread-bound current namespace, so load relies on the binding
	 * pushed by the static block at the end of the class. Calling load without such a binding
	 * would fail at that first step.
	 */
	public static void load() {
		// Any Throwable raised while setting up or binding Vars is rethrown unchanged, so checked
		// exceptions escape a method that declares none.
		try {
			((IFn) inNsVar.getRawRoot())
					.invoke(nsSymbol);
			((IFn) new dispatch_utils$loading__6789__auto____37306()).invoke();
			// __init0 interns the two symbols with different names, so they are never equal and
			// the setup function here always runs, wrapped as a Callable inside
			// LockingTransaction.runInTransaction.
			if (!((Symbol) nsSymbol).equals(clojureCoreSymbol))
				LockingTransaction
						.runInTransaction((Callable) new dispatch_utils$fn__37398());
			// For every Var, setMeta comes before bindRoot, so the Var carries its arglists and
			// doc by the time it gets a value. Each bindRoot installs a fresh function instance as
			// the Var's global root.
			dissocInVar.setMeta((IPersistentMap) dissocInMeta);
			dissocInVar.bindRoot(new dispatch_utils$dissoc_in());
			wsToCommonNameVar.setMeta((IPersistentMap) wsToCommonNameMeta);
			wsToCommonNameVar.bindRoot(new dispatch_utils$ws__GT_common_name());
			wsToClientPathVar.setMeta((IPersistentMap) wsToClientPathMeta);
			wsToClientPathVar.bindRoot(new dispatch_utils$ws__GT_client_path());
			wsToUriVar.setMeta((IPersistentMap) wsToUriMeta);
			wsToUriVar.bindRoot(new dispatch_utils$ws__GT_uri());
			nodeToUriVar.setMeta((IPersistentMap) nodeToUriMeta);
			nodeToUriVar.bindRoot(new dispatch_utils$node__GT_uri());
			uriToCertnameVar.setMeta((IPersistentMap) uriToCertnameMeta);
			uriToCertnameVar.bindRoot(new dispatch_utils$uri__GT_certname());
			makeRingRequestVar.setMeta((IPersistentMap) makeRingRequestMeta);
			makeRingRequestVar.bindRoot(new dispatch_utils$make_ring_request());
			connectionAllowedQVar.setMeta((IPersistentMap) connectionAllowedQMeta);
			connectionAllowedQVar
					.bindRoot(new dispatch_utils$connection_allowed_QMARK_());
			errorResponseQVar.setMeta((IPersistentMap) errorResponseQMeta);
			errorResponseQVar
					.bindRoot(new dispatch_utils$error_response_QMARK_());
			statusRequestVar.setMeta((IPersistentMap) statusRequestMeta);
			statusRequestVar.bindRoot(new dispatch_utils$status_request());
			inventoryRequestVar.setMeta((IPersistentMap) inventoryRequestMeta);
			inventoryRequestVar
					.bindRoot(new dispatch_utils$inventory_request());
			runRequestVar.setMeta((IPersistentMap) runRequestMeta);
			runRequestVar.bindRoot(new dispatch_utils$run_request());
			// The registry helpers bound next take a registry plus either a subregistry name and
			// key, or specific ids, as recorded in their arglists metadata.
			registryToValueVar.setMeta((IPersistentMap) registryToValueMeta);
			registryToValueVar.bindRoot(new dispatch_utils$registry__GT_value());
			registryToInventoryErrorValueVar
					.setMeta((IPersistentMap) registryToInventoryErrorValueMeta);
			registryToInventoryErrorValueVar
					.bindRoot(new dispatch_utils$registry__GT_inventory_error_value());
			registryToDefaultValueVar
					.setMeta((IPersistentMap) registryToDefaultValueMeta);
			registryToDefaultValueVar
					.bindRoot(new dispatch_utils$registry__GT_default_value());
			waitOnResponseVar.setMeta((IPersistentMap) waitOnResponseMeta);
			waitOnResponseVar.bindRoot(new dispatch_utils$wait_on_response());
			dissocRegistryValueVar
					.setMeta((IPersistentMap) dissocRegistryValueMeta);
			dissocRegistryValueVar
					.bindRoot(new dispatch_utils$dissoc_registry_value());
			dissocBothSubregistriesVar
					.setMeta((IPersistentMap) dissocBothSubregistriesMeta);
			dissocBothSubregistriesVar
					.bindRoot(new dispatch_utils$dissoc_both_subregistries());
			// The four run-result Vars bound from here on all take a single result argument, per
			// their metadata.
			runResultToStdoutRawVar
					.setMeta((IPersistentMap) runResultToStdoutRawMeta);
			runResultToStdoutRawVar
					.bindRoot(new dispatch_utils$run_result__GT_stdout_raw());
			runResultToStdoutVar.setMeta((IPersistentMap) runResultToStdoutMeta);
			runResultToStdoutVar.bindRoot(new dispatch_utils$run_result__GT_stdout());
			runResultToStderrVar.setMeta((IPersistentMap) runResultToStderrMeta);
			runResultToStderrVar
					.bindRoot(new dispatch_utils$run_result__GT_stderr());
			runResultToExitCodeVar
					.setMeta((IPersistentMap) runResultToExitCodeMeta);
			// This is the last binding; if any earlier step throws, the Vars after that step are
			// never given their new root here.
			runResultToExitCodeVar.bindRoot(new dispatch_utils$run_result__GT_exit_code());
		} catch (Throwable t) {
			// Util.sneakyThrow throws t itself, so the surrounding throw only keeps the catch
			// block ending in an exception.
			throw Util.sneakyThrow(t);
		}
	}

	/**
	 * Fills every static field without running any namespace code. RT.var interns each Var by
	 * namespace and name, creating the namespace if needed, and RT.map builds each metadata map
	 * from alternating keyword keys and values.
	 */
	public static void __init0() {
		inNsVar = (Var) RT.var("clojure.core", "in-ns");
		// Symbol.intern with a null namespace yields an unqualified symbol; the AFn cast holds
		// because Symbol extends AFn.
		nsSymbol = (AFn) (Symbol.intern(null,
				"galvotor.orchestrator.pcp-dispatch.dispatch-utils"));
		// Used only for the comparison in load that decides whether to run the transaction-wrapped
		// setup.
		clojureCoreSymbol = (AFn) (Symbol.intern(null, "clojure.core"));
		dissocInVar = (Var) RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils",
				"dissoc-in");
		// Worked example: arglists is a list holding one vector, [m k & ks], so dissoc-in takes a
		// map, one key and any number of further keys. The line and column values record where the
		// definition starts in the source file named under :file.
		dissocInMeta = (AFn) RT
				.map(RT.keyword(null, "arglists"),
						PersistentList
								.create(Arrays
										.asList(new Object[] { Tuple.create((Symbol.intern(
												null, "m")), Tuple.create((Symbol.intern(
												null, "k")), (Symbol.intern(
												null, "&")),
												(Symbol.intern(null, "ks")))) })),
						RT.keyword(null, "doc"),
						"Dissociate a nested key from a map. Do not strip empty maps that result.",
						RT.keyword(null, "line"), Integer.valueOf(10),
						RT.keyword(null, "column"), Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
		// This map has no doc entry, only arglists, line, column and file, so looking up :doc on
		// this Var gives nil; the same holds for every other Var built without a doc key.
		wsToCommonNameVar = (Var) RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils",
				"ws->common-name");
		wsToCommonNameMeta = (AFn) RT
				.map(RT.keyword(null, "arglists"),
						PersistentList
								.create(Arrays
										.asList(new Object[] { Tuple.create((Symbol.intern(
												null, "ws"))) })),
						RT.keyword(null, "line"), Integer.valueOf(18),
						RT.keyword(null, "column"), Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
		wsToClientPathVar = (Var) RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils",
				"ws->client-path");
		wsToClientPathMeta = (AFn) RT
				.map(RT.keyword(null, "arglists"),
						PersistentList
								.create(Arrays
										.asList(new Object[] { Tuple.create((Symbol.intern(
												null, "ws"))) })),
						RT.keyword(null, "line"), Integer.valueOf(24),
						RT.keyword(null, "column"), Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
		wsToUriVar = (Var) RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils",
				"ws->uri");
		wsToUriMeta = (AFn) RT
				.map(RT.keyword(null, "arglists"),
						PersistentList
								.create(Arrays
										.asList(new Object[] { Tuple.create((Symbol.intern(
												null, "ws"))) })),
						RT.keyword(null, "line"), Integer.valueOf(31),
						RT.keyword(null, "column"), Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
		nodeToUriVar = (Var) RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils",
				"node->uri");
		// The list holds two arglists vectors, giving node->uri two arities: [node] and [node
		// client-type].
		nodeToUriMeta = (AFn) RT
				.map(RT.keyword(null, "arglists"),
						PersistentList
								.create(Arrays
										.asList(new Object[] {
												Tuple.create((Symbol.intern(
														null, "node"))),
												Tuple.create((Symbol.intern(
														null, "node")),
														(Symbol.intern(null,
																"client-type"))) })),
						RT.keyword(null, "line"), Integer.valueOf(35),
						RT.keyword(null, "column"), Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
		uriToCertnameVar = (Var) RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils",
				"uri->certname");
		uriToCertnameMeta = (AFn) RT
				.map(RT.keyword(null, "arglists"),
						PersistentList
								.create(Arrays
										.asList(new Object[] { Tuple.create((Symbol.intern(
												null, "uri"))) })),
						RT.keyword(null, "line"), Integer.valueOf(41),
						RT.keyword(null, "column"), Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
		makeRingRequestVar = (Var) RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils",
				"make-ring-request");
		makeRingRequestMeta = (AFn) RT
				.map(RT.keyword(null, "arglists"),
						PersistentList
								.create(Arrays
										.asList(new Object[] { Tuple.create((Symbol.intern(
												null, "ws"))) })),
						RT.keyword(null, "line"), Integer.valueOf(45),
						RT.keyword(null, "column"), Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
		connectionAllowedQVar = (Var) RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils",
				"connection-allowed?");
		// connection-allowed? takes two arguments, the ws value and an auth-check-fn, in that
		// order.
		connectionAllowedQMeta = (AFn) RT
				.map(RT.keyword(null, "arglists"),
						PersistentList
								.create(Arrays
										.asList(new Object[] { Tuple.create(
												(Symbol.intern(null, "ws")),
												(Symbol.intern(null, "auth-check-fn"))) })),
						RT.keyword(null, "line"), Integer.valueOf(53),
						RT.keyword(null, "column"), Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
		errorResponseQVar = (Var) RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils",
				"error-response?");
		errorResponseQMeta = (AFn) RT
				.map(RT.keyword(null, "arglists"),
						PersistentList
								.create(Arrays
										.asList(new Object[] { Tuple.create((Symbol.intern(
												null, "response"))) })),
						RT.keyword(null, "line"), Integer.valueOf(58),
						RT.keyword(null, "column"), Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
		statusRequestVar = (Var) RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils",
				"status-request");
		statusRequestMeta = (AFn) RT
				.map(RT.keyword(null, "arglists"),
						PersistentList
								.create(Arrays
										.asList(new Object[] { Tuple.create(
												(Symbol.intern(null, "node-uri")),
												(Symbol.intern(null, "run-request-tx-id"))) })),
						RT.keyword(null, "line"), Integer.valueOf(63),
						RT.keyword(null, "column"), Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
		inventoryRequestVar = (Var) RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils",
				"inventory-request");
		inventoryRequestMeta = (AFn) RT
				.map(RT.keyword(null, "arglists"),
						PersistentList
								.create(Arrays
										.asList(new Object[] { Tuple.create((Symbol.intern(
												null, "query-string"))) })),
						RT.keyword(null, "line"), Integer.valueOf(75),
						RT.keyword(null, "column"), Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
		runRequestVar = (Var) RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils",
				"run-request");
		// run-request has the longest arglist in this namespace: node-uri, job-id, module, action
		// and params, as one vector of five symbols.
		runRequestMeta = (AFn) RT
				.map(RT.keyword(null, "arglists"),
						PersistentList
								.create(Arrays
										.asList(new Object[] { Tuple.create((Symbol.intern(
												null, "node-uri")),
												(Symbol.intern(null, "job-id")),
												(Symbol.intern(null, "module")),
												(Symbol.intern(null, "action")),
												(Symbol.intern(null, "params"))) })),
						RT.keyword(null, "line"), Integer.valueOf(82),
						RT.keyword(null, "column"), Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
		registryToValueVar = (Var) RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils",
				"registry->value");
		// Functions with a doc entry carry it between arglists and line; load attaches the whole
		// map to the Var unchanged.
		registryToValueMeta = (AFn) RT
				.map(RT.keyword(null, "arglists"),
						PersistentList
								.create(Arrays
										.asList(new Object[] { Tuple.create(
												(Symbol.intern(null, "registry")),
												(Symbol.intern(null, "subregistry")),
												(Symbol.intern(null, "k"))) })),
						RT.keyword(null, "doc"),
						"Extract a value from a given subregistry.",
						RT.keyword(null, "line"), Integer.valueOf(94),
						RT.keyword(null, "column"), Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
		registryToInventoryErrorValueVar = (Var) RT
				.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils",
						"registry->inventory-error-value");
		registryToInventoryErrorValueMeta = (AFn) RT
				.map(RT.keyword(null, "arglists"),
						PersistentList
								.create(Arrays
										.asList(new Object[] { Tuple.create(
												(Symbol.intern(null, "registry")),
												(Symbol.intern(null, "id"))) })),
						RT.keyword(null, "doc"),
						"Extract a value from the inventory-error subregistry, given a message id.",
						RT.keyword(null, "line"), Integer.valueOf(99),
						RT.keyword(null, "column"), Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
		registryToDefaultValueVar = (Var) RT
				.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils",
						"registry->default-value");
		registryToDefaultValueMeta = (AFn) RT
				.map(RT.keyword(null, "arglists"),
						PersistentList
								.create(Arrays
										.asList(new Object[] { Tuple.create(
												(Symbol.intern(null, "registry")),
												(Symbol.intern(null, "transaction-id")),
												(Symbol.intern(null, "sender"))) })),
						RT.keyword(null, "doc"),
						"Extract a value from the default subregistry, given a message id.",
						RT.keyword(null, "line"), Integer.valueOf(104),
						RT.keyword(null, "column"), Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
		waitOnResponseVar = (Var) RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils",
				"wait-on-response");
		// wait-on-response takes the same registry, subregistry and k as registry->value and
		// dissoc-registry-value, plus a fourth argument, response-wait-ms.
		waitOnResponseMeta = (AFn) RT
				.map(RT.keyword(null, "arglists"),
						PersistentList
								.create(Arrays
										.asList(new Object[] { Tuple.create(
												(Symbol.intern(null, "registry")),
												(Symbol.intern(null, "subregistry")),
												(Symbol.intern(null, "k")),
												(Symbol.intern(null, "response-wait-ms"))) })),
						RT.keyword(null, "line"), Integer.valueOf(109),
						RT.keyword(null, "column"), Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
		dissocRegistryValueVar = (Var) RT
				.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils",
						"dissoc-registry-value");
		dissocRegistryValueMeta = (AFn) RT
				.map(RT.keyword(null, "arglists"),
						PersistentList
								.create(Arrays
										.asList(new Object[] { Tuple.create(
												(Symbol.intern(null, "registry")),
												(Symbol.intern(null, "subregistry")),
												(Symbol.intern(null, "k"))) })),
						RT.keyword(null, "doc"),
						"Remove a key/value from a subregistry.",
						RT.keyword(null, "line"), Integer.valueOf(114),
						RT.keyword(null, "column"), Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
		dissocBothSubregistriesVar = (Var) RT
				.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils",
						"dissoc-both-subregistries");
		dissocBothSubregistriesMeta = (AFn) RT
				.map(RT.keyword(null, "arglists"),
						PersistentList
								.create(Arrays
										.asList(new Object[] { Tuple.create(
												(Symbol.intern(null, "registry")),
												(Symbol.intern(null, "id")),
												(Symbol.intern(null, "tx-id")),
												(Symbol.intern(null, "uri"))) })),
						RT.keyword(null, "line"), Integer.valueOf(119),
						RT.keyword(null, "column"), Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
		runResultToStdoutRawVar = (Var) RT
				.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils",
						"run-result->stdout-raw");
		// The stdout-raw, stdout, stderr and exit-code Vars each take one result argument, per
		// their single-vector arglists.
		runResultToStdoutRawMeta = (AFn) RT
				.map(RT.keyword(null, "arglists"),
						PersistentList
								.create(Arrays
										.asList(new Object[] { Tuple.create((Symbol.intern(
												null, "result"))) })),
						RT.keyword(null, "doc"),
						"Given a result object from wait-for-run-result return stdout as a string",
						RT.keyword(null, "line"), Integer.valueOf(125),
						RT.keyword(null, "column"), Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
		runResultToStdoutVar = (Var) RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils",
				"run-result->stdout");
		// The doc string keeps its embedded newlines and two-space indentation exactly as stored
		// here.
		runResultToStdoutMeta = (AFn) RT
				.map(RT.keyword(null, "arglists"),
						PersistentList
								.create(Arrays
										.asList(new Object[] { Tuple.create((Symbol.intern(
												null, "result"))) })),
						RT.keyword(null, "doc"),
						"Given a result object from wait-for-run-result, parse and produce the JSON\n  data under stdout. If stdout contains a JSON object, return that as the\n  result. Otherwise, wrap the raw stdout in a map with an :_output key.",
						RT.keyword(null, "line"), Integer.valueOf(130),
						RT.keyword(null, "column"), Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
		runResultToStderrVar = (Var) RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils",
				"run-result->stderr");
		runResultToStderrMeta = (AFn) RT
				.map(RT.keyword(null, "arglists"),
						PersistentList
								.create(Arrays
										.asList(new Object[] { Tuple.create((Symbol.intern(
												null, "result"))) })),
						RT.keyword(null, "line"), Integer.valueOf(143),
						RT.keyword(null, "column"), Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
		runResultToExitCodeVar = (Var) RT
				.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils",
						"run-result->exit-code");
		// This is the last metadata map built, and load binds run-result->exit-code in the same
		// final position.
		runResultToExitCodeMeta = (AFn) RT
				.map(RT.keyword(null, "arglists"),
						PersistentList
								.create(Arrays
										.asList(new Object[] { Tuple.create((Symbol.intern(
												null, "result"))) })),
						RT.keyword(null, "line"), Integer.valueOf(147),
						RT.keyword(null, "column"), Integer.valueOf(1),
						RT.keyword(null, "file"),
						"galvotor/orchestrator/pcp_dispatch/dispatch_utils.clj");
	}

	static {
		// Pushes thread bindings for the current namespace and for the class loader of this class,
		// so the in-ns call inside load changes the namespace for this thread only.
		Compiler.pushNSandLoader(RT.classForName(
				"galvotor.orchestrator.pcp_dispatch.dispatch_utils__init")
				.getClassLoader());
		// The try/finally makes the pop run even when load throws, so the thread's bindings are
		// restored whether loading succeeds or fails.
		try {
			load();
		} finally {
			// Pops the frame pushed above. Pushes and pops must stay paired, or the thread keeps
			// the altered namespace binding.
			Var.popThreadBindings();
		}
	}
}
