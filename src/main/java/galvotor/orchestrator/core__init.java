/*
 * Defines five vars of the galvotor.orchestrator.core namespace and sets the namespace's own
 * documentation when the class is initialized. initConstants fills the static fields with the
 * interned vars, the namespace symbol and the metadata maps. load then selects the namespace,
 * replaces its metadata, runs the loading and transaction steps and binds each var to a function
 * object. Three vars are marked private in their metadata, leaving get-request and post-request as
 * the public ones. The static fields are the only shared state, so load relies on initConstants
 * running first.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loading this class defines the vars of the galvotor.orchestrator.core namespace and gives the
 * namespace its doc string.
 */
public class core__init {
	public static Var inNsVar;
	/**
	 * Carries the namespace doc string as symbol metadata; passed to in-ns and used to look up the
	 * namespace in load.
	 */
	public static AFn nsSymbol;
	/**
	 * Same doc map as on nsSymbol, kept apart because load attaches it to the Namespace object
	 * itself.
	 */
	public static AFn nsMeta;
	public static AFn clojureCoreSymbol;
	public static Var maybeParseStreamVar;
	public static AFn maybeParseStreamMeta;
	public static Var makeRequestWithClientVar;
	public static AFn makeRequestWithClientMeta;
	public static Var makeRequestVar;
	public static AFn makeRequestMeta;
	public static Var getRequestVar;
	public static AFn getRequestMeta;
	public static Var postRequestVar;
	public static AFn postRequestMeta;
	static {
		// Has to precede load, which dereferences these fields without any null check.
		initConstants();
		// Bind the current namespace and class loader while the namespace loads.
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.core__init").getClassLoader());
		try {
			load();
		} finally {
			// Pops the bindings pushed above even when load throws, so they do not stay on this
			// thread.
			Var.popThreadBindings();
		}
	}

	public static void load() {
		try {
			((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
			((AReference)Namespace.find((Symbol)nsSymbol)).resetMeta((IPersistentMap)nsMeta);
			((IFn)new core$loading__6789__auto____40720()).invoke();
			// The namespace name differs from clojure.core, so this test holds and the transaction
			// step runs on every load.
			if (!((Symbol)nsSymbol).equals(clojureCoreSymbol)) 
				LockingTransaction.runInTransaction(new core$fn__40722());
			// The private entry in this metadata is what marks the var private to its namespace,
			// so it is set before the root is bound.
			maybeParseStreamVar.setMeta((IPersistentMap)maybeParseStreamMeta);
			maybeParseStreamVar.bindRoot(new core$maybe_parse_stream());
			makeRequestWithClientVar.setMeta((IPersistentMap)makeRequestWithClientMeta);
			makeRequestWithClientVar.bindRoot(new core$make_request_with_client());
			makeRequestVar.setMeta((IPersistentMap)makeRequestMeta);
			makeRequestVar.bindRoot(new core$make_request());
			getRequestVar.setMeta((IPersistentMap)getRequestMeta);
			getRequestVar.bindRoot(new core$get_request());
			postRequestVar.setMeta((IPersistentMap)postRequestMeta);
			// post-request is bound last; after this line all five vars have metadata and a
			// function root.
			postRequestVar.bindRoot(new core$post_request());
		} catch (Throwable e) {
			// Rethrows whatever failed, checked exceptions included, as is and without wrapping.
			throw Util.sneakyThrow( e);
		}
	}

	/**
	 * Builds every constant load needs and interns the five vars, but binds no roots.
	 */
	public static void initConstants() {
		inNsVar = (Var)RT.var("clojure.core", "in-ns");
		// withMeta returns a new symbol with the doc map, leaving the interned symbol without
		// metadata.
		nsSymbol = (AFn)((IObj)Symbol.intern(null, "galvotor.orchestrator.core")).withMeta((IPersistentMap)RT.map( RT.keyword(null, "doc"), "Orchestrator core\n\n  This namespace contains functions for converting the environment catalog as\n  retrieved from the puppet server into the format used internally.\n\n  It also contains helper functions for executing HTTP requests with a one-off\n  HTTP client." ));
		// Same text as the symbol's doc entry, built as a separate map object.
		nsMeta = (AFn)RT.map( RT.keyword(null, "doc"), "Orchestrator core\n\n  This namespace contains functions for converting the environment catalog as\n  retrieved from the puppet server into the format used internally.\n\n  It also contains helper functions for executing HTTP requests with a one-off\n  HTTP client." );
		clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
		maybeParseStreamVar = (Var)RT.var("galvotor.orchestrator.core", "maybe-parse-stream");
		// Marked private, with one arity taking mime-type and stream.
		maybeParseStreamMeta = (AFn)RT.map( RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList( Tuple.create( Symbol.intern(null, "mime-type"), Symbol.intern(null, "stream") ) )), RT.keyword(null, "doc"), "Given the STREAM for the body returned by http/request, return either a\n  parsed representation of it (if it is JSON) or read it in as a string and\n  return that", RT.keyword(null, "line"), 19, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/core.clj" );
		makeRequestWithClientVar = (Var)RT.var("galvotor.orchestrator.core", "make-request-with-client");
		// The ampersand followed by a keys map records keyword options: after client, method, url
		// and params, callers may pass allowed-status and accept-headers as key/value pairs.
		makeRequestWithClientMeta = (AFn)RT.map( RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList( Tuple.create( Symbol.intern(null, "client"), Symbol.intern(null, "method"), Symbol.intern(null, "url"), Symbol.intern(null, "params"), Symbol.intern(null, "&"), RT.map( RT.keyword(null, "keys"), Tuple.create( Symbol.intern(null, "allowed-status"), Symbol.intern(null, "accept-headers") ) ) ) )), RT.keyword(null, "doc"), "Make an HTTP request with the given CLIENT and METHOD to URL using the\n  parameters in PARAMS and parse the JSON response.\n\n  Returns a map with the following keys\n    :status - HTTP status code\n    :body   - body of the response\n\n  If the response status is a 200, parse the response body as JSON and\n  return it as the :body key.\n\n  If the response status is one of the values in the seq :allowed-status,\n  return the raw response in the :body key.\n\n  For any other response status, throw an exception", RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/core.clj" );
		makeRequestVar = (Var)RT.var("galvotor.orchestrator.core", "make-request");
		// Takes the same options plus client, so the client moves from a required positional
		// parameter to an optional keyword.
		makeRequestMeta = (AFn)RT.map( RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList( Tuple.create( Symbol.intern(null, "method"), Symbol.intern(null, "url"), Symbol.intern(null, "params"), Symbol.intern(null, "&"), RT.map( RT.keyword(null, "keys"), Tuple.create( Symbol.intern(null, "allowed-status"), Symbol.intern(null, "client"), Symbol.intern(null, "accept-headers") ) ) ) )), RT.keyword(null, "doc"), "Make an HTTP request with the given METHOD to URL using the parameters\n  in PARAMS and parse the JSON response.\n\n  Returns a map with the following keys\n    :status - HTTP status code\n    :body   - body of the response\n\n  If the response status is a 200, parse the response body as JSON and\n  return it as the :body key.\n\n  If the response status is one of the values in the seq :allowed-status,\n  return the raw response in the :body key.\n\n  If an org.apache.http.nio.client.HttpAsyncClient is provided for :client, it\n  is used to make the request; otherwise, an ephemeral client is created for the\n  request.\n\n  For any other response status, throw an exception", RT.keyword(null, "line"), 85, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/core.clj" );
		getRequestVar = (Var)RT.var("galvotor.orchestrator.core", "get-request");
		// Public, with no method parameter: url and params are positional, and allowed-status,
		// client and accept-headers are options.
		getRequestMeta = (AFn)RT.map( RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList( Tuple.create( Symbol.intern(null, "url"), Symbol.intern(null, "params"), Symbol.intern(null, "&"), RT.map( RT.keyword(null, "keys"), Tuple.create( Symbol.intern(null, "allowed-status"), Symbol.intern(null, "client"), Symbol.intern(null, "accept-headers") ) ) ) )), RT.keyword(null, "doc"), "Make an HTTP GET request to URL using the parameters in PARAMS and parse\n  the JSON response.\n\n  Headers are automatically added to indicate that the Content-Type is\n  application/json, and to Accept either application/json or text/pson\n\n  Returns a map with the following keys\n    :status - HTTP status code\n    :body   - body of the response\n\n  If the response status is a 200, parse the response body as JSON and\n  return it as the :body key.\n\n  If the response status is one of the values in the seq :allowed-status,\n  return the raw response in the :body key.\n\n  If an org.apache.http.nio.client.HttpAsyncClient is provided for :client, it\n  is used to make the request; otherwise, an ephemeral client is created for the\n  request.\n\n  For any other response status, throw an exception", RT.keyword(null, "line"), 114, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/core.clj" );
		postRequestVar = (Var)RT.var("galvotor.orchestrator.core", "post-request");
		// Its option keys are allowed-status and client only, so unlike get-request its arglists
		// list no accept-headers.
		postRequestMeta = (AFn)RT.map( RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList( Tuple.create( Symbol.intern(null, "url"), Symbol.intern(null, "params"), Symbol.intern(null, "&"), RT.map( RT.keyword(null, "keys"), Tuple.create( Symbol.intern(null, "allowed-status"), Symbol.intern(null, "client") ) ) ) )), RT.keyword(null, "doc"), "Make an HTTP POST request to URL using the parameters in PARAMS and\n  parse the JSON response. To send a body with your POST, include it under\n  the key :body in PARAMS. The body can be an arbitrary data structure and\n  will automatically be converted to a string.\n\n  Headers are automatically added to indicate that the Content-Type is\n  application/json, and to Accept either application/json or text/pson\n\n  Returns a map with the following keys\n    :status - HTTP status code\n    :body   - body of the response\n\n  If the response status is a 200, parse the response body as JSON and\n  return it as the :body key.\n\n  If the response status is one of the values in the seq :allowed-status,\n  return the raw response in the :body key.\n\n  If an org.apache.http.nio.client.HttpAsyncClient is provided for :client, it\n  is used to make the request; otherwise, an ephemeral client is created for the\n  request.\n\n  For any other response status, throw an exception", RT.keyword(null, "line"), 139, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/core.clj" );
	}

}
