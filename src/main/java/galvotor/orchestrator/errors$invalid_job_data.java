package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (invalid-job-data details) / (invalid-job-data details msg): returns the ex-info for invalid job
 * data; the details map becomes :details and msg defaults to a sentence naming it.
 */
public final class errors$invalid_job_data extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var STR = RT.var("clojure.core", "str");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword INVALID_JOB_DATA = RT.keyword("galvotor.orchestrator", "invalid-job-data");

    /**
     * The one-argument form builds the default message and delegates, so both forms produce the
     * same map shape.
     */
    public Object invoke(Object details) {
        return invoke(details, ((IFn) STR.getRawRoot()).invoke("Invalid job data: ", details));
    }

    public Object invoke(Object details, Object msg) {
        // details is stored as given under :details, not wrapped in a map keyed by name.
        return ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(KIND, INVALID_JOB_DATA, MSG, msg, DETAILS, details));
    }
}
