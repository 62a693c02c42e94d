/*
 * Loads a Clojure namespace that defines a schedule-plan command. The static initializer fills the
 * static fields in __init0, pushes namespace and loader bindings and calls load, popping the
 * bindings afterward. load enters the namespace, resets its doc metadata, runs a loading function
 * and a transactional setup step, then binds three vars in order. Accepted options are a fixed
 * keyword vector and the option value comes from a nested function. The command map then reads the
 * option var's root, so the binding order matters.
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
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.concurrent.Callable;

/**
 * The class holds only static state; everything happens during static initialization.
 */
public class schedule_plan__init {
    /**
     * Depends on __init0 having run and on the bindings pushed by the static initializer being in
     * place.
     */
    public static void load() {
        try {

            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            ((AReference)Namespace.find((Symbol)nsSymbol)).resetMeta((IPersistentMap) nsMeta);
            ((IFn)(new schedule_plan$loading__6789__auto____50794())).invoke();
            // nsSymbol names a different namespace than clojure.core, and equals ignores symbol
            // metadata, so the transaction always runs here.
            if(!(((Symbol)nsSymbol).equals(clojureCoreSymbol))) {
                LockingTransaction.runInTransaction((Callable)(new schedule_plan$fn__50796()));
            }
            acceptedOptionsVar.setMeta((IPersistentMap) acceptedOptionsMeta);
            // Accepted options are a constant built once in __init0 rather than derived from
            // another namespace's keys, so no :userdata filtering is needed.
            acceptedOptionsVar.bindRoot(optionsTuple);
            optionsVar.setMeta((IPersistentMap) optionsMeta);
            // The option value is whatever the nested function returns when called once here; its
            // body lives in its own class, so its shape is not fixed by this class.
            optionsVar.bindRoot(((IFn)(new schedule_plan$fn__50798())).invoke());
            schedulePlanVar.setMeta((IPersistentMap) schedulePlanMeta);
            // Must follow the optionsVar binding because :params reads its root; :name is the
            // string "schedule_plan" and :execute is a function object defined in its own class.
            schedulePlanVar.bindRoot(RT.mapUniqueKeys(descriptionKeyword, "Runs a plan on the nodes in the scope.", nameKeyword, ((IFn)nameVar.getRawRoot()).invoke(schedulePlanSymbol), paramsKeyword, optionsVar.getRawRoot(), executeKeyword, new schedule_plan$fn__50801()));
        }
        catch (Throwable t) {
            // Propagates the original throwable unchanged; rethrow never actually returns a value.
            throw rethrow(t);
        }

    }

    /**
     * Fills each static field; RT.var interns vars and their namespaces on demand, so the order of
     * these lookups does not matter.
     */
    public static void __init0() {


        schedule_plan__init.inNsVar = (Var)RT.var("clojure.core", "in-ns");

        // Symbol with the doc map as metadata; load passes it to in-ns and uses it to look up the
        // namespace for resetMeta.
        schedule_plan__init.nsSymbol = (AFn)((IObj)Symbol.intern((String)null, "galvotor.orchestrator.command.schedule_plan")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), "Schedule plan command\n\n  This command schedules a plan to run at the provided time.\n\n  The scheduled time will be validated to ensure that it is in the future,\n  otherwise an error will be returned. Once validated, it will be written\n  to the database of scheduled jobs and scheduled to run at the provided\n  time using the trapperkeeper scheduling service. In the case that the\n  orchestrator goes down before the job is run, upon coming back up, all\n  jobs that are scheduled to run whose scheduled times have not already\n  been passed will be rescheduled."));

        schedule_plan__init.nsMeta = (AFn)RT.map(RT.keyword((String)null, "doc"), "Schedule plan command\n\n  This command schedules a plan to run at the provided time.\n\n  The scheduled time will be validated to ensure that it is in the future,\n  otherwise an error will be returned. Once validated, it will be written\n  to the database of scheduled jobs and scheduled to run at the provided\n  time using the trapperkeeper scheduling service. In the case that the\n  orchestrator goes down before the job is run, upon coming back up, all\n  jobs that are scheduled to run whose scheduled times have not already\n  been passed will be rescheduled.");

        schedule_plan__init.clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");

        schedule_plan__init.acceptedOptionsVar = (Var)RT.var("galvotor.orchestrator.command.schedule_plan", "scheduled-plan-accepted-options");

        schedule_plan__init.acceptedOptionsMeta = (AFn)RT.map(RT.keyword((String)null, "line"), 26, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/command/schedule_plan.clj");

        // Keywords are interned, so the :params and :description keywords created inside the tuple
        // below are the same objects as these fields.
        schedule_plan__init.paramsKeyword = (Keyword)RT.keyword((String)null, "params");

        schedule_plan__init.descriptionKeyword = (Keyword)RT.keyword((String)null, "description");

        // Tuple.create with six items gives a persistent vector holding these keywords in this
        // order.
        schedule_plan__init.optionsTuple = (AFn)Tuple.create(RT.keyword((String)null, "plan"), RT.keyword((String)null, "params"), RT.keyword((String)null, "environment"), RT.keyword((String)null, "description"), RT.keyword((String)null, "scheduled_time"), RT.keyword((String)null, "schedule_options"));

        schedule_plan__init.optionsVar = (Var)RT.var("galvotor.orchestrator.command.schedule_plan", "scheduled-plan-options");

        schedule_plan__init.optionsMeta = (AFn)RT.map(RT.keyword((String)null, "line"), 33, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/command/schedule_plan.clj");

        schedule_plan__init.schedulePlanVar = (Var)RT.var("galvotor.orchestrator.command.schedule_plan", "schedule_plan");

        schedule_plan__init.schedulePlanMeta = (AFn)RT.map(RT.keyword((String)null, "line"), 46, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/command/schedule_plan.clj");

        schedule_plan__init.nameKeyword = (Keyword)RT.keyword((String)null, "name");

        schedule_plan__init.nameVar = (Var)RT.var("clojure.core", "name");

        // Unqualified symbol, so clojure.core/name returns exactly "schedule_plan".
        schedule_plan__init.schedulePlanSymbol = (AFn)Symbol.intern((String)null, "schedule_plan");

        schedule_plan__init.executeKeyword = (Keyword)RT.keyword((String)null, "execute");
    }

    static {
        schedule_plan__init.__init0();


        // The pushed bindings make load run with this class's loader and a thread-bound current
        // namespace; the finally block pops them whether or not load throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.schedule_plan__init").getClassLoader());

        try {
            load();
        }
        finally {
            Var.popThreadBindings();
        }

    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to an erased T performs no runtime check, so the very same object is
        // thrown.
        throw (T) thrown;
    }

    public static Var inNsVar;


    public static AFn nsSymbol;


    public static AFn nsMeta;


    public static AFn clojureCoreSymbol;


    public static Var acceptedOptionsVar;

    public static AFn acceptedOptionsMeta;


    public static Keyword paramsKeyword;

    public static Keyword descriptionKeyword;



    /**
     * Fixed keyword vector bound as the accepted options; it includes :params and :description.
     */
    public static AFn optionsTuple;



    public static Var optionsVar;

    public static AFn optionsMeta;


    /**
     * Ends up holding the plan command map built in load.
     */
    public static Var schedulePlanVar;


    public static AFn schedulePlanMeta;


    public static Keyword nameKeyword;


    public static Var nameVar;

    public static AFn schedulePlanSymbol;



    public static Keyword executeKeyword;

}
