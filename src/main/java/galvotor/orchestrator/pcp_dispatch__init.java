/*
 * Loads the Clojure namespace galvotor.orchestrator.pcp-dispatch into the runtime. The static
 * initializer first fills every static field with interned Vars, their metadata maps and plain
 * default values, split across __init0 and then __init1. It then pushes thread bindings and calls
 * load(). load() switches to the namespace, runs its loading function, and gives each Var its
 * metadata and root value in declaration order. The Vars hold the PCP dispatch functions
 * (connection callbacks, request senders, response registration, inventory updates and the
 * run-agent lifecycle) plus the numeric defaults and flag vector they use.
 */
package galvotor.orchestrator;

import clojure.lang.IFn;
import clojure.lang.Numbers;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Every member is static, and the class does its work only through its static initializer. The
 * fields written by __init0 and __init1 are read back by load(), so both field methods must run
 * before load().
 */
public class pcp_dispatch__init{

/**
 * Each Var receives its metadata map through setMeta just before bindRoot gives it a root value,
 * one Var at a time, in the order the namespace declares them. A Var bound earlier in this
 * sequence can be reached by code that runs later in the sequence. A Var bound later is still
 * unbound while the earlier steps run.
 */
public static void load() {
// The whole body sits in one try block, so a failure at any step stops the remaining bindings. The
// Throwable then leaves load() unwrapped through sneakyThrow.
try {
((IFn)(pcp_dispatch__init.inNsVar.getRawRoot())).invoke(pcp_dispatch__init.nsSymbol);
((IFn)(new pcp_dispatch$loading__6789__auto____37304())).invoke();
// nsSymbol always holds galvotor.orchestrator.pcp-dispatch and never holds clojure.core,
// so this branch always runs. The step runs inside an STM transaction through LockingTransaction.
if (!((clojure.lang.Symbol)(pcp_dispatch__init.nsSymbol)).equals(pcp_dispatch__init.clojureCoreSymbol)){
clojure.lang.LockingTransaction.runInTransaction(((Callable)(new pcp_dispatch$fn__37479())));
}
// response-wait-ms carries a doc string in its metadata but no arglists, because its root is a
// plain value rather than a function.
pcp_dispatch__init.responseWaitMsVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.responseWaitMsMeta));
// The root is the boxed Long 12000 set up in __init0, not a function object.
pcp_dispatch__init.responseWaitMsVar.bindRoot(pcp_dispatch__init.responseWaitMsDefault);
pcp_dispatch__init.onCloseVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.onCloseMeta));
// on-close! is bound to a fresh function instance. Its arglists metadata shows the two parameters
// meter and inventory.
pcp_dispatch__init.onCloseVar.bindRoot(new pcp_dispatch$on_close_BANG_());
pcp_dispatch__init.onErrorVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.onErrorMeta));
// on-error! takes meter and an _inventory argument whose leading underscore marks it as unused by
// convention.
pcp_dispatch__init.onErrorVar.bindRoot(new pcp_dispatch$on_error_BANG_());
((IFn)(new pcp_dispatch$fn__37497())).invoke();
((IFn)(new pcp_dispatch$fn__37523())).invoke();
pcp_dispatch__init.handleErrorInResponseVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.handleErrorInResponseMeta));
// handle-error-in-response-to-message! takes a registry, a recipient URI, a message destructured
// for id and data, and an error response.
pcp_dispatch__init.handleErrorInResponseVar.bindRoot(new pcp_dispatch$handle_error_in_response_to_message_BANG_());
pcp_dispatch__init.sendMessageVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.sendMessageMeta));
// According to its doc string, send-message! locks the websocket connection before sending.
// Concurrent senders on one ws are therefore serialized there.
pcp_dispatch__init.sendMessageVar.bindRoot(new pcp_dispatch$send_message_BANG_());
pcp_dispatch__init.sendInventoryRequestVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.sendInventoryRequestMeta));
// Its doc string says send-inventory-request! is meant to run inside a future and swallows
// exceptions. A caller cannot learn of a failed send from its return value or from a thrown
// exception.
pcp_dispatch__init.sendInventoryRequestVar.bindRoot(new pcp_dispatch$send_inventory_request_BANG_());
pcp_dispatch__init.registerInventoryResponseVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.registerInventoryResponseMeta));
// register-inventory-response! delivers the message to the promise looked up in the
// inventory-error subregistry. Its arglist destructures in_reply_to, sender and data from the
// message.
pcp_dispatch__init.registerInventoryResponseVar.bindRoot(new pcp_dispatch$register_inventory_response_BANG_());
pcp_dispatch__init.registerErrorResponseVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.registerErrorResponseMeta));
// register-error-response! delivers to matching promises in both the inventory-error and the
// default subregistries. An error therefore reaches a waiter of either kind.
pcp_dispatch__init.registerErrorResponseVar.bindRoot(new pcp_dispatch$register_error_response_BANG_());
pcp_dispatch__init.registerRpcResponseVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.registerRpcResponseMeta));
// register-rpc-response! destructures sender and data from the incoming message, with the registry
// passed first.
pcp_dispatch__init.registerRpcResponseVar.bindRoot(new pcp_dispatch$register_rpc_response_BANG_());
pcp_dispatch__init.registerProvisionalResponseVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.registerProvisionalResponseMeta));
// register-provisional-response! delivers the provisional result and installs a fresh promise for
// the later final reply before returning. A nonblocking response processed after it therefore
// always finds a promise to land in.
pcp_dispatch__init.registerProvisionalResponseVar.bindRoot(new pcp_dispatch$register_provisional_response_BANG_());
pcp_dispatch__init.registerResponseVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.registerResponseMeta));
// register-response! receives the registry, an unused inventory argument and a message
// destructured for message_type, sender and data.
pcp_dispatch__init.registerResponseVar.bindRoot(new pcp_dispatch$register_response_BANG_());
pcp_dispatch__init.updateBrokerInventoryVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.updateBrokerInventoryMeta));
// update-broker-inventory takes a timestamp, a collection of URIs and a map destructured for
// client and change.
pcp_dispatch__init.updateBrokerInventoryVar.bindRoot(new pcp_dispatch$update_broker_inventory());
pcp_dispatch__init.processInventoryUpdateVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.processInventoryUpdateMeta));
// process-inventory-update! takes a metrics value, a message destructured for data and sender, and
// the inventory.
pcp_dispatch__init.processInventoryUpdateVar.bindRoot(new pcp_dispatch$process_inventory_update_BANG_());
pcp_dispatch__init.onMessageVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.onMessageMeta));
// on-message! takes meter, inventory-metrics, registry and inventory. It is bound after every
// register-* and inventory function above it has a root.
pcp_dispatch__init.onMessageVar.bindRoot(new pcp_dispatch$on_message_BANG_());
pcp_dispatch__init.setMaxMessageSizeVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.setMaxMessageSizeMeta));
// set-max-message-size! is bound before on-connect!, whose arglist also carries a max-message-size
// parameter.
pcp_dispatch__init.setMaxMessageSizeVar.bindRoot(new pcp_dispatch$set_max_message_size_BANG_());
pcp_dispatch__init.onConnectVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.onConnectMeta));
// on-connect! takes meter, inventory, registry, an auth-check, a max-message-size and an
// idle-timeout.
pcp_dispatch__init.onConnectVar.bindRoot(new pcp_dispatch$on_connect_BANG_());
pcp_dispatch__init.sendBlockingRequestVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.sendBlockingRequestMeta));
// send-blocking-request! and send-nonblocking-request! share the same arglist shape: ws, registry
// and a message destructured for data, id and target.
pcp_dispatch__init.sendBlockingRequestVar.bindRoot(new pcp_dispatch$send_blocking_request_BANG_());
pcp_dispatch__init.sendNonblockingRequestVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.sendNonblockingRequestMeta));
pcp_dispatch__init.sendNonblockingRequestVar.bindRoot(new pcp_dispatch$send_nonblocking_request_BANG_());
pcp_dispatch__init.nodeBrokersVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.nodeBrokersMeta));
// node-brokers returns, per its doc string, the brokers reporting a node as connected, newest
// update first. Each entry is a map carrying broker-uri, ws and last-update.
pcp_dispatch__init.nodeBrokersVar.bindRoot(new pcp_dispatch$node_brokers());
pcp_dispatch__init.nonblockingResponseTimeoutVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.nonblockingResponseTimeoutMeta));
// The root is computed at load time rather than taken from a field. Numbers.multiply(20L, 1000L)
// gives 20000, which Numbers.num then boxes as the Var's value.
pcp_dispatch__init.nonblockingResponseTimeoutVar.bindRoot(Numbers.num(Numbers.multiply(20L,1000L)));
pcp_dispatch__init.awaitNonblockingResponseVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.awaitNonblockingResponseMeta));
// Per its doc string, await-nonblocking-response only watches the outstanding request for an
// error. Run data is gathered by status requests instead.
pcp_dispatch__init.awaitNonblockingResponseVar.bindRoot(new pcp_dispatch$await_nonblocking_response());
pcp_dispatch__init.queryJobStatusVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.queryJobStatusMeta));
// query-job-status retries on a timeout up to request-retries times. With request-retries of 2,
// for example, a target that never answers gets at most three sends, counting the first.
pcp_dispatch__init.queryJobStatusVar.bindRoot(new pcp_dispatch$query_job_status());
pcp_dispatch__init.waitForRunResultVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.waitForRunResultMeta));
// wait-for-run-result polls the status endpoint at intervals set by whether a nonblocking response
// has become available. It also receives allowed-pcp-status-timeouts.
pcp_dispatch__init.waitForRunResultVar.bindRoot(new pcp_dispatch$wait_for_run_result());
pcp_dispatch__init.nodeReconnectedVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.nodeReconnectedMeta));
pcp_dispatch__init.nodeReconnectedVar.bindRoot(new pcp_dispatch$node_reconnected_QMARK_());
pcp_dispatch__init.updatedBrokersVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.updatedBrokersMeta));
// updated-brokers? returns the new broker list only when the set of brokers reporting the node has
// changed since the given timestamp.
pcp_dispatch__init.updatedBrokersVar.bindRoot(new pcp_dispatch$updated_brokers_QMARK_());
pcp_dispatch__init.nodeReconnectionRetriesVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.nodeReconnectionRetriesMeta));
// node-reconnection-retries is bound to the boxed Long 12 from __init1.
pcp_dispatch__init.nodeReconnectionRetriesVar.bindRoot(pcp_dispatch__init.nodeReconnectionRetriesDefault);
pcp_dispatch__init.nodeReconnectionGraceperiodVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.nodeReconnectionGraceperiodMeta));
// node-reconnection-graceperiod is bound to the boxed Long 2000 from __init1. Both numeric roots
// are in place before wait-for-reconnection is bound on the next lines.
pcp_dispatch__init.nodeReconnectionGraceperiodVar.bindRoot(pcp_dispatch__init.nodeReconnectionGraceperiodDefault);
pcp_dispatch__init.waitForReconnectionVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.waitForReconnectionMeta));
pcp_dispatch__init.waitForReconnectionVar.bindRoot(new pcp_dispatch$wait_for_reconnection());
pcp_dispatch__init.getMaxMessageSizeVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.getMaxMessageSizeMeta));
pcp_dispatch__init.getMaxMessageSizeVar.bindRoot(new pcp_dispatch$get_max_message_size());
pcp_dispatch__init.initiateRunVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.initiateRunMeta));
// Per its doc string, initiate-run! sends the nonblocking request through the most recently
// connected broker. A timeout becomes an execution failure for the caller. A delivery failure
// makes it try the remaining brokers or poll briefly for a reconnection.
pcp_dispatch__init.initiateRunVar.bindRoot(new pcp_dispatch$initiate_run_BANG_());
pcp_dispatch__init.manageRunResultVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.manageRunResultMeta));
// manage-run-result handles exceptions thrown by wait-for-run-result, taking the same arguments
// that wait-for-run-result receives.
pcp_dispatch__init.manageRunResultVar.bindRoot(new pcp_dispatch$manage_run_result());
pcp_dispatch__init.maybeRunResultVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.maybeRunResultMeta));
// maybe-run-result returns a run result, or a logically false value when another broker should be
// tried. It throws only when no brokers remain.
pcp_dispatch__init.maybeRunResultVar.bindRoot(new pcp_dispatch$maybe_run_result());
pcp_dispatch__init.runAgentVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.runAgentMeta));
// run-agent is bound after the broker, request and result helpers listed above it.
pcp_dispatch__init.runAgentVar.bindRoot(new pcp_dispatch$run_agent());
pcp_dispatch__init.puppetFlagsConstVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.puppetFlagsConstMeta));
// puppet-flags-const is bound to the five-string vector built in __init1. Its metadata marks it
// const and private, so it is not referable from other namespaces.
pcp_dispatch__init.puppetFlagsConstVar.bindRoot(pcp_dispatch__init.puppetFlagsConstValue);
pcp_dispatch__init.puppetRunFlagsVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.puppetRunFlagsMeta));
// puppet-run-flags builds the flag sequence from an options map. Only the options named in its doc
// string add flags.
pcp_dispatch__init.puppetRunFlagsVar.bindRoot(new pcp_dispatch$puppet_run_flags());
pcp_dispatch__init.processRunResultVar.setMeta((clojure.lang.IPersistentMap)(pcp_dispatch__init.processRunResultMeta));
// process-run-result returns state, metrics and transaction uuid when the JSON stdout has a valid
// uuid. Otherwise it throws with the result's error message, or with a generic error when neither
// is present.
pcp_dispatch__init.processRunResultVar.bindRoot(new pcp_dispatch$process_run_result());
((IFn)(new pcp_dispatch$fn__37759())).invoke();
((IFn)(new pcp_dispatch$fn__37779())).invoke();
return;
}
catch (Throwable thrown) {
// The original Throwable propagates unchanged. Because load() runs inside the static initializer,
// a thrown non-Error reaches the class's first user as an ExceptionInInitializerError.
throw sneakyThrow(thrown);
}
}

/**
 * __init0 fills the first group of fields, through waitForRunResultVar. Its metadata field is
 * filled by __init1 instead.
 */
public static void __init0() {
// RT.var resolves clojure.core/in-ns once, so load() can invoke its root directly without a
// lookup.
pcp_dispatch__init.inNsVar = (clojure.lang.Var)RT.var("clojure.core","in-ns");

// The symbol is interned with a null namespace part, so it is a bare symbol naming the namespace.
// load() passes it to in-ns, and the existing comment there compares it with clojure.core.
pcp_dispatch__init.nsSymbol = ((clojure.lang.AFn)(Symbol.intern(null, "galvotor.orchestrator.pcp-dispatch")));

pcp_dispatch__init.clojureCoreSymbol = ((clojure.lang.AFn)(Symbol.intern(null, "clojure.core")));

// RT.var finds or creates the namespace and interns the Var in it. The Var stays unbound until
// load() calls bindRoot.
pcp_dispatch__init.responseWaitMsVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","response-wait-ms");

// The metadata map records file and source-position keys plus a doc string. There are no arglists
// because this Var holds a number.
pcp_dispatch__init.responseWaitMsMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj", RT.keyword(null, "doc"), "default time to wait for a message response")));

// The Java field is of type Object, so the literal is stored as a boxed Long.
pcp_dispatch__init.responseWaitMsDefault = 12000L;

pcp_dispatch__init.onCloseVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","on-close!");

// arglists is a list holding one vector per arity. The single element here means on-close! has
// exactly one arity.
pcp_dispatch__init.onCloseMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "meter"), Symbol.intern(null, "inventory"))})), RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

pcp_dispatch__init.onErrorVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","on-error!");

pcp_dispatch__init.onErrorMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "meter"), Symbol.intern(null, "_inventory"))})), RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

pcp_dispatch__init.handleErrorInResponseVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","handle-error-in-response-to-message!");

// The third arglist entry is the map {:keys [id data] :as _message}, so the message is
// destructured in the parameter list itself.
pcp_dispatch__init.handleErrorInResponseMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "registry"), Symbol.intern(null, "recipient-uri"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "id"), Symbol.intern(null, "data")), RT.keyword(null, "as"), Symbol.intern(null, "_message")), Symbol.intern(null, "error-response"))})), RT.keyword(null, "line"), 55, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

pcp_dispatch__init.sendMessageVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","send-message!");

pcp_dispatch__init.sendMessageMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ws"), Symbol.intern(null, "message"))})), RT.keyword(null, "doc"), "Lock a websocket connection and send a message", RT.keyword(null, "line"), 72, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

pcp_dispatch__init.sendInventoryRequestVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","send-inventory-request!");

// The doc string warns that this function swallows exceptions and should be called in a future.
pcp_dispatch__init.sendInventoryRequestMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ws"), Symbol.intern(null, "inventory"), Symbol.intern(null, "registry"), Symbol.intern(null, "recipient-uri"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "id")), RT.keyword(null, "as"), Symbol.intern(null, "message")))})), RT.keyword(null, "doc"), "Send an inventory request to a broker. This function is expected to be\n   called in a future, and swallows exceptions. Use with caution.", RT.keyword(null, "line"), 82, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

pcp_dispatch__init.registerInventoryResponseVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","register-inventory-response!");

pcp_dispatch__init.registerInventoryResponseMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "registry"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "in_reply_to"), Symbol.intern(null, "sender"), Symbol.intern(null, "data")), RT.keyword(null, "as"), Symbol.intern(null, "message")))})), RT.keyword(null, "doc"), "Retrieve an inventory response promise from the inventory-error subregistry,\n   and deliver 'message' to it.", RT.keyword(null, "line"), 114, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

pcp_dispatch__init.registerErrorResponseVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","register-error-response!");

pcp_dispatch__init.registerErrorResponseMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "registry"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "in_reply_to")), RT.keyword(null, "as"), Symbol.intern(null, "message")))})), RT.keyword(null, "doc"), "Deliver an error response to associated promises in both the inventory-error\n   and default subregistries.", RT.keyword(null, "line"), 124, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

pcp_dispatch__init.registerRpcResponseVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","register-rpc-response!");

pcp_dispatch__init.registerRpcResponseMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "registry"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "sender"), Symbol.intern(null, "data")), RT.keyword(null, "as"), Symbol.intern(null, "message")))})), RT.keyword(null, "line"), 135, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

pcp_dispatch__init.registerProvisionalResponseVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","register-provisional-response!");

// The long doc string explains why swapping in a new promise here prevents a final response from
// being dropped.
pcp_dispatch__init.registerProvisionalResponseMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "registry"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "sender"), Symbol.intern(null, "data")), RT.keyword(null, "as"), Symbol.intern(null, "message")))})), RT.keyword(null, "doc"), "Deliver the result of an rpc_provisional_response to the appropriate\n  promise, and replace that promise with a new one to receive the eventual\n  rpc_non_blocking_response or rpc_error_message that will follow when the\n  action finishes.\n\n  This is handled here because it ensures that the rpc_non_blocking_response\n  can't be processed until a promise is in place for it, so there's no chance\n  that it will be dropped.", RT.keyword(null, "line"), 142, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

pcp_dispatch__init.registerResponseVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","register-response!");

pcp_dispatch__init.registerResponseMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "registry"), Symbol.intern(null, "_inventory"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "message_type"), Symbol.intern(null, "sender"), Symbol.intern(null, "data")), RT.keyword(null, "as"), Symbol.intern(null, "message")))})), RT.keyword(null, "line"), 160, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

pcp_dispatch__init.updateBrokerInventoryVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","update-broker-inventory");

// update-broker-inventory has no doc string, only arglists and source position.
pcp_dispatch__init.updateBrokerInventoryMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "timestamp"), Symbol.intern(null, "uris"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "client"), Symbol.intern(null, "change"))))})), RT.keyword(null, "line"), 190, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

pcp_dispatch__init.processInventoryUpdateVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","process-inventory-update!");

pcp_dispatch__init.processInventoryUpdateMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "metrics"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "data"), Symbol.intern(null, "sender"))), Symbol.intern(null, "inventory"))})), RT.keyword(null, "line"), 196, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

pcp_dispatch__init.onMessageVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","on-message!");

pcp_dispatch__init.onMessageMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "meter"), Symbol.intern(null, "inventory-metrics"), Symbol.intern(null, "registry"), Symbol.intern(null, "inventory"))})), RT.keyword(null, "line"), 212, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

pcp_dispatch__init.setMaxMessageSizeVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","set-max-message-size!");

pcp_dispatch__init.setMaxMessageSizeMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ws"), Symbol.intern(null, "max-message-size"))})), RT.keyword(null, "line"), 225, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

pcp_dispatch__init.onConnectVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","on-connect!");

pcp_dispatch__init.onConnectMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "meter"), Symbol.intern(null, "inventory"), Symbol.intern(null, "registry"), Symbol.intern(null, "auth-check"), Symbol.intern(null, "max-message-size"), Symbol.intern(null, "idle-timeout"))})), RT.keyword(null, "line"), 229, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

pcp_dispatch__init.sendBlockingRequestVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","send-blocking-request!");

pcp_dispatch__init.sendBlockingRequestMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ws"), Symbol.intern(null, "registry"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "data"), Symbol.intern(null, "id"), Symbol.intern(null, "target")), RT.keyword(null, "as"), Symbol.intern(null, "message")))})), RT.keyword(null, "line"), 245, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

pcp_dispatch__init.sendNonblockingRequestVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","send-nonblocking-request!");

pcp_dispatch__init.sendNonblockingRequestMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ws"), Symbol.intern(null, "registry"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "data"), Symbol.intern(null, "id"), Symbol.intern(null, "target")), RT.keyword(null, "as"), Symbol.intern(null, "message")))})), RT.keyword(null, "line"), 261, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

pcp_dispatch__init.nodeBrokersVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","node-brokers");

// node-brokers's doc string gives an example of its output, a vector of maps with broker-uri, ws
// and last-update keys.
pcp_dispatch__init.nodeBrokersMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "inventory"), Symbol.intern(null, "node-uri"))})), RT.keyword(null, "doc"), "Return a list of maps corresponding to brokers reporting connectivity to a\n   given node uri, ordered by the most recently updated. Output looks like\n   [{:broker-uri 'pcp://foo.com/server' :ws ws :last-update <timestamp>}...]", RT.keyword(null, "line"), 286, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

pcp_dispatch__init.nonblockingResponseTimeoutVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","nonblocking-response-timeout");

// Like response-wait-ms, this metadata has no arglists because the Var's root is the computed
// number 20000.
pcp_dispatch__init.nonblockingResponseTimeoutMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "line"), 301, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

pcp_dispatch__init.awaitNonblockingResponseVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","await-nonblocking-response");

pcp_dispatch__init.awaitNonblockingResponseMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "registry"), Symbol.intern(null, "job-id"), Symbol.intern(null, "node-uri"), Symbol.intern(null, "request"))})), RT.keyword(null, "doc"), "Monitor an outstanding nonblocking request, in case it throws an error. All\n   run data comes from status requests, so we don't care about the response.", RT.keyword(null, "line"), 303, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

pcp_dispatch__init.queryJobStatusVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","query-job-status");

// The doc string sets the retry rule: retry only on a timeout waiting for the target, up to
// request-retries times.
pcp_dispatch__init.queryJobStatusMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ws"), Symbol.intern(null, "inventory"), Symbol.intern(null, "registry"), Symbol.intern(null, "target"), Symbol.intern(null, "request"), Symbol.intern(null, "request-retries"))})), RT.keyword(null, "doc"), "Send query requests to the target and wait for a response. In the case of a timeout\n   waiting for the target to respond: retry the request up to `request-retries`\n   number of times", RT.keyword(null, "line"), 312, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

pcp_dispatch__init.waitForRunResultVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","wait-for-run-result");
}

/**
 * __init1 fills the remaining fields, starting with the metadata of wait-for-run-result whose Var
 * was interned in __init0.
 */
public static void __init1() {

// The fourth parameter destructures target and data and keeps the whole map as original-request.
pcp_dispatch__init.waitForRunResultMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ws"), Symbol.intern(null, "inventory"), Symbol.intern(null, "registry"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "target"), Symbol.intern(null, "data")), RT.keyword(null, "as"), Symbol.intern(null, "original-request")), Symbol.intern(null, "allowed-pcp-status-timeouts"))})), RT.keyword(null, "doc"), "Wait for a job's completion by polling the status endpoint at intervals\n   mediated by availability of a nonblocking response.", RT.keyword(null, "line"), 330, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

pcp_dispatch__init.nodeReconnectedVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","node-reconnected?");

pcp_dispatch__init.nodeReconnectedMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "inventory"), Symbol.intern(null, "node-uri"), Symbol.intern(null, "timestamp"))})), RT.keyword(null, "line"), 363, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

pcp_dispatch__init.updatedBrokersVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","updated-brokers?");

pcp_dispatch__init.updatedBrokersMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "inventory"), Symbol.intern(null, "node-uri"), Symbol.intern(null, "timestamp"))})), RT.keyword(null, "doc"), "If the list of brokers reporting a connectivity to a node has changed since\n   the last timestamp, return the new list.", RT.keyword(null, "line"), 368, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

pcp_dispatch__init.nodeReconnectionRetriesVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","node-reconnection-retries");

// node-reconnection-retries has only file and position metadata, since its root is the plain
// number set up two steps later.
pcp_dispatch__init.nodeReconnectionRetriesMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "line"), 376, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

// Stored as a boxed Long 12 in an Object field and bound as the Var's root in load().
pcp_dispatch__init.nodeReconnectionRetriesDefault = 12L;

pcp_dispatch__init.nodeReconnectionGraceperiodVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","node-reconnection-graceperiod");

pcp_dispatch__init.nodeReconnectionGraceperiodMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "line"), 377, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

// Stored as a boxed Long 2000 and bound as the root of node-reconnection-graceperiod.
pcp_dispatch__init.nodeReconnectionGraceperiodDefault = 2000L;

pcp_dispatch__init.waitForReconnectionVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","wait-for-reconnection");

pcp_dispatch__init.waitForReconnectionMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "inventory"), Symbol.intern(null, "node-uri"), Symbol.intern(null, "timestamp"))})), RT.keyword(null, "line"), 379, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

pcp_dispatch__init.getMaxMessageSizeVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","get-max-message-size");

pcp_dispatch__init.getMaxMessageSizeMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ws"))})), RT.keyword(null, "line"), 389, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

pcp_dispatch__init.initiateRunVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","initiate-run!");

// The doc string describes the fallback order: the most recent broker first, then the remaining
// brokers or a brief reconnection poll.
pcp_dispatch__init.initiateRunMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "brokers"), Symbol.intern(null, "inventory"), Symbol.intern(null, "registry"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "target"), Symbol.intern(null, "data")), RT.keyword(null, "as"), Symbol.intern(null, "request")))})), RT.keyword(null, "doc"), "Send a nonblocking request to the most recently connected broker. If we get\n   a timeout, throw an execution failure to the run-action caller. If we get an\n   execution failure, the broker was unable to send our message to the node, so\n   we try the remaining brokers or poll briefly for a reconnection.", RT.keyword(null, "line"), 393, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

pcp_dispatch__init.manageRunResultVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","manage-run-result");

pcp_dispatch__init.manageRunResultMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ws"), Symbol.intern(null, "inventory"), Symbol.intern(null, "registry"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "target"), Symbol.intern(null, "data")), RT.keyword(null, "as"), Symbol.intern(null, "request")), Symbol.intern(null, "allowed-pcp-status-timeouts"))})), RT.keyword(null, "doc"), "Handle exceptions thrown by wait-for-run-result", RT.keyword(null, "line"), 434, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

pcp_dispatch__init.maybeRunResultVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","maybe-run-result");

// This arglist is built with RT.vector instead of Tuple.create because Tuple.create accepts at
// most six elements and this parameter list has seven.
pcp_dispatch__init.maybeRunResultMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "ws"), Symbol.intern(null, "last-update"), Symbol.intern(null, "inventory"), Symbol.intern(null, "registry"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "target"), Symbol.intern(null, "data")), RT.keyword(null, "as"), Symbol.intern(null, "request")), Symbol.intern(null, "will-retry?"), Symbol.intern(null, "allowed-pcp-status-timeouts"))})), RT.keyword(null, "doc"), "Handle the lifecycle of a run request to a single prospective client.\n   Multiple prospective clients may exist if brokers are falsely reporting\n   nodes as connected. Send the initial nonblocking request and wait for the\n   provisional response, then monitor the status request interplay until\n   something conclusive happens.\n\n   Return a run result if one is obtained, or a logically false value if\n   another broker should be tried, either because there are more to iterate through\n   or failing that, because the node has reconnected since last check. If there\n   are no more brokers to try, throw an exception to the run-action caller.", RT.keyword(null, "line"), 461, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

pcp_dispatch__init.runAgentVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","run-agent");

// run-agent has nine parameters, so its arglist also uses RT.vector. It has no doc string.
pcp_dispatch__init.runAgentMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "brokers"), Symbol.intern(null, "node-uri"), Symbol.intern(null, "job-id"), Symbol.intern(null, "module"), Symbol.intern(null, "action"), Symbol.intern(null, "params"), Symbol.intern(null, "inventory"), Symbol.intern(null, "registry"), Symbol.intern(null, "allowed-pcp-status-timeouts"))})), RT.keyword(null, "line"), 495, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

pcp_dispatch__init.puppetFlagsConstVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","puppet-flags-const");

// The const key causes code that refers to puppet-flags-const to take its value at compile time,
// so rebinding the Var later would not reach those uses.
pcp_dispatch__init.puppetFlagsConstMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "const"), Boolean.TRUE, RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 551, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

// The five fixed agent flags, built as an immutable Tuple vector once here and reused as the Var's
// root.
pcp_dispatch__init.puppetFlagsConstValue = ((clojure.lang.AFn)(Tuple.create("--no-daemonize", "--onetime", "--verbose", "--show_diff", "--no-splay")));

pcp_dispatch__init.puppetRunFlagsVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","puppet-run-flags");

// The doc string lists every option key that can add a flag. Any other key in the options map
// contributes nothing.
pcp_dispatch__init.puppetRunFlagsMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "options"))})), RT.keyword(null, "doc"), "Return a seq of the flags that we should use to run the Puppet agent in the\n  given environment. If the following options are specified, include the\n  corresponding flags:\n  noop\n  no_noop\n  debug\n  trace\n  evaltrace\n  filetimeout\n  http_connect_timeout\n  http_keepalive_timeout\n  http_read_timeout\n  ordering\n  skip_tags\n  tags\n  use_cached_catalog\n  usecacheonfailure", RT.keyword(null, "line"), 555, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));

pcp_dispatch__init.processRunResultVar = (clojure.lang.Var)RT.var("galvotor.orchestrator.pcp-dispatch","process-run-result");

// The doc string gives three outcomes, checked in order: a valid transaction uuid, then an error
// message, then a generic failure.
pcp_dispatch__init.processRunResultMeta = ((clojure.lang.AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "node-uri"), Symbol.intern(null, "result"), Symbol.intern(null, "job-id"))})), RT.keyword(null, "doc"), "Handles the result of a run triggered by pxp-puppet. If the result has JSON\n   stdout with a valid transaction uuid, the state, metrics and transaction uuid are\n   returned. Otherwise, if there is an error message in the result, an exception is\n   thrown with that error message. If there's no transaction uuid or error message,\n   we throw a generic error indicating our confusion.", RT.keyword(null, "line"), 595, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/pcp_dispatch.clj")));
}

static {
// Both field methods must finish before load(), which reads every Var, metadata and default field
// they set.
__init0();
__init1();
// Compiler.pushNSandLoader pushes thread bindings for the current namespace and this class's
// loader. The in-ns call inside load() therefore changes only this thread's binding.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.pcp_dispatch__init").getClassLoader());
try {
// load() runs inside the pushed bindings, so any namespace change it makes stays scoped to this
// thread.
load();
}
finally {
// Runs in finally so the caller's namespace and loader bindings are restored even when load()
// throws.
Var.popThreadBindings();
}
}

// Rethrows any throwable unchecked, so checked exceptions pass through load() unchanged
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
// Because the generic cast is erased, no ClassCastException occurs. Any Throwable, checked or not,
// leaves through this throw, and the declared RuntimeException return is never produced.
throw (T) thrown;
}

/**
 * Holds clojure.core/in-ns, resolved in __init0 and invoked first in load().
 */
public static clojure.lang.Var inNsVar;
/**
 * Bare symbol naming this namespace, passed to in-ns and compared against clojureCoreSymbol.
 */
public static clojure.lang.AFn nsSymbol;
public static clojure.lang.AFn clojureCoreSymbol;
/**
 * Each Var field pairs with a Meta field applied to it by setMeta in load(). Plain-value Vars also
 * have a Default field or Value field supplying their root.
 */
public static clojure.lang.Var responseWaitMsVar;
public static clojure.lang.AFn responseWaitMsMeta;
/**
 * Boxed Long 12000, the root of response-wait-ms.
 */
public static java.lang.Object responseWaitMsDefault;
public static clojure.lang.Var onCloseVar;
public static clojure.lang.AFn onCloseMeta;
public static clojure.lang.Var onErrorVar;
public static clojure.lang.AFn onErrorMeta;
public static clojure.lang.Var handleErrorInResponseVar;
public static clojure.lang.AFn handleErrorInResponseMeta;
public static clojure.lang.Var sendMessageVar;
public static clojure.lang.AFn sendMessageMeta;
public static clojure.lang.Var sendInventoryRequestVar;
public static clojure.lang.AFn sendInventoryRequestMeta;
public static clojure.lang.Var registerInventoryResponseVar;
public static clojure.lang.AFn registerInventoryResponseMeta;
public static clojure.lang.Var registerErrorResponseVar;
public static clojure.lang.AFn registerErrorResponseMeta;
public static clojure.lang.Var registerRpcResponseVar;
public static clojure.lang.AFn registerRpcResponseMeta;
public static clojure.lang.Var registerProvisionalResponseVar;
public static clojure.lang.AFn registerProvisionalResponseMeta;
public static clojure.lang.Var registerResponseVar;
public static clojure.lang.AFn registerResponseMeta;
public static clojure.lang.Var updateBrokerInventoryVar;
public static clojure.lang.AFn updateBrokerInventoryMeta;
public static clojure.lang.Var processInventoryUpdateVar;
public static clojure.lang.AFn processInventoryUpdateMeta;
public static clojure.lang.Var onMessageVar;
public static clojure.lang.AFn onMessageMeta;
public static clojure.lang.Var setMaxMessageSizeVar;
public static clojure.lang.AFn setMaxMessageSizeMeta;
public static clojure.lang.Var onConnectVar;
public static clojure.lang.AFn onConnectMeta;
public static clojure.lang.Var sendBlockingRequestVar;
public static clojure.lang.AFn sendBlockingRequestMeta;
public static clojure.lang.Var sendNonblockingRequestVar;
public static clojure.lang.AFn sendNonblockingRequestMeta;
public static clojure.lang.Var nodeBrokersVar;
public static clojure.lang.AFn nodeBrokersMeta;
/**
 * No Default field exists for this Var because its root, 20000, is computed inside load().
 */
public static clojure.lang.Var nonblockingResponseTimeoutVar;
public static clojure.lang.AFn nonblockingResponseTimeoutMeta;
public static clojure.lang.Var awaitNonblockingResponseVar;
public static clojure.lang.AFn awaitNonblockingResponseMeta;
public static clojure.lang.Var queryJobStatusVar;
public static clojure.lang.AFn queryJobStatusMeta;
public static clojure.lang.Var waitForRunResultVar;
public static clojure.lang.AFn waitForRunResultMeta;
public static clojure.lang.Var nodeReconnectedVar;
public static clojure.lang.AFn nodeReconnectedMeta;
public static clojure.lang.Var updatedBrokersVar;
public static clojure.lang.AFn updatedBrokersMeta;
public static clojure.lang.Var nodeReconnectionRetriesVar;
public static clojure.lang.AFn nodeReconnectionRetriesMeta;
/**
 * Boxed Long 12, the root of node-reconnection-retries.
 */
public static java.lang.Object nodeReconnectionRetriesDefault;
public static clojure.lang.Var nodeReconnectionGraceperiodVar;
public static clojure.lang.AFn nodeReconnectionGraceperiodMeta;
/**
 * Boxed Long 2000, the root of node-reconnection-graceperiod.
 */
public static java.lang.Object nodeReconnectionGraceperiodDefault;
public static clojure.lang.Var waitForReconnectionVar;
public static clojure.lang.AFn waitForReconnectionMeta;
public static clojure.lang.Var getMaxMessageSizeVar;
public static clojure.lang.AFn getMaxMessageSizeMeta;
public static clojure.lang.Var initiateRunVar;
public static clojure.lang.AFn initiateRunMeta;
public static clojure.lang.Var manageRunResultVar;
public static clojure.lang.AFn manageRunResultMeta;
public static clojure.lang.Var maybeRunResultVar;
public static clojure.lang.AFn maybeRunResultMeta;
public static clojure.lang.Var runAgentVar;
public static clojure.lang.AFn runAgentMeta;
/**
 * puppetFlagsConstVar is private and const in Clojure terms, though the Java field itself is
 * public.
 */
public static clojure.lang.Var puppetFlagsConstVar;
public static clojure.lang.AFn puppetFlagsConstMeta;
/**
 * The five-flag vector bound as the root of puppet-flags-const.
 */
public static clojure.lang.AFn puppetFlagsConstValue;
public static clojure.lang.Var puppetRunFlagsVar;
public static clojure.lang.AFn puppetRunFlagsMeta;
public static clojure.lang.Var processRunResultVar;
/**
 * Metadata for process-run-result, the last Var bound before the final two loading functions run.
 */
public static clojure.lang.AFn processRunResultMeta;

}
