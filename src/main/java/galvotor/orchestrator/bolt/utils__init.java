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

   public static Var const__0;
   public static AFn const__1;
   public static AFn const__3;
   public static AFn const__4;
   public static Var const__5;
   public static AFn const__12;
   public static Var const__13;
   public static AFn const__17;
   public static AFn const__20;
   public static Var const__21;
   public static AFn const__24;
   public static Var const__25;
   public static AFn const__28;
   public static Var const__29;
   public static AFn const__32;
   public static Var const__33;
   public static AFn const__35;
   public static Var const__36;
   public static Var const__37;
   public static Keyword const__38;
   public static Var const__39;
   public static Keyword const__40;
   public static Var const__41;
   public static Var const__42;
   public static Var const__43;
   public static Keyword const__44;
   public static AFn const__45;
   public static Keyword const__46;
   public static Keyword const__47;
   public static Var const__48;
   public static Keyword const__49;
   public static Keyword const__50;
   public static Keyword const__51;
   public static Keyword const__52;
   public static Var const__53;
   public static AFn const__54;
   public static Var const__55;
   public static Keyword const__56;
   public static Var const__57;
   public static AFn const__60;
   public static Var const__61;
   public static AFn const__65;
   public static Var const__66;
   public static AFn const__69;
   public static Var const__70;
   public static AFn const__73;
   public static Var const__74;
   public static AFn const__77;
   public static Var const__78;
   public static AFn const__81;
   public static Var const__82;
   public static AFn const__85;
   public static Var const__86;
   public static AFn const__89;
   public static Var const__90;
   public static AFn const__93;

   static {
       // Must run before load(), because load() reads every const__ field. A field that is still
       // unset here would be null when load() dereferences it.
       __init0();
       // Pushes thread bindings for the current namespace and class loader. The finally block
       // below pops them, so they do not leak to the caller even when load() throws.
       clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.bolt.utils__init").getClassLoader());
       try {
           load();
       } finally {
           Var.popThreadBindings();
       }
   }

   /**
    * Each step runs in the order the namespace defines it. A Var that is still unbound when
    * something calls it fails at that call rather than here.
    */
   public static void load() {
       // Any failure while loading propagates to the static initialiser unchanged.
       try {
           ((IFn)const__0.getRawRoot()).invoke(const__1);
           ((AReference)Namespace.find((Symbol)const__1)).resetMeta((IPersistentMap)const__3);
           ((IFn)new utils$loading__6789__auto____43720()).invoke();
           // Only a namespace other than clojure.core runs this transaction, so clojure.core is
           // never handled by this step. Because it runs in a transaction, any refs it changes are
           // updated atomically.
           if(!((Symbol)const__1).equals(const__4)) {
               LockingTransaction.runInTransaction((Callable)new utils$fn__49268());
           }
           // forward declaration of clojurize-value, which clojurize-key refers to
           utils__init.const__5.setMeta((IPersistentMap)const__12);
           // clojurize-key is bound while clojurize-value is only declared. This is safe because
           // the Var is looked up when the function runs, not when it is bound. By the time
           // anything calls clojurize-key, clojurize-value is bound on the lines below.
           Var clojurizeKeyVar = utils__init.const__13;
           clojurizeKeyVar.setMeta((IPersistentMap)const__17);
           clojurizeKeyVar.bindRoot(new utils$clojurize_key());
           Var clojurizeValueVar = utils__init.const__5;
           // This replaces the forward-declaration metadata that carries :declared true. From here
           // on the Var has its arglists and doc.
           clojurizeValueVar.setMeta((IPersistentMap)const__20);
           clojurizeValueVar.bindRoot(new utils$clojurize_value());
           Var clojurizeVar = utils__init.const__21;
           clojurizeVar.setMeta((IPersistentMap)const__24);
           clojurizeVar.bindRoot(new utils$clojurize());
           Var rubifyVar = utils__init.const__25;
           rubifyVar.setMeta((IPersistentMap)const__28);
           rubifyVar.bindRoot(new utils$rubify());
           Var exceptionToErrorVar = utils__init.const__29;
           exceptionToErrorVar.setMeta((IPersistentMap)const__32);
           exceptionToErrorVar.bindRoot(new utils$exception__GT_error());
           Var configSchemaVar = utils__init.const__33;
           configSchemaVar.setMeta((IPersistentMap)const__35);
           // Builds config-schema as a named schema map. :database is Any. :puppetdb-client must
           // satisfy the PuppetDBClient protocol. :transports uses transports-schema. :stopper
           // must hold :stop?, :stopped and :stop!, each Any. Any other keyword key is allowed
           // with an Any value. The schema is then given :ns metadata naming this namespace.
           configSchemaVar.bindRoot(((IFn)const__36.getRawRoot()).invoke(
                   ((IFn)const__37.getRawRoot()).invoke(
                           RT.map(const__38, const__39.getRawRoot(),
                                   const__40, ((IFn)const__41.getRawRoot()).invoke(
                                           ((IFn)const__42.getRawRoot()).invoke(const__43.getRawRoot()),
                                           RT.mapUniqueKeys(const__44, const__45, const__46, new utils$fn__49295())),
                                   const__47, const__48.getRawRoot(),
                                   const__49, RT.mapUniqueKeys(const__50, const__39.getRawRoot(), const__51, const__39.getRawRoot(), const__52, const__39.getRawRoot()),
                                   const__53.getRawRoot(), const__39.getRawRoot()),
                           const__54),
                   const__55.getRawRoot(), const__56, const__1));
           ((IFn)new utils$fn__49305()).invoke();
           // resolve-parameter-value is bound only after the preceding initialiser function has
           // run. It keeps that source order relative to the other top-level forms.
           Var resolveParameterValueVar = utils__init.const__57;
           resolveParameterValueVar.setMeta((IPersistentMap)const__60);
           resolveParameterValueVar.bindRoot(new utils$resolve_parameter_value());
           ((IFn)new utils$fn__49334()).invoke();
           ((IFn)new utils$fn__49367()).invoke();
           ((IFn)new utils$fn__49393()).invoke();
           ((IFn)new utils$fn__49418()).invoke();
           ((IFn)new utils$fn__49454()).invoke();
           Var scrubDbResultVar = utils__init.const__61;
           // scrub-db-result and execute-on-node carry :private true in their metadata. This keeps
           // them out of the namespace's public mappings, although code that holds the Var can
           // still call them.
           scrubDbResultVar.setMeta((IPersistentMap)const__65);
           scrubDbResultVar.bindRoot(new utils$scrub_db_result());
           Var executeOnNodeVar = utils__init.const__66;
           executeOnNodeVar.setMeta((IPersistentMap)const__69);
           executeOnNodeVar.bindRoot(new utils$execute_on_node());
           Var awaitExecuteOnNodesVar = utils__init.const__70;
           awaitExecuteOnNodesVar.setMeta((IPersistentMap)const__73);
           awaitExecuteOnNodesVar.bindRoot(new utils$await_execute_on_nodes());
           Var reportPlanActionActivityVar = utils__init.const__74;
           reportPlanActionActivityVar.setMeta((IPersistentMap)const__77);
           reportPlanActionActivityVar.bindRoot(new utils$report_plan_action_activity());
           Var fileMetadataAddUriVar = utils__init.const__78;
           fileMetadataAddUriVar.setMeta((IPersistentMap)const__81);
           fileMetadataAddUriVar.bindRoot(new utils$file_metadata__GT_add_uri());
           Var pcpUploadMetadataVar = utils__init.const__82;
           pcpUploadMetadataVar.setMeta((IPersistentMap)const__85);
           pcpUploadMetadataVar.bindRoot(new utils$file_metadata__GT_pcp_upload_metadata());
           Var sshWinrmUploadMetadataVar = utils__init.const__86;
           sshWinrmUploadMetadataVar.setMeta((IPersistentMap)const__89);
           sshWinrmUploadMetadataVar.bindRoot(new utils$file_metadata__GT_ssh_winrm_upload_metadata());
           Var currentCodeIdVar = utils__init.const__90;
           currentCodeIdVar.setMeta((IPersistentMap)const__93);
           currentCodeIdVar.bindRoot(new utils$current_code_id());
       } catch(Throwable throwable) {
           // Rethrows the original Throwable as-is, so checked exceptions are neither wrapped nor
           // declared. Callers see the real failure type from namespace loading.
           throw rethrow$(throwable);
       }
   }

   /**
    * Creates or looks up every Var and builds the metadata maps. RT.var interns a Var if it is
    * missing, so later root bindings always have a target. The :line and :file entries point at
    * the Clojure source and feed error messages and doc lookup.
    */
   public static void __init0() {
       const__0 = (Var)RT.var("clojure.core", "in-ns");
       // The namespace symbol carries the docstring as metadata. load() also resets the
       // namespace's own metadata to the identical map in const__3.
       const__1 = (AFn)((IObj)Symbol.intern(null, "galvotor.orchestrator.bolt.utils")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Generic utilities for bolt plan action execution: these should be useful for more than one bolt\n  action (run-task, run-command, etc.)."));
       const__3 = (AFn)RT.map(RT.keyword(null, "doc"), "Generic utilities for bolt plan action execution: these should be useful for more than one bolt\n  action (run-task, run-command, etc.).");
       // The namespace symbol is compared with this clojure.core symbol to decide whether the
       // transaction step runs.
       const__4 = (AFn)Symbol.intern(null, "clojure.core");
       const__5 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "clojurize-value");
       // :declared true marks clojurize-value as forward-declared. It lets clojurize-key refer to
       // it before it has a root binding.
       const__12 = (AFn)RT.map(RT.keyword(null, "declared"), Boolean.TRUE, RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj");
       const__13 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "clojurize-key");
       const__17 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "obj")) })), RT.keyword(null, "doc"), "translates java string and ruby symbol objects to clojure keywords.\n  This makes it easier to use them as keys in a hash map.", RT.keyword(null, "line"), 32, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj");
       const__20 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "obj")) })), RT.keyword(null, "doc"), "Translates maps, keys, values to native clojure representations.", RT.keyword(null, "line"), 48, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj");
       const__21 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "clojurize");
       const__24 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "obj")) })), RT.keyword(null, "line"), 66, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj");
       const__25 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "rubify");
       // rubify takes the Ruby runtime as its first argument, ahead of the object to translate.
       const__28 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "ruby-runtime"), Symbol.intern(null, "obj")) })), RT.keyword(null, "doc"), "Translates native clojure maps, keys, values to representations that will work better with ruby/jruby.", RT.keyword(null, "line"), 68, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj");
       const__29 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "exception->error");
       const__32 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "e")) })), RT.keyword(null, "line"), 95, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj");
       const__33 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "config-schema");
       const__35 = (AFn)RT.map(RT.keyword(null, "line"), 105, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj", RT.keyword(null, "doc"), "The minimal set of entries required in any `config` object for execution of bolt plan actions");
       const__36 = (Var)RT.var("clojure.core", "vary-meta");
       const__37 = (Var)RT.var("schema.core", "schema-with-name");
       const__38 = (Keyword)RT.keyword(null, "database");
       const__39 = (Var)RT.var("schema.core", "Any");
       const__40 = (Keyword)RT.keyword(null, "puppetdb-client");
       const__41 = (Var)RT.var("clojure.core", "with-meta");
       const__42 = (Var)RT.var("schema.core", "->Protocol");
       const__43 = (Var)RT.var("galvotor.orchestrator.puppetdb.client", "PuppetDBClient");
       const__44 = (Keyword)RT.keyword(null, "proto-sym");
       // :proto-sym and :proto-pred attach the protocol's name and a satisfies check to the
       // schema. With them, validation errors name PuppetDBClient instead of showing an opaque
       // predicate.
       const__45 = (AFn)Symbol.intern(null, "PuppetDBClient");
       const__46 = (Keyword)RT.keyword(null, "proto-pred");
       const__47 = (Keyword)RT.keyword(null, "transports");
       const__48 = (Var)RT.var("galvotor.orchestrator.schema.transport", "transports-schema");
       const__49 = (Keyword)RT.keyword(null, "stopper");
       const__50 = (Keyword)RT.keyword(null, "stop?");
       const__51 = (Keyword)RT.keyword(null, "stopped");
       const__52 = (Keyword)RT.keyword(null, "stop!");
       const__53 = (Var)RT.var("schema.core", "Keyword");
       // The name config-schema is attached to the schema so validation errors can name it.
       const__54 = (AFn)Symbol.intern(null, "config-schema");
       const__55 = (Var)RT.var("clojure.core", "assoc");
       const__56 = (Keyword)RT.keyword(null, "ns");
       const__57 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "resolve-parameter-value");
       const__60 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "config"), Symbol.intern(null, "user"), Symbol.intern(null, "token"), Symbol.intern(null, "param")) })), RT.keyword(null, "doc"), "Turn a structured parameter of the form {:type <type> :value <value} into a\n  bare value, either by pulling out the value or resolving it as a PuppetDB\n  query or node group reference.", RT.keyword(null, "line"), 146, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj");
       const__61 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "scrub-db-result");
       const__65 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "result"), Symbol.intern(null, "redact-sensitive-output"), Symbol.intern(null, "plan-action")) })), RT.keyword(null, "line"), 289, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj");
       const__66 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "execute-on-node");
       // The destructuring shown here requires config to supply :database, :stopper and
       // :transports, and target to supply :node. If plan-action is nil, no return value is
       // expected.
       const__69 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "database"), Symbol.intern(null, "stopper"), Symbol.intern(null, "transports")), RT.keyword(null, "as"), Symbol.intern(null, "config")), Symbol.intern(null, "job-id"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "node")), RT.keyword(null, "as"), Symbol.intern(null, "target")), Symbol.intern(null, "dispatch-fn"), Symbol.intern(null, "redact-sensitive-output"), Symbol.intern(null, "plan-action"), Symbol.intern(null, "result-callback"), Symbol.intern(null, "node-execution-promise")) })), RT.keyword(null, "doc"), "Execute a single action on a single node. Note that this function assumes that\n  if plan-action is nil the calling function does not require a return value since\n  standalone tasks don't return any data from the functions, they fetch results\n  from the database", RT.keyword(null, "line"), 304, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj");
       const__70 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "await-execute-on-nodes");
       // Trailing keyword options follow &, so :sensitive?, :plan-action and :result-callback may
       // each be omitted. An omitted option arrives as nil.
       const__73 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "database")), RT.keyword(null, "as"), Symbol.intern(null, "config")), Symbol.intern(null, "task-execute-pool"), Symbol.intern(null, "job-id"), Symbol.intern(null, "targets"), Symbol.intern(null, "dispatch-fn"), Symbol.intern(null, "run-options"), Symbol.intern(null, "&"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "sensitive?"), Symbol.intern(null, "plan-action"), Symbol.intern(null, "result-callback")))) })), RT.keyword(null, "doc"), "Uses the specified task-execute thread pool to execute the `dispatch-fn` on each of the `targets`.\n\n  Waits until each target has finished, and then marks each target node as finished or errored in\n  the database, referencing the `job-id` as the parent job.\n\n  (Note the task-execute thread pool is used for all bolt actions, not just tasks. TODO: Rename it)\n\n   * `targets` is a set of target objects as produced by `bundle-nodes-with-context`\n   * `dispatch-fn` is passed to transport/dispatch for execution on the target.\n     It takes two arguments, `transport` and `target`, and executes an action on the node\n     described by the target based on that information.\n   * `plan-action` key describing the action being executed.\n   * `post-dispatch-fn` is a fn that runs after the `dispatch-fn` for side effects.", RT.keyword(null, "line"), 356, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj");
       const__74 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "report-plan-action-activity");
       const__77 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "job-id"), Symbol.intern(null, "plan-id"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "database"), Symbol.intern(null, "activity-reporter"))), Symbol.intern(null, "user"), Symbol.intern(null, "options"), Symbol.intern(null, "action-name"), Symbol.intern(null, "human-description")) })), RT.keyword(null, "doc"), "Report to the activity service that the `user` scheduled a bolt action.\n\n  * `action-name` is the ruby-style (with underscores) name of some bolt action,\n    like 'run_task', 'run_command', etc.\n  * `human-description` is a short string that will be shown in the console\n    describing this activity. For example, for a run_task action that ran as\n    part of a plan, this might be something like 'run package::install task'.\n\n    If the action executed on a node group, this method will also report on the\n    group itself in addition to each node.", RT.keyword(null, "line"), 380, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj");
       const__78 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "file-metadata->add-uri");
       const__81 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "file-metadatas"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "environment"), Symbol.intern(null, "project_id"), Symbol.intern(null, "ref")))) })), RT.keyword(null, "doc"), "Adds the :uri key to the file metadatas", RT.keyword(null, "line"), 404, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj");
       const__82 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "file-metadata->pcp-upload-metadata");
       // The source argument is accepted but ignored, as the underscore name shows. Only
       // file-metadata and dest feed the pxp-agent upload metadata.
       const__85 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "file-metadata"), Symbol.intern(null, "_source"), Symbol.intern(null, "dest")) })), RT.keyword(null, "doc"), "Merges the file-metadata returned from the file-metadata-store and the other\n  options from file_upload to create a metadata object usable in a request to\n  pxp-agent", RT.keyword(null, "line"), 419, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj");
       const__86 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "file-metadata->ssh-winrm-upload-metadata");
       // Both source and destination are ignored here. The bolt-server upload metadata comes from
       // file-metadata alone.
       const__89 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "file-metadata"), Symbol.intern(null, "_source"), Symbol.intern(null, "_dest")) })), RT.keyword(null, "doc"), "Merges the file-metadata returned from the file-metadata-store and the other\n  options from file_upload to create a metadata object usable in a request to\n  bolt-server", RT.keyword(null, "line"), 440, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj");
       const__90 = (Var)RT.var("galvotor.orchestrator.bolt.utils", "current-code-id");
       const__93 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "repo-id"), Symbol.intern(null, "live-dir-commits"), Symbol.intern(null, "environment")) })), RT.keyword(null, "doc"), "deref the current code id of an environment", RT.keyword(null, "line"), 467, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj");
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
       // Because of type erasure, this cast is never checked at runtime. Any Throwable passes
       // through unchanged, and the method never actually returns a RuntimeException.
       throw (T)thrown;
   }
}
