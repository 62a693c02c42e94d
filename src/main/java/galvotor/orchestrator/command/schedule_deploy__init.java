/*
 * Loads a Clojure namespace that defines a schedule-deploy command. The static initializer first
 * fills every static field with vars, keywords and constant maps, then pushes namespace and loader
 * bindings and calls load. load switches to the namespace, sets its doc metadata and runs two
 * setup functions. It then binds three vars in a fixed order: accepted option keys, then the
 * option map, then the command map. Each of these reads values resolved in __init0, and the
 * command map also reads the option var bound just before it.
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
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.concurrent.Callable;

/**
 * All state lives in static fields, and all the work happens in the static initializer when the
 * class is first initialized.
 */
public class schedule_deploy__init {
    /**
     * Must run after __init0 and inside the bindings pushed by the static initializer, because
     * every step reads fields that __init0 fills and in-ns changes the thread-bound current
     * namespace.
     */
    public static void load() {
        try {

            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            ((AReference)Namespace.find((Symbol)nsSymbol)).resetMeta((IPersistentMap) nsMeta);
            ((IFn)(new schedule_deploy$loading__6789__auto____50805())).invoke();
            // Symbol.equals compares namespace and name but not metadata, so the doc metadata on
            // nsSymbol does not affect this test; because nsSymbol is fixed to a different name,
            // the transactional step runs here.
            if(!(((Symbol)nsSymbol).equals(clojureCoreSymbol))) {
                LockingTransaction.runInTransaction((Callable)(new schedule_deploy$fn__50807()));
            }
            // Metadata goes on before the root is bound, so the var carries its source position
            // even if building the value below throws.
            acceptedOptionsVar.setMeta((IPersistentMap) acceptedOptionsMeta);
            // conj adds :scheduled_time and :schedule_options to the deploy option keys (at the
            // end of a vector, the front of a list), then remove drops each element contained in
            // the set #{:userdata}, since a set works as a membership predicate. For keys
            // [:environment :userdata] the result is the lazy sequence (:environment
            // :scheduled_time :schedule_options).
            acceptedOptionsVar.bindRoot(((IFn)removeVar.getRawRoot()).invoke(userdataSet, ((IFn)conjVar.getRawRoot()).invoke(deployOptionKeysVar.getRawRoot(), scheduledTimeKeyword, scheduleOptionsKeyword)));
            optionsVar.setMeta((IPersistentMap) optionsMeta);
            // assoc copies the deploy command's option map and puts two entries in it, replacing
            // any existing ones under those keys: :scheduled_time lists required then
            // valid-timestamp as validators with type String, while :schedule_options lists only
            // valid-schedule-options and takes schema.core/Any as its type.
            optionsVar.bindRoot(((IFn)assocVar.getRawRoot()).invoke(deployCommandOptionsVar.getRawRoot(), scheduledTimeKeyword, RT.mapUniqueKeys(validatorsKeyword, Tuple.create(requiredVar.getRawRoot(), validTimestampVar.getRawRoot()), typeKeyword, stringClass, descriptionKeyword, "When to run the scheduled task"), scheduleOptionsKeyword, RT.mapUniqueKeys(validatorsKeyword, Tuple.create(validScheduleOptionsVar.getRawRoot()), typeKeyword, anyVar.getRawRoot(), descriptionKeyword, "Options for the scheduled task")));
            scheduleDeployVar.setMeta((IPersistentMap) scheduleDeployMeta);
            // Reads optionsVar's root, so it must come after the binding above; :name becomes the
            // string "schedule_deploy" via clojure.core/name, and :execute holds a function object
            // whose body lives in its own class.
            scheduleDeployVar.bindRoot(RT.mapUniqueKeys(descriptionKeyword, "Runs a puppet job on the nodes in the scope.", nameKeyword, ((IFn)nameVar.getRawRoot()).invoke(scheduleDeploySymbol), paramsKeyword, optionsVar.getRawRoot(), executeKeyword, new schedule_deploy$fn__50810()));
        }
        catch (Throwable t) {
            // rethrow never returns; its RuntimeException return type only lets this throw
            // statement compile, so the original throwable, checked or not, propagates unchanged.
            throw rethrow(t);
        }

    }

    /**
     * RT.var interns each var in its namespace, creating the namespace if needed, so these lookups
     * succeed even before that namespace's code has run; nothing here calls a var's function.
     */
    public static void __init0() {


        schedule_deploy__init.inNsVar = (Var)RT.var("clojure.core", "in-ns");

        // The doc map is attached to the symbol itself; nsMeta below repeats the same map, which
        // load applies to the namespace object with resetMeta, replacing any metadata it had.
        schedule_deploy__init.nsSymbol = (AFn)((IObj)Symbol.intern((String)null, "galvotor.orchestrator.command.schedule_deploy")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), "Schedule deploy command\n\n  This command schedules a puppet run to run at the provided time.\n\n  The scheduled time will be validated to ensure that it is in the future,\n  otherwise an error will be returned. Once validated, it will be written\n  to the database of scheduled jobs and scheduled to run at the provided\n  time using the trapperkeeper scheduling service. In the case that the\n  orchestrator goes down before the job is run, upon coming back up, all\n  jobs that are scheduled to run whose scheduled times have not already\n  been passed will be rescheduled."));

        schedule_deploy__init.nsMeta = (AFn)RT.map(RT.keyword((String)null, "doc"), "Schedule deploy command\n\n  This command schedules a puppet run to run at the provided time.\n\n  The scheduled time will be validated to ensure that it is in the future,\n  otherwise an error will be returned. Once validated, it will be written\n  to the database of scheduled jobs and scheduled to run at the provided\n  time using the trapperkeeper scheduling service. In the case that the\n  orchestrator goes down before the job is run, upon coming back up, all\n  jobs that are scheduled to run whose scheduled times have not already\n  been passed will be rescheduled.");

        schedule_deploy__init.clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");

        schedule_deploy__init.acceptedOptionsVar = (Var)RT.var("galvotor.orchestrator.command.schedule_deploy", "scheduled-deploy-accepted-options");

        schedule_deploy__init.acceptedOptionsMeta = (AFn)RT.map(RT.keyword((String)null, "line"), 28, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/command/schedule_deploy.clj");

        schedule_deploy__init.removeVar = (Var)RT.var("clojure.core", "remove");

        // One-element set used as the predicate for remove in load.
        schedule_deploy__init.userdataSet = (AFn)PersistentHashSet.create(RT.keyword((String)null, "userdata"));

        schedule_deploy__init.conjVar = (Var)RT.var("clojure.core", "conj");

        // Var from the deploy namespace; load reads its root with getRawRoot, which ignores thread
        // bindings, and passes it to conj, so it must hold a collection by then.
        schedule_deploy__init.deployOptionKeysVar = (Var)RT.var("galvotor.orchestrator.command.deploy", "deploy-option-keys");

        schedule_deploy__init.scheduledTimeKeyword = (Keyword)RT.keyword((String)null, "scheduled_time");

        schedule_deploy__init.scheduleOptionsKeyword = (Keyword)RT.keyword((String)null, "schedule_options");

        schedule_deploy__init.optionsVar = (Var)RT.var("galvotor.orchestrator.command.schedule_deploy", "scheduled-deploy-options");

        schedule_deploy__init.optionsMeta = (AFn)RT.map(RT.keyword((String)null, "line"), 32, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/command/schedule_deploy.clj");

        schedule_deploy__init.assocVar = (Var)RT.var("clojure.core", "assoc");

        schedule_deploy__init.deployCommandOptionsVar = (Var)RT.var("galvotor.orchestrator.command.deploy", "deploy-command-options");

        schedule_deploy__init.validatorsKeyword = (Keyword)RT.keyword((String)null, "validators");

        schedule_deploy__init.requiredVar = (Var)RT.var("galvotor.validators", "required");

        schedule_deploy__init.validTimestampVar = (Var)RT.var("galvotor.orchestrator.command.utils", "valid-timestamp");

        schedule_deploy__init.typeKeyword = (Keyword)RT.keyword((String)null, "type");

        // The String class object, stored as the :type of the scheduled time entry; the field is
        // typed Object to hold whatever RT.classForName returns.
        schedule_deploy__init.stringClass = RT.classForName("java.lang.String");

        schedule_deploy__init.descriptionKeyword = (Keyword)RT.keyword((String)null, "description");

        schedule_deploy__init.validScheduleOptionsVar = (Var)RT.var("galvotor.orchestrator.command.utils", "valid-schedule-options");

        schedule_deploy__init.anyVar = (Var)RT.var("schema.core", "Any");

        schedule_deploy__init.scheduleDeployVar = (Var)RT.var("galvotor.orchestrator.command.schedule_deploy", "schedule_deploy");

        schedule_deploy__init.scheduleDeployMeta = (AFn)RT.map(RT.keyword((String)null, "line"), 41, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/command/schedule_deploy.clj");

        schedule_deploy__init.nameKeyword = (Keyword)RT.keyword((String)null, "name");

        schedule_deploy__init.nameVar = (Var)RT.var("clojure.core", "name");

        // Unqualified symbol, so clojure.core/name yields only "schedule_deploy".
        schedule_deploy__init.scheduleDeploySymbol = (AFn)Symbol.intern((String)null, "schedule_deploy");

        schedule_deploy__init.paramsKeyword = (Keyword)RT.keyword((String)null, "params");

        schedule_deploy__init.executeKeyword = (Keyword)RT.keyword((String)null, "execute");
    }

    static {
        schedule_deploy__init.__init0();


        // Pushes thread bindings for the current namespace and this class's loader so load
        // resolves against them; the finally block pops them even when load throws, keeping the
        // thread's binding stack balanced.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.schedule_deploy__init").getClassLoader());

        try {
            load();
        }
        finally {
            Var.popThreadBindings();
        }

    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException can occur and the same
        // object is thrown.
        throw (T) thrown;
    }

    public static Var inNsVar;


    public static AFn nsSymbol;


    public static AFn nsMeta;


    public static AFn clojureCoreSymbol;


    public static Var acceptedOptionsVar;

    public static AFn acceptedOptionsMeta;

    public static Var removeVar;


    public static AFn userdataSet;

    public static Var conjVar;


    public static Var deployOptionKeysVar;

    public static Keyword scheduledTimeKeyword;



    public static Keyword scheduleOptionsKeyword;

    public static Var optionsVar;

    public static AFn optionsMeta;


    public static Var assocVar;

    /**
     * Deploy namespace var whose root map is the base that load extends with the two scheduling
     * entries.
     */
    public static Var deployCommandOptionsVar;




    public static Keyword validatorsKeyword;



    public static Var requiredVar;

    public static Var validTimestampVar;


    public static Keyword typeKeyword;




    /**
     * Object rather than Class because only the value is needed, placed under :type in a map.
     */
    public static Object stringClass;




    public static Keyword descriptionKeyword;


    public static Var validScheduleOptionsVar;


    public static Var anyVar;


    /**
     * Ends up holding the command map with :description, :name, :params and :execute keys.
     */
    public static Var scheduleDeployVar;


    public static AFn scheduleDeployMeta;


    public static Keyword nameKeyword;


    public static Var nameVar;

    public static AFn scheduleDeploySymbol;



    public static Keyword paramsKeyword;

    public static Keyword executeKeyword;

}
