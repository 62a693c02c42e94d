/*
 * Runs deploy, scheduled deploy and inventory requests end to end over HTTP. Before all tests it
 * reads conf/orchestrator.edn, replaces its database with Clj's settings, starts the test hosts
 * from that config, and resolves and boots the configured services. After all tests both are
 * stopped. Requests reuse ServiceApiTest's sending and JSON access, and job helpers poll the jobs
 * API until a job leaves its pending states.
 */
package galvotor.orchestrator;

import static galvotor.orchestrator.Clj.call;
import static galvotor.orchestrator.Clj.db;
import static galvotor.orchestrator.Clj.read;
import static galvotor.orchestrator.ServiceApiTest.at;
import static galvotor.orchestrator.ServiceApiTest.get;
import static galvotor.orchestrator.ServiceApiTest.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Deploys, scheduled deploys and the node inventory, over HTTP, with both services and the stand-in hosts. */
class DeployTest {
    static Object config;
    static Object hosts;
    /**
     * Shared across tests and reassigned when a test restarts the services, so stop always shuts
     * down the current app.
     */
    static Object app;

    @BeforeAll
    static void start() throws Exception {
        config = RT.assoc(read(Files.readString(Path.of("conf/orchestrator.edn"))), Keyword.intern("database"), Clj.dbSettings());
        hosts = call("galvotor.stand-ins", "start", config);
        app = boot();
    }

    static Object boot() {
        // requiring-resolve loads each service's namespace and finds its var. Each var is then
        // dereferenced to the service value before boot.
        Object services = call("clojure.core", "mapv", Clojure.var("clojure.core", "requiring-resolve"), RT.get(config, Keyword.intern("services")));
        return call("galvotor.trapperkeeper.core", "boot", config, call("clojure.core", "mapv", Clojure.var("clojure.core", "deref"), services));
    }

    @AfterAll
    static void stop() {
        call("galvotor.trapperkeeper.core", "stop", app);
        call("galvotor.stand-ins", "stop", hosts);
    }

    static HttpResponse<String> post(String path, String token, String body) throws Exception {
        // Uses ServiceApiTest's base URL and token handling, so both classes talk to the same
        // running API.
        return ServiceApiTest.send(HttpRequest.newBuilder(URI.create(ServiceApiTest.API + path)).POST(HttpRequest.BodyPublishers.ofString(body)), token);
    }

    /** The job of a 202 answer, once it has left new, ready and running. */
    static Object finished(HttpResponse<String> accepted) throws Exception {
        assertEquals(202, accepted.statusCode(), accepted.body());
        // The 202 body names the job under job.name, which is the id the jobs API takes.
        return awaitJob(at(json(accepted), "job", "name"));
    }

    static Object awaitJob(Object id) throws Exception {
        // Makes 100 polls 100 ms apart, giving a job about ten seconds before failing with its id.
        for (int i = 0; i < 100; i++) {
            Object job = json(get("/jobs/" + id, "admin-token"));
            // Any state outside new, ready and running counts as done, failed included, so callers
            // assert the final state themselves.
            if (!RT.set("new", "ready", "running").contains(at(job, "state"))) return job;
            Thread.sleep(100);
        }
        throw new AssertionError("job " + id + " did not finish");
    }

    static Object nodeNames(Object job) throws Exception {
        // A set of node names makes the check independent of response order.
        return call("clojure.core", "set", call("clojure.core", "map", Keyword.intern("name"), at(json(get("/jobs/" + at(job, "id") + "/nodes", "admin-token")), "items")));
    }

    static Object latestJob() throws Exception {
        // Takes the first item of a one-item page of jobs, which tests use to find jobs whose id
        // they were not given.
        return RT.first(at(json(get("/jobs?limit=1", "admin-token")), "items"));
    }

    @Test
    void deployRunsEachNodesAgentAndReportsItsActivity() throws Exception {
        Object job = finished(post("/command/deploy", "admin-token",
            "{\"environment\": \"production\", \"noop\": true, \"scope\": {\"nodes\": [\"agent1.test\", \"agent2.test\"]}}"));
        assertEquals("finished", at(job, "state"));
        for (Object node : (Iterable<?>) at(json(get("/jobs/" + at(job, "id") + "/nodes", "admin-token")), "items")) {
            assertEquals("finished", at(node, "state"));
            // Every node reporting zero changed resources shows the noop flag took effect.
            assertEquals(0L, at(node, "result", "metrics", "resources", "changed"), "noop reached the agent");
        }
        Object events = call("clojure.core", "mapv", Keyword.intern("type"), at(json(get("/jobs/" + at(job, "id") + "/events", "admin-token")), "items"));
        // job_finished must be the last event in the list.
        assertEquals("job_finished", RT.nth(events, RT.count(events) - 1));
        // The activity service's event log must hold a commit text naming this job on a node list.
        Object commits = at(call("galvotor.orchestrator.core", "get-request", "http://127.0.0.1:4435/activity-api/v1/events", RT.map()), "body", "commits");
        assertTrue(commits.toString().contains("Deploy job " + at(job, "id") + " on node list"), commits.toString());
    }

    @Test
    void scopesResolveThroughPuppetdbAndTheClassifier() throws Exception {
        Object byQuery = finished(post("/command/deploy", "admin-token",
            "{\"environment\": \"production\", \"scope\": {\"query\": [\"~\", \"certname\", \"^agent\"]}}"));
        assertEquals(RT.set("agent1.test", "agent2.test"), nodeNames(byQuery));
        Object byGroup = finished(post("/command/deploy", "admin-token",
            "{\"environment\": \"production\", \"scope\": {\"node_group\": \"9a1d3a5e-0c2b-4f6e-8d7a-1b2c3d4e5f60\"}}"));
        assertEquals(RT.set("agent1.test", "agent2.test"), nodeNames(byGroup));
        // An unknown node group is rejected with 404 rather than creating an empty job.
        assertEquals(404, post("/command/deploy", "admin-token", "{\"environment\": \"production\", \"scope\": {\"node_group\": \"none\"}}").statusCode());
    }

    @Test
    void deployErrors() throws Exception {
        String nodes = "\"scope\": {\"nodes\": [\"agent1.test\"]}";
        // noop with no_noop and an empty environment give 400, the second token lacks rights and
        // gets 403, and an unknown environment gives 404 with its kind.
        assertEquals(400, post("/command/deploy", "admin-token", "{\"environment\": \"production\", \"noop\": true, \"no_noop\": true, " + nodes + "}").statusCode());
        assertEquals(400, post("/command/deploy", "admin-token", "{\"environment\": \"\", " + nodes + "}").statusCode());
        assertEquals(403, post("/command/deploy", "viewer-token", "{\"environment\": \"production\", " + nodes + "}").statusCode());
        HttpResponse<String> unknown = post("/command/deploy", "admin-token", "{\"environment\": \"nowhere\", " + nodes + "}");
        assertEquals(404, unknown.statusCode());
        assertEquals("galvotor.orchestrator/unknown-environment", at(json(unknown), "kind"));
        // The unknown-environment request still leaves a job, now failed and the latest.
        assertEquals("failed", at(latestJob(), "state"), "the job stays, failed");

        // bindRoot changes the value for every thread, which a thread binding would not. With one
        // retry, a node that never connects fails quickly. The finally restores the saved root so
        // later tests keep their retry count.
        Var retries = (Var) Clojure.var("galvotor.orchestrator.pcp-dispatch", "node-reconnection-retries");
        Object saved = retries.getRawRoot();
        retries.bindRoot(1L);
        try {
            Object job = finished(post("/command/deploy", "admin-token", "{\"environment\": \"production\", \"scope\": {\"nodes\": [\"ghost.test\"]}}"));
            assertEquals("failed", at(job, "state"));
        } finally {
            retries.bindRoot(saved);
        }
    }

    @Test
    void scheduledDeployRunsAtItsTimeAndSurvivesARestart() throws Exception {
        String body = "{\"environment\": \"production\", \"scope\": {\"nodes\": [\"agent2.test\"]}, \"scheduled_time\": \"%s\"}";
        // A scheduled time in the past is rejected with 400.
        assertEquals(400, post("/command/schedule_deploy", "admin-token", String.format(body, "2020-01-01T00:00:00Z")).statusCode());
        // Saved so the loop below can tell when a new job appears.
        Object before = at(latestJob(), "id");
        // Scheduled three seconds ahead, then the services are restarted before that time, so the
        // job must run from the stored schedule after a restart.
        HttpResponse<String> scheduled = post("/command/schedule_deploy", "admin-token", String.format(body, Instant.now().plusSeconds(3)));
        assertEquals(202, scheduled.statusCode(), scheduled.body());
        call("galvotor.trapperkeeper.core", "stop", app);
        app = boot();
        Object job = null;
        // Waits about ten seconds at most for a job id other than the earlier one, then waits for
        // that job to finish.
        for (int i = 0; i < 100 && (job == null || at(job, "id").equals(before)); i++) {
            Thread.sleep(100);
            job = latestJob();
        }
        job = awaitJob(at(job, "id"));
        assertEquals("finished", at(job, "state"));
        assertEquals(RT.set("agent2.test"), nodeNames(job));
        // The scheduled job is gone from the database once it has run, so a lookup by the id
        // parsed from the 202 answer gives nil.
        assertNull(call("galvotor.orchestrator.scheduled-jobs", "get-scheduled-job", db(), Long.parseLong((String) at(json(scheduled), "scheduled_job", "name"))));
    }

    @Test
    void inventoryAnswersFromTheDispatcher() throws Exception {
        Object items = at(json(post("/inventory", "admin-token", "{\"nodes\": [\"agent1.test\", \"offline.test\"]}")), "items");
        // Items follow the requested order: connected for the agent, not for the offline node.
        assertEquals(Boolean.TRUE, at(RT.first(items), "connected"));
        assertEquals(Boolean.FALSE, at(RT.second(items), "connected"));
        // A single string instead of a list of nodes gives 400.
        assertEquals(400, post("/inventory", "admin-token", "{\"nodes\": \"agent1.test\"}").statusCode());
    }
}
