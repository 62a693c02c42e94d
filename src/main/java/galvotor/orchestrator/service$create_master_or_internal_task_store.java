/*
 * Returns a one-entry map whose task-data fn splits a qualified task name into module and task,
 * then fetches that task's metadata from one of two sources. The source is chosen once, when the
 * store is built. The master path requests a task URL for the environment and treats a 404 as not
 * found. The other path asks the metadata client. Either way a nil result stays nil, and any other
 * result gets the full name under :name.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * (create-master-or-internal-task-store master-url ssl-config metadata-bolt-client task-metadata-source): the task
 * store {:task-data (fn [task-name environment])}: the task's {:name :metadata :files}, nil for an unknown task. Its
 * source is the primary server's task API when task-metadata-source is "master", else the task-runner server.
 */
public final class service$create_master_or_internal_task_store extends AFunction {
    static final Var GET_REQUEST = RT.var("galvotor.orchestrator.core", "get-request");
    static final Var TASK_METADATA = RT.var("galvotor.orchestrator.bolt.client", "task-metadata");
    static final Object NOT_FOUND = 404L;

    public Object invoke(final Object masterUrl, Object sslConfig, final Object metadataBoltClient, Object taskMetadataSource) {
        // Decided once here. Any value other than exactly "master", including nil, selects the
        // client path for every later lookup.
        final boolean master = "master".equals(taskMetadataSource);
        return RT.map(RT.keyword(null, "task-data"), new AFunction() {
            public Object invoke(Object taskName, Object environment) {
                // The limit of 2 keeps later separators in the task part: "mod::a::b" gives mod
                // and a::b. A bare "mod" gives one part, so the task becomes init.
                String[] parts = ((String) taskName).split("::", 2);
                String task = parts.length > 1 ? parts[1] : "init";
                Object data;
                if (master) {
                    // Only the environment is URL-encoded as UTF-8. The module and task names go
                    // into the path as given.
                    String url = masterUrl + "/puppet/v3/tasks/" + parts[0] + "/" + task + "?environment=" + URLEncoder.encode(String.valueOf(environment), StandardCharsets.UTF_8);
                    // 404 is passed as an allowed status, and the status check below maps a 404
                    // response to nil.
                    Object response = ((IFn) GET_REQUEST.getRawRoot()).invoke(url, RT.map(), RT.keyword(null, "allowed-status"), RT.vector(NOT_FOUND));
                    data = Util.equiv(NOT_FOUND, RT.get(response, RT.keyword(null, "status"))) ? null : RT.get(response, RT.keyword(null, "body"));
                } else {
                    data = ((IFn) TASK_METADATA.getRawRoot()).invoke(metadataBoltClient, environment, parts[0], task);
                }
                return data == null ? null : RT.assoc(data, RT.keyword(null, "name"), taskName);
            }
        });
    }
}
