package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * (format-fact-sync fact-sync): the API shape of a fact sync row: {:id :owner :state :project {:project_id :ref}
 * :start_timestamp :finish_timestamp :agent_install_task_job_id :facts_task_job_id}, and its :targets when it has them.
 */
public final class fact_syncs$format_fact_sync extends AFunction {
    static final Keyword PROJECT_ID = RT.keyword(null, "project_id");
    static final Keyword REF = RT.keyword(null, "ref");
    static final Keyword TARGETS = RT.keyword(null, "targets");
    static final Keyword[] FIELDS = {RT.keyword(null, "id"), RT.keyword(null, "owner"), RT.keyword(null, "state"), RT.keyword(null, "start_timestamp"),
        RT.keyword(null, "finish_timestamp"), RT.keyword(null, "agent_install_task_job_id"), RT.keyword(null, "facts_task_job_id")};

    public Object invoke(Object factSync) {
        // project_id and ref move from the top level into a nested :project map. The seven other
        // fields are copied across, and a field the row lacks becomes nil.
        IPersistentMap formatted = RT.map(RT.keyword(null, "project"), RT.map(PROJECT_ID, RT.get(factSync, PROJECT_ID), REF, RT.get(factSync, REF)));
        for (Keyword field : FIELDS) formatted = formatted.assoc(field, RT.get(factSync, field));
        // :targets is left out rather than written as nil, so rows without targets carry no
        // :targets key. A false value is not null and is kept.
        return RT.get(factSync, TARGETS) == null ? formatted : formatted.assoc(TARGETS, RT.get(factSync, TARGETS));
    }
}
