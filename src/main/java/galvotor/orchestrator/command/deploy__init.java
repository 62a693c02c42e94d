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
 * Loads the deploy command namespace: the static initializer fills the constant fields, then
 * load() defines the namespace and binds its vars in a fixed order.
 */
public class deploy__init {
    public static Var const__0 = null;
    public static AFn const__1 = null;
    public static AFn const__3 = null;
    public static AFn const__4 = null;
    public static Var const__5 = null;
    public static AFn const__13 = null;
    public static Var const__14 = null;
    public static AFn const__16 = null;
    public static Keyword const__17 = null;
    public static Keyword const__18 = null;
    public static Var const__19 = null;
    public static Keyword const__20 = null;
    public static Keyword const__21 = null;
    public static Var const__22 = null;
    public static Keyword const__23 = null;
    public static Object const__24 = null;
    public static Keyword const__25 = null;
    public static Keyword const__26 = null;
    public static Keyword const__27 = null;
    public static Keyword const__28 = null;
    public static Var const__29 = null;
    public static Object const__30 = null;
    public static Keyword const__31 = null;
    public static Keyword const__32 = null;
    public static Keyword const__33 = null;
    public static Keyword const__34 = null;
    public static Var const__35 = null;
    public static Var const__36 = null;
    public static Keyword const__37 = null;
    public static Keyword const__38 = null;
    public static Keyword const__39 = null;
    public static Keyword const__40 = null;
    public static Keyword const__41 = null;
    public static Keyword const__42 = null;
    public static Var const__43 = null;
    public static Var const__44 = null;
    public static Keyword const__45 = null;
    public static Keyword const__46 = null;
    public static Keyword const__47 = null;
    public static Keyword const__48 = null;
    public static Var const__49 = null;
    public static Keyword const__50 = null;
    public static Var const__51 = null;
    public static AFn const__53 = null;
    public static AFn const__54 = null;
    public static Var const__55 = null;
    public static AFn const__57 = null;
    public static Keyword const__58 = null;
    public static Var const__59 = null;
    public static AFn const__60 = null;
    public static Keyword const__61 = null;
    public static Keyword const__62 = null;

    static {
        // Constants must be filled before load() runs, since every step in load() reads them and
        // would hit null fields otherwise.
        __init0();
        // The class's own loader is pushed with the namespace so the namespace's inner function
        // classes resolve through it; the finally block pops that binding even when load() throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.deploy__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((AReference) Namespace.find((Symbol) const__1)).resetMeta((IPersistentMap) const__3);
            ((IFn) new deploy$loading__6789__auto____43456()).invoke();
            // The namespace-setup transaction runs only when the namespace being loaded is not
            // clojure.core itself.
            if (!((Symbol) const__1).equals(const__4)) {
                LockingTransaction.runInTransaction((Callable) new deploy$fn__43705());
            }
            // The validator var is bound before the options map, but the options map does not read
            // it; it is only bound here so the namespace exposes it.
            Var validateRequestPayloadVar = deploy__init.const__5;
            validateRequestPayloadVar.setMeta((IPersistentMap) const__13);
            validateRequestPayloadVar.bindRoot(new deploy$validate_request_payload());
            Var deployCommandOptionsVar = deploy__init.const__14;
            deployCommandOptionsVar.setMeta((IPersistentMap) const__16);
            // Option map keyed by parameter keyword; each entry holds its validators, an optional
            // type, a description and usually a default. A nil default leaves the option unset
            // rather than forcing a value.
            deployCommandOptionsVar.bindRoot(RT.mapUniqueKeys(const__17,
                    RT.mapUniqueKeys(const__18, Tuple.create(const__19.getRawRoot()), const__20,
                    "Run puppet with --filetimeout set to this value", const__21, null), const__20,
                    RT.mapUniqueKeys(const__18, Tuple.create(const__22.getRawRoot()), const__23, const__24, const__20,
                    "The description of the job", const__21, ""), const__25,
                    RT.mapUniqueKeys(const__18, Tuple.create(const__22.getRawRoot()), const__23, const__24, const__20,
                    "Run puppet with --tags set with these tags", const__21, null), const__26,
                    RT.mapUniqueKeys(const__18, Tuple.create(const__19.getRawRoot()), const__20,
                    "Run puppet with --http_read_timeout set to this value", const__21, null), const__27,
                    RT.mapUniqueKeys(const__18, Tuple.create(const__19.getRawRoot()), const__20,
                    "Maximum number of agents to run at once"), const__28,
                    RT.mapUniqueKeys(const__18, Tuple.create(const__29.getRawRoot()), const__23, const__30, const__20,
                    "Whether to run in noop", const__21, Boolean.FALSE), const__31,
                    RT.mapUniqueKeys(const__18, Tuple.create(const__29.getRawRoot()), const__23, const__30, const__20,
                    "Whether to run in no-noop", const__21, Boolean.FALSE), const__32,
                    RT.mapUniqueKeys(const__18, Tuple.create(const__29.getRawRoot()), const__20,
                    "Run puppet with --trace", const__21, Boolean.FALSE), const__33,
                    RT.mapUniqueKeys(const__18, Tuple.create(const__29.getRawRoot()), const__20,
                    "Run puppet with --debug", const__21, Boolean.FALSE), const__34,
                    RT.mapUniqueKeys(const__18, Tuple.create(const__35.getRawRoot()), const__23, const__36.getRawRoot(),
                    const__20, "A puppetdb query, a list of nodes, or a node-group UUID to deploy", const__21,
                    PersistentArrayMap.EMPTY), const__37,
                    RT.mapUniqueKeys(const__18, Tuple.create(const__19.getRawRoot()), const__20,
                    "Run puppet with --http_connect_timeout set to this value", const__21, null), const__38,
                    RT.mapUniqueKeys(const__18, Tuple.create(const__22.getRawRoot()), const__23, const__24, const__20,
                    "Run puppet with --ordering set to this value", const__21, null), const__39,
                    RT.mapUniqueKeys(const__18, Tuple.create(const__22.getRawRoot()), const__23, const__24, const__20,
                    "Run puppet with --skip_tags set with these tags", const__21, null), const__40,
                    RT.mapUniqueKeys(const__18, Tuple.create(const__19.getRawRoot()), const__20,
                    "Run puppet with --http_keepalive_timeout set to this value", const__21, null), const__41,
                    RT.mapUniqueKeys(const__18, Tuple.create(const__29.getRawRoot()), const__23, const__30, const__20,
                    "Whether to use the --environment\n                                       flag while running puppet agents",
                    const__21, Boolean.TRUE), const__42,
                    RT.mapUniqueKeys(const__18,
                    Tuple.create(const__43.getRawRoot(), const__22.getRawRoot(), const__44.getRawRoot()), const__23,
                    const__24, const__20, "The environment to deploy", const__45, Boolean.TRUE), const__46,
                    RT.mapUniqueKeys(const__18, Tuple.create(const__29.getRawRoot()), const__20,
                    "Run puppet with --evaltrace", const__21, Boolean.FALSE), const__47,
                    RT.mapUniqueKeys(const__18, Tuple.create(const__29.getRawRoot()), const__23, const__30, const__20,
                    "Run puppet with --usecacheonfailure", const__21, Boolean.FALSE), const__48,
                    RT.mapUniqueKeys(const__18, Tuple.create(const__49.getRawRoot()), const__23, const__36.getRawRoot(),
                    const__20, "Key/value pairs to store with the job", const__21, PersistentArrayMap.EMPTY), const__50,
                    RT.mapUniqueKeys(const__18, Tuple.create(const__29.getRawRoot()), const__23, const__30, const__20,
                    "Run puppet with --use_cached_catalog", const__21, Boolean.FALSE)));
            // The key vector is a fixed constant and is not derived from the options map above, so
            // adding an option there also means adding its keyword here.
            Var deployOptionKeysVar = deploy__init.const__51;
            deployOptionKeysVar.setMeta((IPersistentMap) const__53);
            deployOptionKeysVar.bindRoot(const__54);
            // The command map reads the options var's current root, so the options var must
            // already be bound at this point or the params entry would be unbound.
            Var deployVar = deploy__init.const__55;
            deployVar.setMeta((IPersistentMap) const__57);
            deployVar.bindRoot(RT.mapUniqueKeys(const__20,
                    "Deploys the specified environment, filtered according to the given scope.\n  Valid scopes are application, nodes, node_group or query.",
                    const__58, ((IFn) const__59.getRawRoot()).invoke(const__60), const__61,
                    deploy__init.const__14.getRawRoot(), const__62, new deploy$fn__43713()));
        } catch (Throwable thrown) {
            // Any failure while loading propagates unchanged, so class initialization fails and
            // the namespace is left partly bound.
            throw rethrow(thrown);
        }
    }

    /**
     * Creates every interned var, keyword, symbol and metadata map that load() uses; none of these
     * depend on each other's values.
     */
    public static void __init0() {
        const__0 = ((Var) RT.var("clojure.core", "in-ns"));
        // The namespace symbol carries its doc string as metadata; the same map is applied to the
        // namespace in load().
        const__1 = ((AFn) ((IObj) Symbol.intern((String)null, "galvotor.orchestrator.command.deploy")).withMeta((IPersistentMap) RT.map(RT.keyword((String)null, "doc"), "Deploy command\n\n  This command runs a job with the specified environment, scope and options.\n\n  The job will be inserted to the database immediately and will then be\n  validated and its environment catalog will be retrieved. A failure at this\n  stage will cause the job to be marked failed and remain in the database, and\n  the error will be returned to the client. Once the command has been\n  validated, it will start running asynchronously on the given job-thread-pool.\n  At that time, a 202 will be returned to the client with a link to view more\n  detail about the running job.")));
        const__3 = ((AFn) (RT.map(RT.keyword((String)null, "doc"), "Deploy command\n\n  This command runs a job with the specified environment, scope and options.\n\n  The job will be inserted to the database immediately and will then be\n  validated and its environment catalog will be retrieved. A failure at this\n  stage will cause the job to be marked failed and remain in the database, and\n  the error will be returned to the client. Once the command has been\n  validated, it will start running asynchronously on the given job-thread-pool.\n  At that time, a 202 will be returned to the client with a link to view more\n  detail about the running job.")));
        const__4 = ((AFn) (Symbol.intern((String)null, "clojure.core")));
        const__5 = ((Var) RT.var("galvotor.orchestrator.command.deploy", "validate-request-payload"));
        // Arglist metadata records that the validator destructures environment,
        // enforce_environment, noop and no_noop from the request body.
        const__13 = ((AFn) (RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "environment"), Symbol.intern((String)null, "enforce_environment"), Symbol.intern((String)null, "noop"), Symbol.intern((String)null, "no_noop")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "_body"))) })), RT.keyword((String)null, "doc"), "Performs more complex validation on the command body, beyond validation of\n  individual parameters. In particular, this asserts that environment is\n  supplied if enforce_environment is set, and that noop and no-noop are\n  mutually exclusive.", RT.keyword((String)null, "line"), Integer.valueOf(26), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/command/deploy.clj")));
        const__14 = ((Var) RT.var("galvotor.orchestrator.command.deploy", "deploy-command-options"));
        const__16 = ((AFn) (RT.map(RT.keyword((String)null, "line"), Integer.valueOf(39), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/command/deploy.clj")));
        const__17 = ((Keyword) RT.keyword((String)null, "filetimeout"));
        const__18 = ((Keyword) RT.keyword((String)null, "validators"));
        const__19 = ((Var) RT.var("galvotor.validators", "positive-int"));
        const__20 = ((Keyword) RT.keyword((String)null, "description"));
        const__21 = ((Keyword) RT.keyword((String)null, "default"));
        const__22 = ((Var) RT.var("galvotor.validators", "string"));
        const__23 = ((Keyword) RT.keyword((String)null, "type"));
        // Type entries hold the Class object itself, matched against option values as
        // java.lang.String.
        const__24 = ((Object)RT.classForName("java.lang.String"));
        const__25 = ((Keyword) RT.keyword((String)null, "tags"));
        const__26 = ((Keyword) RT.keyword((String)null, "http_read_timeout"));
        const__27 = ((Keyword) RT.keyword((String)null, "concurrency"));
        const__28 = ((Keyword) RT.keyword((String)null, "noop"));
        const__29 = ((Var) RT.var("galvotor.validators", "boolean"));
        const__30 = ((Object)RT.classForName("java.lang.Boolean"));
        const__31 = ((Keyword) RT.keyword((String)null, "no_noop"));
        const__32 = ((Keyword) RT.keyword((String)null, "trace"));
        const__33 = ((Keyword) RT.keyword((String)null, "debug"));
        const__34 = ((Keyword) RT.keyword((String)null, "scope"));
        const__35 = ((Var) RT.var("galvotor.orchestrator.command.utils", "is-scope"));
        const__36 = ((Var) RT.var("schema.core", "Any"));
        const__37 = ((Keyword) RT.keyword((String)null, "http_connect_timeout"));
        const__38 = ((Keyword) RT.keyword((String)null, "ordering"));
        const__39 = ((Keyword) RT.keyword((String)null, "skip_tags"));
        const__40 = ((Keyword) RT.keyword((String)null, "http_keepalive_timeout"));
        const__41 = ((Keyword) RT.keyword((String)null, "enforce_environment"));
        const__42 = ((Keyword) RT.keyword((String)null, "environment"));
        const__43 = ((Var) RT.var("galvotor.validators", "not-optional"));
        const__44 = ((Var) RT.var("galvotor.orchestrator.command.utils", "valid-or-blank-environment"));
        const__45 = ((Keyword) RT.keyword((String)null, "required"));
        const__46 = ((Keyword) RT.keyword((String)null, "evaltrace"));
        const__47 = ((Keyword) RT.keyword((String)null, "usecacheonfailure"));
        const__48 = ((Keyword) RT.keyword((String)null, "userdata"));
        const__49 = ((Var) RT.var("galvotor.validators", "map"));
        const__50 = ((Keyword) RT.keyword((String)null, "use_cached_catalog"));
        const__51 = ((Var) RT.var("galvotor.orchestrator.command.deploy", "deploy-option-keys"));
        const__53 = ((AFn) (RT.map(RT.keyword((String)null, "line"), Integer.valueOf(113), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/command/deploy.clj")));
        // Lists the twenty option keys in sorted order; it must cover the same keys as the options
        // map.
        const__54 = ((AFn) (RT.vector(RT.keyword((String)null, "concurrency"), RT.keyword((String)null, "debug"), RT.keyword((String)null, "description"), RT.keyword((String)null, "enforce_environment"), RT.keyword((String)null, "environment"), RT.keyword((String)null, "evaltrace"), RT.keyword((String)null, "filetimeout"), RT.keyword((String)null, "http_connect_timeout"), RT.keyword((String)null, "http_keepalive_timeout"), RT.keyword((String)null, "http_read_timeout"), RT.keyword((String)null, "noop"), RT.keyword((String)null, "no_noop"), RT.keyword((String)null, "ordering"), RT.keyword((String)null, "scope"), RT.keyword((String)null, "skip_tags"), RT.keyword((String)null, "tags"), RT.keyword((String)null, "trace"), RT.keyword((String)null, "use_cached_catalog"), RT.keyword((String)null, "usecacheonfailure"), RT.keyword((String)null, "userdata"))));
        const__55 = ((Var) RT.var("galvotor.orchestrator.command.deploy", "deploy"));
        const__57 = ((AFn) (RT.map(RT.keyword((String)null, "line"), Integer.valueOf(135), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/command/deploy.clj")));
        const__58 = ((Keyword) RT.keyword((String)null, "name"));
        // The command name is produced by applying clojure.core/name to the symbol deploy, giving
        // the string "deploy".
        const__59 = ((Var) RT.var("clojure.core", "name"));
        const__60 = ((AFn) (Symbol.intern((String)null, "deploy")));
        const__61 = ((Keyword) RT.keyword((String)null, "params"));
        const__62 = ((Keyword) RT.keyword((String)null, "execute"));
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
