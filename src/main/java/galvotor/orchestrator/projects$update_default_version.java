package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (update-default-version db project_id default-ref policy-project?): upserts the project's row in one transaction
 * and answers it, {:project_id :default_ref :policy_project}. A project made the policy project stops any other
 * being it, so there is at most one.
 */
public final class projects$update_default_version extends AFunction {
    static final Var DB_TRANSACTION = RT.var("clojure.java.jdbc", "db-transaction*");
    static final Var EXECUTE = RT.var("clojure.java.jdbc", "execute!");
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final String CLEAR_POLICY_SQL = "UPDATE projects SET policy_project = false WHERE policy_project AND project_id <> ?";
    static final String UPSERT_SQL = "INSERT INTO projects (project_id, default_ref, policy_project) VALUES (?, ?, ?)"
        + " ON CONFLICT (project_id) DO UPDATE SET default_ref = EXCLUDED.default_ref, policy_project = EXCLUDED.policy_project"
        + " RETURNING project_id, default_ref, policy_project";

    public Object invoke(Object db, final Object projectId, final Object defaultRef, Object policyProject) {
        // Any truthy value becomes true, and nil or false becomes false; that Boolean is also what
        // gets stored.
        final Boolean policy = RT.booleanCast(policyProject);
        return ((IFn) DB_TRANSACTION.getRawRoot()).invoke(db, new AFunction() {
            public Object invoke(Object conn) {
                // Clearing runs first, inside the same transaction as the upsert. The "<> ?"
                // leaves this project's own row for the upsert to set.
                if (policy) ((IFn) EXECUTE.getRawRoot()).invoke(conn, RT.vector(CLEAR_POLICY_SQL, projectId));
                // The row comes back through query rather than execute!, because RETURNING makes
                // the statement yield a row.
                return RT.first(((IFn) QUERY.getRawRoot()).invoke(conn, RT.vector(UPSERT_SQL, projectId, defaultRef, policy)));
            }
        });
    }
}
