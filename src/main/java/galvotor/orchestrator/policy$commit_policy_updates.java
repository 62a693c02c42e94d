/*
 * Rewrites the target_policies rows of a set of targets inside one clojure.java.jdbc transaction
 * and returns their resulting policy map. The three input collections are deduplicated first. The
 * function given to db-transaction* then deletes, upserts and reads back on the single connection
 * it receives, so the read sees the uncommitted writes and a failure in any step leaves none of
 * them applied.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;

/**
 * (commit-policy-updates db targets project add-policies remove-policies): in one transaction, removes
 * remove-policies from each of targets, then gives each of them add-policies from project (its :project_id);
 * returns the targets' policies afterwards, as policies-for-targets answers them.
 */
public final class policy$commit_policy_updates extends AFunction {
    /**
     * db-transaction* commits when the function returns and rolls back when it throws, so the
     * delete and every insert succeed or fail together.
     */
    static final Var DB_TRANSACTION = RT.var("clojure.java.jdbc", "db-transaction*");
    static final Var EXECUTE = RT.var("clojure.java.jdbc", "execute!");
    static final Var IN_CLAUSE = RT.var("galvotor.orchestrator.database", "in-clause");
    static final Var POLICIES_FOR_TARGETS = RT.var("galvotor.orchestrator.policy", "policies-for-targets");
    static final Var DISTINCT = RT.var("clojure.core", "distinct");
    static final String DELETE_SQL = "DELETE FROM target_policies WHERE target_name ";
    /**
     * On a repeated (target_name, policy_name) pair only project_id is overwritten, so re-adding
     * an existing policy moves it to the new project instead of failing the transaction.
     */
    static final String INSERT_SQL = "INSERT INTO target_policies (target_name, policy_name, project_id) VALUES (?, ?, ?)"
        + " ON CONFLICT (target_name, policy_name) DO UPDATE SET project_id = EXCLUDED.project_id";

    public Object invoke(Object db, Object targets, Object project, Object addPolicies, Object removePolicies) {
        // distinct drops repeats, so targets [a a b] yields (a b) and each parameter list below
        // holds every name once.
        final Object names = ((IFn) DISTINCT.getRawRoot()).invoke(targets);
        final Object add = ((IFn) DISTINCT.getRawRoot()).invoke(addPolicies);
        final Object remove = ((IFn) DISTINCT.getRawRoot()).invoke(removePolicies);
        // A project without :project_id yields null here, which is inserted as the project_id of
        // every added row.
        final Object projectId = RT.get(project, RT.keyword(null, "project_id"));
        return ((IFn) DB_TRANSACTION.getRawRoot()).invoke(db, new AFunction() {
            public Object invoke(Object conn) {
                IFn execute = (IFn) EXECUTE.getRawRoot();
                // The delete runs only when both lists are non-empty, so in-clause is never handed
                // an empty collection.
                if (RT.seq(names) != null && RT.seq(remove) != null) {
                    IFn in = (IFn) IN_CLAUSE.getRawRoot();
                    List<Object> statement = new ArrayList<>();
                    statement.add(DELETE_SQL + in.invoke(names) + " AND policy_name " + in.invoke(remove));
                    // Parameters must follow the SQL's order, targets before policies: names (a b)
                    // and remove (p) give [sql a b p].
                    for (Object ts = RT.seq(names); ts != null; ts = RT.next(ts)) statement.add(RT.first(ts));
                    for (Object ps = RT.seq(remove); ps != null; ps = RT.next(ps)) statement.add(RT.first(ps));
                    execute.invoke(conn, PersistentVector.create(statement));
                }
                // Inserts come after the delete, so a policy named in both remove and add ends up
                // assigned; 2 targets and 3 policies make 6 upserts.
                for (Object ts = RT.seq(names); ts != null; ts = RT.next(ts)) {
                    for (Object ps = RT.seq(add); ps != null; ps = RT.next(ps)) {
                        execute.invoke(conn, RT.vector(INSERT_SQL, RT.first(ts), RT.first(ps), projectId));
                    }
                }
                // Reading through conn rather than db lets the answer include this transaction's
                // own changes, and it becomes the return value of the whole call.
                return ((IFn) POLICIES_FOR_TARGETS.getRawRoot()).invoke(conn, names);
            }
        });
    }
}
