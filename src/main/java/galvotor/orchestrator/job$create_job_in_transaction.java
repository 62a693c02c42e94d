/*
 * Writes a complete new job inside the caller's transaction. It builds the jobs row from command,
 * owner and options, then inserts one nodes row per node. It then inserts a 'new' status row
 * directly and asks transition-job for 'ready', so the job's status history starts at new.
 * create-job and create-job-privileged call it inside db-transaction* after any plan-job lock, so
 * an exception in any step rolls back all the inserts.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (create-job-in-transaction conn config command {:keys [files metadata sensitive]} nodes owner options): inserts the
 * job, its nodes and its statuses new then ready, on conn (inside a transaction); returns the job id.
 */
public final class job$create_job_in_transaction extends AFunction {
    static final Var INSERT = RT.var("clojure.java.jdbc", "insert!");
    static final Var INSERT_MULTI = RT.var("clojure.java.jdbc", "insert-multi!");
    static final Var EXECUTE = RT.var("clojure.java.jdbc", "execute!");
    static final Var NAME = RT.var("clojure.core", "name");
    static final Var DISSOC = RT.var("clojure.core", "dissoc");
    static final Var TRANSITION_JOB = RT.var("galvotor.orchestrator.job", "transition-job");
    static final Keyword JOBS = RT.keyword(null, "jobs");
    static final Keyword NODES = RT.keyword(null, "nodes");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword JOB_ID = RT.keyword(null, "job_id");
    static final Keyword NAME_KEY = RT.keyword(null, "name");
    static final Keyword OPTIONS = RT.keyword(null, "options");
    static final Keyword DESCRIPTION = RT.keyword(null, "description");
    static final Keyword USERDATA = RT.keyword(null, "userdata");
    static final Keyword PLAN_JOB = RT.keyword(null, "plan_job");
    /**
     * Pairs of an option key and its jobs column; only plan_job is renamed, to plan_job_id.
     */
    static final Keyword[][] OPTION_COLUMNS = {{DESCRIPTION, DESCRIPTION}, {USERDATA, USERDATA}, {RT.keyword(null, "environment"), RT.keyword(null, "environment")},
        {PLAN_JOB, RT.keyword(null, "plan_job_id")}, {RT.keyword(null, "project_id"), RT.keyword(null, "project_id")}, {RT.keyword(null, "ref"), RT.keyword(null, "ref")}};
    static final Keyword[] OPTIONAL_COLUMNS = {RT.keyword(null, "files"), RT.keyword(null, "metadata"), RT.keyword(null, "sensitive")};
    static final String NEW_STATUS_SQL = "INSERT INTO job_statuses (job_id, state) VALUES (?, 'new')";

    public Object invoke(Object conn, Object config, Object command, Object optional, Object nodes, Object owner, Object options) {
        // description and userdata are written only to their own columns, so they are dropped from
        // the stored options map; nil options becomes an empty map.
        Object storedOptions = ((IFn) DISSOC.getRawRoot()).invoke(options == null ? PersistentArrayMap.EMPTY : options, DESCRIPTION, USERDATA);
        // name turns the command keyword into its string, e.g. :task becomes "task".
        IPersistentMap job = RT.map(RT.keyword(null, "command"), ((IFn) NAME.getRawRoot()).invoke(command), RT.keyword(null, "owner"), owner, OPTIONS, storedOptions);
        for (Keyword[] column : OPTION_COLUMNS) {
            // Only non-nil options get a column value; absent ones are not written at all.
            if (RT.get(options, column[0]) != null) job = job.assoc(column[1], RT.get(options, column[0]));
        }
        for (Keyword column : OPTIONAL_COLUMNS) {
            if (RT.get(optional, column) != null) job = job.assoc(column, RT.get(optional, column));
        }
        // insert! returns the inserted rows; the generated :id of the first row is the job id used
        // for nodes and statuses.
        Object jobId = RT.get(RT.first(((IFn) INSERT.getRawRoot()).invoke(conn, JOBS, job)), ID);
        PersistentVector nodeRows = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(nodes); s != null; s = s.next()) {
            // A node may be a target map, whose :name is used, or a plain name.
            Object nodeName = s.first() instanceof java.util.Map ? RT.get(s.first(), NAME_KEY) : s.first();
            // cons on a PersistentVector appends, so the rows keep the nodes' order.
            nodeRows = nodeRows.cons(RT.map(JOB_ID, jobId, NAME_KEY, nodeName));
        }
        // An empty node list inserts no node rows; create-job and create-job-privileged already
        // throw empty-target before reaching this point.
        if (nodeRows.count() > 0) ((IFn) INSERT_MULTI.getRawRoot()).invoke(conn, NODES, nodeRows);
        ((IFn) EXECUTE.getRawRoot()).invoke(conn, RT.vector(NEW_STATUS_SQL, jobId));
        ((IFn) TRANSITION_JOB.getRawRoot()).invoke(conn, jobId, "ready");
        // The job id is returned only after the status has moved to ready.
        return jobId;
    }
}
