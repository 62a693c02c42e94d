/*
 * Builds a map from each distinct target name to a vector of its policy names, read in one query
 * from target_policies. Every target is seeded with an empty vector before the query, so targets
 * with no rows still appear. ORDER BY target_name, policy_name lets conj onto those vectors keep
 * each list sorted.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;

/**
 * (policies-for-targets db targets): {target [policy name ..]} for each of targets (its policies by name, [] when it
 * has none). targets are validated against the schema [Str], the result against {Str [Str]} (schema.core/validate
 * throws when one does not fit).
 */
public final class policy$policies_for_targets extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var IN_CLAUSE = RT.var("galvotor.orchestrator.database", "in-clause");
    static final Var VALIDATE = RT.var("schema.core", "validate");
    static final Var STR = RT.var("schema.core", "Str");
    static final Var DISTINCT = RT.var("clojure.core", "distinct");
    static final Keyword TARGET_NAME = RT.keyword(null, "target_name");
    static final Keyword POLICY_NAME = RT.keyword(null, "policy_name");
    static final String SQL = "SELECT target_name, policy_name FROM target_policies WHERE target_name ";

    public Object invoke(Object db, Object targets) {
        // The input check runs before any query, so a non-string target throws without touching
        // the database.
        Object str = STR.getRawRoot();
        ((IFn) VALIDATE.getRawRoot()).invoke(RT.vector(str), targets);
        Object names = ((IFn) DISTINCT.getRawRoot()).invoke(targets);
        IPersistentMap policies = PersistentArrayMap.EMPTY;
        // Example: targets [a b a] seed {a [] b []}; rows (a p1) and (a p2) then give {a [p1 p2] b
        // []}.
        for (Object ts = RT.seq(names); ts != null; ts = RT.next(ts)) policies = policies.assoc(RT.first(ts), PersistentVector.EMPTY);
        // With no targets the query is skipped and the seeded empty map is validated and returned.
        if (RT.seq(names) != null) {
            List<Object> statement = new ArrayList<>();
            statement.add(SQL + ((IFn) IN_CLAUSE.getRawRoot()).invoke(names) + " ORDER BY target_name, policy_name");
            for (Object ts = RT.seq(names); ts != null; ts = RT.next(ts)) statement.add(RT.first(ts));
            for (Object rs = RT.seq(((IFn) QUERY.getRawRoot()).invoke(db, PersistentVector.create(statement))); rs != null; rs = RT.next(rs)) {
                Object target = RT.get(RT.first(rs), TARGET_NAME);
                // conj extends the target's current vector; rows arrive sorted, so each vector
                // stays in policy_name order.
                policies = policies.assoc(target, RT.conj((IPersistentCollection) policies.valAt(target), RT.get(RT.first(rs), POLICY_NAME)));
            }
        }
        // validate returns its value when it fits, so the checked map is the function's result.
        return ((IFn) VALIDATE.getRawRoot()).invoke(RT.map(str, RT.vector(str)), policies);
    }
}
