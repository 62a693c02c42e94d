/*
 * Fetches facts for one or more node names from the inventory endpoint and returns them converted
 * for the Ruby runtime. It builds one "or" query with an equality clause per name, sends it once,
 * and keys each returned row's facts by its certname.
 */
package galvotor.orchestrator.bolt;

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
 * (facts-for-node {:keys [puppetdb-client plan-id ruby-runtime]} certnames): the facts of the certnames (a list, or one
 * name) in PuppetDB's inventory, rubified as {certname facts}; certnames PuppetDB does not know are left out.
 */
public final class puppetdb_client_impl$facts_for_node extends AFunction {
    static final Var QUERY = RT.var("galvotor.orchestrator.puppetdb.client", "query");
    static final Var CLOJURIZE = RT.var("galvotor.orchestrator.bolt.utils", "clojurize");
    static final Var RUBIFY = RT.var("galvotor.orchestrator.bolt.utils", "rubify");
    static final String INVENTORY_PATH = "/pdb/query/v4/inventory";
    static final Keyword PUPPETDB_CLIENT = RT.keyword(null, "puppetdb-client");
    static final Keyword RUBY_RUNTIME = RT.keyword(null, "ruby-runtime");
    static final Keyword CERTNAME = RT.keyword(null, "certname");
    static final Keyword FACTS = RT.keyword(null, "facts");

    public Object invoke(Object config, Object certnames) {
        // A single string is wrapped in a vector. Any other value is converted to Clojure data
        // first and then walked as a sequence.
        Object names = certnames instanceof String ? RT.vector(certnames) : ((IFn) CLOJURIZE.getRawRoot()).invoke(certnames);
        PersistentVector query = (PersistentVector) RT.vector("or");
        // For example, ["a" "b"] gives ["or" ["=" "certname" "a"] ["=" "certname" "b"]].
        for (ISeq s = RT.seq(names); s != null; s = s.next()) query = query.cons(RT.vector("=", "certname", s.first()));
        IPersistentMap facts = PersistentArrayMap.EMPTY;
        // With no names the query is just ["or"] (count 1), so no request is sent and an empty map
        // is converted.
        if (query.count() > 1) {
            Object rows = ((IFn) QUERY.getRawRoot()).invoke(RT.get(config, PUPPETDB_CLIENT), INVENTORY_PATH, query);
            // If two rows share a certname, the later row's facts replace the earlier ones.
            for (ISeq s = RT.seq(rows); s != null; s = s.next()) facts = facts.assoc(RT.get(s.first(), CERTNAME), RT.get(s.first(), FACTS));
        }
        return ((IFn) RUBIFY.getRawRoot()).invoke(RT.get(config, RUBY_RUNTIME), facts);
    }
}
