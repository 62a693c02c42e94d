/*
 * Sends task-runner requests over HTTP by handing each call to the Clojure functions
 * get-bolt-server and post-bolt-server, which are resolved as Vars in this namespace and invoked
 * through their current root on every call. Each run, upload, apply or connection-check method
 * builds a keyword-keyed body map and POSTs it to boltUrl plus "/ssh/" or "/winrm/" plus an action
 * name, with null httpParams. Each list and metadata method GETs a path with a string-keyed
 * httpParams map. project_inventory_targets is the one POST that passes httpParams, and it also
 * validates its answer with schema.core/validate. The two fields are set once at construction and
 * used by every request.
 */
package galvotor.orchestrator.bolt.client;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * BoltClient over the task-runner server (bolt-server) at boltUrl (e.g. "http://127.0.0.1:4437")
 * through get-bolt-server / post-bolt-server on the started HttpAsyncClient httpClient: runs and
 * connection checks are POSTs to /ssh/<action> or /winrm/<action>, lists and metadata GETs.
 */
public final class HttpBoltClient implements BoltClient {
    /**
     * RT.var interns each Var when the class initializes, so a later redefinition of the namespace
     * function is seen because the root is read at call time.
     */
    static final String NS = "galvotor.orchestrator.bolt.client";
    static final Var GET_BOLT_SERVER = RT.var(NS, "get-bolt-server");
    static final Var POST_BOLT_SERVER = RT.var(NS, "post-bolt-server");
    /**
     * The schema.core namespace must be loaded before project_inventory_targets runs; an unbound
     * Var root cannot be invoked.
     */
    static final Var VALIDATE = RT.var("schema.core", "validate");
    /**
     * The schema value held in this Var is passed as the first argument to validate.
     */
    static final Var PROJECT_INVENTORY_RESPONSE = RT.var(NS, "ProjectInventoryResponse");
    /**
     * Every request passes this empty map as its headers argument.
     */
    static final Object HEADERS = PersistentArrayMap.EMPTY;
    /**
     * The prefixes carry both slashes and are appended straight to boltUrl, so a boltUrl ending in
     * "/" yields a path with "//".
     */
    static final String SSH = "/ssh/";
    static final String WINRM = "/winrm/";
    /**
     * Action names are joined to a prefix, for example SSH + RUN_TASK gives "/ssh/run_task".
     */
    static final String RUN_TASK = "run_task";
    static final String RUN_COMMAND = "run_command";
    static final String RUN_SCRIPT = "run_script";
    static final String UPLOAD_FILE = "upload_file";
    static final String CHECK_NODE_CONNECTIONS = "check_node_connections";
    static final String APPLY = "apply";
    static final String APPLY_PREP = "apply_prep";
    /**
     * GET paths begin with "/" and are appended to boltUrl directly; named() can add two more
     * encoded segments.
     */
    static final String TASKS = "/tasks";
    static final String PLANS = "/plans";
    static final String PROJECT_TASKS = "/project_tasks";
    static final String PROJECT_PLANS = "/project_plans";
    static final String PROJECT_FILE_METADATA = "/project_file_metadata";
    static final String PROJECT_FACTS_PLUGIN_TARBALL = "/project_facts_plugin_tarball";
    static final String PROJECT_INVENTORY_TARGETS = "/project_inventory_targets";
    /**
     * Body keys are unqualified keywords: TARGET is used for single-target calls and TARGETS for
     * the connection checks.
     */
    static final Keyword TARGET = RT.keyword(null, "target");
    static final Keyword TARGETS = RT.keyword(null, "targets");
    static final Keyword TASK = RT.keyword(null, "task");
    static final Keyword PARAMETERS = RT.keyword(null, "parameters");
    static final Keyword COMMAND = RT.keyword(null, "command");
    static final Keyword SCRIPT = RT.keyword(null, "script");
    static final Keyword ARGUMENTS = RT.keyword(null, "arguments");
    static final Keyword JOB_ID = RT.keyword(null, "job_id");
    static final Keyword FILES = RT.keyword(null, "files");
    static final Keyword DESTINATION = RT.keyword(null, "destination");
    static final Keyword VERSIONED_PROJECT = RT.keyword(null, "versioned_project");

    /**
     * This value is opaque here and is passed as the first argument of every get and post call.
     */
    public final Object httpClient;
    /**
     * The URL is built by string concatenation, so its toString is used, and a null boltUrl
     * becomes the text "null".
     */
    public final Object boltUrl;

    public HttpBoltClient(Object httpClient, Object boltUrl) {
        this.httpClient = httpClient;
        this.boltUrl = boltUrl;
    }

    /**
     * The method returns whatever post-bolt-server returns and does no checking of its own.
     */
    public Object ssh_run_task(Object target, Object task, Object parameters) {
        return post(SSH + RUN_TASK, RT.map(TARGET, target, TASK, task, PARAMETERS, parameters), null);
    }

    public Object winrm_run_task(Object target, Object task, Object parameters) {
        return post(WINRM + RUN_TASK, RT.map(TARGET, target, TASK, task, PARAMETERS, parameters), null);
    }

    public Object ssh_run_command(Object target, Object command) {
        return post(SSH + RUN_COMMAND, RT.map(TARGET, target, COMMAND, command), null);
    }

    public Object winrm_run_command(Object target, Object command) {
        return post(WINRM + RUN_COMMAND, RT.map(TARGET, target, COMMAND, command), null);
    }

    public Object ssh_run_script(Object target, Object script, Object arguments) {
        return post(SSH + RUN_SCRIPT, RT.map(TARGET, target, SCRIPT, script, ARGUMENTS, arguments), null);
    }

    public Object winrm_run_script(Object target, Object script, Object arguments) {
        return post(WINRM + RUN_SCRIPT, RT.map(TARGET, target, SCRIPT, script, ARGUMENTS, arguments), null);
    }

    /**
     * Upload also sends the job id together with the files and destination under :job_id, :files
     * and :destination.
     */
    public Object ssh_upload_file(Object target, Object jobId, Object files, Object destination) {
        return post(SSH + UPLOAD_FILE, RT.map(TARGET, target, JOB_ID, jobId, FILES, files, DESTINATION, destination), null);
    }

    public Object winrm_upload_file(Object target, Object jobId, Object files, Object destination) {
        return post(WINRM + UPLOAD_FILE, RT.map(TARGET, target, JOB_ID, jobId, FILES, files, DESTINATION, destination), null);
    }

    /**
     * Takes the whole target collection under :targets, not a single :target.
     */
    public Object ssh_check_node_connections(Object targets) {
        return post(SSH + CHECK_NODE_CONNECTIONS, RT.map(TARGETS, targets), null);
    }

    public Object winrm_check_node_connections(Object targets) {
        return post(WINRM + CHECK_NODE_CONNECTIONS, RT.map(TARGETS, targets), null);
    }

    /**
     * Apply sends the versioned project and job id together with the target and parameters.
     */
    public Object ssh_apply(Object target, Object parameters, Object versionedProject, Object jobId) {
        return post(SSH + APPLY, RT.map(TARGET, target, PARAMETERS, parameters, VERSIONED_PROJECT, versionedProject, JOB_ID, jobId), null);
    }

    public Object winrm_apply(Object target, Object parameters, Object versionedProject, Object jobId) {
        return post(WINRM + APPLY, RT.map(TARGET, target, PARAMETERS, parameters, VERSIONED_PROJECT, versionedProject, JOB_ID, jobId), null);
    }

    public Object ssh_apply_prep(Object target, Object versionedProject, Object jobId) {
        return post(SSH + APPLY_PREP, RT.map(TARGET, target, VERSIONED_PROJECT, versionedProject, JOB_ID, jobId), null);
    }

    public Object winrm_apply_prep(Object target, Object versionedProject, Object jobId) {
        return post(WINRM + APPLY_PREP, RT.map(TARGET, target, VERSIONED_PROJECT, versionedProject, JOB_ID, jobId), null);
    }

    /**
     * Query keys are strings, unlike the keyword keys used in POST bodies.
     */
    public Object task_list(Object environment) {
        return get(TASKS, RT.map("environment", environment));
    }

    /**
     * For example, module "mymod" and task "install" give the path "/tasks/mymod/install".
     */
    public Object task_metadata(Object environment, Object moduleName, Object taskName) {
        return get(TASKS + named(moduleName, taskName), RT.map("environment", environment));
    }

    public Object plan_list(Object environment) {
        return get(PLANS, RT.map("environment", environment));
    }

    /**
     * Uses the same path as plan_list, with "metadata" set to the string "true".
     */
    public Object plan_list_metadata(Object environment) {
        return get(PLANS, RT.map("environment", environment, "metadata", "true"));
    }

    public Object plan_metadata(Object environment, Object moduleName, Object planName) {
        return get(PLANS + named(moduleName, planName), RT.map("environment", environment));
    }

    public Object project_task_list(Object versionedProject) {
        return get(PROJECT_TASKS, RT.map("versioned_project", versionedProject));
    }

    public Object project_task_metadata(Object versionedProject, Object moduleName, Object taskName) {
        return get(PROJECT_TASKS + named(moduleName, taskName), RT.map("versioned_project", versionedProject));
    }

    public Object project_plan_list(Object versionedProject) {
        return get(PROJECT_PLANS, RT.map("versioned_project", versionedProject));
    }

    public Object project_plan_metadata(Object versionedProject, Object moduleName, Object planName) {
        return get(PROJECT_PLANS + named(moduleName, planName), RT.map("versioned_project", versionedProject));
    }

    /**
     * The file path goes in the "path" parameter, not in the URL path, so named() is not applied
     * to it.
     */
    public Object project_file_metadata(Object versionedProject, Object filePath) {
        return get(PROJECT_FILE_METADATA, RT.map("versioned_project", versionedProject, "path", filePath));
    }

    public Object project_facts_plugin_tarball(Object versionedProject) {
        return get(PROJECT_FACTS_PLUGIN_TARBALL, RT.map("versioned_project", versionedProject));
    }

    /** The project's inventory evaluated with puppetConnectData: targets checked against ProjectInventoryResponse. */
    public Object project_inventory_targets(Object puppetConnectData, Object versionedProject) {
        // puppetConnectData is sent as the body, and the versioned project goes in httpParams.
        Object targets = post(PROJECT_INVENTORY_TARGETS, puppetConnectData, RT.map("versioned_project", versionedProject));
        // A null answer is returned as null without validation; otherwise schema.core/validate
        // returns targets if they match the schema and throws if they do not.
        return targets == null ? null : ((IFn) VALIDATE.getRawRoot()).invoke(PROJECT_INVENTORY_RESPONSE.getRawRoot(), targets);
    }

    /**
     * The arguments are passed in this order: client, full URL, body, headers, httpParams.
     */
    private Object post(String path, Object body, Object httpParams) {
        return ((IFn) POST_BOLT_SERVER.getRawRoot()).invoke(httpClient, boltUrl + path, body, HEADERS, httpParams);
    }

    /**
     * GET passes no body, so its arguments are client, URL, headers, httpParams.
     */
    private Object get(String path, Object httpParams) {
        return ((IFn) GET_BOLT_SERVER.getRawRoot()).invoke(httpClient, boltUrl + path, HEADERS, httpParams);
    }

    /**
     * URLEncoder uses form encoding, so module "a b" and name "x/y" give "/a+b/x%2Fy"; a null
     * argument throws NullPointerException at toString.
     */
    private static String named(Object moduleName, Object name) {
        return "/" + URLEncoder.encode(moduleName.toString(), StandardCharsets.UTF_8) + "/" + URLEncoder.encode(name.toString(), StandardCharsets.UTF_8);
    }
}
