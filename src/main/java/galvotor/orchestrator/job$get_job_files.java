package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (get-job-files db job-id): the files of a task job, or nil when the job is missing or its files is empty. */
public final class job$get_job_files extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var NOT_EMPTY = RT.var("clojure.core", "not-empty");
    static final Keyword FILES = RT.keyword(null, "files");
    static final String JOB_FILES_SQL = "SELECT files FROM jobs WHERE id = ?";

    public Object invoke(Object db, Object jobId) {
        if (db == null) throw new AssertionError("Assert failed: (some? db)");
        // number? accepts any Number, unlike the integer? check in get-events.
        if (!(jobId instanceof Number)) throw new AssertionError("Assert failed: (number? job-id)");
        Object files = RT.get(RT.first(((IFn) QUERY.getRawRoot()).invoke(db, RT.vector(JOB_FILES_SQL, jobId))), FILES);
        // not-empty makes a missing job, a null column and an empty collection all return nil.
        return ((IFn) NOT_EMPTY.getRawRoot()).invoke(files);
    }
}
