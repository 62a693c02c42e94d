/*
 * Decides once per job whether node details should gain a report link. It returns either a
 * function that gives details back untouched or a closure over the console URL and job id.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * (get-console-node-report-url-inserter console-url {:keys [id command]}): a fn of node event details
 * that, for a deploy (puppet run) job, adds [:detail :report-url], the console page of that node's run report.
 */
public final class job$get_console_node_report_url_inserter extends AFunction {
    static final Keyword NODE = RT.keyword(null, "node");
    static final Keyword DETAIL = RT.keyword(null, "detail");
    static final Keyword REPORT_URL = RT.keyword(null, "report-url");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword COMMAND = RT.keyword(null, "command");
    static final String PUPPET_RUN_COMMAND = "deploy";
    static final AFunction UNCHANGED = new AFunction() {
        public Object invoke(Object details) {
            return details;
        }
    };

    public Object invoke(final Object consoleUrl, Object job) {
        final Object id = RT.get(job, ID);
        // With no console URL, or any command other than "deploy", the shared identity function is
        // returned.
        if (consoleUrl == null || !PUPPET_RUN_COMMAND.equals(RT.get(job, COMMAND))) return UNCHANGED;
        return new AFunction() {
            public Object invoke(Object details) {
                Object node = RT.get(details, NODE);
                if (node == null) return details;
                // URLEncoder encodes spaces as "+", so they are switched to "%20" for a path
                // segment; a literal "+" in the name was already encoded as "%2B" and is
                // unaffected.
                String url = consoleUrl + "/jobs/" + id + "/nodes/" + URLEncoder.encode(node.toString(), StandardCharsets.UTF_8).replace("+", "%20") + "/report";
                Object detail = RT.get(details, DETAIL);
                // A map detail keeps its entries and gains :report-url; any other detail,
                // including nil or a string, is replaced by a map holding only the URL.
                return RT.assoc(details, DETAIL, RT.assoc(detail instanceof java.util.Map ? detail : RT.map(), REPORT_URL, url));
            }
        };
    }
}
