/*
 * Builds the Clojure namespace galvotor.orchestrator.bolt.client when the class is initialized. It
 * defines Plumatic Schema map descriptions of SSH and WinRM target and inventory settings, three
 * private HTTP helper functions, and the BoltClient protocol with 26 single-arity methods. The
 * three __init methods only resolve vars, intern keywords and symbols, and prebuild metadata maps
 * into static fields; they read no var roots. load() then makes the namespace current and binds
 * each var root in dependency order, so every merge reads parts that are already bound. Last, it
 * records the protocol's signatures and method builders on the BoltClient var and rebuilds the
 * method functions.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Loads the Clojure namespace galvotor.orchestrator.bolt.client. The static block fills every
 * static field first and then runs load(), so any field read in load() must already be set by one
 * of the __init methods.
 */
public class client__init {
/**
 * Resolved clojure.core/in-ns. load() calls it first so that *ns* names this namespace for the
 * rest of load(). in-ns changes *ns* with set!, which only works because the static block pushed a
 * thread binding for *ns* before calling load().
 */
public static Var inNsVar;
/**
 * Symbol naming this namespace. It is both the argument to in-ns and the left side of the
 * clojure.core comparison that guards the registration transaction in load().
 */
public static AFn nsSymbol;
/**
 * Symbol for clojure.core, read only by that guard in load().
 */
public static AFn clojureCoreSymbol;
/**
 * Var for the per-target schema that SSH and WinRM targets share. Its root is merged into
 * SshTargetOptions and WinRMTargetOptions, so load() binds it before either of those. Rebinding it
 * later would not change them, because merge copies its entries into new maps.
 */
public static Var sharedTargetDataVar;
/**
 * Metadata installed on SharedTargetData by setMeta before its root is bound. The map carries the
 * source file and position; setMeta also adds the var's :name and :ns to it.
 */
public static AFn sharedTargetDataMeta;
/**
 * :name, a required key of SharedTargetData whose value must be a string; nil is rejected there
 * because Str is not wrapped in maybe.
 */
public static Keyword nameKeyword;
public static Var strVar;
/**
 * schema.core/Str, read through getRawRoot in every literal schema map that load() builds. Each
 * schema stores the root value present at load time, so schema.core must have bound it before
 * load() reaches SharedTargetData.
 */
public static Keyword uriKeyword;
public static Var maybeVar;
/**
 * schema.core/maybe: the wrapped schema also accepts nil. In SharedTargetData, :port (maybe Int)
 * accepts nil and 22 but rejects the string "22", and the key itself stays required.
 */
public static Keyword transportKeyword;
/**
 * :transport, a required SharedTargetData key whose enum allows only the strings "ssh" and
 * "winrm".
 */
public static Var enumVar;
/**
 * schema.core/enum: a value passes only if it equals one of the arguments. Every argument used
 * here is a string, so :login-shell "bash" passes, while the keyword :bash or the string "fish"
 * fails.
 */
public static Keyword protocolKeyword;
/**
 * Used in two roles: as the required :protocol key of SharedTargetData, checked by a pred, and as
 * the key merged into each protocol method var's metadata, where its value is the BoltClient var.
 */
public static Var predVar;
/**
 * schema.core/pred: wraps a one-argument function and accepts a value when that function returns
 * truthy. load() wraps a fresh client$fn__50827 instance for :protocol.
 */
public static Keyword userKeyword;
public static Keyword hostKeyword;
public static Keyword portKeyword;
/**
 * schema.core/Int, used for :port, :connect-timeout, :disconnect-timeout and :smb-port; a string
 * holding digits does not pass.
 */
public static Var intVar;
/**
 * :plugin_hooks is required in SharedTargetData and optional in SharedConfigBase. In both, its
 * value is a map with one explicit :puppet_library entry plus any other keyword-keyed entries.
 */
public static Keyword pluginHooksKeyword;
/**
 * :puppet_library is a bare keyword inside :plugin_hooks, so it is required there: {:plugin_hooks
 * {}} fails. It holds a map with a required :plugin and optional :task and :parameters.
 */
public static Keyword puppetLibraryKeyword;
/**
 * :plugin, required inside :puppet_library and limited to the strings "task" or "puppet_agent".
 */
public static Keyword pluginKeyword;
public static Var optionalKeyVar;
/**
 * schema.core/optional-key: a map entry whose key it wraps may be absent, while a bare keyword key
 * must be present. The wrapped key is a different map key from the bare keyword, so merging a map
 * holding (optional-key :user) with one holding :user would keep both entries.
 */
public static Keyword taskKeyword;
public static Keyword parametersKeyword;
/**
 * schema.core/Keyword; paired with Any as {Keyword Any}, it admits any additional keyword-keyed
 * entries. This keeps :parameters and the rest of :plugin_hooks open, e.g. {:puppet_library
 * {:plugin "task"}, :other 1} passes.
 */
public static Var keywordVar;
public static Var anyVar;
/**
 * Var bound in load() to a client$create_redacted_schema instance, whose recorded arglists take
 * one schema. It is bound before the two redacted schemas are computed, because those steps read
 * its root and call it.
 */
public static Var createRedactedSchemaVar;
/**
 * Besides the source position, this metadata carries :arglists, a one-element list holding the
 * vector [schema].
 */
public static AFn createRedactedSchemaMeta;
/**
 * Var for the inventory-level counterpart of SharedTargetData: :host, :port, :user and
 * :plugin_hooks, each optional and none wrapped in maybe, so a key may be left out but not set to
 * nil.
 */
public static Var sharedConfigBaseVar;
public static AFn sharedConfigBaseMeta;
/**
 * Var for {(optional-key :password) Str}. It is the whole secret part of the WinRM schemas and the
 * base that SensitiveSshConfig extends.
 */
public static Var sensitiveBaseVar;
public static AFn sensitiveBaseMeta;
public static Keyword passwordKeyword;
/**
 * Var for the SSH secrets: SensitiveBase merged with optional :private-key and :sudo-password.
 * SensitiveSshConfigRedacted, SshTargetOptions and SshInventoryConfig read it, so it is bound
 * before all three.
 */
public static Var sensitiveSshConfigVar;
public static AFn sensitiveSshConfigMeta;
/**
 * clojure.core/merge, used both to combine schema maps and, through alter-var-root, to fold
 * protocol information into BoltClient's root. On equal keys the rightmost map wins, so argument
 * order matters wherever keys could overlap.
 */
public static Var mergeVar;
public static Keyword privateKeyKeyword;
/**
 * schema.core/cond-pre: picks the first alternative whose precondition fits the value. For
 * :private-key the alternatives are the map {:key-data Str} and a plain string, so {:key-data "k"}
 * and "k" both pass, and a number fails.
 */
public static Var condPreVar;
/**
 * :key-data, the single required key of the map form of :private-key. A map with other keys beside
 * it fails, because a map schema rejects keys it does not list.
 */
public static Keyword keyDataKeyword;
public static Keyword sudoPasswordKeyword;
/**
 * Var for the redacted SSH secrets schema, the result of create-redacted-schema applied to
 * SensitiveSshConfig's root. Only SshInventoryConfigRedacted reads it.
 */
public static Var sensitiveSshConfigRedactedVar;
public static AFn sensitiveSshConfigRedactedMeta;
/**
 * Var for the redacted WinRM secrets schema. It is derived from SensitiveBase alone, since the
 * WinRM schemas add no secret key beyond :password; WinRMInventoryConfigRedacted reads it.
 */
public static Var sensitiveWinRMConfigRedactedVar;
public static AFn sensitiveWinRMConfigRedactedMeta;
/**
 * Var for the SSH connection options, all optional. Its root is merged into SshTargetOptions,
 * SshInventoryConfig, the redacted SSH inventory schema and SafeSshInventoryConfig.
 */
public static Var sshConfigBaseVar;
public static AFn sshConfigBaseMeta;
/**
 * :run-as-command takes [Str], a sequence of strings of any length, unlike :run-as, which takes a
 * single string.
 */
public static Keyword runAsCommandKeyword;
public static Keyword loadConfigKeyword;
/**
 * schema.core/Bool: true or false only, never nil here. It is used for :load-config, :tty,
 * :cleanup, :host-key-check, :basic-auth-only, :ssl and :ssl-verify.
 */
public static Var boolVar;
public static Keyword scriptDirKeyword;
public static Keyword encryptionAlgorithmsKeyword;
public static Keyword hostKeyAlgorithmsKeyword;
public static Keyword ttyKeyword;
public static Keyword kexAlgorithmsKeyword;
public static Keyword runAsKeyword;
public static Keyword macAlgorithmsKeyword;
/**
 * :extensions appears in both SshConfigBase and WinRMConfigBase with the same [Str] schema. Those
 * two maps are never merged with each other in load(), so the shared key does not collide.
 */
public static Keyword extensionsKeyword;
public static Keyword connectTimeoutKeyword;
/**
 * :interpreters uses PersistentArrayMap.EMPTY as its schema in both config maps. As a schema, {}
 * lists no keys, so only an empty map passes, and {"rb" "/usr/bin/ruby"} fails.
 */
public static Keyword interpretersKeyword;
/**
 * :login-shell accepts exactly one of six strings: "sh", "bash", "zsh", "dash", "ksh" or
 * "powershell".
 */
public static Keyword loginShellKeyword;
public static Keyword cleanupKeyword;
public static Keyword disconnectTimeoutKeyword;
public static Keyword sudoExecutableKeyword;
public static Keyword hostKeyCheckKeyword;
/**
 * :proxyjump is spelled as one word, unlike the hyphenated keys around it; input must use that
 * exact spelling or it counts as an unlisted key.
 */
public static Keyword proxyjumpKeyword;
public static Keyword tmpdirKeyword;
/**
 * Var for a full SSH target: SharedTargetData, SshConfigBase and SensitiveSshConfig merged left to
 * right. The three key sets do not overlap, so no entry overrides another, and SharedTargetData
 * supplies the only required keys.
 */
public static Var sshTargetOptionsVar;
public static AFn sshTargetOptionsMeta;
/**
 * Var for an SSH inventory entry. It matches SshTargetOptions except that it starts from
 * SharedConfigBase, so every key is optional and {} passes.
 */
public static Var sshInventoryConfigVar;
public static AFn sshInventoryConfigMeta;
/**
 * Var for the same SSH inventory shape with the secrets schema replaced by
 * SensitiveSshConfigRedacted's value.
 */
public static Var sshInventoryConfigRedactedVar;
public static AFn sshInventoryConfigRedactedMeta;
/**
 * Var for the SSH inventory shape with no secret keys at all. A map carrying :password,
 * :private-key or :sudo-password fails, because those keys are not listed.
 */
public static Var safeSshInventoryConfigVar;
public static AFn safeSshInventoryConfigMeta;
/**
 * Var for the WinRM connection options: twelve keys, all optional. :file-protocol accepts only
 * "smb" or "winrm".
 */
public static Var winRMConfigBaseVar;
public static AFn winRMConfigBaseMeta;
public static Keyword realmKeyword;
public static Keyword cacertKeyword;
public static Keyword basicAuthOnlyKeyword;
public static Keyword sslKeyword;
public static Keyword sslVerifyKeyword;
public static Keyword fileProtocolKeyword;
public static Keyword smbPortKeyword;
/**
 * Var for a full WinRM target: SharedTargetData, WinRMConfigBase and SensitiveBase merged. Here
 * :password is the only secret key.
 */
public static Var winRMTargetOptionsVar;
public static AFn winRMTargetOptionsMeta;
/**
 * Var for a WinRM inventory entry. Every key is optional, since the schema starts from
 * SharedConfigBase.
 */
public static Var winRMInventoryConfigVar;
public static AFn winRMInventoryConfigMeta;
/**
 * Var for the WinRM inventory shape with its secrets schema replaced by the redacted
 * SensitiveBase.
 */
public static Var winRMInventoryConfigRedactedVar;
public static AFn winRMInventoryConfigRedactedMeta;
/**
 * Var for the WinRM inventory shape without :password; a map carrying :password fails.
 */
public static Var safeWinRMInventoryConfigVar;
public static AFn safeWinRMInventoryConfigMeta;
/**
 * Var for the Target schema, a schema.core/conditional that chooses between SshTargetOptions and
 * WinRMTargetOptions. load() reads both alternatives when it builds Target, so they are bound
 * first.
 */
public static Var targetVar;
public static AFn targetMeta;
/**
 * schema.core/conditional: tests its predicate–schema pairs in order and validates with the schema
 * of the first predicate that returns truthy. A value for which no predicate is truthy fails, and
 * the order decides the choice when both predicates accept a value.
 */
public static Var conditionalVar;
/**
 * Var for ProjectInventoryResponse, the vector schema [Target]: a sequence of any length in which
 * each element is checked against Target. An empty sequence passes.
 */
public static Var projectInventoryResponseVar;
public static AFn projectInventoryResponseMeta;
/**
 * Private helper var; its recorded arglists are [url response].
 */
public static Var slurpResponseVar;
public static AFn slurpResponseMeta;
/**
 * Private helper var with a single arity, [http-client url headers http-params].
 */
public static Var getBoltServerVar;
public static AFn getBoltServerMeta;
/**
 * Private helper var with two arities, one with and one without a trailing http-params argument.
 */
public static Var postBoltServerVar;
public static AFn postBoltServerMeta;
/**
 * The BoltClient interface class, looked up in __init1 with RT.classForName. If it cannot be
 * loaded, the lookup throws and class initialization stops before load() runs.
 */
public static Object boltClientClass;
/**
 * clojure.core/alter-meta!, applied in load() with assoc to set :doc to nil in the BoltClient
 * var's metadata before assert-same-protocol runs.
 */
public static Var alterMetaVar;
/**
 * Var holding the protocol map for BoltClient. In load() it is checked, gets protocol information
 * merged into its root by alter-var-root, becomes the :protocol value in each method var's
 * metadata, and is read once more to rebuild the method functions.
 */
public static Var boltClientVar;
/**
 * clojure.core/assoc. It serves both as the function that alter-meta! applies and as a direct call
 * that adds the protocol keys to boltClientProtocolInfo.
 */
public static Var assocVar;
public static Keyword docKeyword;
/**
 * clojure.core/assert-same-protocol, called through the Var itself in load() rather than through
 * getRawRoot, so a thread binding of that var would take effect.
 */
public static Var assertSameProtocolVar;
/**
 * Seq of the 26 method-name symbols. Each carries :doc nil and a single-arity :arglists whose
 * first parameter is this; the seq is handed to assert-same-protocol.
 */
public static ISeq boltClientSigs;
public static Var alterVarRootVar;
/**
 * Base map {:on <interface symbol>, :on-interface <interface class>}. load() assocs :sigs, :var,
 * :method-map and :method-builders onto it before merging the result into BoltClient's root.
 */
public static AFn boltClientProtocolInfo;
public static Keyword sigsKeyword;
/**
 * Map from each method keyword to {:tag nil, :name <symbol with metadata>, :arglists ..., :doc
 * nil}, with one entry per symbol in boltClientSigs; stored under :sigs.
 */
public static AFn boltClientSigsMap;
/**
 * :var, under which the protocol map stores the BoltClient var itself.
 */
public static Keyword varKeyword;
public static Keyword methodMapKeyword;
/**
 * Maps each method keyword to a method-name keyword; every entry maps a keyword to itself, e.g.
 * :ssh-run-task to :ssh-run-task. Stored under :method-map.
 */
public static AFn methodMap;
/**
 * :method-builders. Its value, built in load(), maps each interned method var to a builder object;
 * clojure.core/-reset-methods later walks this map to bind each method var.
 */
public static Keyword methodBuildersKeyword;
/**
 * clojure.core/intern, called once per method with the current namespace and a symbol. It finds or
 * creates the var and copies the symbol's metadata onto it, so the metadata chosen by with-meta
 * ends up on the method var.
 */
public static Var internVar;
public static Var nsVar;
/**
 * clojure.core/with-meta. It returns the symbol with its metadata replaced by the given map, not
 * merged with it.
 */
public static Var withMetaVar;
/**
 * Each method has two prebuilt values: this symbol with metadata and the matching Tagged map. In
 * load(), with-meta replaces the symbol's metadata with the Tagged map merged with {:protocol
 * <BoltClient var>}, so the interned var ends up with :tag, :name, :arglists, :doc and :protocol.
 */
public static AFn projectTaskMetadataWithMeta;
/**
 * Signature map for project-task-metadata, equal in content to its entry in boltClientSigsMap:
 * arglists [this versioned-project module-name task-name], with :tag and :doc nil.
 */
public static AFn projectTaskMetadataTagged;
public static AFn sshUploadFileWithMeta;
public static AFn sshUploadFileTagged;
public static AFn planListMetadataWithMeta;
public static AFn planListMetadataTagged;
public static AFn sshRunTaskWithMeta;
public static AFn sshRunTaskTagged;
public static AFn sshRunScriptWithMeta;
public static AFn sshRunScriptTagged;
public static AFn sshCheckNodeConnectionsWithMeta;
public static AFn sshCheckNodeConnectionsTagged;
public static AFn sshApplyPrepWithMeta;
public static AFn sshApplyPrepTagged;
public static AFn winrmRunTaskWithMeta;
public static AFn winrmRunTaskTagged;
public static AFn winrmCheckNodeConnectionsWithMeta;
public static AFn winrmCheckNodeConnectionsTagged;
public static AFn projectFactsPluginTarballWithMeta;
public static AFn projectFactsPluginTarballTagged;
public static AFn taskListWithMeta;
public static AFn taskListTagged;
public static AFn sshRunCommandWithMeta;
public static AFn sshRunCommandTagged;
public static AFn winrmRunCommandWithMeta;
public static AFn winrmRunCommandTagged;
public static AFn winrmApplyWithMeta;
public static AFn winrmApplyTagged;
public static AFn projectFileMetadataWithMeta;
public static AFn projectFileMetadataTagged;
public static AFn taskMetadataWithMeta;
public static AFn taskMetadataTagged;
public static AFn projectInventoryTargetsWithMeta;
public static AFn projectInventoryTargetsTagged;
public static AFn winrmUploadFileWithMeta;
public static AFn winrmUploadFileTagged;
public static AFn winrmRunScriptWithMeta;
public static AFn winrmRunScriptTagged;
public static AFn sshApplyWithMeta;
public static AFn sshApplyTagged;
public static AFn planListWithMeta;
public static AFn planListTagged;
public static AFn projectPlanListWithMeta;
public static AFn projectPlanListTagged;
public static AFn projectTaskListWithMeta;
public static AFn projectTaskListTagged;
public static AFn planMetadataWithMeta;
public static AFn planMetadataTagged;
public static AFn projectPlanMetadataWithMeta;
public static AFn projectPlanMetadataTagged;
public static AFn winrmApplyPrepWithMeta;
public static AFn winrmApplyPrepTagged;
/**
 * clojure.core/-reset-methods, called once the protocol map is complete, with BoltClient's new
 * root as its argument.
 */
public static Var resetMethodsVar;
public static AFn boltClientSymbol;

/**
 * Reads var roots with getRawRoot at the moment each step runs, so the steps must stay in this
 * order: each merge and both redaction calls read vars bound earlier in this method. Everything
 * runs under the thread bindings the static block pushed, and any Throwable goes to rethrow$
 * unchanged.
 */
public static void load() {
    // A failure at any step stops the remaining ones, and roots already bound keep their new
    // values. The exception then leaves the static initializer, so later attempts to use the class
    // fail with NoClassDefFoundError.
    try {
        ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
        ((IFn) new client$loading__6789__auto____50818()).invoke();
        // The namespace is registered in a transaction unless it is clojure.core itself. nsSymbol
        // is this namespace's symbol, so the comparison with clojure.core is always false here and
        // the transaction always runs.
        if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
            // runInTransaction may run the callable again when the transaction retries, so its
            // body runs at least once but not necessarily exactly once.
            LockingTransaction.runInTransaction((Callable) new client$fn__50824());
        }
        // setMeta replaces whatever metadata the var had, and it runs before bindRoot so each new
        // root is paired with its metadata. The same setMeta-then-bindRoot pair repeats for each
        // var below.
        sharedTargetDataVar.setMeta((IPersistentMap) sharedTargetDataMeta);
        // Required keys are :name, :uri, :transport, :protocol, :user, :host, :port and
        // :plugin_hooks; :uri, :user and :port may be nil. Example: {:name "n1", :host "h1",
        // :transport "ssh", :uri nil, :user nil, :port nil, :plugin_hooks {:puppet_library
        // {:plugin "task"}}} passes once a :protocol value its predicate accepts is added. Leaving
        // out :port fails, since maybe permits nil but not absence.
        sharedTargetDataVar.bindRoot(RT.mapUniqueKeys(nameKeyword, strVar.getRawRoot(), uriKeyword,
                ((IFn) maybeVar.getRawRoot()).invoke(strVar.getRawRoot()), transportKeyword,
                ((IFn) enumVar.getRawRoot()).invoke("ssh", "winrm"), protocolKeyword,
                ((IFn) predVar.getRawRoot()).invoke(new client$fn__50827()), userKeyword,
                ((IFn) maybeVar.getRawRoot()).invoke(strVar.getRawRoot()), hostKeyword, strVar.getRawRoot(),
                portKeyword, ((IFn) maybeVar.getRawRoot()).invoke(intVar.getRawRoot()), pluginHooksKeyword,
                RT.map(puppetLibraryKeyword,
                RT.map(pluginKeyword, ((IFn) enumVar.getRawRoot()).invoke("task", "puppet_agent"),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(taskKeyword), strVar.getRawRoot(),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(parametersKeyword),
                RT.mapUniqueKeys(keywordVar.getRawRoot(), anyVar.getRawRoot())), keywordVar.getRawRoot(),
                anyVar.getRawRoot())));
        // Bound here, ahead of the two calls below that derive the redacted schemas from it.
        createRedactedSchemaVar.setMeta((IPersistentMap) createRedactedSchemaMeta);
        createRedactedSchemaVar.bindRoot(new client$create_redacted_schema());
        sharedConfigBaseVar.setMeta((IPersistentMap) sharedConfigBaseMeta);
        // Uses the same value schemas as SharedTargetData for :host, :port, :user and
        // :plugin_hooks, but makes every key optional and none nil-able. It has no :name, :uri,
        // :transport or :protocol, and no other inventory part lists them, so an inventory entry
        // carrying :name fails.
        sharedConfigBaseVar.bindRoot(RT.map(((IFn) optionalKeyVar.getRawRoot()).invoke(hostKeyword), strVar.getRawRoot(),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(portKeyword), intVar.getRawRoot(),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(userKeyword), strVar.getRawRoot(),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(pluginHooksKeyword),
                RT.map(puppetLibraryKeyword,
                RT.map(pluginKeyword, ((IFn) enumVar.getRawRoot()).invoke("task", "puppet_agent"),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(taskKeyword), strVar.getRawRoot(),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(parametersKeyword),
                RT.mapUniqueKeys(keywordVar.getRawRoot(), anyVar.getRawRoot())), keywordVar.getRawRoot(),
                anyVar.getRawRoot())));
        sensitiveBaseVar.setMeta((IPersistentMap) sensitiveBaseMeta);
        // Example: {} and {:password "p"} pass; {:password nil} fails, because Str is not wrapped
        // in maybe.
        sensitiveBaseVar.bindRoot(RT.mapUniqueKeys(((IFn) optionalKeyVar.getRawRoot()).invoke(passwordKeyword),
                strVar.getRawRoot()));
        sensitiveSshConfigVar.setMeta((IPersistentMap) sensitiveSshConfigMeta);
        // merge keeps SensitiveBase's optional :password and adds :private-key and :sudo-password;
        // the new keys differ from it, so nothing is overridden. The value passed is
        // SensitiveBase's root as it stands at this moment.
        sensitiveSshConfigVar.bindRoot(((IFn) mergeVar.getRawRoot())
                .invoke(client__init.sensitiveBaseVar.getRawRoot(),
                RT.map(((IFn) optionalKeyVar.getRawRoot()).invoke(privateKeyKeyword),
                ((IFn) condPreVar.getRawRoot())
                .invoke(RT.mapUniqueKeys(keyDataKeyword, strVar.getRawRoot()), strVar.getRawRoot()),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(sudoPasswordKeyword), strVar.getRawRoot())));
        sensitiveSshConfigRedactedVar.setMeta((IPersistentMap) sensitiveSshConfigRedactedMeta);
        // create-redacted-schema is called with SensitiveSshConfig's current root. The result is
        // computed once here and stored, so later changes to either var do not reach it.
        sensitiveSshConfigRedactedVar.bindRoot(((IFn) client__init.createRedactedSchemaVar.getRawRoot()).invoke(client__init.sensitiveSshConfigVar.getRawRoot()));
        sensitiveWinRMConfigRedactedVar.setMeta((IPersistentMap) sensitiveWinRMConfigRedactedMeta);
        // The WinRM variant is derived from SensitiveBase, which holds all of the WinRM secrets,
        // not from a separate WinRM secrets schema.
        sensitiveWinRMConfigRedactedVar.bindRoot(((IFn) client__init.createRedactedSchemaVar.getRawRoot()).invoke(client__init.sensitiveBaseVar.getRawRoot()));
        sshConfigBaseVar.setMeta((IPersistentMap) sshConfigBaseMeta);
        // All 19 keys are optional. Tuple.create(Str) makes [Str], an any-length sequence of
        // strings, so :kex-algorithms [] and ["a" "b"] both pass while a single string fails. The
        // Bool and Int entries reject nil, since none is wrapped in maybe.
        sshConfigBaseVar.bindRoot(RT.map(((IFn) optionalKeyVar.getRawRoot()).invoke(runAsCommandKeyword),
                Tuple.create(strVar.getRawRoot()), ((IFn) optionalKeyVar.getRawRoot()).invoke(loadConfigKeyword),
                boolVar.getRawRoot(), ((IFn) optionalKeyVar.getRawRoot()).invoke(scriptDirKeyword), strVar.getRawRoot(),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(encryptionAlgorithmsKeyword), Tuple.create(strVar.getRawRoot()),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(hostKeyAlgorithmsKeyword), Tuple.create(strVar.getRawRoot()),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(ttyKeyword), boolVar.getRawRoot(),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(kexAlgorithmsKeyword), Tuple.create(strVar.getRawRoot()),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(runAsKeyword), strVar.getRawRoot(),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(macAlgorithmsKeyword), Tuple.create(strVar.getRawRoot()),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(extensionsKeyword), Tuple.create(strVar.getRawRoot()),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(connectTimeoutKeyword), intVar.getRawRoot(),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(interpretersKeyword), PersistentArrayMap.EMPTY,
                ((IFn) optionalKeyVar.getRawRoot()).invoke(loginShellKeyword),
                ((IFn) enumVar.getRawRoot()).invoke("sh", "bash", "zsh", "dash", "ksh", "powershell"),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(cleanupKeyword), boolVar.getRawRoot(),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(disconnectTimeoutKeyword), intVar.getRawRoot(),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(sudoExecutableKeyword), strVar.getRawRoot(),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(hostKeyCheckKeyword), boolVar.getRawRoot(),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(proxyjumpKeyword), strVar.getRawRoot(),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(tmpdirKeyword), strVar.getRawRoot()));
        sshTargetOptionsVar.setMeta((IPersistentMap) sshTargetOptionsMeta);
        // Left-to-right merge of three maps with disjoint keys, giving the required
        // SharedTargetData keys plus each optional SSH option and secret. Each input is read here
        // by getRawRoot, which is why this step comes after the three bindings it reads.
        sshTargetOptionsVar.bindRoot(((IFn) mergeVar.getRawRoot())
                .invoke(client__init.sharedTargetDataVar.getRawRoot(), client__init.sshConfigBaseVar.getRawRoot(),
                client__init.sensitiveSshConfigVar.getRawRoot()));
        sshInventoryConfigVar.setMeta((IPersistentMap) sshInventoryConfigMeta);
        // Puts the same SSH options and secrets on top of SharedConfigBase, so every key is
        // optional and {} passes, while a target-only key such as :transport fails.
        sshInventoryConfigVar.bindRoot(((IFn) mergeVar.getRawRoot())
                .invoke(client__init.sharedConfigBaseVar.getRawRoot(), client__init.sshConfigBaseVar.getRawRoot(),
                client__init.sensitiveSshConfigVar.getRawRoot()));
        sshInventoryConfigRedactedVar.setMeta((IPersistentMap) sshInventoryConfigRedactedMeta);
        // Identical to SshInventoryConfig except that the third map is the redacted secrets schema
        // instead of SensitiveSshConfig.
        sshInventoryConfigRedactedVar.bindRoot(((IFn) mergeVar.getRawRoot())
                .invoke(client__init.sharedConfigBaseVar.getRawRoot(), client__init.sshConfigBaseVar.getRawRoot(),
                client__init.sensitiveSshConfigRedactedVar.getRawRoot()));
        safeSshInventoryConfigVar.setMeta((IPersistentMap) safeSshInventoryConfigMeta);
        // Only two maps are merged, so :password, :private-key and :sudo-password are not listed,
        // and any map carrying one of them fails validation.
        safeSshInventoryConfigVar.bindRoot(((IFn) mergeVar.getRawRoot())
                .invoke(client__init.sharedConfigBaseVar.getRawRoot(), client__init.sshConfigBaseVar.getRawRoot()));
        winRMConfigBaseVar.setMeta((IPersistentMap) winRMConfigBaseMeta);
        // :extensions and :connect-timeout reuse the SSH schemas [Str] and Int, and, as in
        // SshConfigBase, :interpreters accepts only an empty map. :smb-port is an Int, so "445" as
        // a string fails.
        winRMConfigBaseVar.bindRoot(RT.map(((IFn) optionalKeyVar.getRawRoot()).invoke(realmKeyword), strVar.getRawRoot(),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(cacertKeyword), strVar.getRawRoot(),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(basicAuthOnlyKeyword), boolVar.getRawRoot(),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(extensionsKeyword), Tuple.create(strVar.getRawRoot()),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(connectTimeoutKeyword), intVar.getRawRoot(),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(interpretersKeyword), PersistentArrayMap.EMPTY,
                ((IFn) optionalKeyVar.getRawRoot()).invoke(sslKeyword), boolVar.getRawRoot(),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(sslVerifyKeyword), boolVar.getRawRoot(),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(cleanupKeyword), boolVar.getRawRoot(),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(fileProtocolKeyword),
                ((IFn) enumVar.getRawRoot()).invoke("smb", "winrm"),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(smbPortKeyword), intVar.getRawRoot(),
                ((IFn) optionalKeyVar.getRawRoot()).invoke(tmpdirKeyword), strVar.getRawRoot()));
        winRMTargetOptionsVar.setMeta((IPersistentMap) winRMTargetOptionsMeta);
        // Disjoint-key merge that yields the required SharedTargetData keys, the optional WinRM
        // options and an optional :password.
        winRMTargetOptionsVar.bindRoot(((IFn) mergeVar.getRawRoot())
                .invoke(client__init.sharedTargetDataVar.getRawRoot(), client__init.winRMConfigBaseVar.getRawRoot(),
                client__init.sensitiveBaseVar.getRawRoot()));
        winRMInventoryConfigVar.setMeta((IPersistentMap) winRMInventoryConfigMeta);
        // All-optional WinRM inventory schema; {} passes, and so does {:host "h1", :ssl true},
        // while {:ssl "yes"} fails on Bool.
        winRMInventoryConfigVar.bindRoot(((IFn) mergeVar.getRawRoot())
                .invoke(client__init.sharedConfigBaseVar.getRawRoot(), client__init.winRMConfigBaseVar.getRawRoot(),
                client__init.sensitiveBaseVar.getRawRoot()));
        winRMInventoryConfigRedactedVar.setMeta((IPersistentMap) winRMInventoryConfigRedactedMeta);
        // Same as WinRMInventoryConfig except that the third map is the redacted form of
        // SensitiveBase.
        winRMInventoryConfigRedactedVar.bindRoot(((IFn) mergeVar.getRawRoot())
                .invoke(client__init.sharedConfigBaseVar.getRawRoot(), client__init.winRMConfigBaseVar.getRawRoot(),
                client__init.sensitiveWinRMConfigRedactedVar.getRawRoot()));
        safeWinRMInventoryConfigVar.setMeta((IPersistentMap) safeWinRMInventoryConfigMeta);
        // Two-map merge without SensitiveBase, so :password is not listed and a map carrying it
        // fails.
        safeWinRMInventoryConfigVar.bindRoot(((IFn) mergeVar.getRawRoot())
                .invoke(client__init.sharedConfigBaseVar.getRawRoot(), client__init.winRMConfigBaseVar.getRawRoot()));
        targetVar.setMeta((IPersistentMap) targetMeta);
        // conditional gets two predicate–schema pairs, each predicate a new client$fn instance,
        // and tries the first pair first; a value that neither predicate accepts fails Target.
        // Both schema roots are read now, so Target keeps these values even if the option vars are
        // rebound later.
        targetVar.bindRoot(((IFn) conditionalVar.getRawRoot())
                .invoke(new client$fn__50836(), client__init.sshTargetOptionsVar.getRawRoot(), new client$fn__50838(),
                client__init.winRMTargetOptionsVar.getRawRoot()));
        projectInventoryResponseVar.setMeta((IPersistentMap) projectInventoryResponseMeta);
        // Tuple.create makes the one-element vector [Target], which as a schema means a sequence
        // of any length whose elements must each satisfy Target.
        projectInventoryResponseVar.bindRoot(Tuple.create(client__init.targetVar.getRawRoot()));
        slurpResponseVar.setMeta((IPersistentMap) slurpResponseMeta);
        // The three HTTP helpers are plain function objects bound as roots. Their metadata, set
        // just before each one, marks them :private and records their arglists.
        slurpResponseVar.bindRoot(new client$slurp_response());
        getBoltServerVar.setMeta((IPersistentMap) getBoltServerMeta);
        // Bound after slurp-response, so both are in place before post-bolt-server.
        getBoltServerVar.bindRoot(new client$get_bolt_server());
        postBoltServerVar.setMeta((IPersistentMap) postBoltServerMeta);
        // The last plain root binding; the protocol setup follows.
        postBoltServerVar.bindRoot(new client$post_bolt_server());
        ((IFn) new client$fn__50904()).invoke();
        ((IFn) alterMetaVar.getRawRoot()).invoke(boltClientVar, assocVar.getRawRoot(), docKeyword, null);
        // By this point assoc through alter-meta! has set :doc to nil in BoltClient's metadata.
        // assert-same-protocol gets the var and the 26 signatures while the root has not yet been
        // replaced. After it, alter-var-root merges in the protocol map with :method-builders
        // keyed by vars interned in *ns*, and -reset-methods rebuilds the method functions from
        // that map.
        assertSameProtocolVar.invoke(boltClientVar, boltClientSigs);
        ((IFn) alterVarRootVar.getRawRoot())
                .invoke(boltClientVar, mergeVar.getRawRoot(),
                ((IFn) assocVar.getRawRoot())
                .invoke(boltClientProtocolInfo, sigsKeyword, boltClientSigsMap, varKeyword, boltClientVar, methodMapKeyword, methodMap,
                methodBuildersKeyword,
                RT.map(((IFn) internVar.getRawRoot())
                .invoke(nsVar.get(),
                ((IFn) withMetaVar.getRawRoot())
                .invoke(projectTaskMetadataWithMeta,
                ((IFn) mergeVar.getRawRoot()).invoke(projectTaskMetadataTagged, RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                new client$fn__50907(),
                ((IFn) internVar.getRawRoot())
                .invoke(nsVar.get(),
                ((IFn) withMetaVar.getRawRoot())
                .invoke(sshUploadFileWithMeta,
                ((IFn) mergeVar.getRawRoot()).invoke(sshUploadFileTagged, RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                new client$fn__50924(),
                ((IFn) internVar.getRawRoot())
                .invoke(nsVar.get(),
                ((IFn) withMetaVar.getRawRoot())
                .invoke(planListMetadataWithMeta,
                ((IFn) mergeVar.getRawRoot()).invoke(planListMetadataTagged, RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                new client$fn__50943(),
                ((IFn) internVar.getRawRoot())
                .invoke(nsVar.get(),
                ((IFn) withMetaVar.getRawRoot())
                .invoke(sshRunTaskWithMeta,
                ((IFn) mergeVar.getRawRoot()).invoke(sshRunTaskTagged, RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                new client$fn__50956(),
                ((IFn) internVar.getRawRoot())
                .invoke(nsVar.get(),
                ((IFn) withMetaVar.getRawRoot())
                .invoke(sshRunScriptWithMeta,
                ((IFn) mergeVar.getRawRoot()).invoke(sshRunScriptTagged, RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                new client$fn__50973(),
                ((IFn) internVar.getRawRoot())
                .invoke(nsVar.get(),
                ((IFn) withMetaVar.getRawRoot())
                .invoke(sshCheckNodeConnectionsWithMeta,
                ((IFn) mergeVar.getRawRoot()).invoke(sshCheckNodeConnectionsTagged, RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                new client$fn__50990(),
                ((IFn) internVar.getRawRoot())
                .invoke(nsVar.get(),
                ((IFn) withMetaVar.getRawRoot())
                .invoke(sshApplyPrepWithMeta,
                ((IFn) mergeVar.getRawRoot()).invoke(sshApplyPrepTagged, RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                new client$fn__51003(),
                ((IFn) internVar.getRawRoot())
                .invoke(nsVar.get(),
                ((IFn) withMetaVar.getRawRoot())
                .invoke(winrmRunTaskWithMeta,
                ((IFn) mergeVar.getRawRoot()).invoke(winrmRunTaskTagged, RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                new client$fn__51020(),
                ((IFn) internVar.getRawRoot())
                .invoke(nsVar.get(),
                ((IFn) withMetaVar.getRawRoot())
                .invoke(winrmCheckNodeConnectionsWithMeta,
                ((IFn) mergeVar.getRawRoot()).invoke(winrmCheckNodeConnectionsTagged, RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                new client$fn__51037(),
                ((IFn) internVar.getRawRoot())
                .invoke(nsVar.get(),
                ((IFn) withMetaVar.getRawRoot())
                .invoke(projectFactsPluginTarballWithMeta,
                ((IFn) mergeVar.getRawRoot()).invoke(projectFactsPluginTarballTagged, RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                new client$fn__51050(),
                ((IFn) internVar.getRawRoot())
                .invoke(nsVar.get(),
                ((IFn) withMetaVar.getRawRoot())
                .invoke(taskListWithMeta,
                ((IFn) mergeVar.getRawRoot()).invoke(taskListTagged, RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                new client$fn__51063(),
                ((IFn) internVar.getRawRoot())
                .invoke(nsVar.get(),
                ((IFn) withMetaVar.getRawRoot())
                .invoke(sshRunCommandWithMeta,
                ((IFn) mergeVar.getRawRoot()).invoke(sshRunCommandTagged, RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                new client$fn__51076(),
                ((IFn) internVar.getRawRoot())
                .invoke(nsVar.get(),
                ((IFn) withMetaVar.getRawRoot())
                .invoke(winrmRunCommandWithMeta,
                ((IFn) mergeVar.getRawRoot()).invoke(winrmRunCommandTagged, RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                new client$fn__51091(),
                ((IFn) internVar.getRawRoot())
                .invoke(nsVar.get(),
                ((IFn) withMetaVar.getRawRoot())
                .invoke(winrmApplyWithMeta,
                ((IFn) mergeVar.getRawRoot()).invoke(winrmApplyTagged, RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                new client$fn__51106(),
                ((IFn) internVar.getRawRoot())
                .invoke(nsVar.get(),
                ((IFn) withMetaVar.getRawRoot())
                .invoke(projectFileMetadataWithMeta,
                ((IFn) mergeVar.getRawRoot()).invoke(projectFileMetadataTagged, RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                new client$fn__51125(),
                ((IFn) internVar.getRawRoot())
                .invoke(nsVar.get(),
                ((IFn) withMetaVar.getRawRoot())
                .invoke(taskMetadataWithMeta,
                ((IFn) mergeVar.getRawRoot()).invoke(taskMetadataTagged, RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                new client$fn__51140(),
                ((IFn) internVar.getRawRoot())
                .invoke(nsVar.get(),
                ((IFn) withMetaVar.getRawRoot())
                .invoke(projectInventoryTargetsWithMeta,
                ((IFn) mergeVar.getRawRoot()).invoke(projectInventoryTargetsTagged, RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                new client$fn__51157(),
                ((IFn) internVar.getRawRoot())
                .invoke(nsVar.get(),
                ((IFn) withMetaVar.getRawRoot())
                .invoke(winrmUploadFileWithMeta,
                ((IFn) mergeVar.getRawRoot()).invoke(winrmUploadFileTagged, RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                new client$fn__51172(),
                ((IFn) internVar.getRawRoot())
                .invoke(nsVar.get(),
                ((IFn) withMetaVar.getRawRoot())
                .invoke(winrmRunScriptWithMeta,
                ((IFn) mergeVar.getRawRoot()).invoke(winrmRunScriptTagged, RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                new client$fn__51191(),
                ((IFn) internVar.getRawRoot())
                .invoke(nsVar.get(),
                ((IFn) withMetaVar.getRawRoot())
                .invoke(sshApplyWithMeta,
                ((IFn) mergeVar.getRawRoot()).invoke(sshApplyTagged, RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                new client$fn__51208(),
                ((IFn) internVar.getRawRoot())
                .invoke(nsVar.get(),
                ((IFn) withMetaVar.getRawRoot())
                .invoke(planListWithMeta,
                ((IFn) mergeVar.getRawRoot()).invoke(planListTagged, RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                new client$fn__51227(),
                ((IFn) internVar.getRawRoot())
                .invoke(nsVar.get(),
                ((IFn) withMetaVar.getRawRoot())
                .invoke(projectPlanListWithMeta,
                ((IFn) mergeVar.getRawRoot()).invoke(projectPlanListTagged, RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                new client$fn__51240(),
                ((IFn) internVar.getRawRoot())
                .invoke(nsVar.get(),
                ((IFn) withMetaVar.getRawRoot())
                .invoke(projectTaskListWithMeta,
                ((IFn) mergeVar.getRawRoot()).invoke(projectTaskListTagged, RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                new client$fn__51253(),
                ((IFn) internVar.getRawRoot())
                .invoke(nsVar.get(),
                ((IFn) withMetaVar.getRawRoot())
                .invoke(planMetadataWithMeta,
                ((IFn) mergeVar.getRawRoot()).invoke(planMetadataTagged, RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                new client$fn__51266(),
                ((IFn) internVar.getRawRoot())
                .invoke(nsVar.get(),
                ((IFn) withMetaVar.getRawRoot())
                .invoke(projectPlanMetadataWithMeta,
                ((IFn) mergeVar.getRawRoot()).invoke(projectPlanMetadataTagged, RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                new client$fn__51283(),
                ((IFn) internVar.getRawRoot())
                .invoke(nsVar.get(),
                ((IFn) withMetaVar.getRawRoot())
                .invoke(winrmApplyPrepWithMeta,
                ((IFn) mergeVar.getRawRoot()).invoke(winrmApplyPrepTagged, RT.mapUniqueKeys(protocolKeyword, boltClientVar)))),
                new client$fn__51300())));
        ((IFn) resetMethodsVar.getRawRoot()).invoke(boltClientVar.getRawRoot());
        ((IFn) new client$fn__51324()).invoke();
        ((IFn) new client$fn__51351()).invoke();
        ((IFn) new client$fn__51380()).invoke();
        ((IFn) new client$fn__51407()).invoke();
        ((IFn) new client$fn__51436()).invoke();
        ((IFn) new client$fn__51463()).invoke();
        ((IFn) new client$fn__51492()).invoke();
        ((IFn) new client$fn__51519()).invoke();
        ((IFn) new client$fn__51548()).invoke();
        ((IFn) new client$fn__51576()).invoke();
        ((IFn) new client$fn__51605()).invoke();
        ((IFn) new client$fn__51634()).invoke();
        ((IFn) new client$fn__51663()).invoke();
        ((IFn) new client$fn__51692()).invoke();
        ((IFn) new client$fn__51719()).invoke();
        ((IFn) new client$fn__51747()).invoke();
        ((IFn) new client$fn__51775()).invoke();
        ((IFn) new client$fn__51802()).invoke();
        ((IFn) new client$fn__51832()).invoke();
        ((IFn) new client$fn__51862()).invoke();
        ((IFn) new client$fn__51890()).invoke();
        ((IFn) new client$fn__51917()).invoke();
        ((IFn) new client$fn__51947()).invoke();
        ((IFn) new client$fn__51977()).invoke();
        ((IFn) new client$fn__52006()).invoke();
        ((IFn) new client$fn__52035()).invoke();
        ((IFn) new client$fn__52055()).invoke();
        ((IFn) new client$fn__52068()).invoke();
    } catch (Throwable thrown) {
        // Each Throwable from the steps above reaches here, including those from the 28 function
        // objects invoked one after another at the end for their side effects. rethrow$ throws it
        // as is, so a checked exception keeps its type instead of being wrapped; the throw keyword
        // only gives the method a valid end, as rethrow$ never returns.
        throw rethrow$(thrown);
    }
}

/**
 * Fills the first group of static fields. Each RT.var call finds or creates the var in the named
 * namespace, so a name nothing has defined yet leaves an unbound var here rather than an error.
 * RT.keyword returns the interned keyword, so repeated calls for one name give the same object.
 */
public static void __init0() {
    // Resolving in-ns here does not call it; it runs only in load().
    inNsVar = (Var) RT.var("clojure.core", "in-ns");
    // Symbol.intern with a null namespace makes an unqualified symbol; equality with
    // clojureCoreSymbol depends only on the name.
    nsSymbol = (AFn) Symbol.intern(null, "galvotor.orchestrator.bolt.client");
    clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
    // RT.var creates the SharedTargetData var in this namespace if it does not exist yet, so
    // load() can set its metadata and root without a prior def.
    sharedTargetDataVar = (Var) RT.var("galvotor.orchestrator.bolt.client", "SharedTargetData");
    // Each metadata map records the source file and the position within it under :line and
    // :column; load() installs it with setMeta.
    sharedTargetDataMeta = (AFn) RT.map(RT.keyword(null, "line"), 21, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
            "galvotor/orchestrator/bolt/client.clj");
    nameKeyword = (Keyword) RT.keyword(null, "name");
    // The schema.core vars are only looked up here. Whether their roots are bound depends on
    // schema.core having been loaded before load() reads them.
    strVar = (Var) RT.var("schema.core", "Str");
    uriKeyword = (Keyword) RT.keyword(null, "uri");
    maybeVar = (Var) RT.var("schema.core", "maybe");
    transportKeyword = (Keyword) RT.keyword(null, "transport");
    enumVar = (Var) RT.var("schema.core", "enum");
    protocolKeyword = (Keyword) RT.keyword(null, "protocol");
    predVar = (Var) RT.var("schema.core", "pred");
    userKeyword = (Keyword) RT.keyword(null, "user");
    hostKeyword = (Keyword) RT.keyword(null, "host");
    portKeyword = (Keyword) RT.keyword(null, "port");
    intVar = (Var) RT.var("schema.core", "Int");
    // :plugin_hooks and :puppet_library are spelled with underscores, while the SSH and WinRM
    // option keys use hyphens. Input maps must match each spelling exactly; :plugin-hooks would be
    // treated as an unlisted key.
    pluginHooksKeyword = (Keyword) RT.keyword(null, "plugin_hooks");
    puppetLibraryKeyword = (Keyword) RT.keyword(null, "puppet_library");
    pluginKeyword = (Keyword) RT.keyword(null, "plugin");
    // optional-key is looked up once and its root is called many times in load(), once per
    // optional entry.
    optionalKeyVar = (Var) RT.var("schema.core", "optional-key");
    taskKeyword = (Keyword) RT.keyword(null, "task");
    parametersKeyword = (Keyword) RT.keyword(null, "parameters");
    keywordVar = (Var) RT.var("schema.core", "Keyword");
    anyVar = (Var) RT.var("schema.core", "Any");
    // Looked up in __init0 but bound only in load(), before its first call.
    createRedactedSchemaVar = (Var) RT.var("galvotor.orchestrator.bolt.client", "create-redacted-schema");
    // The :arglists entry is a list of argument vectors, one per arity; here there is one vector
    // with the single parameter schema.
    createRedactedSchemaMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "schema"))})),
            RT.keyword(null, "line"), 37, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
            "galvotor/orchestrator/bolt/client.clj");
    sharedConfigBaseVar = (Var) RT.var("galvotor.orchestrator.bolt.client", "SharedConfigBase");
    sharedConfigBaseMeta = (AFn) RT.map(RT.keyword(null, "line"), 42, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
            "galvotor/orchestrator/bolt/client.clj");
    // SensitiveBase's var exists from here on, but it holds no value until load() binds it ahead
    // of SensitiveSshConfig.
    sensitiveBaseVar = (Var) RT.var("galvotor.orchestrator.bolt.client", "SensitiveBase");
    sensitiveBaseMeta = (AFn) RT.map(RT.keyword(null, "line"), 53, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
            "galvotor/orchestrator/bolt/client.clj");
    passwordKeyword = (Keyword) RT.keyword(null, "password");
    sensitiveSshConfigVar = (Var) RT.var("galvotor.orchestrator.bolt.client", "SensitiveSshConfig");
    sensitiveSshConfigMeta = (AFn) RT.map(RT.keyword(null, "line"), 56, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
            "galvotor/orchestrator/bolt/client.clj");
    // clojure.core vars such as merge are resolved the same way as this namespace's vars; their
    // roots are read only in load().
    mergeVar = (Var) RT.var("clojure.core", "merge");
    privateKeyKeyword = (Keyword) RT.keyword(null, "private-key");
    // cond-pre is only used for :private-key; the two other multi-schema choices use enum and
    // conditional.
    condPreVar = (Var) RT.var("schema.core", "cond-pre");
    keyDataKeyword = (Keyword) RT.keyword(null, "key-data");
    sudoPasswordKeyword = (Keyword) RT.keyword(null, "sudo-password");
    // The redacted vars are looked up now and computed in load() from the unredacted schemas.
    sensitiveSshConfigRedactedVar = (Var) RT.var("galvotor.orchestrator.bolt.client", "SensitiveSshConfigRedacted");
    sensitiveSshConfigRedactedMeta = (AFn) RT.map(RT.keyword(null, "line"), 61, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
            "galvotor/orchestrator/bolt/client.clj");
    sensitiveWinRMConfigRedactedVar = (Var) RT.var("galvotor.orchestrator.bolt.client", "SensitiveWinRMConfigRedacted");
    sensitiveWinRMConfigRedactedMeta = (AFn) RT.map(RT.keyword(null, "line"), 64, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
            "galvotor/orchestrator/bolt/client.clj");
    sshConfigBaseVar = (Var) RT.var("galvotor.orchestrator.bolt.client", "SshConfigBase");
    sshConfigBaseMeta = (AFn) RT.map(RT.keyword(null, "line"), 67, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
            "galvotor/orchestrator/bolt/client.clj");
    // :run-as-command and :run-as are distinct keys with different schemas, a string sequence and
    // a single string.
    runAsCommandKeyword = (Keyword) RT.keyword(null, "run-as-command");
    loadConfigKeyword = (Keyword) RT.keyword(null, "load-config");
    boolVar = (Var) RT.var("schema.core", "Bool");
    scriptDirKeyword = (Keyword) RT.keyword(null, "script-dir");
    encryptionAlgorithmsKeyword = (Keyword) RT.keyword(null, "encryption-algorithms");
    hostKeyAlgorithmsKeyword = (Keyword) RT.keyword(null, "host-key-algorithms");
    ttyKeyword = (Keyword) RT.keyword(null, "tty");
    kexAlgorithmsKeyword = (Keyword) RT.keyword(null, "kex-algorithms");
    runAsKeyword = (Keyword) RT.keyword(null, "run-as");
    macAlgorithmsKeyword = (Keyword) RT.keyword(null, "mac-algorithms");
    extensionsKeyword = (Keyword) RT.keyword(null, "extensions");
    // :connect-timeout is an Int in both the SSH and WinRM option maps.
    connectTimeoutKeyword = (Keyword) RT.keyword(null, "connect-timeout");
    interpretersKeyword = (Keyword) RT.keyword(null, "interpreters");
    loginShellKeyword = (Keyword) RT.keyword(null, "login-shell");
    cleanupKeyword = (Keyword) RT.keyword(null, "cleanup");
    disconnectTimeoutKeyword = (Keyword) RT.keyword(null, "disconnect-timeout");
    sudoExecutableKeyword = (Keyword) RT.keyword(null, "sudo-executable");
    hostKeyCheckKeyword = (Keyword) RT.keyword(null, "host-key-check");
    // :proxyjump has no hyphen, unlike the other SSH option keys.
    proxyjumpKeyword = (Keyword) RT.keyword(null, "proxyjump");
    // :tmpdir is an optional Str in both the SSH and WinRM option maps.
    tmpdirKeyword = (Keyword) RT.keyword(null, "tmpdir");
    // The SSH composite schema vars are all looked up here and bound in load() only after the maps
    // they merge.
    sshTargetOptionsVar = (Var) RT.var("galvotor.orchestrator.bolt.client", "SshTargetOptions");
    sshTargetOptionsMeta = (AFn) RT.map(RT.keyword(null, "line"), 88, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
            "galvotor/orchestrator/bolt/client.clj");
    sshInventoryConfigVar = (Var) RT.var("galvotor.orchestrator.bolt.client", "SshInventoryConfig");
    sshInventoryConfigMeta = (AFn) RT.map(RT.keyword(null, "line"), 91, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
            "galvotor/orchestrator/bolt/client.clj");
    sshInventoryConfigRedactedVar = (Var) RT.var("galvotor.orchestrator.bolt.client", "SshInventoryConfigRedacted");
    sshInventoryConfigRedactedMeta = (AFn) RT.map(RT.keyword(null, "line"), 94, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
            "galvotor/orchestrator/bolt/client.clj");
    safeSshInventoryConfigVar = (Var) RT.var("galvotor.orchestrator.bolt.client", "SafeSshInventoryConfig");
    safeSshInventoryConfigMeta = (AFn) RT.map(RT.keyword(null, "line"), 97, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
            "galvotor/orchestrator/bolt/client.clj");
    winRMConfigBaseVar = (Var) RT.var("galvotor.orchestrator.bolt.client", "WinRMConfigBase");
    winRMConfigBaseMeta = (AFn) RT.map(RT.keyword(null, "line"), 100, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
            "galvotor/orchestrator/bolt/client.clj");
    realmKeyword = (Keyword) RT.keyword(null, "realm");
    cacertKeyword = (Keyword) RT.keyword(null, "cacert");
    basicAuthOnlyKeyword = (Keyword) RT.keyword(null, "basic-auth-only");
    sslKeyword = (Keyword) RT.keyword(null, "ssl");
    sslVerifyKeyword = (Keyword) RT.keyword(null, "ssl-verify");
    // :file-protocol is an optional WinRM key limited to "smb" or "winrm".
    fileProtocolKeyword = (Keyword) RT.keyword(null, "file-protocol");
}

/**
 * Fills the second group: the remaining schema vars, the helper-function vars with their metadata,
 * the BoltClient class and var, the clojure.core functions used for the protocol, the signature
 * list and map, the method map, and the first ten symbol/signature pairs. It reads no field set by
 * __init0, so the three-way split imposes no order among the init methods.
 */
public static void __init1() {
    // :smb-port, an optional Int in WinRMConfigBase.
    smbPortKeyword = (Keyword) RT.keyword(null, "smb-port");
    // The WinRM composite schema vars are looked up here and bound in load() after WinRMConfigBase
    // and SensitiveBase.
    winRMTargetOptionsVar = (Var) RT.var("galvotor.orchestrator.bolt.client", "WinRMTargetOptions");
    winRMTargetOptionsMeta = (AFn) RT.map(RT.keyword(null, "line"), 114, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "galvotor/orchestrator/bolt/client.clj");
    winRMInventoryConfigVar = (Var) RT.var("galvotor.orchestrator.bolt.client", "WinRMInventoryConfig");
    winRMInventoryConfigMeta = (AFn) RT.map(RT.keyword(null, "line"), 117, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "galvotor/orchestrator/bolt/client.clj");
    winRMInventoryConfigRedactedVar = (Var) RT.var("galvotor.orchestrator.bolt.client", "WinRMInventoryConfigRedacted");
    winRMInventoryConfigRedactedMeta = (AFn) RT.map(RT.keyword(null, "line"), 120, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "galvotor/orchestrator/bolt/client.clj");
    safeWinRMInventoryConfigVar = (Var) RT.var("galvotor.orchestrator.bolt.client", "SafeWinRMInventoryConfig");
    safeWinRMInventoryConfigMeta = (AFn) RT.map(RT.keyword(null, "line"), 123, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "galvotor/orchestrator/bolt/client.clj");
    // Target's var is read in load() right after it is bound, to build ProjectInventoryResponse.
    targetVar = (Var) RT.var("galvotor.orchestrator.bolt.client", "Target");
    targetMeta = (AFn) RT.map(RT.keyword(null, "line"), 126, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "galvotor/orchestrator/bolt/client.clj");
    // conditional is called once in load(), to build Target.
    conditionalVar = (Var) RT.var("schema.core", "conditional");
    projectInventoryResponseVar = (Var) RT.var("galvotor.orchestrator.bolt.client", "ProjectInventoryResponse");
    projectInventoryResponseMeta = (AFn) RT.map(RT.keyword(null, "line"), 131, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "galvotor/orchestrator/bolt/client.clj");
    slurpResponseVar = (Var) RT.var("galvotor.orchestrator.bolt.client", "slurp-response");
    // :private true keeps slurp-response out of what refer brings into other namespaces; it stays
    // reachable through its var.
    slurpResponseMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "url"),
            Symbol.intern(null, "response"))})), RT.keyword(null, "line"), 136, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "galvotor/orchestrator/bolt/client.clj");
    getBoltServerVar = (Var) RT.var("galvotor.orchestrator.bolt.client", "get-bolt-server");
    // get-bolt-server is private as well and records a single four-argument arity.
    getBoltServerMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "http-client"),
            Symbol.intern(null, "url"), Symbol.intern(null, "headers"), Symbol.intern(null, "http-params"))})),
            RT.keyword(null, "line"), 153, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
            "galvotor/orchestrator/bolt/client.clj");
    postBoltServerVar = (Var) RT.var("galvotor.orchestrator.bolt.client", "post-bolt-server");
    // Two arglists vectors record that post-bolt-server accepts four arguments, or five when
    // http-params is supplied.
    postBoltServerMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "http-client"),
            Symbol.intern(null, "url"), Symbol.intern(null, "body"), Symbol.intern(null, "headers")),
            Tuple.create(Symbol.intern(null, "http-client"), Symbol.intern(null, "url"),
            Symbol.intern(null, "body"), Symbol.intern(null, "headers"), Symbol.intern(null, "http-params"))})),
            RT.keyword(null, "line"), 163, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
            "galvotor/orchestrator/bolt/client.clj");
    // RT.classForName loads the interface by name; a missing class throws here, before any var
    // root is bound.
    boltClientClass = RT.classForName("galvotor.orchestrator.bolt.client.BoltClient");
    alterMetaVar = (Var) RT.var("clojure.core", "alter-meta!");
    // The BoltClient var is found or created here; load() sets its metadata and root only through
    // alter-meta! and alter-var-root.
    boltClientVar = (Var) RT.var("galvotor.orchestrator.bolt.client", "BoltClient");
    assocVar = (Var) RT.var("clojure.core", "assoc");
    docKeyword = (Keyword) RT.keyword(null, "doc");
    // Resolved from clojure.core; it is called only once, in load().
    assertSameProtocolVar = (Var) RT.var("clojure.core", "assert-same-protocol");
    // The 26 symbols appear in a different order from the method builders in load(); the builders
    // form a map, so their order carries no meaning there.
    boltClientSigs = (ISeq) PersistentList.create(Arrays.asList(new Object[]{((IObj) Symbol.intern(null, "plan-list"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))})))),
            ((IObj) Symbol.intern(null, "ssh-apply"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
            ((IObj) Symbol.intern(null, "project-plan-list"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))})))),
            ((IObj) Symbol.intern(null, "winrm-run-task"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"))})))),
            ((IObj) Symbol.intern(null, "winrm-upload-file"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
            Symbol.intern(null, "destination"))})))),
            ((IObj) Symbol.intern(null, "plan-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "plan-name"))})))),
            ((IObj) Symbol.intern(null, "ssh-check-node-connections"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "targets"))})))),
            ((IObj) Symbol.intern(null, "project-plan-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "plan-name"))})))),
            ((IObj) Symbol.intern(null, "ssh-apply-prep"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
            ((IObj) Symbol.intern(null, "task-list"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))})))),
            ((IObj) Symbol.intern(null, "ssh-run-task"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"))})))),
            ((IObj) Symbol.intern(null, "winrm-apply-prep"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
            ((IObj) Symbol.intern(null, "project-facts-plugin-tarball"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))})))),
            ((IObj) Symbol.intern(null, "winrm-apply"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
            ((IObj) Symbol.intern(null, "task-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "task-name"))})))),
            ((IObj) Symbol.intern(null, "winrm-check-node-connections"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "targets"))})))),
            ((IObj) Symbol.intern(null, "winrm-run-command"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "command"))})))),
            ((IObj) Symbol.intern(null, "ssh-upload-file"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
            Symbol.intern(null, "destination"))})))),
            ((IObj) Symbol.intern(null, "project-task-list"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))})))),
            ((IObj) Symbol.intern(null, "winrm-run-script"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))})))),
            ((IObj) Symbol.intern(null, "project-file-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "file-path"))})))),
            ((IObj) Symbol.intern(null, "ssh-run-command"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "command"))})))),
            ((IObj) Symbol.intern(null, "project-inventory-targets"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "puppet-connect-data"), Symbol.intern(null, "versioned-project"))})))),
            ((IObj) Symbol.intern(null, "ssh-run-script"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))})))),
            ((IObj) Symbol.intern(null, "project-task-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "task-name"))})))),
            ((IObj) Symbol.intern(null, "plan-list-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))}))))}));
    // clojure.core/alter-var-root; in load() it applies merge to BoltClient's current root and the
    // completed protocol map.
    alterVarRootVar = (Var) RT.var("clojure.core", "alter-var-root");
    // The interface is named twice, as a symbol under :on and as the loaded class under
    // :on-interface, both naming the same interface.
    boltClientProtocolInfo = (AFn) RT.map(RT.keyword(null, "on"),
            Symbol.intern(null, "galvotor.orchestrator.bolt.client.BoltClient"), RT.keyword(null, "on-interface"),
            RT.classForName("galvotor.orchestrator.bolt.client.BoltClient"));
    sigsKeyword = (Keyword) RT.keyword(null, "sigs");
    // Each entry repeats the method's symbol and arglists from boltClientSigs, adding :tag nil;
    // the map has one entry for each of the 26 symbols.
    boltClientSigsMap = (AFn) RT.map(RT.keyword(null, "plan-list"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "plan-list"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))})), RT.keyword(null, "doc"), null), RT.keyword(null, "ssh-apply"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "ssh-apply"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})), RT.keyword(null, "doc"),
            null), RT.keyword(null, "project-plan-list"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "project-plan-list"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))})), RT.keyword(null, "doc"), null),
            RT.keyword(null, "winrm-run-task"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "winrm-run-task"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"))})),
            RT.keyword(null, "doc"), null), RT.keyword(null, "winrm-upload-file"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "winrm-upload-file"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
            Symbol.intern(null, "destination"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
            Symbol.intern(null, "destination"))})), RT.keyword(null, "doc"), null),
            RT.keyword(null, "plan-metadata"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "plan-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "plan-name"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "plan-name"))})), RT.keyword(null, "doc"), null),
            RT.keyword(null, "ssh-check-node-connections"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "ssh-check-node-connections"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "targets"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "targets"))})), RT.keyword(null, "doc"), null),
            RT.keyword(null, "project-plan-metadata"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "project-plan-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "plan-name"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "plan-name"))})), RT.keyword(null, "doc"), null),
            RT.keyword(null, "ssh-apply-prep"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "ssh-apply-prep"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})),
            RT.keyword(null, "doc"), null), RT.keyword(null, "task-list"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "task-list"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))})), RT.keyword(null, "doc"), null),
            RT.keyword(null, "ssh-run-task"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "ssh-run-task"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"))})),
            RT.keyword(null, "doc"), null), RT.keyword(null, "winrm-apply-prep"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "winrm-apply-prep"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})),
            RT.keyword(null, "doc"), null), RT.keyword(null, "project-facts-plugin-tarball"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "project-facts-plugin-tarball"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))})), RT.keyword(null, "doc"), null),
            RT.keyword(null, "winrm-apply"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "winrm-apply"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})), RT.keyword(null, "doc"),
            null), RT.keyword(null, "task-metadata"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "task-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "task-name"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "task-name"))})), RT.keyword(null, "doc"), null),
            RT.keyword(null, "winrm-check-node-connections"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "winrm-check-node-connections"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "targets"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "targets"))})), RT.keyword(null, "doc"), null),
            RT.keyword(null, "winrm-run-command"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "winrm-run-command"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "command"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "command"))})), RT.keyword(null, "doc"), null),
            RT.keyword(null, "ssh-upload-file"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "ssh-upload-file"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
            Symbol.intern(null, "destination"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
            Symbol.intern(null, "destination"))})), RT.keyword(null, "doc"), null),
            RT.keyword(null, "project-task-list"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "project-task-list"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))})), RT.keyword(null, "doc"), null),
            RT.keyword(null, "winrm-run-script"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "winrm-run-script"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))})),
            RT.keyword(null, "doc"), null), RT.keyword(null, "project-file-metadata"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "project-file-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "file-path"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "file-path"))})), RT.keyword(null, "doc"),
            null), RT.keyword(null, "ssh-run-command"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "ssh-run-command"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "command"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "command"))})), RT.keyword(null, "doc"), null),
            RT.keyword(null, "project-inventory-targets"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "project-inventory-targets"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "puppet-connect-data"), Symbol.intern(null, "versioned-project"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "puppet-connect-data"), Symbol.intern(null, "versioned-project"))})),
            RT.keyword(null, "doc"), null), RT.keyword(null, "ssh-run-script"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "ssh-run-script"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))})),
            RT.keyword(null, "doc"), null), RT.keyword(null, "project-task-metadata"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "project-task-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "task-name"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "task-name"))})), RT.keyword(null, "doc"), null),
            RT.keyword(null, "plan-list-metadata"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "plan-list-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))})), RT.keyword(null, "doc"), null));
    // :var is one of four keys assoc'd onto boltClientProtocolInfo in load().
    varKeyword = (Keyword) RT.keyword(null, "var");
    // :method-map is stored next to :sigs in the protocol map.
    methodMapKeyword = (Keyword) RT.keyword(null, "method-map");
    // 26 entries, one per protocol method, each mapping a keyword to the same keyword.
    methodMap = (AFn) RT.map(RT.keyword(null, "plan-list"), RT.keyword(null, "plan-list"),
            RT.keyword(null, "ssh-apply"), RT.keyword(null, "ssh-apply"), RT.keyword(null, "project-plan-list"),
            RT.keyword(null, "project-plan-list"), RT.keyword(null, "winrm-run-task"),
            RT.keyword(null, "winrm-run-task"), RT.keyword(null, "winrm-upload-file"),
            RT.keyword(null, "winrm-upload-file"), RT.keyword(null, "plan-metadata"),
            RT.keyword(null, "plan-metadata"), RT.keyword(null, "ssh-check-node-connections"),
            RT.keyword(null, "ssh-check-node-connections"), RT.keyword(null, "project-plan-metadata"),
            RT.keyword(null, "project-plan-metadata"), RT.keyword(null, "ssh-apply-prep"),
            RT.keyword(null, "ssh-apply-prep"), RT.keyword(null, "task-list"), RT.keyword(null, "task-list"),
            RT.keyword(null, "ssh-run-task"), RT.keyword(null, "ssh-run-task"),
            RT.keyword(null, "winrm-apply-prep"), RT.keyword(null, "winrm-apply-prep"),
            RT.keyword(null, "project-facts-plugin-tarball"), RT.keyword(null, "project-facts-plugin-tarball"),
            RT.keyword(null, "winrm-apply"), RT.keyword(null, "winrm-apply"), RT.keyword(null, "task-metadata"),
            RT.keyword(null, "task-metadata"), RT.keyword(null, "winrm-check-node-connections"),
            RT.keyword(null, "winrm-check-node-connections"), RT.keyword(null, "winrm-run-command"),
            RT.keyword(null, "winrm-run-command"), RT.keyword(null, "ssh-upload-file"),
            RT.keyword(null, "ssh-upload-file"), RT.keyword(null, "project-task-list"),
            RT.keyword(null, "project-task-list"), RT.keyword(null, "winrm-run-script"),
            RT.keyword(null, "winrm-run-script"), RT.keyword(null, "project-file-metadata"),
            RT.keyword(null, "project-file-metadata"), RT.keyword(null, "ssh-run-command"),
            RT.keyword(null, "ssh-run-command"), RT.keyword(null, "project-inventory-targets"),
            RT.keyword(null, "project-inventory-targets"), RT.keyword(null, "ssh-run-script"),
            RT.keyword(null, "ssh-run-script"), RT.keyword(null, "project-task-metadata"),
            RT.keyword(null, "project-task-metadata"), RT.keyword(null, "plan-list-metadata"),
            RT.keyword(null, "plan-list-metadata"));
    // :method-builders is the last key added before the protocol map is merged into BoltClient's
    // root.
    methodBuildersKeyword = (Keyword) RT.keyword(null, "method-builders");
    // intern is called through its root, once for each of the 26 methods.
    internVar = (Var) RT.var("clojure.core", "intern");
    // *ns* is read with get() during load(), not here, so its value depends on the binding in
    // place at that time.
    nsVar = (Var) RT.var("clojure.core", "*ns*");
    // with-meta is applied to each method symbol before intern, so the symbol's metadata decides
    // what the interned var carries.
    withMetaVar = (Var) RT.var("clojure.core", "with-meta");
    // The symbol's own metadata is replaced by with-meta in load(), so only the merged Tagged map
    // reaches the var.
    projectTaskMetadataWithMeta = (AFn) ((IObj) Symbol.intern(null, "project-task-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "task-name"))}))));
    // Merged in load() with {:protocol <BoltClient var>}; the merge adds a key and changes none of
    // these four.
    projectTaskMetadataTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "project-task-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "task-name"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "task-name"))})), RT.keyword(null, "doc"), null);
    // ssh-upload-file takes five parameters: this, target, job-id, files and destination.
    sshUploadFileWithMeta = (AFn) ((IObj) Symbol.intern(null, "ssh-upload-file"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
            Symbol.intern(null, "destination"))}))));
    // Same four keys as each other Tagged map; only :name and :arglists differ between methods.
    sshUploadFileTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "ssh-upload-file"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
            Symbol.intern(null, "destination"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
            Symbol.intern(null, "destination"))})), RT.keyword(null, "doc"), null);
    // plan-list-metadata takes this and environment.
    planListMetadataWithMeta = (AFn) ((IObj) Symbol.intern(null, "plan-list-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))}))));
    // Signature map for plan-list-metadata; like the rest, its :doc is nil, so the interned var
    // has no docstring.
    planListMetadataTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "plan-list-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))})), RT.keyword(null, "doc"), null);
    // ssh-run-task takes this, target, task and parameters; winrm-run-task records the same four
    // names.
    sshRunTaskWithMeta = (AFn) ((IObj) Symbol.intern(null, "ssh-run-task"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"))}))));
    // Signature map for ssh-run-task, merged with :protocol before it becomes the var's metadata.
    sshRunTaskTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "ssh-run-task"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"))})),
            RT.keyword(null, "doc"), null);
    // ssh-run-script takes this, target, script and arguments.
    sshRunScriptWithMeta = (AFn) ((IObj) Symbol.intern(null, "ssh-run-script"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))}))));
    // Signature map for ssh-run-script; its arglists list is identical to the one on its symbol
    // above.
    sshRunScriptTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "ssh-run-script"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))})),
            RT.keyword(null, "doc"), null);
    // ssh-check-node-connections takes this and targets, a single collection argument rather than
    // one target.
    sshCheckNodeConnectionsWithMeta = (AFn) ((IObj) Symbol.intern(null, "ssh-check-node-connections"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "targets"))}))));
    // Signature map for ssh-check-node-connections.
    sshCheckNodeConnectionsTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "ssh-check-node-connections"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "targets"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "targets"))})), RT.keyword(null, "doc"), null);
    // ssh-apply-prep takes this, target, versioned-project and job-id.
    sshApplyPrepWithMeta = (AFn) ((IObj) Symbol.intern(null, "ssh-apply-prep"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))}))));
    // Signature map for ssh-apply-prep; winrm-apply-prep has the same parameter names.
    sshApplyPrepTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "ssh-apply-prep"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})),
            RT.keyword(null, "doc"), null);
    // winrm-run-task mirrors ssh-run-task: this, target, task and parameters.
    winrmRunTaskWithMeta = (AFn) ((IObj) Symbol.intern(null, "winrm-run-task"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"))}))));
    // Signature map for winrm-run-task.
    winrmRunTaskTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "winrm-run-task"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"))})),
            RT.keyword(null, "doc"), null);
    // winrm-check-node-connections takes this and targets, like its SSH counterpart.
    winrmCheckNodeConnectionsWithMeta = (AFn) ((IObj) Symbol.intern(null, "winrm-check-node-connections"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "targets"))}))));
    // Signature map for winrm-check-node-connections.
    winrmCheckNodeConnectionsTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "winrm-check-node-connections"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "targets"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "targets"))})), RT.keyword(null, "doc"), null);
    // project-facts-plugin-tarball takes this and versioned-project.
    projectFactsPluginTarballWithMeta = (AFn) ((IObj) Symbol.intern(null, "project-facts-plugin-tarball"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))}))));
    // Signature map for project-facts-plugin-tarball; this is the last pair filled in __init1.
    projectFactsPluginTarballTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "project-facts-plugin-tarball"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))})), RT.keyword(null, "doc"), null);
}

/**
 * Fills the last 16 symbol/signature pairs plus the -reset-methods var and the BoltClient symbol.
 * Together with the ten pairs from __init1, this gives one pair for each of the 26 protocol
 * methods that load() interns.
 */
public static void __init2() {
    // task-list takes this and environment, like plan-list and plan-list-metadata.
    taskListWithMeta = (AFn) ((IObj) Symbol.intern(null, "task-list"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))}))));
    // Signature map for task-list.
    taskListTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "task-list"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))})), RT.keyword(null, "doc"), null);
    // ssh-run-command takes this, target and command.
    sshRunCommandWithMeta = (AFn) ((IObj) Symbol.intern(null, "ssh-run-command"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "command"))}))));
    // Signature map for ssh-run-command.
    sshRunCommandTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "ssh-run-command"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "command"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "command"))})), RT.keyword(null, "doc"), null);
    // winrm-run-command takes this, target and command, the same as its SSH counterpart.
    winrmRunCommandWithMeta = (AFn) ((IObj) Symbol.intern(null, "winrm-run-command"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "command"))}))));
    // Signature map for winrm-run-command.
    winrmRunCommandTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "winrm-run-command"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "command"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "command"))})), RT.keyword(null, "doc"), null);
    // winrm-apply takes five parameters: this, target, parameters, versioned-project and job-id.
    winrmApplyWithMeta = (AFn) ((IObj) Symbol.intern(null, "winrm-apply"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))}))));
    // Signature map for winrm-apply.
    winrmApplyTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "winrm-apply"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})), RT.keyword(null, "doc"),
            null);
    // project-file-metadata takes this, versioned-project and file-path.
    projectFileMetadataWithMeta = (AFn) ((IObj) Symbol.intern(null, "project-file-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "file-path"))}))));
    // Signature map for project-file-metadata.
    projectFileMetadataTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "project-file-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "file-path"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "file-path"))})), RT.keyword(null, "doc"),
            null);
    // task-metadata takes this, environment, module-name and task-name; project-task-metadata
    // swaps environment for versioned-project.
    taskMetadataWithMeta = (AFn) ((IObj) Symbol.intern(null, "task-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "task-name"))}))));
    // Signature map for task-metadata.
    taskMetadataTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "task-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "task-name"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "task-name"))})), RT.keyword(null, "doc"), null);
    // project-inventory-targets takes this, puppet-connect-data and versioned-project.
    projectInventoryTargetsWithMeta = (AFn) ((IObj) Symbol.intern(null, "project-inventory-targets"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "puppet-connect-data"), Symbol.intern(null, "versioned-project"))}))));
    // Signature map for project-inventory-targets.
    projectInventoryTargetsTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "project-inventory-targets"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "puppet-connect-data"), Symbol.intern(null, "versioned-project"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "puppet-connect-data"), Symbol.intern(null, "versioned-project"))})),
            RT.keyword(null, "doc"), null);
    // winrm-upload-file takes this, target, job-id, files and destination, the same as
    // ssh-upload-file.
    winrmUploadFileWithMeta = (AFn) ((IObj) Symbol.intern(null, "winrm-upload-file"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
            Symbol.intern(null, "destination"))}))));
    // Signature map for winrm-upload-file.
    winrmUploadFileTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "winrm-upload-file"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
            Symbol.intern(null, "destination"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
            Symbol.intern(null, "destination"))})), RT.keyword(null, "doc"), null);
    // winrm-run-script takes this, target, script and arguments.
    winrmRunScriptWithMeta = (AFn) ((IObj) Symbol.intern(null, "winrm-run-script"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))}))));
    // Signature map for winrm-run-script.
    winrmRunScriptTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "winrm-run-script"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))})),
            RT.keyword(null, "doc"), null);
    // ssh-apply takes this, target, parameters, versioned-project and job-id, the same as
    // winrm-apply.
    sshApplyWithMeta = (AFn) ((IObj) Symbol.intern(null, "ssh-apply"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))}))));
    // Signature map for ssh-apply.
    sshApplyTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "ssh-apply"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})), RT.keyword(null, "doc"),
            null);
    // plan-list takes this and environment.
    planListWithMeta = (AFn) ((IObj) Symbol.intern(null, "plan-list"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))}))));
    // Signature map for plan-list.
    planListTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "plan-list"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))})), RT.keyword(null, "doc"), null);
    // project-plan-list takes this and versioned-project.
    projectPlanListWithMeta = (AFn) ((IObj) Symbol.intern(null, "project-plan-list"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))}))));
    // Signature map for project-plan-list.
    projectPlanListTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "project-plan-list"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))})), RT.keyword(null, "doc"), null);
    // project-task-list takes this and versioned-project.
    projectTaskListWithMeta = (AFn) ((IObj) Symbol.intern(null, "project-task-list"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))}))));
    // Signature map for project-task-list.
    projectTaskListTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "project-task-list"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))})), RT.keyword(null, "doc"), null);
    // plan-metadata takes this, environment, module-name and plan-name.
    planMetadataWithMeta = (AFn) ((IObj) Symbol.intern(null, "plan-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "plan-name"))}))));
    // Signature map for plan-metadata.
    planMetadataTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "plan-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "plan-name"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "plan-name"))})), RT.keyword(null, "doc"), null);
    // project-plan-metadata takes this, versioned-project, module-name and plan-name.
    projectPlanMetadataWithMeta = (AFn) ((IObj) Symbol.intern(null, "project-plan-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "plan-name"))}))));
    // Signature map for project-plan-metadata.
    projectPlanMetadataTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "project-plan-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "plan-name"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "plan-name"))})), RT.keyword(null, "doc"), null);
    // winrm-apply-prep takes this, target, versioned-project and job-id.
    winrmApplyPrepWithMeta = (AFn) ((IObj) Symbol.intern(null, "winrm-apply-prep"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))}))));
    // Signature map for winrm-apply-prep, the last of the 26 pairs.
    winrmApplyPrepTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "winrm-apply-prep"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})),
            RT.keyword(null, "doc"), null);
    // -reset-methods binds each var listed under :method-builders to the function its builder
    // returns for a new, empty method cache.
    resetMethodsVar = (Var) RT.var("clojure.core", "-reset-methods");
    boltClientSymbol = (AFn) Symbol.intern(null, "BoltClient");
}

// Rethrows checked exceptions without declaring them.
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at run time, so it cannot fail. At the call site T is
    // inferred as RuntimeException, which lets a checked Throwable leave load() even though load()
    // declares no throws clause.
    throw (T) thrown;
}

static {
    // The three init methods read no static fields, but all of them must finish before load(),
    // which reads nearly every field and would fail on one left null.
    __init0();
    __init1();
    __init2();
    // Compiler.pushNSandLoader pushes thread bindings, among them *ns* and the class loader, here
    // this class's own loader. in-ns inside load() needs that *ns* binding, because set! on a var
    // with no thread binding throws.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.bolt.client__init")
            .getClassLoader());
    try {
        // Runs with the bindings pushed above in place, after all three init methods.
        load();
    } finally {
        // Pops the bindings pushed above even when load() throws, so the thread is not left with
        // this namespace as its *ns*.
        Var.popThreadBindings();
    }
}
}
