package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.concurrent.ExecutorService;

/**
 * (create-and-run-deploy-job {:keys [job-thread-pool rbac-tk-service] :as config} user token {:keys [scope] :as options} request):
 * checks user's deploy permission, resolves the scope's nodes with token, creates the job (create-deploy-job) and
 * submits execute-deploy-job to job-thread-pool. Answers 202 with the job's link, under the request's API path.
 */
public final class deploy$create_and_run_deploy_job extends AFunction {
    static final Var DEPLOY_PERMISSION_CHECK = RT.var("galvotor.orchestrator.command.utils", "deploy-permission-check!");
    static final Var GET_NODES = RT.var("galvotor.orchestrator.deploy", "get-nodes");
    static final Var CREATE_DEPLOY_JOB = RT.var("galvotor.orchestrator.deploy", "create-deploy-job");
    static final Var EXECUTE_DEPLOY_JOB = RT.var("galvotor.orchestrator.deploy", "execute-deploy-job");
    static final Keyword JOB_THREAD_POOL = RT.keyword(null, "job-thread-pool");
    static final Keyword RBAC_TK_SERVICE = RT.keyword(null, "rbac-tk-service");
    static final Keyword SCOPE = RT.keyword(null, "scope");
    static final Keyword URI = RT.keyword(null, "uri");
    static final Keyword SCHEME = RT.keyword(null, "scheme");
    static final Keyword SERVER_NAME = RT.keyword(null, "server-name");
    static final Keyword SERVER_PORT = RT.keyword(null, "server-port");

    public Object invoke(final Object config, final Object user, Object token, Object options, Object request) {
        ((IFn) DEPLOY_PERMISSION_CHECK.getRawRoot()).invoke(RT.get(config, RBAC_TK_SERVICE), user);
        final Object scope = RT.get(options, SCOPE);
        // Nodes are resolved once, and the same value goes to both the job record and its
        // execution.
        final Object nodes = ((IFn) GET_NODES.getRawRoot()).invoke(scope, config, token, user);
        // The job exists before anything is submitted, so its id can go into the response. If
        // creation throws, nothing runs.
        final Object jobId = ((IFn) CREATE_DEPLOY_JOB.getRawRoot()).invoke(config, user, nodes, options);
        ((ExecutorService) RT.get(config, JOB_THREAD_POOL)).submit(() -> ((IFn) EXECUTE_DEPLOY_JOB.getRawRoot()).invoke(config, user, scope, nodes, jobId));
        // 202 Accepted: the job is created and runs on in the background.
        return RT.map(RT.keyword(null, "status"), 202L, RT.keyword(null, "body"), RT.map(RT.keyword(null, "job"), jobLink(request, jobId)));
    }

    /** {:id url :name "<job-id>"}: the link of job jobId under the API path of a command request. */
    public static Object jobLink(Object request, Object jobId) {
        return link(request, "jobs", jobId);
    }

    /** {:id url :name "<id>"}: the link of item id of collection (e.g. "plan_jobs") under the API path of a command request. */
    public static Object link(Object request, String collection, Object id) {
        String uri = (String) RT.get(request, URI);
        String url = ((Named) RT.get(request, SCHEME)).getName() + "://" + RT.get(request, SERVER_NAME) + ":" + RT.get(request, SERVER_PORT)
            + uri.substring(0, uri.lastIndexOf("/command/")) + "/" + collection + "/" + id;
        return RT.map(RT.keyword(null, "id"), url, RT.keyword(null, "name"), String.valueOf(id));
    }
}
