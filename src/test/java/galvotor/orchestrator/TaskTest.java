/*
 * Drives the task, schedule_task, stop, test_connection and dumplings endpoints over HTTP and
 * checks the resulting jobs through the jobs API and the database. The service and hosts are
 * started once before all tests and stopped after them through DeployTest, whose post, finished,
 * awaitJob, latestJob and nodeNames helpers are used throughout. The get, json and at helpers come
 * from ServiceApiTest. All tests share one running service and database, so jobs and dumplings
 * made by one test remain for the later ones.
 */
package galvotor.orchestrator;

import static galvotor.orchestrator.Clj.call;
import static galvotor.orchestrator.Clj.db;
import static galvotor.orchestrator.DeployTest.awaitJob;
import static galvotor.orchestrator.DeployTest.finished;
import static galvotor.orchestrator.DeployTest.latestJob;
import static galvotor.orchestrator.DeployTest.nodeNames;
import static galvotor.orchestrator.DeployTest.post;
import static galvotor.orchestrator.ServiceApiTest.at;
import static galvotor.orchestrator.ServiceApiTest.get;
import static galvotor.orchestrator.ServiceApiTest.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.net.http.HttpResponse;
import java.time.Instant;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Tasks on agent nodes, SSH / WinRM targets and remote devices, scheduled tasks, stop, connection tests and
 * dumplings, over HTTP with the stand-in hosts.
 */
class TaskTest {
    @BeforeAll
    static void start() throws Exception {
        DeployTest.start();
    }

    @AfterAll
    static void stop() {
        DeployTest.stop();
    }

    /**
     * Returns the items array of the job's /nodes page.
     */
    static Object nodes(Object job) throws Exception {
        return at(json(get("/jobs/" + at(job, "id") + "/nodes", "admin-token")), "items");
    }

    @Test
    void taskRunsOnAgentNodesWithItsSensitiveParametersEncrypted() throws Exception {
        // The token parameter must not show in any API output but must be stored encrypted in the
        // job's sensitive column.
        HttpResponse<String> accepted = post("/command/task", "admin-token",
            "{\"task\": \"echo\", \"params\": {\"message\": \"hi\", \"token\": \"s3cret\"}, \"scope\": {\"nodes\": [\"agent1.test\", \"agent2.test\"]}}");
        Object job = finished(accepted);
        assertEquals("finished", at(job, "state"));
        assertEquals(RT.set("agent1.test", "agent2.test"), nodeNames(job));
        // Joins the job and nodes responses so that a single check covers both.
        String shown = get("/jobs/" + at(job, "id"), "admin-token").body() + get("/jobs/" + at(job, "id") + "/nodes", "admin-token").body();
        assertFalse(shown.contains("s3cret"), shown);
        Object stored = RT.first(call("clojure.java.jdbc", "query", db(), RT.vector("SELECT sensitive FROM jobs WHERE id = ?", at(job, "id"))));
        // Decrypts the stored column with the given key string and reads the token back from
        // params.
        Object sensitive = call("galvotor.orchestrator.encryption", "read-encrypted-data", db(), "a local key: set your own", at(stored, "sensitive"));
        assertEquals("s3cret", at(sensitive, "params", "token"));
    }

    @Test
    void taskRunsOnSshAndWinrmTargets() throws Exception {
        // One node comes from the scope and one from an SSH target given with credentials. Both
        // end up in the job's node set, and each node's result echoes the message back.
        Object job = finished(post("/command/task", "admin-token", "{\"task\": \"echo\", \"params\": {\"message\": \"hi\"}, \"scope\": {\"nodes\": [\"win1.test\"]},"
            + " \"targets\": [{\"transport\": \"ssh\", \"hostnames\": [\"ssh1.test\"], \"user\": \"root\", \"password\": \"secret\"}]}"));
        assertEquals("finished", at(job, "state"));
        for (Object node : (Iterable<?>) nodes(job)) {
            assertEquals("hi", at(node, "result", "parameters", "message"), node.toString());
        }
        assertEquals(RT.set("win1.test", "ssh1.test"), nodeNames(job));
    }

    @Test
    void taskRunsOnARemoteTargetThroughAce() throws Exception {
        // switch1.test is reached as a remote target, which its node entry reports as transport
        // remote.
        Object job = finished(post("/command/task", "admin-token", "{\"task\": \"echo\", \"params\": {\"message\": \"hi\"}, \"scope\": {\"nodes\": [\"switch1.test\"]}}"));
        assertEquals("finished", at(job, "state"));
        assertEquals("remote", at(RT.first(nodes(job)), "transport"));
    }

    @Test
    void taskErrors() throws Exception {
        // Closing part of each body below, with a scope of agent1.test.
        String scope = ", \"scope\": {\"nodes\": [\"agent1.test\"]}}";
        // An unknown task gives 404. A wrongly typed, missing or extra parameter gives 400. A
        // viewer gives 403.
        assertEquals(404, post("/command/task", "admin-token", "{\"task\": \"nothing\"" + scope).statusCode());
        assertEquals(400, post("/command/task", "admin-token", "{\"task\": \"echo\", \"params\": {\"message\": 3}" + scope).statusCode());
        assertEquals(400, post("/command/task", "admin-token", "{\"task\": \"echo\", \"params\": {}" + scope).statusCode());
        assertEquals(400, post("/command/task", "admin-token", "{\"task\": \"echo\", \"params\": {\"message\": \"x\", \"other\": 1}" + scope).statusCode());
        assertEquals(403, post("/command/task", "viewer-token", "{\"task\": \"echo\", \"params\": {\"message\": \"x\"}" + scope).statusCode());
        // A job on an offline node still finishes, and the connection failure is recorded as an
        // event message.
        Object offline = finished(post("/command/task", "admin-token", "{\"task\": \"echo\", \"params\": {\"message\": \"x\"}, \"scope\": {\"nodes\": [\"offline.test\"]}}"));
        String events = get("/jobs/" + at(offline, "id") + "/events", "admin-token").body();
        assertTrue(events.contains("\"message\":\"Unknown websocket connection error"), events);
    }

    @Test
    void taskRunsOnlyOnTheTargetsItsUserMayUse() throws Exception {
        // Creates a dumpling naming agent1.test and echo. The operator's job that follows runs
        // only on agent1.test, even though it also lists an SSH target, and ssh1.test appears in
        // neither its nodes nor its events.
        assertEquals(201, post("/dumplings", "admin-token", "{\"name\": \"agents\", \"nodes\": [\"agent1.test\"], \"tasks\": [\"echo\"]}").statusCode());
        Object job = finished(post("/command/task", "operator-token", "{\"task\": \"echo\", \"params\": {\"message\": \"hi\"}, \"scope\": {\"nodes\": [\"agent1.test\"]},"
            + " \"targets\": [{\"transport\": \"ssh\", \"hostnames\": [\"ssh1.test\"], \"user\": \"root\", \"password\": \"secret\"}]}"));
        assertEquals(RT.set("agent1.test"), nodeNames(job));
        String events = get("/jobs/" + at(job, "id") + "/events", "admin-token").body();
        assertFalse(events.contains("ssh1.test"), events);
    }

    @Test
    void scheduledTaskRunsAtItsTime() throws Exception {
        String body = "{\"task\": \"echo\", \"params\": {\"message\": \"later\"}, \"scope\": {\"nodes\": [\"agent2.test\"]}, \"scheduled_time\": \"%s\"}";
        // A scheduled time in the past is refused with 400.
        assertEquals(400, post("/command/schedule_task", "admin-token", String.format(body, "2020-01-01T00:00:00Z")).statusCode());
        // Remembers the newest job id so the loop below can tell when the scheduled job has
        // appeared.
        Object before = at(latestJob(), "id");
        // A time one second ahead is accepted with 202, and the job is run later rather than now.
        assertEquals(202, post("/command/schedule_task", "admin-token", String.format(body, Instant.now().plusSeconds(1))).statusCode());
        Object job = latestJob();
        // Polls up to 50 times at 100 ms until the newest job id differs from the remembered one.
        for (int i = 0; i < 50 && at(job, "id").equals(before); i++) {
            Thread.sleep(100);
            job = latestJob();
        }
        job = awaitJob(at(job, "id"));
        assertEquals("finished", at(job, "state"));
        // The echoed message sits under result, params, input in the node's entry.
        assertEquals("later", at(RT.first(nodes(job)), "result", "params", "input", "message"));
    }

    @Test
    void stopMovesAJobToStoppedAndForceKillsItsRunningNodes() throws Exception {
        // Shortens the node reconnection grace period to 300 ms. The saved root is restored in
        // finally so that later tests get it back even when this one fails.
        Var graceperiod = (Var) Clojure.var("galvotor.orchestrator.pcp-dispatch", "node-reconnection-graceperiod");
        Object saved = graceperiod.getRawRoot();
        graceperiod.bindRoot(300L);
        try {
            HttpResponse<String> deploy = post("/command/deploy", "admin-token", "{\"environment\": \"production\", \"scope\": {\"nodes\": [\"ghost.test\"]}}");
            // The deploy response gives the new job's id under job.name.
            Object id = at(json(deploy), "job", "name");
            // Waits up to about 5 s until the node is running, so a forced stop has a running node
            // to kill.
            for (int i = 0; i < 50 && !"running".equals(at(RT.first(at(json(get("/jobs/" + id + "/nodes", "admin-token")), "items")), "state")); i++) {
                Thread.sleep(100);
            }
            // A forced stop answers stopping and names a kill job, which runs kill_job on the same
            // node.
            Object stopped = json(post("/command/stop", "admin-token", "{\"job\": \"" + id + "\", \"force\": true}"));
            assertEquals("stopping", at(stopped, "job", "state"));
            Object killJob = awaitJob(at(stopped, "kill_job", "name"));
            assertEquals(RT.set("ghost.test"), nodeNames(killJob));
            assertEquals("kill_job", at(killJob, "options", "task"));
            assertEquals("stopped", at(awaitJob(id), "state"));
            // Stopping a job that is already stopped answers with its stopped state instead of an
            // error, while an unknown job id gives 404.
            assertEquals("stopped", at(json(post("/command/stop", "admin-token", "{\"job\": \"" + id + "\"}")), "job", "state"));
            assertEquals(404, post("/command/stop", "admin-token", "{\"job\": \"99999999\"}").statusCode());
        } finally {
            graceperiod.bindRoot(saved);
        }
    }

    @Test
    void connectionTestChecksEachHostForItsCreatorAndIsPurgedAfterTwoDays() throws Exception {
        // ssh1.test is expected to succeed and down.test to fail.
        HttpResponse<String> created = post("/command/test_connection", "admin-token",
            "{\"nodes\": [\"ssh1.test\", \"down.test\"], \"transport\": \"ssh\", \"parameters\": {\"user\": \"root\", \"password\": \"secret\"}}");
        assertEquals(202, created.statusCode(), created.body());
        String path = "/connection_tests/" + at(json(created), "connection_test", "name");
        Object test = json(get(path, "admin-token"));
        // Polls while the test is still running, up to about 5 s.
        for (int i = 0; i < 50 && "running".equals(at(test, "state")); i++) {
            Thread.sleep(100);
            test = json(get(path, "admin-token"));
        }
        // Reduces each node to a name/state pair. The vector expects down.test before ssh1.test.
        assertEquals(RT.vector(RT.vector("down.test", "failed"), RT.vector("ssh1.test", "succeeded")),
            call("clojure.core", "mapv", call("clojure.core", "juxt", Keyword.intern("name"), Keyword.intern("state")), at(test, "nodes")));
        // Another user's token is refused with 403.
        assertEquals(403, get(path, "viewer-token").statusCode());
        // Ages the row 3 days so purge-connection-tests removes it, after which the path gives
        // 404.
        call("clojure.java.jdbc", "execute!", db(), RT.vector("UPDATE connection_tests SET created_timestamp = now() - interval '3 days' WHERE id = ?",
            Long.parseLong((String) at(json(created), "connection_test", "name"))));
        call("galvotor.orchestrator.connection_tests", "purge-connection-tests", db());
        assertEquals(404, get(path, "admin-token").statusCode());
    }

    @Test
    void dumplingsAreCreatedListedAndReadBack() throws Exception {
        HttpResponse<String> created = post("/dumplings", "admin-token", "{\"name\": \"web\", \"nodes\": [\"agent1.test\"], \"tasks\": [\"echo\"]}");
        // Creation answers 201, and its id reads back the same task list.
        assertEquals(201, created.statusCode(), created.body());
        Object id = at(json(created), "id");
        assertEquals(RT.vector("echo"), at(json(get("/dumplings/" + id, "admin-token")), "tasks"));
        // The list is matched as raw text for the JSON "id":<id> pair.
        assertTrue(get("/dumplings", "admin-token").body().contains("\"id\":" + id));
        assertEquals(404, get("/dumplings/99999999", "admin-token").statusCode());
    }
}
