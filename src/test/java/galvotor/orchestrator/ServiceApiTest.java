package galvotor.orchestrator;

import static galvotor.orchestrator.Clj.call;
import static galvotor.orchestrator.Clj.db;
import static galvotor.orchestrator.Clj.read;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Both services started from the settings file as the program starts them, with the stand-in hosts, over HTTP. */
class ServiceApiTest {
    /**
     * Base of every request; the root document is expected to link its collections absolutely
     * under this prefix.
     */
    static final String API = "http://127.0.0.1:8143/orchestrator/v1";
    static final HttpClient HTTP = HttpClient.newHttpClient();
    static Object hosts;
    static Object app;
    static Object oldJob;

    @BeforeAll
    static void start() throws Exception {
        Object config = read(Files.readString(Path.of("conf/orchestrator.edn")));
        // Replaces the file's :database settings with those from Clj.dbSettings.
        config = RT.assoc(config, Keyword.intern("database"), Clj.dbSettings());
        // Sets a 1-day prune threshold, which the service raises to 2 days, as the purge test
        // asserts.
        config = call("clojure.core", "assoc-in", config, read("[:orchestrator :job-prune-days-threshold]"), 1L);
        oldJob = JobStoreTest.createJob("old.test");
        call("galvotor.orchestrator.job", "transition-job", db(), oldJob, "finished");
        // Moves both status times back 3 days so oldJob is older than the 2-day threshold. Jobs
        // created during the tests stay newer than it.
        call("clojure.java.jdbc", "execute!", db(), RT.vector("UPDATE job_statuses SET enter_time = enter_time - interval '3 days', "
            + "exit_time = exit_time - interval '3 days' WHERE job_id = ?", oldJob));
        // The namespace must be loaded before its var can be rebound. A 300 ms purge period lets
        // the purge run many times within the purge test's wait of about 5 s.
        call("clojure.core", "require", read("galvotor.orchestrator.service"));
        ((Var) Clojure.var("galvotor.orchestrator.service", "job-purge-job-frequency-ms")).bindRoot(300L);
        hosts = call("galvotor.stand-ins", "start", config);
        // Each entry under :services is resolved to a var, loading its namespace if needed.
        // Dereferencing those vars gives the service values that boot starts.
        Object services = call("clojure.core", "mapv", Clojure.var("clojure.core", "requiring-resolve"), RT.get(config, Keyword.intern("services")));
        app = call("galvotor.trapperkeeper.core", "boot", config, call("clojure.core", "mapv", Clojure.var("clojure.core", "deref"), services));
    }

    @AfterAll
    static void stop() throws Exception {
        call("galvotor.trapperkeeper.core", "stop", app);
        call("galvotor.stand-ins", "stop", hosts);
        // Once the service is stopped nothing listens on the port, so the client throws an
        // IOException instead of returning a status.
        assertThrows(java.io.IOException.class, () -> get("", "admin-token"), "the API stops with the service");
    }

    /**
     * A null token sends no X-Authentication header at all, which the error test expects to be
     * answered with 401.
     */
    static HttpResponse<String> send(HttpRequest.Builder request, String token) throws Exception {
        if (token != null) request.header("X-Authentication", token);
        return HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    static HttpResponse<String> get(String path, String token) throws Exception {
        return send(HttpRequest.newBuilder(URI.create(API + path)), token);
    }

    /**
     * Reads the body with its JSON keys turned into keywords, so at can look them up by their
     * names.
     */
    static Object json(HttpResponse<String> response) {
        return call("clojure.data.json", "read-str", response.body(), Keyword.intern("key-fn"), Clojure.var("clojure.core", "keyword"));
    }

    /**
     * Descends one map level per key. RT.get on null yields null, so a missing key at any depth
     * gives null rather than an exception.
     */
    static Object at(Object data, String... keys) {
        for (String k : keys) data = RT.get(data, Keyword.intern(k));
        return data;
    }

    @Test
    void rootDocumentLinksTheCollectionsAbsolutely() throws Exception {
        HttpResponse<String> root = get("", "admin-token");
        assertEquals(200, root.statusCode());
        assertEquals(API + "/jobs", at(json(root), "collections", "jobs", "id"));
        assertEquals(API + "/plan_jobs", at(json(root), "collections", "plan_jobs", "id"));
    }

    @Test
    void jobCollectionAnswersFromTheJobStore() throws Exception {
        Object id = JobStoreTest.createJob("a.test");
        // Adds a running event so the job's events page has an item, which the API reports with
        // type job_running.
        call("galvotor.orchestrator.job", "insert-job-event", db(), id, "running", read("{}"), "running");
        assertEquals(id, at(json(get("/jobs/" + id, "admin-token")), "id"));
        assertEquals("a.test", at(RT.first(at(json(get("/jobs/" + id + "/nodes", "admin-token")), "items")), "name"));
        assertEquals("job_running", at(RT.first(at(json(get("/jobs/" + id + "/events", "admin-token")), "items")), "type"));
        assertTrue(RT.count(at(json(get("/jobs?limit=1", "admin-token")), "items")) == 1);
        // Creates a plan job directly in the database with plan name deploy::all and takes its id
        // from the returned map.
        Object planJob = at(call("galvotor.orchestrator.plan-job", "create-plan-job", db(), "deploy::all", read("{}"), null, null, read("{:login \"bob\"}")), "id");
        assertEquals("deploy::all", at(json(get("/plan_jobs/" + planJob, "admin-token")), "plan_name"));
        assertEquals(200, get("/plan_jobs/" + planJob + "/events", "admin-token").statusCode());
        assertEquals(200, get("/plan_jobs", "admin-token").statusCode());
    }

    @Test
    void errorsAnswerTheirStatus() throws Exception {
        assertEquals(404, get("/nothing/here", "admin-token").statusCode());
        // An unknown job id gives 404, and the body names the error kind, not only the status.
        HttpResponse<String> unknown = get("/jobs/999999", "admin-token");
        assertEquals(404, unknown.statusCode());
        assertEquals("galvotor.orchestrator/unknown-job", at(json(unknown), "kind"));
        assertEquals(400, get("/jobs?order_by=bogus", "admin-token").statusCode());
        // 403 means the token is known but not allowed, and 401 means there is no token at all.
        assertEquals(403, get("/jobs", "nobody-token").statusCode());
        assertEquals(401, get("/jobs", null).statusCode());
    }

    @Test
    void commandEndpoint() throws Exception {
        // Admin gets past the permission check and receives 404 for an unknown command, while
        // nobody is refused with 403. The builder is made anew each round because send adds a
        // header to it.
        for (String[] c : new String[][] {{"admin-token", "404"}, {"nobody-token", "403"}}) {
            HttpRequest.Builder post = HttpRequest.newBuilder(URI.create(API + "/command/nothing")).POST(HttpRequest.BodyPublishers.ofString("{}"));
            assertEquals(Integer.parseInt(c[1]), send(post, c[0]).statusCode());
        }

        // Defines an echo command at run time whose job field must be present and be a job id. The
        // handler is then built directly, so a failed validation arrives as a thrown ExceptionInfo
        // rather than an HTTP response.
        Object echo = call("clojure.core", "eval", read("(galvotor.orchestrator.command.utils/defcommand echo \"Echoes.\""
            + " {:job {:validators [galvotor.validators/required galvotor.orchestrator.job/is-job-id]}} [config user body request] body)"));
        Object handler = call("galvotor.orchestrator.api.command", "app", read("{}"), RT.map("echo", ((Var) echo).deref()));
        Object request = RT.map(Keyword.intern("request-method"), Keyword.intern("post"), Keyword.intern("uri"), "/orchestrator/v1/command/echo",
            Keyword.intern("headers"), RT.map(), Keyword.intern("body"), new java.io.ByteArrayInputStream("{\"job\": \"x1\"}".getBytes()));
        ExceptionInfo invalid = assertThrows(ExceptionInfo.class, () -> ((clojure.lang.IFn) handler).invoke(request));
        // The API's error-map maps the exception's kind to the status it answers with, 400 here.
        assertEquals(400L, RT.get(((Var) Clojure.var("galvotor.orchestrator.api", "error-map")).deref(), Clj.kind(invalid)));
        assertEquals("x1 is not a valid job id", invalid.getMessage());
    }

    @Test
    void cd4peRbacGrantsWhatTheUserHolds() {
        String ns = "galvotor.orchestrator.api.cd4pe-rbac";
        Object client = call(ns, "->HttpCd4peRbac", "http://127.0.0.1:4432");
        Object perms = RT.vector(call(ns, "permission", "INVENTORY_SOURCE", "MANAGE"));
        // The admin token holds INVENTORY_SOURCE MANAGE on the RBAC host at port 4432, and the
        // viewer token does not.
        assertEquals(Boolean.TRUE, call(ns, "permitted?", client, "admin-token", perms));
        assertEquals(Boolean.FALSE, call(ns, "permitted?", client, "viewer-token", perms));
    }

    @Test
    void purgeRunsOnItsScheduleWithTheSanitizedThreshold() throws Exception {
        // A threshold of 1 is raised to 2, and a missing one becomes 30, so the configured 1 day
        // acts as 2 days.
        assertEquals(2L, call("galvotor.orchestrator.service", "sanitize-prune-days-threshold", 1L));
        assertEquals(30L, call("galvotor.orchestrator.service", "sanitize-prune-days-threshold", (Object) null));
        Object recent = JobStoreTest.createJob("new.test");
        // Polls up to 50 times at 100 ms, about 5 s, until the scheduled purge has removed oldJob.
        for (int i = 0; i < 50 && call("galvotor.orchestrator.job", "get-job", db(), oldJob) != null; i++) {
            Thread.sleep(100);
        }
        assertNull(call("galvotor.orchestrator.job", "get-job", db(), oldJob));
        // A job created just now is newer than the threshold and must survive the same purges.
        assertEquals(recent, at(call("galvotor.orchestrator.job", "get-job", db(), recent), "id"));
    }
}
