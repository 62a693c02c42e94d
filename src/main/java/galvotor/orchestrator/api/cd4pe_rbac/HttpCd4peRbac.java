/*
 * Talks to the CD4PE RBAC service over HTTP for the Cd4peRbac protocol. get_user fetches the
 * token's user and check_permissions posts a user id with permissions. Both hand their raw
 * response to answer, which sends a non-200 status to throw-failure and validates a 200 body
 * against UserInfo or PermittedResponse. permitted? chains the two through the protocol vars:
 * first the user, whose :id feeds the permission check, then a scan of the :permitted flags. The
 * shorter arities pass a null workspace.
 */
package galvotor.orchestrator.api.cd4pe_rbac;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Cd4peRbac over CD4PE's RBAC API at url (e.g. "http://127.0.0.1:4432"), through core's get-request /
 * post-request: GET /cd4pe/api/v1/user and POST /cd4pe/api/v1/permitted, the token in "Authorization".
 */
public final class HttpCd4peRbac implements Cd4peRbac {
    static final String NS = "galvotor.orchestrator.api.cd4pe-rbac";
    static final String USER_PATH = "/cd4pe/api/v1/user";
    static final String PERMITTED_PATH = "/cd4pe/api/v1/permitted";
    static final Var GET_REQUEST = RT.var("galvotor.orchestrator.core", "get-request");
    static final Var POST_REQUEST = RT.var("galvotor.orchestrator.core", "post-request");
    static final Var VALIDATE = RT.var("schema.core", "validate");
    static final Var USER_INFO = RT.var(NS, "UserInfo");
    static final Var PERMITTED_RESPONSE = RT.var(NS, "PermittedResponse");
    static final Var ENSURE_BODY = RT.var(NS, "ensure-body");
    static final Var THROW_FAILURE = RT.var(NS, "throw-failure");
    static final Var EXTRACT_USER_ID = RT.var(NS, "extract-user-id");
    static final Var GET_USER = RT.var(NS, "get-user");
    static final Var CHECK_PERMISSIONS = RT.var(NS, "check-permissions");
    /**
     * Statuses 400 through 599, passed to the request fns as :allowed-status along with the auth
     * headers.
     */
    static final Object ERROR_STATUSES = ((IFn) RT.var("clojure.core", "range").getRawRoot()).invoke(400L, 600L);
    /**
     * A Long compared through Util.equiv, which compares numbers by value, so an Integer 200
     * status also counts as success.
     */
    static final Object OK = 200L;
    static final Keyword ALLOWED_STATUS = RT.keyword(null, "allowed-status");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword HEADERS = RT.keyword(null, "headers");
    static final Keyword BODY = RT.keyword(null, "body");
    static final Keyword USER_ID = RT.keyword(null, "userId");
    static final Keyword PERMISSIONS = RT.keyword(null, "permissions");
    static final Keyword WORKSPACE = RT.keyword(null, "workspace");
    static final Keyword PERMITTED = RT.keyword(null, "permitted");

    /**
     * The service root, kept as given; each endpoint is this value followed by a path that begins
     * with "/".
     */
    public final Object url;

    public HttpCd4peRbac(Object url) {
        this.url = url;
    }

    public Object get_user(Object authToken) {
        return get_user(authToken, null);
    }

    public Object get_user(Object authToken, Object workspace) {
        // A workspace, when given, is URL-encoded into the query, so "team a" becomes
        // ?workspace=team+a.
        String endpoint = url + USER_PATH + (workspace == null ? "" : "?workspace=" + URLEncoder.encode(workspace.toString(), StandardCharsets.UTF_8));
        return answer(endpoint, USER_INFO, ((IFn) GET_REQUEST.getRawRoot()).invoke(endpoint, auth(authToken), ALLOWED_STATUS, ERROR_STATUSES));
    }

    public Object check_permissions(Object authToken, Object userId, Object perms) {
        return check_permissions(authToken, userId, perms, null);
    }

    public Object check_permissions(Object authToken, Object userId, Object perms, Object workspace) {
        String endpoint = url + PERMITTED_PATH;
        // The request body is {:userId .. :permissions ..}, with :workspace added only when one is
        // given.
        Object body = RT.map(USER_ID, userId, PERMISSIONS, perms);
        if (workspace != null) body = RT.assoc(body, WORKSPACE, workspace);
        // The body travels in the same option map as :headers.
        Object params = RT.assoc(auth(authToken), BODY, body);
        return answer(endpoint, PERMITTED_RESPONSE, ((IFn) POST_REQUEST.getRawRoot()).invoke(endpoint, params, ALLOWED_STATUS, ERROR_STATUSES));
    }

    public Object permitted_QMARK_(Object authToken, Object perms) {
        return permitted_QMARK_(authToken, perms, null);
    }

    /** True when CD4PE grants every one of perms to the token's user. */
    public Object permitted_QMARK_(Object authToken, Object perms, Object workspace) {
        // Calls go through the get-user and check-permissions vars with this, so they dispatch via
        // the protocol; the user's :id must be known before permissions can be checked.
        Object user = ((IFn) GET_USER.getRawRoot()).invoke(this, authToken, workspace);
        Object userId = ((IFn) EXTRACT_USER_ID.getRawRoot()).invoke(user);
        Object response = ((IFn) CHECK_PERMISSIONS.getRawRoot()).invoke(this, authToken, userId, perms, workspace);
        for (ISeq s = RT.seq(RT.get(response, PERMITTED)); s != null; s = s.next()) {
            // Returns false at the first flag that is not Boolean.TRUE, without looking at the
            // rest.
            if (!Boolean.TRUE.equals(s.first())) return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    private static Object auth(Object authToken) {
        // The token is sent verbatim as the Authorization header, so any scheme prefix must
        // already be part of it.
        return RT.map(HEADERS, RT.map("Authorization", authToken));
    }

    private static Object answer(String endpoint, Var schema, Object response) {
        // throw-failure always throws, so validate only sees 200 bodies; validate returns the body
        // when it fits schema and throws otherwise.
        if (!Util.equiv(OK, RT.get(response, STATUS))) {
            ((IFn) THROW_FAILURE.getRawRoot()).invoke(endpoint, ((IFn) ENSURE_BODY.getRawRoot()).invoke(RT.get(response, BODY)));
        }
        return ((IFn) VALIDATE.getRawRoot()).invoke(schema.getRawRoot(), RT.get(response, BODY));
    }
}
