/*
 * Loads a Clojure namespace of helpers when the JVM initialises this class. The static block fills
 * the static fields through __init0(), pushes namespace and class-loader bindings, runs load(),
 * and pops those bindings even if load() fails. load() switches into the namespace with in-ns,
 * resets its metadata and runs the setup callables. It then gives each namespace Var held in a
 * field its metadata map and root, most roots being function objects and config-schema a schema
 * value. Any Throwable leaves load() unchanged through rethrow$, so a failed load surfaces as a
 * failed class initialisation.
 */
package galvotor.orchestrator.bolt;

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

/**
 * Loads the galvotor.orchestrator.bolt.utils namespace when this class is initialised. It
 * creates every Var and constant first, then switches into the namespace and binds each function
 * root in source order. A function object is therefore never bound to a Var before its constants
 * exist.
 */
public class utils__init {

   /**
    * clojure.core/in-ns, called first in load() with nsSymbol so that the namespace exists and
    * becomes current before any of its Vars get roots.
    */
   public static Var inNsVar;
   /**
    * Serves three roles: the argument to in-ns, the key for Namespace.find, and the :ns value
    * added to config-schema's metadata.
    */
   public static AFn nsSymbol;
   public static AFn nsMeta;
   /**
    * Compared with nsSymbol in load() to decide whether the transaction step runs.
    */
   public static AFn clojureCoreSymbol;
   /**
    * This Var receives metadata twice. The :declared map comes first, then the full map just
    * before its root is bound.
    */
   public static Var clojurizeValueVar;
   /**
    * Carries :declared true and a source position but no :arglists or :doc, so it describes the
    * Var only until clojurizeValueMeta replaces it.
    */
   public static AFn clojurizeValueDeclareMeta;
   public static Var clojurizeKeyVar;
   public static AFn clojurizeKeyMeta;
   public static AFn clojurizeValueMeta;
   public static Var clojurizeVar;
   public static AFn clojurizeMeta;
   public static Var rubifyVar;
   public static AFn rubifyMeta;
   public static Var exceptionToErrorVar;
   public static AFn exceptionToErrorMeta;
   /**
    * Unlike its neighbours, its root is a schema value built inside load(), not a function object.
    */
   public static Var configSchemaVar;
   public static AFn configSchemaMeta;
   /**
    * Vars from clojure.core, schema.core and other namespaces are read with getRawRoot() while
    * config-schema is built. They must already be bound when load() runs, because an unbound root
    * fails as soon as it is invoked.
    */
   public static Var varyMetaVar;
   public static Var schemaWithNameVar;
   public static Keyword databaseKeyword;
   public static Var anyVar;
   public static Keyword puppetdbClientKeyword;
   public static Var withMetaVar;
   public static Var protocolVar;
   public static Var puppetDBClientVar;
   public static Keyword protoSymKeyword;
   public static AFn puppetDBClientSymbol;
   public static Keyword protoPredKeyword;
   public static Keyword transportsKeyword;
   public static Var transportsSchemaVar;
   public static Keyword stopperKeyword;
   public static Keyword stopQKeyword;
   public static Keyword stoppedKeyword;
   public static Keyword stopBangKeyword;
   /**
    * Used as a map key in config-schema, not as a value. Besides the named keys, the schema
    * therefore accepts any further keyword key whose value matches Any.
    */
   public static Var keywordVar;
   public static AFn configSchemaSymbol;
   public static Var assocVar;
   public static Keyword nsKeyword;
   public static Var resolveParameterValueVar;
   public static AFn resolveParameterValueMeta;
   /**
    * Its metadata carries :private true, as does executeOnNodeMeta.
    */
   public static Var scrubDbResultVar;
   public static AFn scrubDbResultMeta;
   public static Var executeOnNodeVar;
   public static AFn executeOnNodeMeta;
   public static Var awaitExecuteOnNodesVar;
   public static AFn awaitExecuteOnNodesMeta;
   public static Var reportPlanActionActivityVar;
   public static AFn reportPlanActionActivityMeta;
   public static Var fileMetadataToAddUriVar;
   public static AFn fileMetadataToAddUriMeta;
   public static Var fileMetadataToPcpUploadMetadataVar;
   public static AFn fileMetadataToPcpUploadMetadataMeta;
   public static Var fileMetadataToSshWinrmUploadMetadataVar;
   public static AFn fileMetadataToSshWinrmUploadMetadataMeta;
   /**
    * The last Var that load() binds.
    */
   public static Var currentCodeIdVar;
   public static AFn currentCodeIdMeta;

   static {
       // Must run before load(), because load() reads every static field. A field that is still
       // unset here would be null when load() dereferences it.
       __init0();
       // Pushes thread bindings for the current namespace and the loader, using this class's own
       // class loader. The in-ns call inside load() then changes only this thread's binding. Those
       // bindings are what the finally block pops.
       clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.bolt.utils__init").getClassLoader());
       try {
           // An exception escaping here still runs the finally block. It then leaves the static
           // initialiser, so the JVM reports it as an ExceptionInInitializerError and this class
           // cannot be used afterwards.
           load();
       } finally {
           // Restores the namespace binding the calling thread had before loading began.
           Var.popThreadBindings();
       }
   }

   /**
    * Runs the namespace's top-level forms in order, each Var receiving its metadata before its
    * root. Any Throwable is passed to rethrow$ and leaves unwrapped. It relies on __init0() having
    * set every field it reads.
    */
   public static void load() {
       try {
           ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
           ((AReference)Namespace.find((Symbol)nsSymbol)).resetMeta((IPersistentMap)nsMeta);
           ((IFn)new utils$loading__6789__auto____43720()).invoke();
           // nsSymbol never changes, so for this namespace the test is true and the transaction
           // always runs.
           if(!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
               // runInTransaction may retry a transaction on conflict, so the callable it is given
               // can run more than once.
               LockingTransaction.runInTransaction((Callable)new utils$fn__49268());
           }
           // forward declaration of clojurize-value, which clojurize-key refers to
           clojurizeValueVar.setMeta((IPersistentMap)clojurizeValueDeclareMeta);
           // clojurize-key gets its root before clojurize-value does. This works because the
           // clojurize-value Var object already exists from __init0(), and its root is looked up
           // only when called.
           clojurizeKeyVar.setMeta((IPersistentMap)clojurizeKeyMeta);
           clojurizeKeyVar.bindRoot(new utils$clojurize_key());
           // Replaces the :declared map with the full metadata (arglists and doc) just before the
           // real root is bound.
           clojurizeValueVar.setMeta((IPersistentMap)clojurizeValueMeta);
           clojurizeValueVar.bindRoot(new utils$clojurize_value());
           clojurizeVar.setMeta((IPersistentMap)clojurizeMeta);
           // clojurize is bound after both clojurize-key and clojurize-value have roots.
           clojurizeVar.bindRoot(new utils$clojurize());
           rubifyVar.setMeta((IPersistentMap)rubifyMeta);
           rubifyVar.bindRoot(new utils$rubify());
           exceptionToErrorVar.setMeta((IPersistentMap)exceptionToErrorMeta);
           exceptionToErrorVar.bindRoot(new utils$exception__GT_error());
           configSchemaVar.setMeta((IPersistentMap)configSchemaMeta);
           // Builds the map schema first, then names it config-schema with schema-with-name, then
           // adds :ns through vary-meta and assoc. The :puppetdb-client entry wraps the
           // PuppetDBClient protocol schema in metadata giving :proto-sym and a :proto-pred
           // callable. The :stopper entry requires a map whose :stop?, :stopped and :stop! keys
           // each match Any. For example, a config holding :database, :puppetdb-client,
           // :transports and :stopper plus :timeout 5 passes the extra-key part through the
           // Keyword-to-Any entry.
           configSchemaVar.bindRoot(((IFn)varyMetaVar.getRawRoot()).invoke(
                   ((IFn)schemaWithNameVar.getRawRoot()).invoke(
                           RT.map(databaseKeyword, anyVar.getRawRoot(),
                                   puppetdbClientKeyword, ((IFn)withMetaVar.getRawRoot()).invoke(
                                           ((IFn)protocolVar.getRawRoot()).invoke(puppetDBClientVar.getRawRoot()),
                                           RT.mapUniqueKeys(protoSymKeyword, puppetDBClientSymbol, protoPredKeyword, new utils$fn__49295())),
                                   transportsKeyword, transportsSchemaVar.getRawRoot(),
                                   stopperKeyword, RT.mapUniqueKeys(stopQKeyword, anyVar.getRawRoot(), stoppedKeyword, anyVar.getRawRoot(), stopBangKeyword, anyVar.getRawRoot()),
                                   keywordVar.getRawRoot(), anyVar.getRawRoot()),
                           configSchemaSymbol),
                   assocVar.getRawRoot(), nsKeyword, nsSymbol));
           ((IFn)new utils$fn__49305()).invoke();
           // Bound after config-schema has its value and after the callable just before it has
           // run.
           resolveParameterValueVar.setMeta((IPersistentMap)resolveParameterValueMeta);
           resolveParameterValueVar.bindRoot(new utils$resolve_parameter_value());
           ((IFn)new utils$fn__49334()).invoke();
           ((IFn)new utils$fn__49367()).invoke();
           ((IFn)new utils$fn__49393()).invoke();
           ((IFn)new utils$fn__49418()).invoke();
           ((IFn)new utils$fn__49454()).invoke();
           // Bound only after the five setup callables above have run, in that order.
           scrubDbResultVar.setMeta((IPersistentMap)scrubDbResultMeta);
           scrubDbResultVar.bindRoot(new utils$scrub_db_result());
           executeOnNodeVar.setMeta((IPersistentMap)executeOnNodeMeta);
           executeOnNodeVar.bindRoot(new utils$execute_on_node());
           awaitExecuteOnNodesVar.setMeta((IPersistentMap)awaitExecuteOnNodesMeta);
           awaitExecuteOnNodesVar.bindRoot(new utils$await_execute_on_nodes());
           reportPlanActionActivityVar.setMeta((IPersistentMap)reportPlanActionActivityMeta);
           reportPlanActionActivityVar.bindRoot(new utils$report_plan_action_activity());
           fileMetadataToAddUriVar.setMeta((IPersistentMap)fileMetadataToAddUriMeta);
           fileMetadataToAddUriVar.bindRoot(new utils$file_metadata__GT_add_uri());
           fileMetadataToPcpUploadMetadataVar.setMeta((IPersistentMap)fileMetadataToPcpUploadMetadataMeta);
           fileMetadataToPcpUploadMetadataVar.bindRoot(new utils$file_metadata__GT_pcp_upload_metadata());
           fileMetadataToSshWinrmUploadMetadataVar.setMeta((IPersistentMap)fileMetadataToSshWinrmUploadMetadataMeta);
           fileMetadataToSshWinrmUploadMetadataVar.bindRoot(new utils$file_metadata__GT_ssh_winrm_upload_metadata());
           // The final binding. Once it completes, each namespace Var held in a field has a root.
           currentCodeIdVar.setMeta((IPersistentMap)currentCodeIdMeta);
           currentCodeIdVar.bindRoot(new utils$current_code_id());
       } catch(Throwable throwable) {
           // rethrow$ never returns, and this throw statement exists only to satisfy Java's flow
           // rules. The caught Throwable leaves with its own type, and checked exceptions are not
           // wrapped.
           throw rethrow$(throwable);
       }
   }

   /**
    * Sets each static field in turn, with no calls between the assignments. It must finish before
    * load() runs, which the static block's order ensures.
    */
   public static void __init0() {
       // RT.var interns the Var by namespace and name, creating the namespace object if needed.
       // Only the Var is obtained here; its root is read later.
       inNsVar = (Var)RT.var("clojure.core", "in-ns");
       // The namespace symbol carries the docstring as metadata. load() also resets the
       // namespace's own metadata to the identical map in nsMeta.
       nsSymbol = (AFn)((IObj)Symbol.intern(null, "galvotor.orchestrator.bolt.utils")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Generic utilities for bolt plan action execution: these should be useful for more than one bolt\n  action (run-task, run-command, etc.)."));
       nsMeta = (AFn)RT.map(RT.keyword(null, "doc"), "Generic utilities for bolt plan action execution: these should be useful for more than one bolt\n  action (run-task, run-command, etc.).");
       clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
       // Interning creates the namespace object now, before in-ns runs in load(), so all of its
       // Var objects exist before any of them is bound.
       clojurizeValueVar = (Var)RT.var("galvotor.orchestrator.bolt.utils", "clojurize-value");
       clojurizeValueDeclareMeta = (AFn)RT.map(RT.keyword(null, "declared"), Boolean.TRUE, RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj");
       clojurizeKeyVar = (Var)RT.var("galvotor.orchestrator.bolt.utils", "clojurize-key");
       // The :arglists value is a list holding one vector, which records a single arity taking one
       // parameter, obj.
       clojurizeKeyMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "obj")) })), RT.keyword(null, "doc"), "translates java string and ruby symbol objects to clojure keywords.\n  This makes it easier to use them as keys in a hash map.", RT.keyword(null, "line"), 32, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj");
       clojurizeValueMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "obj")) })), RT.keyword(null, "doc"), "Translates maps, keys, values to native clojure representations.", RT.keyword(null, "line"), 48, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj");
       clojurizeVar = (Var)RT.var("galvotor.orchestrator.bolt.utils", "clojurize");
       // Unlike its neighbours, this map has no :doc entry, only arglists and a source position.
       clojurizeMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "obj")) })), RT.keyword(null, "line"), 66, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj");
       rubifyVar = (Var)RT.var("galvotor.orchestrator.bolt.utils", "rubify");
       // A single arity taking two parameters, the runtime first and then obj.
       rubifyMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "ruby-runtime"), Symbol.intern(null, "obj")) })), RT.keyword(null, "doc"), "Translates native clojure maps, keys, values to representations that will work better with ruby/jruby.", RT.keyword(null, "line"), 68, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj");
       exceptionToErrorVar = (Var)RT.var("galvotor.orchestrator.bolt.utils", "exception->error");
       exceptionToErrorMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "e")) })), RT.keyword(null, "line"), 95, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj");
       configSchemaVar = (Var)RT.var("galvotor.orchestrator.bolt.utils", "config-schema");
       // Has no :arglists entry, since config-schema's root is a value rather than a function.
       configSchemaMeta = (AFn)RT.map(RT.keyword(null, "line"), 105, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj", RT.keyword(null, "doc"), "The minimal set of entries required in any `config` object for execution of bolt plan actions");
       varyMetaVar = (Var)RT.var("clojure.core", "vary-meta");
       // Only the Var is looked up here. Its root is read in load(), which is why schema.core must
       // be loaded by then.
       schemaWithNameVar = (Var)RT.var("schema.core", "schema-with-name");
       databaseKeyword = (Keyword)RT.keyword(null, "database");
       anyVar = (Var)RT.var("schema.core", "Any");
       puppetdbClientKeyword = (Keyword)RT.keyword(null, "puppetdb-client");
       withMetaVar = (Var)RT.var("clojure.core", "with-meta");
       protocolVar = (Var)RT.var("schema.core", "->Protocol");
       // A Var from another namespace, whose root is passed to schema.core/->Protocol while
       // config-schema is built.
       puppetDBClientVar = (Var)RT.var("galvotor.orchestrator.puppetdb.client", "PuppetDBClient");
       protoSymKeyword = (Keyword)RT.keyword(null, "proto-sym");
       // The value stored under :proto-sym in the protocol schema's metadata.
       puppetDBClientSymbol = (AFn)Symbol.intern(null, "PuppetDBClient");
       protoPredKeyword = (Keyword)RT.keyword(null, "proto-pred");
       transportsKeyword = (Keyword)RT.keyword(null, "transports");
       transportsSchemaVar = (Var)RT.var("galvotor.orchestrator.schema.transport", "transports-schema");
       stopperKeyword = (Keyword)RT.keyword(null, "stopper");
       stopQKeyword = (Keyword)RT.keyword(null, "stop?");
       stoppedKeyword = (Keyword)RT.keyword(null, "stopped");
       stopBangKeyword = (Keyword)RT.keyword(null, "stop!");
       keywordVar = (Var)RT.var("schema.core", "Keyword");
       // The name given to the schema through schema-with-name.
       configSchemaSymbol = (AFn)Symbol.intern(null, "config-schema");
       assocVar = (Var)RT.var("clojure.core", "assoc");
       nsKeyword = (Keyword)RT.keyword(null, "ns");
       resolveParameterValueVar = (Var)RT.var("galvotor.orchestrator.bolt.utils", "resolve-parameter-value");
       resolveParameterValueMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "config"), Symbol.intern(null, "user"), Symbol.intern(null, "token"), Symbol.intern(null, "param")) })), RT.keyword(null, "doc"), "Turn a structured parameter of the form {:type <type> :value <value} into a\n  bare value, either by pulling out the value or resolving it as a PuppetDB\n  query or node group reference.", RT.keyword(null, "line"), 146, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj");
       scrubDbResultVar = (Var)RT.var("galvotor.orchestrator.bolt.utils", "scrub-db-result");
       // :private true marks this Var as private to its namespace.
       scrubDbResultMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "result"), Symbol.intern(null, "redact-sensitive-output"), Symbol.intern(null, "plan-action")) })), RT.keyword(null, "line"), 289, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj");
       executeOnNodeVar = (Var)RT.var("galvotor.orchestrator.bolt.utils", "execute-on-node");
       // The arglists record destructuring as plain data. Maps with :keys and :as name fields of
       // the config and target arguments, so the metadata shows the destructured names.
       executeOnNodeMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "database"), Symbol.intern(null, "stopper"), Symbol.intern(null, "transports")), RT.keyword(null, "as"), Symbol.intern(null, "config")), Symbol.intern(null, "job-id"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "node")), RT.keyword(null, "as"), Symbol.intern(null, "target")), Symbol.intern(null, "dispatch-fn"), Symbol.intern(null, "redact-sensitive-output"), Symbol.intern(null, "plan-action"), Symbol.intern(null, "result-callback"), Symbol.intern(null, "node-execution-promise")) })), RT.keyword(null, "doc"), "Execute a single action on a single node. Note that this function assumes that\n  if plan-action is nil the calling function does not require a return value since\n  standalone tasks don't return any data from the functions, they fetch results\n  from the database", RT.keyword(null, "line"), 304, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj");
       awaitExecuteOnNodesVar = (Var)RT.var("galvotor.orchestrator.bolt.utils", "await-execute-on-nodes");
       // The trailing & followed by a :keys map records optional keyword arguments: sensitive?,
       // plan-action and result-callback.
       awaitExecuteOnNodesMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "database")), RT.keyword(null, "as"), Symbol.intern(null, "config")), Symbol.intern(null, "task-execute-pool"), Symbol.intern(null, "job-id"), Symbol.intern(null, "targets"), Symbol.intern(null, "dispatch-fn"), Symbol.intern(null, "run-options"), Symbol.intern(null, "&"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "sensitive?"), Symbol.intern(null, "plan-action"), Symbol.intern(null, "result-callback")))) })), RT.keyword(null, "doc"), "Uses the specified task-execute thread pool to execute the `dispatch-fn` on each of the `targets`.\n\n  Waits until each target has finished, and then marks each target node as finished or errored in\n  the database, referencing the `job-id` as the parent job.\n\n  (Note the task-execute thread pool is used for all bolt actions, not just tasks. TODO: Rename it)\n\n   * `targets` is a set of target objects as produced by `bundle-nodes-with-context`\n   * `dispatch-fn` is passed to transport/dispatch for execution on the target.\n     It takes two arguments, `transport` and `target`, and executes an action on the node\n     described by the target based on that information.\n   * `plan-action` key describing the action being executed.\n   * `post-dispatch-fn` is a fn that runs after the `dispatch-fn` for side effects.", RT.keyword(null, "line"), 356, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj");
       reportPlanActionActivityVar = (Var)RT.var("galvotor.orchestrator.bolt.utils", "report-plan-action-activity");
       reportPlanActionActivityMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "job-id"), Symbol.intern(null, "plan-id"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "database"), Symbol.intern(null, "activity-reporter"))), Symbol.intern(null, "user"), Symbol.intern(null, "options"), Symbol.intern(null, "action-name"), Symbol.intern(null, "human-description")) })), RT.keyword(null, "doc"), "Report to the activity service that the `user` scheduled a bolt action.\n\n  * `action-name` is the ruby-style (with underscores) name of some bolt action,\n    like 'run_task', 'run_command', etc.\n  * `human-description` is a short string that will be shown in the console\n    describing this activity. For example, for a run_task action that ran as\n    part of a plan, this might be something like 'run package::install task'.\n\n    If the action executed on a node group, this method will also report on the\n    group itself in addition to each node.", RT.keyword(null, "line"), 380, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj");
       fileMetadataToAddUriVar = (Var)RT.var("galvotor.orchestrator.bolt.utils", "file-metadata->add-uri");
       // Two parameters, the second destructured for environment, project_id and ref.
       fileMetadataToAddUriMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "file-metadatas"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "environment"), Symbol.intern(null, "project_id"), Symbol.intern(null, "ref")))) })), RT.keyword(null, "doc"), "Adds the :uri key to the file metadatas", RT.keyword(null, "line"), 404, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj");
       fileMetadataToPcpUploadMetadataVar = (Var)RT.var("galvotor.orchestrator.bolt.utils", "file-metadata->pcp-upload-metadata");
       fileMetadataToPcpUploadMetadataMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "file-metadata"), Symbol.intern(null, "_source"), Symbol.intern(null, "dest")) })), RT.keyword(null, "doc"), "Merges the file-metadata returned from the file-metadata-store and the other\n  options from file_upload to create a metadata object usable in a request to\n  pxp-agent", RT.keyword(null, "line"), 419, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj");
       fileMetadataToSshWinrmUploadMetadataVar = (Var)RT.var("galvotor.orchestrator.bolt.utils", "file-metadata->ssh-winrm-upload-metadata");
       fileMetadataToSshWinrmUploadMetadataMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "file-metadata"), Symbol.intern(null, "_source"), Symbol.intern(null, "_dest")) })), RT.keyword(null, "doc"), "Merges the file-metadata returned from the file-metadata-store and the other\n  options from file_upload to create a metadata object usable in a request to\n  bolt-server", RT.keyword(null, "line"), 440, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj");
       currentCodeIdVar = (Var)RT.var("galvotor.orchestrator.bolt.utils", "current-code-id");
       // Three parameters: repo-id, live-dir-commits and environment.
       currentCodeIdMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "repo-id"), Symbol.intern(null, "live-dir-commits"), Symbol.intern(null, "environment")) })), RT.keyword(null, "doc"), "deref the current code id of an environment", RT.keyword(null, "line"), 467, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj");
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
       // The cast to T is erased at run time, so no ClassCastException occurs and the original
       // throwable is thrown unchanged. The RuntimeException return type exists only so callers
       // can write throw in front of the call.
       throw (T)thrown;
   }
}
