/*
 * Turns the raw result of a run into either a summary map or an exception. Stdout comes from
 * run-result->stdout. When it holds a string transaction_uuid shaped like a UUID, the result is
 * its :status (renamed :state), its :metrics and the uuid. Otherwise the message is, in order of
 * preference, stdout's :error, then non-blank stderr, then generic text naming the node and job.
 * An ex-info carrying node, job, error and the whole result is then thrown.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.regex.Pattern;

/**
 * Handles the result of a pxp-puppet run: {:state :metrics :transaction_uuid} when stdout is JSON
 * with a valid transaction uuid; else throws an ex-info with the run's error message, or a generic one.
 */
public final class pcp_dispatch$process_run_result extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var RUN_RESULT_TO_STDOUT = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "run-result->stdout");
    static final Var RUN_RESULT_TO_STDERR = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "run-result->stderr");
    /**
     * Five hyphen-separated groups of 8, 4, 4, 4 and 12 hex digits, upper or lower case. matches()
     * requires the whole string to fit, with no surrounding text.
     */
    static final Pattern UUID = Pattern.compile("\\p{XDigit}{8}-\\p{XDigit}{4}-\\p{XDigit}{4}-\\p{XDigit}{4}-\\p{XDigit}{12}");
    static final Keyword TRANSACTION_UUID = RT.keyword(null, "transaction_uuid");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword STATE = RT.keyword(null, "state");
    static final Keyword METRICS = RT.keyword(null, "metrics");
    static final Keyword ERROR = RT.keyword(null, "error");
    static final Keyword NODE = RT.keyword(null, "node");
    static final Keyword JOB_ID = RT.keyword(null, "job-id");
    static final Keyword RESULT = RT.keyword(null, "result");

    public Object invoke(Object nodeUri, Object result, Object jobId) {
        Object stdout = ((IFn) RUN_RESULT_TO_STDOUT.getRawRoot()).invoke(result);
        Object uuid = RT.get(stdout, TRANSACTION_UUID);
        // A non-string uuid, or one with extra characters, falls through to the error path even
        // when stdout has a status.
        if (uuid instanceof String && UUID.matcher((String) uuid).matches()) {
            return RT.mapUniqueKeys(STATE, RT.get(stdout, STATUS), METRICS, RT.get(stdout, METRICS), TRANSACTION_UUID, uuid);
        }
        Object error = RT.get(stdout, ERROR);
        Object stderr = ((IFn) RUN_RESULT_TO_STDERR.getRawRoot()).invoke(result);
        // stderr is used only when stdout has no :error and stderr holds something besides
        // whitespace.
        if (error == null && stderr instanceof String && !((String) stderr).isBlank()) error = stderr;
        Object message = error != null ? error
            : "The run on " + nodeUri + " for job " + jobId + " returned neither a transaction uuid nor an error";
        // :error in the data map is the chosen message, or nil when the generic text is used.
        // String.valueOf turns a non-string :error into text for the exception message.
        throw (ExceptionInfo) ((IFn) EX_INFO.getRawRoot()).invoke(String.valueOf(message), RT.mapUniqueKeys(NODE, nodeUri, JOB_ID, jobId, ERROR, error, RESULT, result));
    }
}
