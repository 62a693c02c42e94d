/*
 * Recovers plan jobs that were left unfinished. One UPDATE ... RETURNING sets the status and
 * finished time on every row whose finished_timestamp is null. Each returned row then gets a
 * plan_failed event. All of this happens inside one jdbc transaction, so the updates and events
 * commit or roll back together.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (clean-plan-jobs db): in one transaction marks every unfinished plan job 'failure', finished now, with a
 * plan_failed event {:plan name}; returns how many it cleaned.
 */
public final class plan_job$clean_plan_jobs extends AFunction {
    static final Var DB_TRANSACTION = RT.var("clojure.java.jdbc", "db-transaction*");
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var FORMAT = RT.var("honeysql.core", "format");
    static final Var RAW = RT.var("honeysql.core", "raw");
    static final Var INSERT_PLAN_JOB_EVENT = RT.var("galvotor.orchestrator.plan-job", "insert-plan-job-event");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword PLAN_NAME = RT.keyword(null, "plan_name");
    static final Keyword PLAN = RT.keyword(null, "plan");
    static final Keyword FINISHED_TIMESTAMP = RT.keyword(null, "finished_timestamp");
    static final String FAILURE = "failure";
    static final String PLAN_FAILED = "plan_failed";
    /**
     * honeysql renders equality with nil as IS NULL, so this matches rows with no finished time.
     * The raw now() is sent as SQL, so the timestamp comes from the database clock rather than the
     * JVM.
     */
    static final Object FAIL_UNFINISHED_SQL = RT.mapUniqueKeys(RT.keyword(null, "update"), RT.keyword(null, "plan_jobs"),
            RT.keyword(null, "set"), RT.mapUniqueKeys(RT.keyword(null, "status"), FAILURE, FINISHED_TIMESTAMP, ((IFn) RAW.getRawRoot()).invoke("now()")),
            RT.keyword(null, "where"), RT.vector(RT.keyword(null, "="), FINISHED_TIMESTAMP, null),
            RT.keyword(null, "returning"), RT.vector(ID, PLAN_NAME));

    public Object invoke(Object db) {
        return ((IFn) DB_TRANSACTION.getRawRoot()).invoke(db, new AFunction() {
            public Object invoke(Object conn) {
                // query is used instead of execute! because RETURNING makes the UPDATE produce
                // rows, each holding only id and plan_name.
                Object failed = ((IFn) QUERY.getRawRoot()).invoke(conn, ((IFn) FORMAT.getRawRoot()).invoke(FAIL_UNFINISHED_SQL));
                IFn insertEvent = (IFn) INSERT_PLAN_JOB_EVENT.getRawRoot();
                for (Object rows = RT.seq(failed); rows != null; rows = RT.next(rows)) {
                    Object job = RT.first(rows);
                    // Events are written on conn, the transaction's connection, so a failure here
                    // also rolls back the status changes. For example, unfinished jobs 4 "deploy"
                    // and 9 "patch" get events {:plan "deploy"} and {:plan "patch"}.
                    insertEvent.invoke(conn, RT.get(job, ID), PLAN_FAILED, RT.mapUniqueKeys(PLAN, RT.get(job, PLAN_NAME)));
                }
                // The row count is returned: 2 in the example above, and 0 with no events written
                // when nothing was unfinished.
                return RT.count(failed);
            }
        });
    }
}
