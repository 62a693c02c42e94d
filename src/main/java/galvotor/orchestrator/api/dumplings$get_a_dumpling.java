package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (get-a-dumpling database id request): 200 JSON of the dumpling with id (a number or its text), else throws unknown-task-target. */
public final class dumplings$get_a_dumpling extends AFunction {
    static final Var UNKNOWN_TASK_TARGET = RT.var("galvotor.orchestrator.errors", "unknown-task-target");

    public Object invoke(Object database, Object id, Object request) {
        Long number = null;
        try {
            // Anything but a Long or Integer is parsed from its text, and nil becomes "null". A
            // parse failure ends in the same unknown-task-target as an id with no row.
            number = id instanceof Long || id instanceof Integer ? ((Number) id).longValue() : Long.valueOf(String.valueOf(id));
        } catch (NumberFormatException e) {
            // not an id: no such dumpling
        }
        Object dumpling = number == null ? null : RT.first(dumplings$get_dumplings.dumplings(database, number));
        if (dumpling == null) throw (RuntimeException) ((IFn) UNKNOWN_TASK_TARGET.getRawRoot()).invoke(id);
        return dumplings$get_dumplings.json(200L, dumpling);
    }
}
