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
 * (list-tasks {:keys [file-sync-lock project-task-store rbac-tk-service]} {:keys [project_id]} {:keys [params subject]}):
 * 200 with the tasks of the project at its ref (?ref=, else its default version) that the subject may run
 * (tasks:run:<task>), listed by the config's :bolt-client under the read lock, and the project. Holds the helpers
 * of the namespace's handlers.
 */
public final class projects$list_tasks extends AFunction {
    static final Var PROJECT_TASK_LIST = RT.var("galvotor.orchestrator.bolt.client", "project-task-list");
    static final Var GET_DEFAULT_VERSION = RT.var("galvotor.orchestrator.projects", "get-default-version");
    static final Var UNKNOWN_PROJECT = RT.var("galvotor.orchestrator.errors", "unknown-project");
    static final Var UNKNOWN_PROJECT_REF = RT.var("galvotor.orchestrator.errors", "unknown-project-ref");
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword PROJECT_ID = RT.keyword(null, "project_id");
    static final Keyword REF = RT.keyword(null, "ref");
    static final Keyword PARAMS = RT.keyword(null, "params");
    static final Keyword SUBJECT = RT.keyword(null, "subject");
    static final Keyword FILE_SYNC_LOCK = RT.keyword(null, "file-sync-lock");
    static final Keyword BOLT_CLIENT = RT.keyword(null, "bolt-client");
    static final Keyword DATABASE = RT.keyword(null, "database");
    static final Keyword RBAC_TK_SERVICE = RT.keyword(null, "rbac-tk-service");
    static final Keyword ITEMS = RT.keyword(null, "items");
    static final Keyword PROJECT = RT.keyword(null, "project");
    /**
     * ref= is taken only at the start or after &, so a parameter such as preref= is skipped. The
     * value stops at the next &.
     */
    static final Pattern REF_PARAM = Pattern.compile("(?:^|&)ref=([^&]*)");
    static final String TASK_RUN_PERMISSION = "tasks:run:";

    public Object invoke(Object serviceConfig, Object routeParams, Object request) {
        Object project = project(serviceConfig, RT.get(routeParams, PROJECT_ID), request);
        Object tasks;
        ReadWriteLock lock = (ReadWriteLock) RT.get(serviceConfig, FILE_SYNC_LOCK);
        lock.readLock().lock();
        try {
            // Only the task list call runs under the read lock; project(...) ran before it without
            // the lock.
            tasks = taskList(serviceConfig, project);
        } finally {
            lock.readLock().unlock();
        }
        // Only nil means an unknown project or ref. An empty list gives 200 with no items.
        if (tasks == null) throw (RuntimeException) ((IFn) UNKNOWN_PROJECT_REF.getRawRoot()).invoke(project);
        return inventory$app.json(200L, RT.map(ITEMS, permittedNames(serviceConfig, request, TASK_RUN_PERMISSION, tasks), PROJECT, project));
    }

    /** The project's task list from the task-runner server, nil for an unknown project or ref. */
    static Object taskList(Object serviceConfig, Object project) {
        return ((IFn) PROJECT_TASK_LIST.getRawRoot()).invoke(RT.get(serviceConfig, BOLT_CLIENT), versioned(project));
    }

    /** {:project_id :ref} of the request: the ref of its ref parameter, else the project's default version (unknown-project without one). */
    static Object project(Object serviceConfig, Object projectId, Object request) {
        Object ref = ref(request);
        // The default version is looked up only when the request names no ref, so ?ref= overrides
        // it.
        if (ref == null) ref = ((IFn) GET_DEFAULT_VERSION.getRawRoot()).invoke(RT.get(serviceConfig, DATABASE), projectId);
        // With no ref given and no default version, the project reads as unknown.
        if (ref == null) throw (RuntimeException) ((IFn) UNKNOWN_PROJECT.getRawRoot()).invoke(projectId);
        return RT.map(PROJECT_ID, projectId, REF, ref);
    }

    /** The request's ref parameter (its :params, else its query string), nil when it gives none. */
    static Object ref(Object request) {
        Object params = RT.get(request, PARAMS);
        // params may hold ref under a string or a keyword key. The string key wins when both are
        // set.
        Object ref = RT.get(params, "ref", RT.get(params, REF));
        if (ref == null) {
            Object query = RT.get(request, RT.keyword(null, "query-string"));
            // A nil query string is matched as empty, so find fails and ref stays nil.
            Matcher m = REF_PARAM.matcher(query == null ? "" : (String) query);
            // Only the first ref in the query string is used. It is decoded as UTF-8, so + becomes
            // a space.
            if (m.find()) ref = URLDecoder.decode(m.group(1), StandardCharsets.UTF_8);
        }
        // An empty ref, e.g. ?ref=, counts as none, so the default version applies.
        return ref == null || "".equals(ref) ? null : ref;
    }

    /**
     * E.g. project_id "app" and ref "main" give "app_main", the key passed to the stores and the
     * task list.
     */
    static String versioned(Object project) {
        return RT.get(project, PROJECT_ID) + "_" + RT.get(project, REF);
    }

    /** [{:name ..}] of the entries whose name the request's subject holds permission prefix + name for. */
    static Object permittedNames(Object serviceConfig, Object request, String prefix, Object entries) {
        PersistentVector items = PersistentVector.EMPTY;
        // Entries keep their order, since cons appends to the vector. Each entry costs one
        // is-permitted? call.
        for (ISeq s = RT.seq(entries); s != null; s = s.next()) {
            Object name = RT.get(s.first(), NAME);
            // An entry without :name is checked as prefix + "null".
            if (permitted(serviceConfig, request, prefix + name)) items = items.cons(RT.map(NAME, name));
        }
        return items;
    }

    static boolean permitted(Object serviceConfig, Object request, String permission) {
        Object rbac = RT.get(serviceConfig, RBAC_TK_SERVICE);
        // is-permitted? is looked up as a function in the rbac service map and called with the
        // subject and the permission string.
        return RT.booleanCast(((IFn) RT.get(rbac, RT.keyword(null, "is-permitted?"))).invoke(RT.get(request, SUBJECT), permission));
    }

    /** Throws not-permitted unless the request's subject may run the kind ("task" or "plan") name (prefix + name). */
    static void checkRun(Object serviceConfig, Object request, String prefix, String kind, Object name) {
        if (permitted(serviceConfig, request, prefix + name)) return;
        // The login is read only for the message; a subject without one shows "null".
        String msg = "User " + RT.get(RT.get(request, SUBJECT), RT.keyword(null, "login")) + " may not run " + kind + " " + name;
        throw (RuntimeException) ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.map(RT.keyword(null, "kind"),
            RT.keyword("galvotor.orchestrator", "not-permitted"), RT.keyword(null, "msg"), msg, RT.keyword(null, "details"), RT.map(RT.keyword(null, kind), name)));
    }

    /** The full name of a route's module and name: module::name, or module alone for its init. */
    static String fullName(Object routeParams, Keyword nameKey) {
        Object module = RT.get(routeParams, RT.keyword(null, "module"));
        Object name = RT.get(routeParams, nameKey);
        // E.g. module "mymod" with name "init" gives "mymod", and with name "deploy" gives
        // "mymod::deploy".
        return "init".equals(name) ? String.valueOf(module) : module + "::" + name;
    }
}
