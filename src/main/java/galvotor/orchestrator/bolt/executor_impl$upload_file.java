/*
 * Uploads a file inside answer. The clojurized options gain config's plan code and then :source
 * and :destination, and plan-actions/run-file-upload is called with config, the plan's user and
 * the nodes. A thrown exception gives per-target failure results named "upload_file".
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (upload-file config targets source destination options): plan-actions/run-file-upload of source to destination on targets as the plan's user; answers the result set rubified. */
public final class executor_impl$upload_file extends AFunction {
    static final Var RUN_FILE_UPLOAD = RT.var("galvotor.orchestrator.bolt.plan-actions", "run-file-upload");
    static final Keyword USER = RT.keyword(null, "user");
    static final Keyword SOURCE = RT.keyword(null, "source");
    static final Keyword DESTINATION = RT.keyword(null, "destination");

    public Object invoke(final Object config, Object targets, final Object source, final Object destination, final Object options) {
        return executor_impl$exception__GT_result.answer(config, targets, "upload_file", new AFunction() {
            public Object invoke(Object nodes) {
                // Config's :environment, :project_id and :ref override those keys in options, and
                // options that clojurize to nil start from an empty map.
                Object runOptions = executor_impl$exception__GT_result.runOptions(config, executor_impl$exception__GT_result.clojurize(options));
                // Source and destination are added last and passed without clojurizing, replacing
                // any :source or :destination in options.
                runOptions = RT.assoc(RT.assoc(runOptions, SOURCE, source), DESTINATION, destination);
                return ((IFn) RUN_FILE_UPLOAD.getRawRoot()).invoke(config, RT.get(config, USER), nodes, runOptions);
            }
        });
    }
}
