/*
 * Runs on the job thread. It may post an activity entry about the deploy, then hands the job to
 * run-job. The entry names the user by id and login, lists each job node as a "node" object, and
 * describes the scope through scope->target. An Exception from report! is only logged as a
 * warning, so run-job still runs after it.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (execute-deploy-job {:keys [database activity-reporter console-url] :as config} user scope job-nodes job-id):
 * reports the deploy to the activity service (with its console page when console-url is set; a failure there
 * is logged), then runs the job with run-job.
 */
public final class deploy$execute_deploy_job extends AFunction {
    static final Var RUN_JOB = RT.var("galvotor.orchestrator.deploy", "run-job");
    static final Var SCOPE_TO_TARGET = RT.var("galvotor.orchestrator.job", "scope->target");
    static final Var REPORT = RT.var("galvotor.activity.client", "report!");
    static final Var LOG = RT.var("clojure.tools.logging", "log*");
    static final Var GET_LOGGER = RT.var("clojure.tools.logging.impl", "get-logger");
    static final Var LOGGER_FACTORY = RT.var("clojure.tools.logging", "*logger-factory*");
    static final Keyword ACTIVITY_REPORTER = RT.keyword(null, "activity-reporter");
    static final Keyword CONSOLE_URL = RT.keyword(null, "console-url");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword LOGIN = RT.keyword(null, "login");
    static final Keyword TYPE = RT.keyword(null, "type");
    static final Keyword LINK = RT.keyword(null, "link");

    public Object invoke(Object config, Object user, Object scope, Object jobNodes, Object jobId) {
        Object reporter = RT.get(config, ACTIVITY_REPORTER);
        // With no :activity-reporter, nothing is built or sent, and the job runs at once.
        if (reporter != null) {
            PersistentVector objects = PersistentVector.EMPTY;
            // Builds one {:type "node" :name n} per job node, in order. An empty node list gives
            // an empty vector.
            for (ISeq s = RT.seq(jobNodes); s != null; s = s.next()) objects = objects.cons(RT.map(TYPE, "node", NAME, s.first()));
            // The description reads like "Deploy job 42 on T", where T is the text that
            // scope->target produces.
            IPersistentMap entry = RT.map(RT.keyword(null, "service"), "orchestrator",
                RT.keyword(null, "subject"), RT.map(ID, RT.get(user, ID), NAME, RT.get(user, LOGIN)),
                RT.keyword(null, "objects"), objects,
                RT.keyword(null, "description"), "Deploy job " + jobId + " on " + ((IFn) SCOPE_TO_TARGET.getRawRoot()).invoke(scope));
            Object consoleUrl = RT.get(config, CONSOLE_URL);
            // The console link adds /jobs/ and the id to console-url. For job 42, a console URL
            // ending in /console gives .../console/jobs/42.
            if (consoleUrl != null) entry = entry.assoc(LINK, consoleUrl + "/jobs/" + jobId);
            try {
                ((IFn) REPORT.getRawRoot()).invoke(reporter, entry);
            } catch (Exception e) {
                // The logger is looked up only when a report fails. It is named after the deploy
                // namespace and comes from the current *logger-factory*.
                Object logger = ((IFn) GET_LOGGER.getRawRoot()).invoke(LOGGER_FACTORY.get(), "galvotor.orchestrator.deploy");
                ((IFn) LOG.getRawRoot()).invoke(logger, RT.keyword(null, "warn"), e, "The activity service did not take the report of job " + jobId);
            }
        }
        // Returns whatever run-job returns. It runs whether or not the report succeeded.
        return ((IFn) RUN_JOB.getRawRoot()).invoke(config, jobId, jobNodes);
    }
}
