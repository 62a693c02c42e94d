package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (get-job-metadata db job-id): the metadata of a task job, or nil when the job is missing or its metadata is empty. */
public final class job$get_job_metadata extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var NOT_EMPTY = RT.var("clojure.core", "not-empty");
    static final Keyword METADATA = RT.keyword(null, "metadata");
    static final String JOB_METADATA_SQL = "SELECT metadata FROM jobs WHERE id = ?";

    public Object invoke(Object db, Object jobId) {
        if (db == null) throw new AssertionError("Assert failed: (some? db)");
        // Any Number passes, integral or not.
        if (!(jobId instanceof Number)) throw new AssertionError("Assert failed: (number? job-id)");
        Object metadata = RT.get(RT.first(((IFn) QUERY.getRawRoot()).invoke(db, RT.vector(JOB_METADATA_SQL, jobId))), METADATA);
        // not-empty makes a missing job, a null column and an empty map all return nil.
        return ((IFn) NOT_EMPTY.getRawRoot()).invoke(metadata);
    }
}
