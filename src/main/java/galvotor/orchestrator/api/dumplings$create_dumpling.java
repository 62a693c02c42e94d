/*
 * Validates the body, then writes the dumpling row and its list rows in one database transaction.
 * It reads the stored dumpling back through get-dumplings' reader so that the 201 answer has the
 * same shape as GET. Validation runs before any write, so an invalid body leaves the database
 * untouched. An exception inside the transaction rolls back every insert.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (create-dumpling database body request): stores the dumpling of body {:name :description :nodes [..] :tasks [..]
 * :node_groups [..]}, owned by the request's subject (its :id), in one transaction; answers 201 with its JSON.
 * A body that does not validate throws the validation-error ex-info.
 */
public final class dumplings$create_dumpling extends AFunction {
    static final Var VALIDATE = RT.var("galvotor.validators", "validate");
    static final Var REQUIRED = RT.var("galvotor.validators", "required");
    static final Var STRING = RT.var("galvotor.validators", "string");
    static final Var EVERY = RT.var("galvotor.validators", "every");
    static final Var DB_TRANSACTION = RT.var("clojure.java.jdbc", "db-transaction*");
    static final Var INSERT = RT.var("clojure.java.jdbc", "insert!");
    static final Var INSERT_MULTI = RT.var("clojure.java.jdbc", "insert-multi!");
    static final Var DISTINCT = RT.var("clojure.core", "distinct");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword DESCRIPTION = RT.keyword(null, "description");
    static final Keyword OWNER = RT.keyword(null, "owner");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword DUMPLING_ID = RT.keyword(null, "dumpling_id");
    static final Keyword MESSAGE = RT.keyword(null, "message");
    static final Keyword DUMPLINGS = RT.keyword(null, "dumplings");
    /** Each list of the body: its key, its table and the table's value column. */
    static final Keyword[][] LISTS = {{RT.keyword(null, "nodes"), RT.keyword(null, "dumplings_nodes"), NAME},
        {RT.keyword(null, "tasks"), RT.keyword(null, "dumplings_tasks"), RT.keyword(null, "task")},
        {RT.keyword(null, "node_groups"), RT.keyword(null, "dumplings_node_groups"), RT.keyword(null, "node_group_id")}};

    public Object invoke(Object database, final Object body, Object request) {
        // One rule vector serves all three lists: each must hold only strings, and the message
        // template is passed to every check.
        Object list = RT.vector(RT.vector(EVERY.getRawRoot(), STRING.getRawRoot(), MESSAGE, "{0} must be a list of strings"));
        ((IFn) VALIDATE.getRawRoot()).invoke(body, RT.map(NAME, RT.vector(REQUIRED.getRawRoot(), STRING.getRawRoot()),
            DESCRIPTION, STRING.getRawRoot(), LISTS[0][0], list, LISTS[1][0], list, LISTS[2][0], list));
        Object subjectId = RT.get(RT.get(request, RT.keyword(null, "subject")), ID);
        // The owner is stored as text, so subject id 7 is stored as "7"; without a subject the
        // owner is nil.
        final Object owner = subjectId == null ? null : String.valueOf(subjectId);
        // db-transaction* calls the function with a connection inside a transaction and returns
        // its result, the new id.
        Object id = ((IFn) DB_TRANSACTION.getRawRoot()).invoke(database, new AFunction() {
            public Object invoke(Object conn) {
                Object row = RT.map(NAME, RT.get(body, NAME), DESCRIPTION, RT.get(body, DESCRIPTION), OWNER, owner);
                // The new id is the :id of the first row that insert! returns.
                Object id = RT.get(RT.first(((IFn) INSERT.getRawRoot()).invoke(conn, DUMPLINGS, row)), ID);
                for (Keyword[] list : LISTS) {
                    PersistentVector rows = PersistentVector.EMPTY;
                    // distinct drops repeats and keeps first-seen order, so ["a","b","a"] stores
                    // "a" and "b"; a missing list is nil and yields no rows.
                    for (Object vs = RT.seq(((IFn) DISTINCT.getRawRoot()).invoke(RT.get(body, list[0]))); vs != null; vs = RT.next(vs)) {
                        rows = rows.cons(RT.map(DUMPLING_ID, id, list[2], RT.first(vs)));
                    }
                    // Empty lists are skipped so insert-multi! is never called without rows.
                    if (rows.count() > 0) ((IFn) INSERT_MULTI.getRawRoot()).invoke(conn, list[1], rows);
                }
                return id;
            }
        });
        // The reread happens after the transaction returns, on database itself, and the cast
        // expects the id to be a Long.
        return dumplings$get_dumplings.json(201L, RT.first(dumplings$get_dumplings.dumplings(database, (Long) id)));
    }
}
