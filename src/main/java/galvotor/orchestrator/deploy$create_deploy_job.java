/*
 * Creates a deploy job record. When an environment is named, it then checks that the primary
 * server knows that environment by fetching its catalog. The job row exists before the check, so a
 * failed check does not remove it. Instead the job moves to failed, with an event holding the
 * error message, and the exception goes on to the caller.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * (create-deploy-job {:keys [database master-url http-client] :as config} user nodes {:keys [environment] :as options}):
 * creates the "deploy" job, then GETs the environment's catalog from the primary server (404: unknown-environment);
 * a failure there moves the job to failed, with a job_failed event, and is rethrown. Returns the job id.
 */
public final class deploy$create_deploy_job extends AFunction {
    static final Var CREATE_JOB = RT.var("galvotor.orchestrator.job", "create-job");
    static final Var TRANSITION_JOB = RT.var("galvotor.orchestrator.job", "transition-job");
    static final Var INSERT_JOB_EVENT = RT.var("galvotor.orchestrator.job", "insert-job-event");
    static final Var GET_REQUEST = RT.var("galvotor.orchestrator.core", "get-request");
    static final Var UNKNOWN_ENVIRONMENT = RT.var("galvotor.orchestrator.errors", "unknown-environment");
    static final Keyword DATABASE = RT.keyword(null, "database");
    static final Keyword MASTER_URL = RT.keyword(null, "master-url");
    static final Keyword HTTP_CLIENT = RT.keyword(null, "http-client");
    static final Keyword ENVIRONMENT = RT.keyword(null, "environment");
    static final Keyword ALLOWED_STATUS = RT.keyword(null, "allowed-status");
    static final Keyword CLIENT = RT.keyword(null, "client");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword MESSAGE = RT.keyword(null, "message");
    /**
     * Listed in allowed-status, so a 404 comes back as a response instead of an error. Its :status
     * is then compared with this value.
     */
    static final Object NOT_FOUND = 404L;
    static final String CATALOG_PATH = "/puppet/v3/environment/";

    public Object invoke(Object config, Object user, Object nodes, Object options) {
        // The job is inserted before any check, with type "deploy" and an empty map as its third
        // argument.
        Object jobId = ((IFn) CREATE_JOB.getRawRoot()).invoke(config, "deploy", RT.map(), nodes, user, options);
        Object environment = RT.get(options, ENVIRONMENT);
        // Only a non-blank string triggers the check. Nil, blank and non-string environments skip
        // it, and the id is returned as is.
        if (environment instanceof String && !((String) environment).isBlank()) {
            try {
                // The environment is form-encoded into the path, so "qa env" becomes qa+env.
                String url = RT.get(config, MASTER_URL) + CATALOG_PATH + URLEncoder.encode((String) environment, StandardCharsets.UTF_8);
                Object response = ((IFn) GET_REQUEST.getRawRoot()).invoke(url, RT.map(), ALLOWED_STATUS, RT.vector(NOT_FOUND), CLIENT, RT.get(config, HTTP_CLIENT));
                // unknown-environment builds the error, and the cast requires it to be a
                // RuntimeException.
                if (Util.equiv(NOT_FOUND, RT.get(response, STATUS))) throw (RuntimeException) ((IFn) UNKNOWN_ENVIRONMENT.getRawRoot()).invoke(environment);
            } catch (Throwable t) {
                // Throwable is caught, so every failure of the check is recorded, including the
                // unknown-environment error itself. A null message is stored as the text "null".
                Object db = RT.get(config, DATABASE);
                ((IFn) TRANSITION_JOB.getRawRoot()).invoke(db, jobId, "failed");
                ((IFn) INSERT_JOB_EVENT.getRawRoot()).invoke(db, jobId, "failed", RT.map(MESSAGE, String.valueOf(t.getMessage())), "failed");
                // sneakyThrow rethrows the original throwable unchanged, whether it is checked or
                // not.
                throw Util.sneakyThrow(t);
            }
        }
        return jobId;
    }
}
