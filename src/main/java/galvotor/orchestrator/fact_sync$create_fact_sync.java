/*
 * Inserts one fact_syncs row from the given owner, state, project, ref and start time, and returns
 * the id read back from the inserted row.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (create-fact-sync db owner state project_id ref start-timestamp): inserts a fact_syncs row; returns its id. */
public final class fact_sync$create_fact_sync extends AFunction {
    static final Var INSERT = RT.var("clojure.java.jdbc", "insert!");
    static final Keyword FACT_SYNCS = RT.keyword(null, "fact_syncs");
    static final Keyword ID = RT.keyword(null, "id");

    public Object invoke(Object db, Object owner, Object state, Object projectId, Object ref, Object startTimestamp) {
        // A nil db fails fast here with an AssertionError, before any row is built.
        if (db == null) throw new AssertionError("Assert failed: (some? db)");
        Object row = RT.map(RT.keyword(null, "owner"), owner, RT.keyword(null, "state"), state, RT.keyword(null, "project_id"), projectId,
            RT.keyword(null, "ref"), ref, RT.keyword(null, "start_timestamp"), startTimestamp);
        // insert! answers a sequence of rows as stored, and the id is read from the first of them.
        return RT.get(RT.first(((IFn) INSERT.getRawRoot()).invoke(db, FACT_SYNCS, row)), ID);
    }
}
