package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * (list-plans rbac-tk-service internal-plan-store file-sync-lock repo-id live-dir-commits {:keys [params] :as request}):
 * 200 with the plans of the request's environment (query param, default production) that its subject may run
 * (plans:run:<plan>), read under file-sync-lock's read lock, and the environment's name and code_id.
 */
public final class plans$list_plans extends AFunction {
    static final Var ALL_PLANS = RT.var("galvotor.orchestrator.plan-store", "all-plans");
    static final Var CURRENT_CODE_ID = RT.var("galvotor.orchestrator.bolt.utils", "current-code-id");
    static final Keyword NAME = RT.keyword(null, "name");
    /**
     * environment= must open the query or follow &, so myenvironment=x is not taken. The first
     * match wins, and its value runs to the next &.
     */
    static final Pattern ENVIRONMENT_PARAM = Pattern.compile("(?:^|&)environment=([^&]*)");

    public Object invoke(Object rbac, Object store, Object lock, Object repoId, Object commits, Object request) {
        Object environment = environment(request);
        ((ReadWriteLock) lock).readLock().lock();
        try {
            PersistentVector items = PersistentVector.EMPTY;
            for (ISeq s = RT.seq(((IFn) ALL_PLANS.getRawRoot()).invoke(store, environment)); s != null; s = s.next()) {
                // Only :name is copied from each plan. Plans the subject may not run are dropped
                // without notice.
                if (permitted(rbac, request, RT.get(s.first(), NAME))) items = items.cons(RT.map(NAME, RT.get(s.first(), NAME)));
            }
            return inventory$app.json(200L, RT.map(RT.keyword(null, "environment"), environmentInfo(repoId, commits, environment), RT.keyword(null, "items"), items));
        } finally {
            ((ReadWriteLock) lock).readLock().unlock();
        }
    }

    /** The request's environment query parameter, "production" when it gives none. */
    static Object environment(Object request) {
        Object query = RT.get(request, RT.keyword(null, "query-string"));
        Matcher m = ENVIRONMENT_PARAM.matcher(query == null ? "" : (String) query);
        // decode turns + into a space and %20 into one, so dev%20a gives "dev a". A malformed
        // escape throws. A bare environment= gives "", not production.
        return m.find() ? URLDecoder.decode(m.group(1), StandardCharsets.UTF_8) : "production";
    }

    static Object environmentInfo(Object repoId, Object commits, Object environment) {
        return RT.map(NAME, environment, RT.keyword(null, "code_id"), ((IFn) CURRENT_CODE_ID.getRawRoot()).invoke(repoId, commits, environment));
    }

    /** Whether the request's subject may run plan. */
    static boolean permitted(Object rbac, Object request, Object plan) {
        // The permission text is plans:run: followed by the plan name, e.g.
        // plans:run:mymod::deploy. is-permitted? is looked up from the rbac map on every call.
        return RT.booleanCast(((IFn) RT.get(rbac, RT.keyword(null, "is-permitted?"))).invoke(RT.get(request, RT.keyword(null, "subject")), "plans:run:" + plan));
    }
}
