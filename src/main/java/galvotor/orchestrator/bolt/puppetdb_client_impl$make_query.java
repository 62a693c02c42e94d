package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (make-query {:keys [puppetdb-client plan-id ruby-runtime]} query path): the answer of PuppetDB's endpoint path to query (a PQL string or an AST), rubified. */
public final class puppetdb_client_impl$make_query extends AFunction {
    static final Var QUERY = RT.var("galvotor.orchestrator.puppetdb.client", "query");
    static final Var CLOJURIZE = RT.var("galvotor.orchestrator.bolt.utils", "clojurize");
    static final Var RUBIFY = RT.var("galvotor.orchestrator.bolt.utils", "rubify");
    static final Keyword PUPPETDB_CLIENT = RT.keyword(null, "puppetdb-client");
    static final Keyword RUBY_RUNTIME = RT.keyword(null, "ruby-runtime");

    public Object invoke(Object config, Object query, Object path) {
        // The query is clojurized before being sent, while path is used as given.
        Object rows = ((IFn) QUERY.getRawRoot()).invoke(RT.get(config, PUPPETDB_CLIENT), path, ((IFn) CLOJURIZE.getRawRoot()).invoke(query));
        // Rows are rubified with the plan's Ruby runtime from config.
        return ((IFn) RUBIFY.getRawRoot()).invoke(RT.get(config, RUBY_RUNTIME), rows);
    }
}
