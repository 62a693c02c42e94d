/*
 * Joins node runs with reports fetched through report-fn. Node names and run uuids come from the
 * nodes table, and report-fn receives the vector of uuids. Each returned report is tagged with a
 * node name and a single timestamp, and the reports are then sorted by that timestamp.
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
 * (get-report db report-fn job-id): calls report-fn with the uuid strings of the job's node runs; each
 * report gets :node and :timestamp (its end, start or receive time), and they come back ordered by time.
 */
public final class job$get_report extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var SORT_BY = RT.var("clojure.core", "sort-by");
    static final Var IFN_P = RT.var("clojure.core", "ifn?");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword TRANSACTION_UUID = RT.keyword(null, "transaction_uuid");
    static final Keyword CERTNAME = RT.keyword(null, "certname");
    static final Keyword NODE = RT.keyword(null, "node");
    static final Keyword TIMESTAMP = RT.keyword(null, "timestamp");
    static final Keyword[] TIME_KEYS = {RT.keyword(null, "end_time"), RT.keyword(null, "start_time"), RT.keyword(null, "receive_time"), TIMESTAMP};
    /**
     * The uuid is cast to text so the map keys are strings; nodes without a run uuid are skipped.
     */
    static final String NODE_RUNS_SQL = "SELECT name, transaction_uuid::text AS transaction_uuid FROM nodes WHERE job_id = ? AND transaction_uuid IS NOT NULL";

    public Object invoke(Object db, Object reportFn, Object jobId) {
        if (db == null) throw new AssertionError("Assert failed: (some? db)");
        if (!RT.booleanCast(((IFn) IFN_P.getRawRoot()).invoke(reportFn))) throw new AssertionError("Assert failed: (ifn? report-fn)");
        if (!(jobId instanceof Number)) throw new AssertionError("Assert failed: (number? job-id)");
        IPersistentMap uuidToName = PersistentArrayMap.EMPTY;
        PersistentVector uuids = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(((IFn) QUERY.getRawRoot()).invoke(db, RT.vector(NODE_RUNS_SQL, jobId))); s != null; s = s.next()) {
            uuidToName = uuidToName.assoc(RT.get(s.first(), TRANSACTION_UUID), RT.get(s.first(), NAME));
            // uuids keeps query order and is exactly what report-fn receives.
            uuids = uuids.cons(RT.get(s.first(), TRANSACTION_UUID));
        }
        PersistentVector reports = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(((IFn) reportFn).invoke(uuids)); s != null; s = s.next()) {
            Object report = s.first();
            // certname wins whenever the report has that key, even with a nil value. Otherwise the
            // name is looked up by the report's uuid turned into a string, which matches the text
            // keys whether the report holds a string or a UUID object.
            Object node = RT.get(report, CERTNAME, RT.get(uuidToName, String.valueOf(RT.get(report, TRANSACTION_UUID))));
            Object time = null;
            // Takes the first non-nil of end_time, start_time, receive_time and an existing
            // :timestamp; a report with none of them gets nil.
            for (int i = 0; i < TIME_KEYS.length && time == null; i++) time = RT.get(report, TIME_KEYS[i]);
            reports = reports.cons(RT.assoc(RT.assoc(report, NODE, node), TIMESTAMP, time));
        }
        // sort-by uses compare, which orders nil before any value, so reports without a time come
        // first.
        return ((IFn) SORT_BY.getRawRoot()).invoke(TIMESTAMP, reports);
    }
}
