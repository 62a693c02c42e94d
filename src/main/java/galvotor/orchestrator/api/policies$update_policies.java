package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Sequential;
import clojure.lang.Var;

import java.util.Map;
import java.util.regex.Pattern;

/**
 * (update-policies database request): applies the JSON body {:targets [..] :project {:project_id :ref} :add [..]
 * :remove [..]} (policy/commit-policy-updates); answers 200 {:items [{:target_name :policies [..]} ..]}, the targets'
 * policies afterwards in the body's order. 400 for a body that is not a JSON object; the validation-error ex-info when
 * targets is not a non-empty list of names, add or remove not a list of names fitting policy-name-regex, or add comes
 * without a project.
 */
public final class policies$update_policies extends AFunction {
    static final Var VALIDATE = RT.var("galvotor.validators", "validate");
    static final Var REQUIRED = RT.var("galvotor.validators", "required");
    static final Var COMMIT_POLICY_UPDATES = RT.var("galvotor.orchestrator.policy", "commit-policy-updates");
    static final Var DISTINCT = RT.var("clojure.core", "distinct");
    static final Var POLICY_NAME_REGEX = RT.var("galvotor.orchestrator.api.policies", "policy-name-regex");
    static final Keyword TARGETS = RT.keyword(null, "targets");
    static final Keyword PROJECT = RT.keyword(null, "project");
    static final Keyword ADD = RT.keyword(null, "add");
    static final Keyword REMOVE = RT.keyword(null, "remove");
    static final Keyword MESSAGE = RT.keyword(null, "message");

    /** Whether value is a non-empty list of non-empty strings. */
    static final AFunction TARGET_NAMES = new AFunction() {
        public Object invoke(Object value) {
            // RT.seq of an empty list is nil, so an empty targets list fails here, although names
            // alone would accept it.
            return RT.seq(value) != null && names(value, null);
        }
    };

    /** Whether value is absent or a list of names fitting policy-name-regex. */
    static final AFunction POLICY_NAMES = new AFunction() {
        public Object invoke(Object value) {
            // Only nil counts as absent. An explicit empty list passes as a list of no names.
            return value == null || names(value, (Pattern) POLICY_NAME_REGEX.getRawRoot());
        }
    };

    /** Whether value is absent or an object whose project_id (and ref, when given) is a non-empty string. */
    static final AFunction PROJECT_SPEC = new AFunction() {
        public Object invoke(Object value) {
            // && binds tighter than ||, so nil passes, and any other value must be a Map with a
            // non-empty project_id.
            return value == null || value instanceof Map && name(RT.get(value, RT.keyword(null, "project_id")))
                && (RT.get(value, RT.keyword(null, "ref")) == null || name(RT.get(value, RT.keyword(null, "ref"))));
        }
    };

    public Object invoke(Object database, Object request) {
        Object body = inventory$app.readBody(RT.get(request, RT.keyword(null, "body")));
        if (!(body instanceof IPersistentMap)) {
            return inventory$app.json(400L, RT.mapUniqueKeys(RT.keyword(null, "kind"), inventory$app.JSON_PARSE_ERROR,
                RT.keyword(null, "msg"), "The body of a policy update must be a JSON object"));
        }
        IFn validate = (IFn) VALIDATE.getRawRoot();
        // The four shape rules run in one validate call. The project requirement is checked
        // separately because it depends on the value of add.
        validate.invoke(body, RT.map(TARGETS, rule(TARGET_NAMES, "{0} must be a non-empty list of target names"),
            ADD, rule(POLICY_NAMES, "{0} must be a list of policy names"), REMOVE, rule(POLICY_NAMES, "{0} must be a list of policy names"),
            PROJECT, rule(PROJECT_SPEC, "{0} must be an object with a project_id")));
        // An empty add list needs no project; only a non-empty one does.
        if (RT.seq(RT.get(body, ADD)) != null) {
            validate.invoke(body, RT.map(PROJECT, rule(REQUIRED.getRawRoot(), "{0} must be given to add policies")));
        }
        Object policies = ((IFn) COMMIT_POLICY_UPDATES.getRawRoot()).invoke(database, RT.get(body, TARGETS), RT.get(body, PROJECT),
            RT.get(body, ADD), RT.get(body, REMOVE));
        IPersistentVector items = PersistentVector.EMPTY;
        // distinct keeps first occurrences, so a target named twice gets one item, in the order of
        // the body.
        for (Object ts = RT.seq(((IFn) DISTINCT.getRawRoot()).invoke(RT.get(body, TARGETS))); ts != null; ts = RT.next(ts)) {
            Object target = RT.first(ts);
            // cons on a vector appends, which keeps the order of the body.
            items = items.cons(RT.mapUniqueKeys(RT.keyword(null, "target_name"), target, RT.keyword(null, "policies"), RT.get(policies, target)));
        }
        return inventory$app.json(200L, RT.mapUniqueKeys(RT.keyword(null, "items"), items));
    }

    static Object rule(Object validator, String message) {
        return RT.vector(RT.vector(validator, MESSAGE, message));
    }

    static boolean names(Object value, Pattern pattern) {
        // A String is not Sequential, so a single name given instead of a list fails.
        if (!(value instanceof Sequential)) return false;
        for (Object xs = RT.seq(value); xs != null; xs = RT.next(xs)) {
            Object x = RT.first(xs);
            // With a pattern, matches() requires the whole name to fit it, not just a part of it.
            if (!name(x) || pattern != null && !pattern.matcher((String) x).matches()) return false;
        }
        return true;
    }

    static boolean name(Object x) {
        return x instanceof String && !((String) x).isEmpty();
    }
}
