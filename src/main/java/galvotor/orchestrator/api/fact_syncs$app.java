/*
 * Builds the comidi route set of the fact_syncs API: one GET route lists fact syncs and one reads
 * a single fact sync by id. Both close over database and pass their result to inventory$app's json
 * helper with status 200.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (app database): the routes of the fact_syncs API: GET /fact_syncs ({:items [..]}) and GET /fact_syncs/:id (its detail). */
public final class fact_syncs$app extends AFunction {
    static final Var ROUTES = RT.var("galvotor.comidi", "routes");
    static final Var GET = RT.var("galvotor.comidi", "GET");
    static final Var LIST_FACT_SYNCS = RT.var("galvotor.orchestrator.api.fact-syncs", "list-fact-syncs");
    static final Var QUERY_FACT_SYNC_BY_ID = RT.var("galvotor.orchestrator.api.fact-syncs", "query-fact-sync-by-id");

    public Object invoke(final Object database) {
        IFn get = (IFn) GET.getRawRoot();
        return ((IFn) ROUTES.getRawRoot()).invoke(
            get.invoke("/fact_syncs", new AFunction() {
                public Object invoke(Object request) {
                    // The list from list-fact-syncs is wrapped under :items before it is written.
                    return inventory$app.json(200L, RT.map(RT.keyword(null, "items"), ((IFn) LIST_FACT_SYNCS.getRawRoot()).invoke(database)));
                }
            }),
            get.invoke(RT.vector("/fact_syncs/", RT.keyword(null, "id")), new AFunction() {
                public Object invoke(Object request) {
                    // The id is taken from :route-params as matched, with no conversion, and
                    // handed to query-fact-sync-by-id.
                    Object id = RT.get(RT.get(request, RT.keyword(null, "route-params")), RT.keyword(null, "id"));
                    // Whatever query-fact-sync-by-id returns is sent with status 200; this handler
                    // has no separate not-found branch.
                    return inventory$app.json(200L, ((IFn) QUERY_FACT_SYNC_BY_ID.getRawRoot()).invoke(database, id));
                }
            }));
    }
}
