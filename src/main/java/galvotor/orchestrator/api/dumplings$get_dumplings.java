/*
 * Reads dumplings with their three lists and writes JSON responses for the dumplings namespace.
 * dumplings runs the dumplings query first, keyed by id. It then fills each list from its table
 * with one query per list, and returns the dumplings in id order. query adds the optional id
 * filter and ordering, and json builds the ring response. create-dumpling and get-a-dumpling also
 * call these helpers.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * (get-dumplings database request): 200 JSON {:items [dumpling..]}, every dumpling (task target) as
 * {:id :name :description :owner :nodes :tasks :node_groups}. Holds the reading and JSON helpers of the namespace.
 */
public final class dumplings$get_dumplings extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var WRITE_STR = RT.var("clojure.data.json", "write-str");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword DUMPLING_ID = RT.keyword(null, "dumpling_id");
    static final Keyword VALUE = RT.keyword(null, "value");
    /**
     * LISTS and LISTS_SQL are index-aligned: LISTS[i] is filled from LISTS_SQL[i], whose column is
     * aliased to value.
     */
    static final Keyword[] LISTS = {RT.keyword(null, "nodes"), RT.keyword(null, "tasks"), RT.keyword(null, "node_groups")};
    static final String DUMPLINGS_SQL = "SELECT id, name, description, owner FROM dumplings";
    static final String[] LISTS_SQL = {"SELECT dumpling_id, name AS value FROM dumplings_nodes",
        "SELECT dumpling_id, task AS value FROM dumplings_tasks", "SELECT dumpling_id, node_group_id AS value FROM dumplings_node_groups"};
    static final Object JSON_HEADERS = RT.map("Content-Type", "application/json");

    public Object invoke(Object database, Object request) {
        // A nil id asks dumplings for every dumpling.
        return json(200L, RT.map(RT.keyword(null, "items"), dumplings(database, null)));
    }

    /** The dumpling with id (every dumpling when id is nil), in id order, each with its nodes, tasks and node_groups. */
    static IPersistentVector dumplings(Object db, Long id) {
        // The LinkedHashMap keeps the id order of the dumplings query while entries are replaced.
        Map<Object, Object> byId = new LinkedHashMap<>();
        for (Object rs = RT.seq(query(db, DUMPLINGS_SQL, " WHERE id = ?", id)); rs != null; rs = RT.next(rs)) {
            Object dumpling = RT.first(rs);
            // Every list starts empty, so a dumpling without list rows still answers [] for it.
            for (Keyword list : LISTS) dumpling = RT.assoc(dumpling, list, PersistentVector.EMPTY);
            byId.put(RT.get(dumpling, ID), dumpling);
        }
        // When no dumpling was found, as for an unknown id, the list queries are skipped.
        for (int i = 0; i < LISTS.length && !byId.isEmpty(); i++) {
            for (Object vs = RT.seq(query(db, LISTS_SQL[i], " WHERE dumpling_id = ?", id)); vs != null; vs = RT.next(vs)) {
                Object dumpling = byId.get(RT.get(RT.first(vs), DUMPLING_ID));
                // Rows whose dumpling_id is not among the dumplings read are ignored.
                if (dumpling == null) continue;
                // conj appends to the vector, and re-putting the same key keeps its place: with
                // dumplings 1 and 2 and node rows (1,"a"), (2,"b"), (1,"c"), dumpling 1 gets
                // ["a","c"] and 2 gets ["b"].
                Object values = RT.conj((IPersistentCollection) RT.get(dumpling, LISTS[i]), RT.get(RT.first(vs), VALUE));
                byId.put(RT.get(dumpling, ID), RT.assoc(dumpling, LISTS[i], values));
            }
        }
        return PersistentVector.create(byId.values());
    }

    static Object query(Object db, String sql, String where, Long id) {
        // With id 5, the dumplings statement becomes "... FROM dumplings WHERE id = ? ORDER BY id"
        // with parameter 5; with nil there is no WHERE clause and no parameter.
        Object statement = id == null ? RT.vector(sql + " ORDER BY id") : RT.vector(sql + where + " ORDER BY id", id);
        return ((IFn) QUERY.getRawRoot()).invoke(db, statement);
    }

    static Object json(long status, Object body) {
        // :escape-slash false keeps "/" unescaped in JSON strings.
        return RT.mapUniqueKeys(RT.keyword(null, "status"), status, RT.keyword(null, "headers"), JSON_HEADERS,
            RT.keyword(null, "body"), ((IFn) WRITE_STR.getRawRoot()).invoke(body, RT.keyword(null, "escape-slash"), Boolean.FALSE));
    }
}
