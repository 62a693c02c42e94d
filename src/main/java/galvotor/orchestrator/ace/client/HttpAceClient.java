package galvotor.orchestrator.ace.client;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * AceClient of the ACE server at aceUrl through post-ace-server on httpClient: POST /run_task
 * {:target :task :parameters} and POST /execute_catalog {:target :compiler}, checked against schema.ace.
 */
public final class HttpAceClient implements AceClient {
    static final String SCHEMA_NS = "galvotor.orchestrator.schema.ace";
    static final String RUN_TASK_PATH = "/run_task";
    static final String EXECUTE_CATALOG_PATH = "/execute_catalog";
    static final Var POST_ACE_SERVER = RT.var("galvotor.orchestrator.ace.client", "post-ace-server");
    static final Var VALIDATE = RT.var("schema.core", "validate");
    static final Var TARGET_SPECIFICATION = RT.var(SCHEMA_NS, "target-specification");
    static final Var TASK_PARAMETER_SPECIFICATION = RT.var(SCHEMA_NS, "task-parameter-specification");
    static final Var COMPILER_OPTIONS = RT.var(SCHEMA_NS, "compiler-options");
    static final Keyword TARGET = RT.keyword(null, "target");
    static final Keyword TASK = RT.keyword(null, "task");
    static final Keyword PARAMETERS = RT.keyword(null, "parameters");
    static final Keyword COMPILER = RT.keyword(null, "compiler");

    public final Object httpClient;
    public final Object aceUrl;

    /**
     * Both fields are stored as given and read only when a request is made.
     */
    public HttpAceClient(Object httpClient, Object aceUrl) {
        this.httpClient = httpClient;
        this.aceUrl = aceUrl;
    }

    /** Runs task with parameters on the remote target; returns its target result. */
    public Object ace_run_task(Object target, Object task, Object parameters) {
        // validate throws on a mismatch before any request is sent; task goes out unchecked.
        Object body = RT.map(TARGET, validate(TARGET_SPECIFICATION, target), TASK, task,
            PARAMETERS, validate(TASK_PARAMETER_SPECIFICATION, parameters));
        return ((IFn) POST_ACE_SERVER.getRawRoot()).invoke(httpClient, aceUrl + RUN_TASK_PATH, body);
    }

    /** Compiles and applies the remote target's catalog with compilerOptions; returns its target result. */
    public Object ace_execute_catalog(Object target, Object compilerOptions) {
        Object body = RT.map(TARGET, validate(TARGET_SPECIFICATION, target), COMPILER, validate(COMPILER_OPTIONS, compilerOptions));
        return ((IFn) POST_ACE_SERVER.getRawRoot()).invoke(httpClient, aceUrl + EXECUTE_CATALOG_PATH, body);
    }

    private static Object validate(Var schema, Object value) {
        // The schema var is read on every call, so redefining a schema applies to existing
        // clients; validate answers the value unchanged when it matches.
        return ((IFn) VALIDATE.getRawRoot()).invoke(schema.getRawRoot(), value);
    }
}
