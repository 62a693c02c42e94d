/*
 * Loads a Clojure namespace that defines a schedule-task command, mirroring the deploy variant but
 * starting from the task namespace's option keys and map. The static initializer runs __init0 to
 * fill every static field, pushes namespace and loader bindings, calls load and pops the bindings
 * in a finally block. load enters the namespace, sets its doc metadata, runs a loading function
 * and a transactional setup step, then binds accepted options, options and the command map in that
 * order. The command map reads the options var bound just before it.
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
 * Holds only static fields; its effect comes from the static initializer.
 */
public class schedule_task__init {
    /**
     * Relies on __init0 having filled the fields and on the thread bindings pushed by the static
     * initializer; a failure at any step is rethrown unchanged.
     */
    public static void load() {
        try {

            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            ((AReference)Namespace.find((Symbol)nsSymbol)).resetMeta((IPersistentMap) nsMeta);
            ((IFn)(new schedule_task$loading__6789__auto____50024())).invoke();
            // Symbol equality ignores metadata and this symbol names a different namespace than
            // clojure.core, so the transactional step runs.
            if(!(((Symbol)nsSymbol).equals(clojureCoreSymbol))) {
                LockingTransaction.runInTransaction((Callable)(new schedule_task$fn__50787()));
            }
            // Setting metadata first means the var keeps its source position even if computing the
            // root below throws.
            acceptedOptionsVar.setMeta((IPersistentMap) acceptedOptionsMeta);
            // Builds the accepted keys from the task namespace's list: conj adds :scheduled_time
            // and :schedule_options (appended for a vector, prepended for a list), then remove
            // drops any element in #{:userdata}. For [:task :userdata] the result is the lazy
            // sequence (:task :scheduled_time :schedule_options).
            acceptedOptionsVar.bindRoot(((IFn)removeVar.getRawRoot()).invoke(userdataSet, ((IFn)conjVar.getRawRoot()).invoke(taskAcceptedOptionsVar.getRawRoot(), scheduledTimeKeyword, scheduleOptionsKeyword)));
            optionsVar.setMeta((IPersistentMap) optionsMeta);
            // assoc returns a new map from the task command options with :scheduled_time,
            // requiring required then valid-timestamp and typed String, and :schedule_options,
            // checked by valid-schedule-options and typed schema.core/Any; any entries already
            // under those keys are replaced.
            optionsVar.bindRoot(((IFn)assocVar.getRawRoot()).invoke(taskCommandOptionsVar.getRawRoot(), scheduledTimeKeyword, RT.mapUniqueKeys(validatorsKeyword, Tuple.create(requiredVar.getRawRoot(), validTimestampVar.getRawRoot()), typeKeyword, stringClass, descriptionKeyword, "When to run the scheduled task"), scheduleOptionsKeyword, RT.mapUniqueKeys(validatorsKeyword, Tuple.create(validScheduleOptionsVar.getRawRoot()), typeKeyword, anyVar.getRawRoot(), descriptionKeyword, "Options for the scheduled task")));
            scheduleTaskVar.setMeta((IPersistentMap) scheduleTaskMeta);
            // Reads optionsVar's root, so it must follow the binding above; :name is
            // "schedule_task" via clojure.core/name and :execute is a function object whose body
            // lives in its own class.
            scheduleTaskVar.bindRoot(RT.mapUniqueKeys(descriptionKeyword, "Runs a task on the nodes in the scope.", nameKeyword, ((IFn)nameVar.getRawRoot()).invoke(scheduleTaskSymbol), paramsKeyword, optionsVar.getRawRoot(), executeKeyword, new schedule_task$fn__50790()));
        }
        catch (Throwable t) {
            // rethrow only returns in type; it throws the caught throwable as is, checked or
            // unchecked.
            throw rethrow(t);
        }

    }

    /**
     * Resolves vars with RT.var, which creates the var and its namespace if absent, and builds the
     * keywords, set and metadata maps that load reads.
     */
    public static void __init0() {


        schedule_task__init.inNsVar = (Var)RT.var("clojure.core", "in-ns");

        // The doc map sits on the symbol as metadata; nsMeta repeats it so load can put it on the
        // namespace with resetMeta.
        schedule_task__init.nsSymbol = (AFn)((IObj)Symbol.intern((String)null, "galvotor.orchestrator.command.schedule_task")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), "Schedule task command\n\n  This command schedules a task to run at the provided time.\n\n  The scheduled time will be validated to ensure that it is in the future,\n  otherwise an error will be returned. Once validated, it will be written\n  to the database of scheduled jobs and scheduled to run at the provided\n  time using the trapperkeeper scheduling service. In the case that the\n  orchestrator goes down before the job is run, upon coming back up, all\n  jobs that are scheduled to run whose scheduled times have not already\n  been passed will be rescheduled."));

        schedule_task__init.nsMeta = (AFn)RT.map(RT.keyword((String)null, "doc"), "Schedule task command\n\n  This command schedules a task to run at the provided time.\n\n  The scheduled time will be validated to ensure that it is in the future,\n  otherwise an error will be returned. Once validated, it will be written\n  to the database of scheduled jobs and scheduled to run at the provided\n  time using the trapperkeeper scheduling service. In the case that the\n  orchestrator goes down before the job is run, upon coming back up, all\n  jobs that are scheduled to run whose scheduled times have not already\n  been passed will be rescheduled.");

        schedule_task__init.clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");

        schedule_task__init.acceptedOptionsVar = (Var)RT.var("galvotor.orchestrator.command.schedule_task", "scheduled-task-accepted-options");

        schedule_task__init.acceptedOptionsMeta = (AFn)RT.map(RT.keyword((String)null, "line"), 26, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/command/schedule_task.clj");

        schedule_task__init.removeVar = (Var)RT.var("clojure.core", "remove");

        // Set holding only :userdata, passed to remove as a predicate that matches that key.
        schedule_task__init.userdataSet = (AFn)PersistentHashSet.create(RT.keyword((String)null, "userdata"));

        schedule_task__init.conjVar = (Var)RT.var("clojure.core", "conj");

        // Task namespace var whose root load passes to conj, so it must hold a collection when
        // load runs.
        schedule_task__init.taskAcceptedOptionsVar = (Var)RT.var("galvotor.orchestrator.command.task", "task-accepted-options");

        schedule_task__init.scheduledTimeKeyword = (Keyword)RT.keyword((String)null, "scheduled_time");

        schedule_task__init.scheduleOptionsKeyword = (Keyword)RT.keyword((String)null, "schedule_options");

        schedule_task__init.optionsVar = (Var)RT.var("galvotor.orchestrator.command.schedule_task", "scheduled-task-options");

        schedule_task__init.optionsMeta = (AFn)RT.map(RT.keyword((String)null, "line"), 29, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/command/schedule_task.clj");

        schedule_task__init.assocVar = (Var)RT.var("clojure.core", "assoc");

        // Task namespace var whose root map load extends with the two scheduling entries.
        schedule_task__init.taskCommandOptionsVar = (Var)RT.var("galvotor.orchestrator.command.task", "task-command-options");

        schedule_task__init.validatorsKeyword = (Keyword)RT.keyword((String)null, "validators");

        schedule_task__init.requiredVar = (Var)RT.var("galvotor.validators", "required");

        schedule_task__init.validTimestampVar = (Var)RT.var("galvotor.orchestrator.command.utils", "valid-timestamp");

        schedule_task__init.typeKeyword = (Keyword)RT.keyword((String)null, "type");

        // The String class object used as the :type of the scheduled time entry.
        schedule_task__init.stringClass = RT.classForName("java.lang.String");

        schedule_task__init.descriptionKeyword = (Keyword)RT.keyword((String)null, "description");

        schedule_task__init.validScheduleOptionsVar = (Var)RT.var("galvotor.orchestrator.command.utils", "valid-schedule-options");

        // Var for schema.core/Any, read in load as the :type of the schedule options entry.
        schedule_task__init.anyVar = (Var)RT.var("schema.core", "Any");

        schedule_task__init.scheduleTaskVar = (Var)RT.var("galvotor.orchestrator.command.schedule_task", "schedule_task");

        schedule_task__init.scheduleTaskMeta = (AFn)RT.map(RT.keyword((String)null, "line"), 36, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/command/schedule_task.clj");

        schedule_task__init.nameKeyword = (Keyword)RT.keyword((String)null, "name");

        schedule_task__init.nameVar = (Var)RT.var("clojure.core", "name");

        // Unqualified symbol, so clojure.core/name gives exactly "schedule_task".
        schedule_task__init.scheduleTaskSymbol = (AFn)Symbol.intern((String)null, "schedule_task");

        schedule_task__init.paramsKeyword = (Keyword)RT.keyword((String)null, "params");

        schedule_task__init.executeKeyword = (Keyword)RT.keyword((String)null, "execute");
    }

    static {
        schedule_task__init.__init0();


        // Bindings for the current namespace and this class's loader stay in force for the whole
        // of load; the finally block pops them even if load throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.schedule_task__init").getClassLoader());

        try {
            load();
        }
        finally {
            Var.popThreadBindings();
        }

    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to erased T is unchecked, so the same object is thrown with no
        // ClassCastException.
        throw (T) thrown;
    }

    public static Var inNsVar;


    public static AFn nsSymbol;


    public static AFn nsMeta;


    public static AFn clojureCoreSymbol;


    /**
     * Bound in load to the lazy sequence of accepted option keys.
     */
    public static Var acceptedOptionsVar;

    public static AFn acceptedOptionsMeta;

    public static Var removeVar;


    public static AFn userdataSet;

    public static Var conjVar;


    public static Var taskAcceptedOptionsVar;

    public static Keyword scheduledTimeKeyword;



    public static Keyword scheduleOptionsKeyword;

    /**
     * Bound in load to the task option map extended with scheduling entries.
     */
    public static Var optionsVar;

    public static AFn optionsMeta;


    public static Var assocVar;

    public static Var taskCommandOptionsVar;




    public static Keyword validatorsKeyword;



    public static Var requiredVar;

    public static Var validTimestampVar;


    public static Keyword typeKeyword;




    public static Object stringClass;




    public static Keyword descriptionKeyword;


    public static Var validScheduleOptionsVar;


    public static Var anyVar;


    /**
     * Bound last in load, to the command map with :description, :name, :params and :execute.
     */
    public static Var scheduleTaskVar;


    public static AFn scheduleTaskMeta;


    public static Keyword nameKeyword;


    public static Var nameVar;

    public static AFn scheduleTaskSymbol;



    public static Keyword paramsKeyword;

    public static Keyword executeKeyword;

}
