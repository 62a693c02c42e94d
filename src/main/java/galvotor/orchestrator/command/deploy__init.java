/*
 * Sets up the deploy command's Clojure namespace when this class initializes. The static
 * initializer first has __init0 fill the static fields with vars, keywords, symbols and metadata
 * maps. Then load enters the namespace and binds four vars: validate-request-payload to a
 * function, deploy-command-options to one spec map per request option, deploy-option-keys to the
 * list of option keywords, and deploy to a command map. That command map combines a description,
 * the name "deploy", the options map and an execute function. load depends on __init0 having run,
 * because every field starts as null.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Each public static field is assigned once in __init0 and then only read by load; nothing shown
 * reassigns a field after class initialization.
 */
public class deploy__init {
    public static Var inNsVar = null;
    public static AFn nsSymbol = null;
    public static AFn nsMeta = null;
    public static AFn clojureCoreSymbol = null;
    public static Var validateRequestPayloadVar = null;
    public static AFn validateRequestPayloadMeta = null;
    public static Var deployCommandOptionsVar = null;
    public static AFn deployCommandOptionsMeta = null;
    public static Keyword filetimeoutKeyword = null;
    public static Keyword validatorsKeyword = null;
    public static Var positiveIntVar = null;
    public static Keyword descriptionKeyword = null;
    public static Keyword defaultKeyword = null;
    public static Var stringVar = null;
    public static Keyword typeKeyword = null;
    public static Object stringClass = null;
    public static Keyword tagsKeyword = null;
    public static Keyword httpReadTimeoutKeyword = null;
    public static Keyword concurrencyKeyword = null;
    public static Keyword noopKeyword = null;
    public static Var booleanVar = null;
    public static Object booleanClass = null;
    public static Keyword noNoopKeyword = null;
    public static Keyword traceKeyword = null;
    public static Keyword debugKeyword = null;
    public static Keyword scopeKeyword = null;
    public static Var isScopeVar = null;
    public static Var anyVar = null;
    public static Keyword httpConnectTimeoutKeyword = null;
    public static Keyword orderingKeyword = null;
    public static Keyword skipTagsKeyword = null;
    public static Keyword httpKeepaliveTimeoutKeyword = null;
    public static Keyword enforceEnvironmentKeyword = null;
    public static Keyword environmentKeyword = null;
    public static Var notOptionalVar = null;
    public static Var validOrBlankEnvironmentVar = null;
    public static Keyword requiredKeyword = null;
    public static Keyword evaltraceKeyword = null;
    public static Keyword usecacheonfailureKeyword = null;
    public static Keyword userdataKeyword = null;
    public static Var mapVar = null;
    public static Keyword useCachedCatalogKeyword = null;
    public static Var deployOptionKeysVar = null;
    public static AFn deployOptionKeysMeta = null;
    public static AFn deployOptionKeysVector = null;
    public static Var deployVar = null;
    public static AFn deployMeta = null;
    public static Keyword nameKeyword = null;
    public static Var nameVar = null;
    public static AFn deploySymbol = null;
    public static Keyword paramsKeyword = null;
    public static Keyword executeKeyword = null;

    static {
        // __init0 must run before load, because load dereferences these fields and each one is
        // null until __init0 assigns it; swapping the two calls would make load fail with a
        // NullPointerException.
        __init0();
        // Pushes thread bindings for the current namespace and for this class's loader, so
        // definitions made during load resolve through that loader; every push must be matched by
        // the pop in the finally block.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.deploy__init").getClassLoader());
        try {
            load();
        } finally {
            // Popping in finally keeps a failing load from leaving the namespace and loader
            // bindings on whichever thread triggered class initialization.
            Var.popThreadBindings();
        }
    }

    /**
     * Runs the namespace body in a fixed order: enter the namespace, replace its metadata, run the
     * loading function, run the transaction step, then give each var its metadata and root. Any
     * step that reads another var's root needs that var to have been bound by an earlier step.
     */
    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            ((AReference) Namespace.find((Symbol) nsSymbol)).resetMeta((IPersistentMap) nsMeta);
            ((IFn) new deploy$loading__6789__auto____43456()).invoke();
            // nsSymbol names this namespace rather than clojure.core, so this test always passes
            // here; Symbol equality compares only namespace and name, so the doc metadata attached
            // to nsSymbol has no effect on it.
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                // The callable runs through runInTransaction, so it executes inside an STM
                // transaction that the runtime can retry on conflict.
                LockingTransaction.runInTransaction((Callable) new deploy$fn__43705());
            }
            // Metadata is set before the root is bound, so the var already carries its arglists
            // and doc when the function becomes its value.
            validateRequestPayloadVar.setMeta((IPersistentMap) validateRequestPayloadMeta);
            validateRequestPayloadVar.bindRoot(new deploy$validate_request_payload());
            deployCommandOptionsVar.setMeta((IPersistentMap) deployCommandOptionsMeta);
            // Each option keyword maps to a spec map. Its :validators tuple holds validator values
            // read with getRawRoot at this moment, so later changes to those vars' roots do not
            // reach this map. Defaults differ by option: description is the empty string, scope
            // and userdata are an empty map, enforce_environment is true, most flags are false and
            // the timeouts are null. concurrency has no :default key at all. environment has
            // :required true and lists three validators: not-optional, string and
            // valid-or-blank-environment.
            deployCommandOptionsVar.bindRoot(RT.mapUniqueKeys(filetimeoutKeyword,
                    RT.mapUniqueKeys(validatorsKeyword, Tuple.create(positiveIntVar.getRawRoot()), descriptionKeyword,
                    "Run puppet with --filetimeout set to this value", defaultKeyword, null), descriptionKeyword,
                    RT.mapUniqueKeys(validatorsKeyword, Tuple.create(stringVar.getRawRoot()), typeKeyword, stringClass, descriptionKeyword,
                    "The description of the job", defaultKeyword, ""), tagsKeyword,
                    RT.mapUniqueKeys(validatorsKeyword, Tuple.create(stringVar.getRawRoot()), typeKeyword, stringClass, descriptionKeyword,
                    "Run puppet with --tags set with these tags", defaultKeyword, null), httpReadTimeoutKeyword,
                    RT.mapUniqueKeys(validatorsKeyword, Tuple.create(positiveIntVar.getRawRoot()), descriptionKeyword,
                    "Run puppet with --http_read_timeout set to this value", defaultKeyword, null), concurrencyKeyword,
                    RT.mapUniqueKeys(validatorsKeyword, Tuple.create(positiveIntVar.getRawRoot()), descriptionKeyword,
                    "Maximum number of agents to run at once"), noopKeyword,
                    RT.mapUniqueKeys(validatorsKeyword, Tuple.create(booleanVar.getRawRoot()), typeKeyword, booleanClass, descriptionKeyword,
                    "Whether to run in noop", defaultKeyword, Boolean.FALSE), noNoopKeyword,
                    RT.mapUniqueKeys(validatorsKeyword, Tuple.create(booleanVar.getRawRoot()), typeKeyword, booleanClass, descriptionKeyword,
                    "Whether to run in no-noop", defaultKeyword, Boolean.FALSE), traceKeyword,
                    RT.mapUniqueKeys(validatorsKeyword, Tuple.create(booleanVar.getRawRoot()), descriptionKeyword,
                    "Run puppet with --trace", defaultKeyword, Boolean.FALSE), debugKeyword,
                    RT.mapUniqueKeys(validatorsKeyword, Tuple.create(booleanVar.getRawRoot()), descriptionKeyword,
                    "Run puppet with --debug", defaultKeyword, Boolean.FALSE), scopeKeyword,
                    RT.mapUniqueKeys(validatorsKeyword, Tuple.create(isScopeVar.getRawRoot()), typeKeyword, anyVar.getRawRoot(),
                    descriptionKeyword, "A puppetdb query, a list of nodes, or a node-group UUID to deploy", defaultKeyword,
                    PersistentArrayMap.EMPTY), httpConnectTimeoutKeyword,
                    RT.mapUniqueKeys(validatorsKeyword, Tuple.create(positiveIntVar.getRawRoot()), descriptionKeyword,
                    "Run puppet with --http_connect_timeout set to this value", defaultKeyword, null), orderingKeyword,
                    RT.mapUniqueKeys(validatorsKeyword, Tuple.create(stringVar.getRawRoot()), typeKeyword, stringClass, descriptionKeyword,
                    "Run puppet with --ordering set to this value", defaultKeyword, null), skipTagsKeyword,
                    RT.mapUniqueKeys(validatorsKeyword, Tuple.create(stringVar.getRawRoot()), typeKeyword, stringClass, descriptionKeyword,
                    "Run puppet with --skip_tags set with these tags", defaultKeyword, null), httpKeepaliveTimeoutKeyword,
                    RT.mapUniqueKeys(validatorsKeyword, Tuple.create(positiveIntVar.getRawRoot()), descriptionKeyword,
                    "Run puppet with --http_keepalive_timeout set to this value", defaultKeyword, null), enforceEnvironmentKeyword,
                    RT.mapUniqueKeys(validatorsKeyword, Tuple.create(booleanVar.getRawRoot()), typeKeyword, booleanClass, descriptionKeyword,
                    "Whether to use the --environment\n                                       flag while running puppet agents",
                    defaultKeyword, Boolean.TRUE), environmentKeyword,
                    RT.mapUniqueKeys(validatorsKeyword,
                    Tuple.create(notOptionalVar.getRawRoot(), stringVar.getRawRoot(), validOrBlankEnvironmentVar.getRawRoot()), typeKeyword,
                    stringClass, descriptionKeyword, "The environment to deploy", requiredKeyword, Boolean.TRUE), evaltraceKeyword,
                    RT.mapUniqueKeys(validatorsKeyword, Tuple.create(booleanVar.getRawRoot()), descriptionKeyword,
                    "Run puppet with --evaltrace", defaultKeyword, Boolean.FALSE), usecacheonfailureKeyword,
                    RT.mapUniqueKeys(validatorsKeyword, Tuple.create(booleanVar.getRawRoot()), typeKeyword, booleanClass, descriptionKeyword,
                    "Run puppet with --usecacheonfailure", defaultKeyword, Boolean.FALSE), userdataKeyword,
                    RT.mapUniqueKeys(validatorsKeyword, Tuple.create(mapVar.getRawRoot()), typeKeyword, anyVar.getRawRoot(),
                    descriptionKeyword, "Key/value pairs to store with the job", defaultKeyword, PersistentArrayMap.EMPTY), useCachedCatalogKeyword,
                    RT.mapUniqueKeys(validatorsKeyword, Tuple.create(booleanVar.getRawRoot()), typeKeyword, booleanClass, descriptionKeyword,
                    "Run puppet with --use_cached_catalog", defaultKeyword, Boolean.FALSE)));
            // The key vector is a separate literal naming the same twenty keys as the options map
            // above; nothing here derives one from the other, so adding or removing an option
            // means editing both.
            deployOptionKeysVar.setMeta((IPersistentMap) deployOptionKeysMeta);
            deployOptionKeysVar.bindRoot(deployOptionKeysVector);
            deployVar.setMeta((IPersistentMap) deployMeta);
            // params reads the root of deploy-command-options, which the previous statement has
            // just bound, so this statement must stay after it. name is clojure.core/name applied
            // to the symbol deploy, which yields the string "deploy".
            deployVar.bindRoot(RT.mapUniqueKeys(descriptionKeyword,
                    "Deploys the specified environment, filtered according to the given scope.\n  Valid scopes are application, nodes, node_group or query.",
                    nameKeyword, ((IFn) nameVar.getRawRoot()).invoke(deploySymbol), paramsKeyword,
                    deploy__init.deployCommandOptionsVar.getRawRoot(), executeKeyword, new deploy$fn__43713()));
        } catch (Throwable thrown) {
            // Passes the throwable on unchanged; thrown out of the static initializer, a non-Error
            // throwable reaches the caller wrapped in ExceptionInInitializerError by the JVM.
            throw rethrow(thrown);
        }
    }

    /**
     * Only resolves and interns references and evaluates no command logic. RT.var finds or creates
     * each var by namespace and name, so the vars from the validator and utility namespaces exist
     * as objects at this point; their roots are read only later, in load.
     */
    public static void __init0() {
        inNsVar = ((Var) RT.var("clojure.core", "in-ns"));
        // The namespace symbol carries the namespace doc string as metadata. nsMeta below holds an
        // equal map, and load installs it on the Namespace object with resetMeta.
        nsSymbol = ((AFn) ((IObj) Symbol.intern((String)null, "galvotor.orchestrator.command.deploy")).withMeta((IPersistentMap) RT.map(RT.keyword((String)null, "doc"), "Deploy command\n\n  This command runs a job with the specified environment, scope and options.\n\n  The job will be inserted to the database immediately and will then be\n  validated and its environment catalog will be retrieved. A failure at this\n  stage will cause the job to be marked failed and remain in the database, and\n  the error will be returned to the client. Once the command has been\n  validated, it will start running asynchronously on the given job-thread-pool.\n  At that time, a 202 will be returned to the client with a link to view more\n  detail about the running job.")));
        nsMeta = ((AFn) (RT.map(RT.keyword((String)null, "doc"), "Deploy command\n\n  This command runs a job with the specified environment, scope and options.\n\n  The job will be inserted to the database immediately and will then be\n  validated and its environment catalog will be retrieved. A failure at this\n  stage will cause the job to be marked failed and remain in the database, and\n  the error will be returned to the client. Once the command has been\n  validated, it will start running asynchronously on the given job-thread-pool.\n  At that time, a 202 will be returned to the client with a link to view more\n  detail about the running job.")));
        clojureCoreSymbol = ((AFn) (Symbol.intern((String)null, "clojure.core")));
        validateRequestPayloadVar = ((Var) RT.var("galvotor.orchestrator.command.deploy", "validate-request-payload"));
        // The arglists record a single argument destructured by the keys environment,
        // enforce_environment, noop and no_noop, with the whole map bound as _body.
        validateRequestPayloadMeta = ((AFn) (RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "environment"), Symbol.intern((String)null, "enforce_environment"), Symbol.intern((String)null, "noop"), Symbol.intern((String)null, "no_noop")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "_body"))) })), RT.keyword((String)null, "doc"), "Performs more complex validation on the command body, beyond validation of\n  individual parameters. In particular, this asserts that environment is\n  supplied if enforce_environment is set, and that noop and no-noop are\n  mutually exclusive.", RT.keyword((String)null, "line"), Integer.valueOf(26), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/command/deploy.clj")));
        deployCommandOptionsVar = ((Var) RT.var("galvotor.orchestrator.command.deploy", "deploy-command-options"));
        deployCommandOptionsMeta = ((AFn) (RT.map(RT.keyword((String)null, "line"), Integer.valueOf(39), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/command/deploy.clj")));
        filetimeoutKeyword = ((Keyword) RT.keyword((String)null, "filetimeout"));
        validatorsKeyword = ((Keyword) RT.keyword((String)null, "validators"));
        positiveIntVar = ((Var) RT.var("galvotor.validators", "positive-int"));
        descriptionKeyword = ((Keyword) RT.keyword((String)null, "description"));
        defaultKeyword = ((Keyword) RT.keyword((String)null, "default"));
        stringVar = ((Var) RT.var("galvotor.validators", "string"));
        typeKeyword = ((Keyword) RT.keyword((String)null, "type"));
        // The :type entries hold the Class objects for java.lang.String and java.lang.Boolean,
        // looked up by name through RT.classForName; scope and userdata use the root of
        // schema.core/Any instead.
        stringClass = ((Object)RT.classForName("java.lang.String"));
        tagsKeyword = ((Keyword) RT.keyword((String)null, "tags"));
        httpReadTimeoutKeyword = ((Keyword) RT.keyword((String)null, "http_read_timeout"));
        concurrencyKeyword = ((Keyword) RT.keyword((String)null, "concurrency"));
        noopKeyword = ((Keyword) RT.keyword((String)null, "noop"));
        booleanVar = ((Var) RT.var("galvotor.validators", "boolean"));
        booleanClass = ((Object)RT.classForName("java.lang.Boolean"));
        noNoopKeyword = ((Keyword) RT.keyword((String)null, "no_noop"));
        traceKeyword = ((Keyword) RT.keyword((String)null, "trace"));
        debugKeyword = ((Keyword) RT.keyword((String)null, "debug"));
        scopeKeyword = ((Keyword) RT.keyword((String)null, "scope"));
        isScopeVar = ((Var) RT.var("galvotor.orchestrator.command.utils", "is-scope"));
        anyVar = ((Var) RT.var("schema.core", "Any"));
        httpConnectTimeoutKeyword = ((Keyword) RT.keyword((String)null, "http_connect_timeout"));
        orderingKeyword = ((Keyword) RT.keyword((String)null, "ordering"));
        skipTagsKeyword = ((Keyword) RT.keyword((String)null, "skip_tags"));
        httpKeepaliveTimeoutKeyword = ((Keyword) RT.keyword((String)null, "http_keepalive_timeout"));
        enforceEnvironmentKeyword = ((Keyword) RT.keyword((String)null, "enforce_environment"));
        environmentKeyword = ((Keyword) RT.keyword((String)null, "environment"));
        notOptionalVar = ((Var) RT.var("galvotor.validators", "not-optional"));
        validOrBlankEnvironmentVar = ((Var) RT.var("galvotor.orchestrator.command.utils", "valid-or-blank-environment"));
        requiredKeyword = ((Keyword) RT.keyword((String)null, "required"));
        evaltraceKeyword = ((Keyword) RT.keyword((String)null, "evaltrace"));
        usecacheonfailureKeyword = ((Keyword) RT.keyword((String)null, "usecacheonfailure"));
        userdataKeyword = ((Keyword) RT.keyword((String)null, "userdata"));
        mapVar = ((Var) RT.var("galvotor.validators", "map"));
        useCachedCatalogKeyword = ((Keyword) RT.keyword((String)null, "use_cached_catalog"));
        deployOptionKeysVar = ((Var) RT.var("galvotor.orchestrator.command.deploy", "deploy-option-keys"));
        deployOptionKeysMeta = ((AFn) (RT.map(RT.keyword((String)null, "line"), Integer.valueOf(113), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/command/deploy.clj")));
        deployOptionKeysVector = ((AFn) (RT.vector(RT.keyword((String)null, "concurrency"), RT.keyword((String)null, "debug"), RT.keyword((String)null, "description"), RT.keyword((String)null, "enforce_environment"), RT.keyword((String)null, "environment"), RT.keyword((String)null, "evaltrace"), RT.keyword((String)null, "filetimeout"), RT.keyword((String)null, "http_connect_timeout"), RT.keyword((String)null, "http_keepalive_timeout"), RT.keyword((String)null, "http_read_timeout"), RT.keyword((String)null, "noop"), RT.keyword((String)null, "no_noop"), RT.keyword((String)null, "ordering"), RT.keyword((String)null, "scope"), RT.keyword((String)null, "skip_tags"), RT.keyword((String)null, "tags"), RT.keyword((String)null, "trace"), RT.keyword((String)null, "use_cached_catalog"), RT.keyword((String)null, "usecacheonfailure"), RT.keyword((String)null, "userdata"))));
        deployVar = ((Var) RT.var("galvotor.orchestrator.command.deploy", "deploy"));
        deployMeta = ((AFn) (RT.map(RT.keyword((String)null, "line"), Integer.valueOf(135), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/command/deploy.clj")));
        nameKeyword = ((Keyword) RT.keyword((String)null, "name"));
        nameVar = ((Var) RT.var("clojure.core", "name"));
        deploySymbol = ((AFn) (Symbol.intern((String)null, "deploy")));
        paramsKeyword = ((Keyword) RT.keyword((String)null, "params"));
        executeKeyword = ((Keyword) RT.keyword((String)null, "execute"));
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable, checked or not, passes through
        // without a throws clause. The RuntimeException return type lets callers write throw
        // rethrow(...), so the compiler treats that branch as ending there.
        throw (T) thrown;
    }

}
