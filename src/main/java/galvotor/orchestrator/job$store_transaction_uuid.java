/*
 * Stores an agent run's transaction UUID on the node row matched by job id and node name, after
 * checking that the value is a UUID.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.UUID;

/** (store-transaction-uuid db job-id node transaction-uuid): saves the agent run's uuid on the node's row. */
public final class job$store_transaction_uuid extends AFunction {
    static final Var EXECUTE = RT.var("clojure.java.jdbc", "execute!");
    static final Keyword NAME_KEY = RT.keyword(null, "name");
    static final String STORE_UUID_SQL = "UPDATE nodes SET transaction_uuid = ? WHERE job_id = ? AND name = ?";

    public Object invoke(Object db, Object jobId, Object node, Object transactionUuid) {
        // Only a java.util.UUID passes; a UUID in string form throws AssertionError before any SQL
        // runs.
        if (!(transactionUuid instanceof UUID)) throw new AssertionError("Assert failed: (instance? java.util.UUID transaction-uuid)");
        Object nodeName = node instanceof java.util.Map ? RT.get(node, NAME_KEY) : node;
        // Returns the update count, which is 0 when no node row matched.
        return RT.first(((IFn) EXECUTE.getRawRoot()).invoke(db, RT.vector(STORE_UUID_SQL, transactionUuid, jobId, nodeName)));
    }
}
