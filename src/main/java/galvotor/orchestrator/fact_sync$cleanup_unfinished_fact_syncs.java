/*
 * Marks as failed every fact_syncs row whose state is still running, stamps its finish time, and
 * returns the number of rows changed.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (cleanup-unfinished-fact-syncs db): the fact syncs still running (left so by a stop) become failed, finished now; returns how many. */
public final class fact_sync$cleanup_unfinished_fact_syncs extends AFunction {
    static final Var FORMAT = RT.var("honeysql.core", "format");
    static final Var RAW = RT.var("honeysql.core", "raw");
    static final Var EXECUTE = RT.var("clojure.java.jdbc", "execute!");

    public Object invoke(Object db) {
        // now() is passed as raw SQL, so the database's clock sets finish_timestamp rather than a
        // bound parameter.
        Object update = RT.map(RT.keyword(null, "update"), RT.keyword(null, "fact_syncs"),
            RT.keyword(null, "set"), RT.map(RT.keyword(null, "state"), "failed", RT.keyword(null, "finish_timestamp"), ((IFn) RAW.getRawRoot()).invoke("now()")),
            RT.keyword(null, "where"), RT.vector(RT.keyword(null, "="), RT.keyword(null, "state"), "running"));
        // execute! gives a sequence of update counts; the first is the count for this one
        // statement, 0 when nothing was running.
        return RT.first(((IFn) EXECUTE.getRawRoot()).invoke(db, ((IFn) FORMAT.getRawRoot()).invoke(update)));
    }
}
