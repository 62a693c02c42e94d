package galvotor.orchestrator.job_type;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;

/** (scheduled-task->task-options {:keys [name parameters] :as job-input} userdata description source): the task command's options of a stored task input. */
public final class environment_task$scheduled_task__GT_task_options extends AFunction {
    /**
     * jobInput must be a map: :name becomes :task and :parameters becomes :params. Other keys are
     * kept. For example {:name "x" :parameters {:a 1} :env "e"} gives {:env "e" :task "x" :params
     * {:a 1} :userdata u :description d :source s}.
     */
    public Object invoke(Object jobInput, Object userdata, Object description, Object source) {
        IPersistentMap options = ((IPersistentMap) jobInput).without(RT.keyword(null, "name")).without(RT.keyword(null, "parameters"));
        // These assocs come last, so :userdata, :description and :source always override keys of
        // the same name in the input. A missing :name gives :task nil.
        return options.assoc(RT.keyword(null, "task"), RT.get(jobInput, RT.keyword(null, "name")))
            .assoc(RT.keyword(null, "params"), RT.get(jobInput, RT.keyword(null, "parameters")))
            .assoc(RT.keyword(null, "userdata"), userdata).assoc(RT.keyword(null, "description"), description)
            .assoc(RT.keyword(null, "source"), source);
    }
}
