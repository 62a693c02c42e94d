/*
 * Inserts one plan_jobs row and returns the full job by reading it back. The plan argument is
 * spread over the plan_name, environment, project_id and ref columns, and the remaining arguments
 * become columns as given. The id from RETURNING is passed to get-plan-job.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (create-plan-job db plan params description userdata user [sensitive-params source]): inserts a running
 * plan job owned by user and returns it. plan is the plan name or a map of :name, :environment, :project_id,
 * :ref; sensitive-params is the id of its encrypted_data row.
 */
public final class plan_job$create_plan_job extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var FORMAT = RT.var("honeysql.core", "format");
    static final Var GET_PLAN_JOB = RT.var("galvotor.orchestrator.plan-job", "get-plan-job");
    static final Keyword INSERT_INTO = RT.keyword(null, "insert-into");
    static final Keyword VALUES = RT.keyword(null, "values");
    static final Keyword RETURNING = RT.keyword(null, "returning");
    static final Keyword PLAN_JOBS = RT.keyword(null, "plan_jobs");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword PLAN_NAME = RT.keyword(null, "plan_name");
    static final Keyword ENVIRONMENT = RT.keyword(null, "environment");
    static final Keyword PROJECT_ID = RT.keyword(null, "project_id");
    static final Keyword REF = RT.keyword(null, "ref");
    static final Keyword PARAMETERS = RT.keyword(null, "parameters");
    static final Keyword DESCRIPTION = RT.keyword(null, "description");
    static final Keyword USERDATA = RT.keyword(null, "userdata");
    static final Keyword OWNER = RT.keyword(null, "owner");
    static final Keyword SENSITIVE = RT.keyword(null, "sensitive");
    static final Keyword SOURCE = RT.keyword(null, "source");

    /**
     * This form delegates with nil for sensitive-params and source, so those two columns are
     * inserted as NULL.
     */
    public Object invoke(Object db, Object plan, Object params, Object description, Object userdata, Object user) {
        return invoke(db, plan, params, description, userdata, user, null, null);
    }

    public Object invoke(Object db, Object plan, Object params, Object description, Object userdata, Object user,
                         Object sensitiveParams, Object source) {
        // Only an IPersistentMap counts as a map. Any other value, such as a string, is used as
        // the plan name itself, and the other three source columns are nil. For example, {:name
        // "deploy" :environment "prod"} gives plan_name "deploy", environment "prod", project_id
        // nil and ref nil.
        boolean planMap = plan instanceof IPersistentMap;
        // All ten keys are always present, so the insert names every column even when its value is
        // nil.
        Object row = RT.mapUniqueKeys(PLAN_NAME, planMap ? RT.get(plan, NAME) : plan,
                ENVIRONMENT, planMap ? RT.get(plan, ENVIRONMENT) : null,
                PROJECT_ID, planMap ? RT.get(plan, PROJECT_ID) : null,
                REF, planMap ? RT.get(plan, REF) : null,
                PARAMETERS, params, DESCRIPTION, description, USERDATA, userdata, OWNER, user,
                SENSITIVE, sensitiveParams, SOURCE, source);
        Object insert = RT.mapUniqueKeys(INSERT_INTO, PLAN_JOBS, VALUES, RT.vector(row), RETURNING, RT.vector(ID));
        // Because RETURNING id makes the insert yield a row, query is used, and the new id is read
        // from the first row.
        Object created = RT.first(((IFn) QUERY.getRawRoot()).invoke(db, ((IFn) FORMAT.getRawRoot()).invoke(insert)));
        // The returned map comes from a fresh read through the same db rather than from the
        // inserted values.
        return ((IFn) GET_PLAN_JOB.getRawRoot()).invoke(db, RT.get(created, ID));
    }
}
