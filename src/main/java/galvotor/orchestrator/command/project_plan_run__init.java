/*
 * Loads the project-plan-run namespace when the class initializes. __init0 interns every var and
 * keyword first. load then switches into the namespace, sets its doc metadata, runs the ns setup,
 * registers it in *loaded-libs* and binds the two vars. plan-command-options gives each accepted
 * body key validators, a type, a description, and either :required true or a default.
 * project_plan_run bundles that map with a name, a description and the execute function.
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
 * Loads the project plan run command namespace: its params (plan-command-options) and the
 * project_plan_run command, in the shape of the environment plan run command.
 */
public class project_plan_run__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn nsMeta;
    public static AFn clojureCoreSymbol;
    public static Var planCommandOptionsVar;
    public static Var projectPlanRunVar;
    public static Keyword validatorsKeyword;
    public static Keyword typeKeyword;
    public static Keyword descriptionKeyword;
    public static Keyword defaultKeyword;
    public static Keyword requiredKeyword;

    static {
        // __init0 must come first because load reads every static field it sets. A field left null
        // would fail at its first use.
        __init0();
        // Pushes thread bindings for the current namespace and the compiler loader so in-ns and
        // require act through this class's loader. The finally block pops them.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.project_plan_run__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            ((AReference) Namespace.find((Symbol) nsSymbol)).resetMeta((IPersistentMap) nsMeta);
            ((IFn) new project_plan_run$loading__6789__auto____49992()).invoke();
            // nsSymbol never equals clojure.core, so the *loaded-libs* registration always runs.
            // It runs inside a transaction, as commute requires.
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction((Callable) new project_plan_run$fn__49994());
            }
            // The value obtained for schema.core/Any serves as the :type of both params and
            // userdata.
            Object any = task__init.root("schema.core", "Any");
            // plan_name and params carry :required true. description and userdata carry defaults
            // instead: an empty string and an empty map. project's spec comes from calling
            // project-command-option.
            planCommandOptionsVar.bindRoot(RT.map(
                RT.keyword(null, "project"), ((IFn) task__init.root("galvotor.orchestrator.command.utils", "project-command-option")).invoke(),
                RT.keyword(null, "plan_name"), RT.mapUniqueKeys(validatorsKeyword, task__init.validators("galvotor.validators/not-optional", "galvotor.validators/string",
                    "galvotor.orchestrator.command.utils/valid-plan-name"), typeKeyword, String.class, descriptionKeyword, "The plan to run", requiredKeyword, Boolean.TRUE),
                RT.keyword(null, "params"), RT.mapUniqueKeys(validatorsKeyword, task__init.validators("galvotor.validators/not-optional", "galvotor.validators/map"),
                    typeKeyword, any, descriptionKeyword, "Plan parameters", requiredKeyword, Boolean.TRUE),
                RT.keyword(null, "description"), RT.mapUniqueKeys(validatorsKeyword, task__init.validators("galvotor.validators/string"), typeKeyword, String.class,
                    descriptionKeyword, "Description of the plan", defaultKeyword, ""),
                RT.keyword(null, "userdata"), RT.mapUniqueKeys(validatorsKeyword, task__init.validators("galvotor.validators/map"), typeKeyword, any,
                    descriptionKeyword, "Key/value pairs to store with the job", defaultKeyword, RT.map())));
            // Reads plan-command-options' root right after it was bound, so :params holds that
            // same map. Rebinding the var later would not change this command's :params.
            projectPlanRunVar.bindRoot(RT.mapUniqueKeys(descriptionKeyword, "Runs a plan of a project at a ref with the given parameters.",
                RT.keyword(null, "name"), "project_plan_run", RT.keyword(null, "params"), planCommandOptionsVar.getRawRoot(),
                RT.keyword(null, "execute"), new project_plan_run$fn__49996()));
        } catch (Throwable t) {
            // Rethrows any failure unchanged, checked ones included, without a throws clause.
            // Raised during static initialization, it makes class initialization fail.
            throw clojure.lang.Util.sneakyThrow(t);
        }
    }

    /**
     * Only interns vars and creates keywords; no other namespace's code runs here. RT.var creates
     * the namespace if it does not yet exist.
     */
    public static void __init0() {
        String ns = "galvotor.orchestrator.command.project-plan-run";
        inNsVar = RT.var("clojure.core", "in-ns");
        nsMeta = (AFn) RT.map(RT.keyword(null, "doc"), "Project plan run command\n\n  This command runs a plan of a project, at a ref, with the given parameters.");
        // The symbol carries the doc map as metadata. load also resets the namespace's own
        // metadata to the same map.
        nsSymbol = (AFn) Symbol.intern(null, ns).withMeta((IPersistentMap) nsMeta);
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        planCommandOptionsVar = RT.var(ns, "plan-command-options");
        projectPlanRunVar = RT.var(ns, "project_plan_run");
        validatorsKeyword = RT.keyword(null, "validators");
        typeKeyword = RT.keyword(null, "type");
        descriptionKeyword = RT.keyword(null, "description");
        defaultKeyword = RT.keyword(null, "default");
        requiredKeyword = RT.keyword(null, "required");
    }
}
