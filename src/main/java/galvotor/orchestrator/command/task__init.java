/*
 * Sets up the task command namespace when the class is initialized. __init0 first fills the static
 * fields with vars, keywords, classes and the docstring metadata. Then load runs with the
 * namespace and this class's loader pushed. load switches into the namespace, attaches the
 * metadata, runs the ns setup function and registers the namespace in a transaction. It then binds
 * three vars: the option spec map, the vector of accepted option keys and the command map whose
 * :execute is a new task handler. load depends on __init0 having run, because it reads every
 * field.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.concurrent.Callable;

/**
 * Loads the task command namespace: its params (task-command-options), the keys it accepts
 * (task-accepted-options) and the task command, in the shape of the other command namespaces.
 */
public class task__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn nsMeta;
    public static AFn clojureCoreSymbol;
    public static Var taskCommandOptionsVar;
    public static Var taskAcceptedOptionsVar;
    public static Var taskVar;
    public static Keyword validatorsKeyword;
    public static Keyword typeKeyword;
    public static Keyword descriptionKeyword;
    public static Keyword defaultKeyword;
    public static Keyword requiredKeyword;
    /**
     * Class objects used as the :type of string options.
     */
    public static Object stringClass;
    public static Object booleanClass;

    static {
        // Must run before load, which dereferences the fields set here.
        __init0();
        // pushNSandLoader pushes thread bindings, which the finally block pops even when load
        // throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.task__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Reads the var's current root value, so a spec holds the function object that existed at load
     * time.
     */
    static Object root(String ns, String name) {
        return RT.var(ns, name).getRawRoot();
    }

    /**
     * Each name is split at its first slash: "galvotor.validators/required" gives namespace
     * galvotor.validators and var required. A name without a slash makes substring throw.
     */
    static Object validators(String... names) {
        Object[] fns = new Object[names.length];
        for (int i = 0; i < names.length; i++) {
            int slash = names[i].indexOf('/');
            fns[i] = root(names[i].substring(0, slash), names[i].substring(slash + 1));
        }
        return RT.vector(fns);
    }

    public static void load() {
        // Any Throwable is rethrown unchanged through sneakyThrow, which fails the class's
        // initialization.
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            ((AReference) Namespace.find((Symbol) nsSymbol)).resetMeta((IPersistentMap) nsMeta);
            ((IFn) new task$loading__6789__auto____50330()).invoke();
            // Registration is skipped only for clojure.core itself.
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                // commute needs a running transaction, which runInTransaction provides.
                LockingTransaction.runInTransaction((Callable) new task$fn__50780());
            }
            // schema.core's Any is the :type of options whose shape the validators check instead.
            Object any = root("schema.core", "Any");
            // Each option maps to its validators, type, description and, where set, a default.
            // Only task is marked required. The defaults are {} params, "production" environment,
            // false noop, "" description and {} userdata. scope, targets, transport and
            // concurrency have no default, and concurrency has no type.
            taskCommandOptionsVar.bindRoot(RT.map(
                RT.keyword(null, "task"), RT.mapUniqueKeys(validatorsKeyword, validators("galvotor.validators/required", "galvotor.orchestrator.command.utils/valid-task-name"),
                    typeKeyword, stringClass, descriptionKeyword, "The task to run (module or module::task)", requiredKeyword, Boolean.TRUE),
                RT.keyword(null, "params"), RT.mapUniqueKeys(validatorsKeyword, validators("galvotor.validators/map"), typeKeyword, any,
                    descriptionKeyword, "The task's parameters", defaultKeyword, RT.map()),
                RT.keyword(null, "environment"), RT.mapUniqueKeys(validatorsKeyword, validators("galvotor.validators/string", "galvotor.orchestrator.command.utils/valid-environment"),
                    typeKeyword, stringClass, descriptionKeyword, "The environment to load the task from", defaultKeyword, "production"),
                RT.keyword(null, "scope"), RT.mapUniqueKeys(validatorsKeyword, validators("galvotor.orchestrator.command.utils/is-scope"), typeKeyword, any,
                    descriptionKeyword, "A puppetdb query, a list of nodes, or a node-group UUID to run the task on"),
                RT.keyword(null, "targets"), RT.mapUniqueKeys(validatorsKeyword, validators("galvotor.orchestrator.command.utils/is-targets"), typeKeyword, any,
                    descriptionKeyword, "Agentless targets (transport, hostnames and credentials) to run the task on"),
                RT.keyword(null, "transport"), RT.mapUniqueKeys(validatorsKeyword, validators("galvotor.validators/string"), typeKeyword, stringClass,
                    descriptionKeyword, "Run the task only on the targets reached over this transport (pcp, ssh, winrm or remote)"),
                RT.keyword(null, "noop"), RT.mapUniqueKeys(validatorsKeyword, validators("galvotor.validators/boolean"), typeKeyword, booleanClass,
                    descriptionKeyword, "Whether to run the task in noop", defaultKeyword, Boolean.FALSE),
                RT.keyword(null, "concurrency"), RT.mapUniqueKeys(validatorsKeyword, validators("galvotor.validators/positive-int"),
                    descriptionKeyword, "Maximum number of targets to run on at once"),
                RT.keyword(null, "description"), RT.mapUniqueKeys(validatorsKeyword, validators("galvotor.validators/string"), typeKeyword, stringClass,
                    descriptionKeyword, "The description of the job", defaultKeyword, ""),
                RT.keyword(null, "userdata"), RT.mapUniqueKeys(validatorsKeyword, validators("galvotor.validators/map"), typeKeyword, any,
                    descriptionKeyword, "Key/value pairs to store with the job", defaultKeyword, RT.map())));
            // The same ten keys as the spec, listed alphabetically.
            taskAcceptedOptionsVar.bindRoot(RT.vector(RT.keyword(null, "concurrency"), RT.keyword(null, "description"), RT.keyword(null, "environment"),
                RT.keyword(null, "noop"), RT.keyword(null, "params"), RT.keyword(null, "scope"), RT.keyword(null, "targets"), RT.keyword(null, "task"),
                RT.keyword(null, "transport"), RT.keyword(null, "userdata")));
            // :params takes the spec by reading the var just bound, so the command and the var
            // share the same map.
            taskVar.bindRoot(RT.mapUniqueKeys(descriptionKeyword, "Runs a task on the nodes of the scope and on the targets.",
                RT.keyword(null, "name"), "task", RT.keyword(null, "params"), taskCommandOptionsVar.getRawRoot(),
                RT.keyword(null, "execute"), new task$fn__50784()));
        } catch (Throwable t) {
            throw clojure.lang.Util.sneakyThrow(t);
        }
    }

    /**
     * Fills every static field; no code is run and no var is bound here.
     */
    public static void __init0() {
        String ns = "galvotor.orchestrator.command.task";
        inNsVar = RT.var("clojure.core", "in-ns");
        nsMeta = (AFn) RT.map(RT.keyword(null, "doc"), "Task command\n\n  This command runs a task on the nodes of a scope (their agents, or the\n  connections the inventory service holds for them) and on agentless targets.\n  The job is created at once and runs asynchronously on the task-execute\n  thread pool; a 202 is returned with a link to it. Sensitive parameters and\n  target credentials are stored encrypted and never shown.");
        // The namespace symbol carries the docstring metadata that load also sets on the
        // namespace.
        nsSymbol = (AFn) Symbol.intern(null, ns).withMeta((IPersistentMap) nsMeta);
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        taskCommandOptionsVar = RT.var(ns, "task-command-options");
        taskAcceptedOptionsVar = RT.var(ns, "task-accepted-options");
        taskVar = RT.var(ns, "task");
        validatorsKeyword = RT.keyword(null, "validators");
        typeKeyword = RT.keyword(null, "type");
        descriptionKeyword = RT.keyword(null, "description");
        defaultKeyword = RT.keyword(null, "default");
        requiredKeyword = RT.keyword(null, "required");
        stringClass = RT.classForName("java.lang.String");
        booleanClass = RT.classForName("java.lang.Boolean");
    }
}
