/*
 * Runs a parameterized query for the row's sensitive_input column, then hands a non-nil value,
 * with db and key, to encryption's read-encrypted-data.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (sensitive-input-parameters db scheduled-job-id encryption-key): the scheduled job's decrypted
 * sensitive_input, or nil when it has none.
 */
public final class job_type$sensitive_input_parameters extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var READ_ENCRYPTED_DATA = RT.var("galvotor.orchestrator.encryption", "read-encrypted-data");
    static final String SELECT_SENSITIVE_INPUT = "SELECT sensitive_input FROM scheduled_jobs WHERE id = ?";
    static final Keyword SENSITIVE_INPUT = RT.keyword(null, "sensitive_input");

    public Object invoke(Object db, Object scheduledJobId, Object encryptionKey) {
        // The id is bound as a query parameter rather than spliced into the SQL; RT.first of an
        // empty result is nil.
        Object row = RT.first(((IFn) QUERY.getRawRoot()).invoke(db, RT.vector(SELECT_SENSITIVE_INPUT, scheduledJobId)));
        Object id = RT.get(row, SENSITIVE_INPUT);
        // A missing row and a NULL column both give nil, without calling the decryptor.
        return id == null ? null : ((IFn) READ_ENCRYPTED_DATA.getRawRoot()).invoke(db, encryptionKey, id);
    }
}
