package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** (in-clause coll): the SQL "IN (?,?,...)" with one ? per item of coll, which must not be empty. */
public final class database$in_clause extends AFunction {
    public Object invoke(Object coll) {
        // An empty coll would render "IN ()", which is not valid SQL, so it is rejected first.
        if (RT.seq(coll) == null) throw new AssertionError("Assert failed: (seq coll)");
        int count = RT.count(coll);
        StringBuilder sql = new StringBuilder("IN (?");
        // Example: three items give "IN (?,?,?)". The number of bound parameters has to equal the
        // item count.
        for (int i = 1; i < count; i++) sql.append(",?");
        return sql.append(")").toString();
    }
}
