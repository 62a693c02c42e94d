/*
 * Runs plans over HTTP against the server that DeployTest.start boots, reusing post from
 * DeployTest and get, json and at from ServiceApiTest. A run answers 202 with the plan job name,
 * and ended and awaitPlanJob poll /plan_jobs until the status leaves running. stepJobs reads the
 * jobs rows for a plan job straight from the database to show which steps ran. Some tests create
 * plan jobs directly in the store and then drive them through plan_finish or stop_plan, and the
 * tokens decide what each caller may list or run.
 */
package galvotor.orchestrator;

import static galvotor.orchestrator.Clj.call;
import static galvotor.orchestrator.Clj.db;
import static galvotor.orchestrator.Clj.read;
import static galvotor.orchestrator.DeployTest.post;
import static galvotor.orchestrator.ServiceApiTest.at;
import static galvotor.orchestrator.ServiceApiTest.get;
import static galvotor.orchestrator.ServiceApiTest.json;
import static org.junit.jupiter.api.Assertions.assertEquals;

import clojure.lang.RT;

import java.net.http.HttpResponse;
import java.time.Instant;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Plan runs of environments and projects, plan_finish, stop_plan, schedule_plan and the plans API, over HTTP with the stand-in hosts. */
class PlanTest {
    /**
     * Owner map for plan jobs created straight in the store and then driven over HTTP with
     * admin-token.
     */
    static final String ADMIN = "{:login \"admin\" :id \"5f3c7d1e-9a2b-4c6d-8e0f-1a2b3c4d5e01\"}";

    @BeforeAll
    static void start() throws Exception {
        DeployTest.start();
    }

    @AfterAll
    static void stop() {
        DeployTest.stop();
    }

    /** The plan job of a 202 answer, once it has ended. */
    static Object ended(HttpResponse<String> accepted) throws Exception {
        // The response body is the failure message, so a refused run shows why.
        assertEquals(202, accepted.statusCode(), accepted.body());
        // plan_job.name in the 202 answer is the id used under /plan_jobs/.
        return awaitPlanJob(at(json(accepted), "plan_job", "name"));
    }

    static Object awaitPlanJob(Object id) throws Exception {
        // Polls up to 100 times at 100 ms, about ten seconds; any status other than running counts
        // as ended, including failure.
        for (int i = 0; i < 100; i++) {
            Object planJob = json(get("/plan_jobs/" + id, "admin-token"));
            if (!"running".equals(at(planJob, "status"))) return planJob;
            Thread.sleep(100);
        }
        throw new AssertionError("plan job " + id + " did not end");
    }

    static Object stepJobs(Object planJob) {
        // One row per job the plan started, in id order, with the node count from a subquery on
        // nodes.
        return call("clojure.java.jdbc", "query", db(), RT.vector("SELECT command, (SELECT count(*) FROM nodes WHERE job_id = jobs.id) AS nodes"
            + " FROM jobs WHERE plan_job_id = ? ORDER BY id", at(planJob, "id")));
    }

    @Test
    void environmentPlanRunsEachStepAsAJobOnItsNodes() throws Exception {
        Object planJob = ended(post("/command/environment_plan_run", "admin-token",
            "{\"plan_name\": \"orch::rollout\", \"params\": {\"nodes\": [\"agent1.test\", \"agent2.test\"], \"message\": \"hi\"}}"));
        assertEquals("success", at(planJob, "status"));
        assertEquals(2, RT.count(at(planJob, "result")));
        // orch::rollout runs two steps, a task job and then a command job, each on both nodes.
        assertEquals(read("[{:command \"task\" :nodes 2} {:command \"command\" :nodes 2}]"), stepJobs(planJob));
        Object events = call("clojure.core", "mapv", clojure.lang.Keyword.intern("type"), at(json(get("/plan_jobs/" + at(planJob, "id") + "/events", "admin-token")), "items"));
        assertEquals(RT.vector("plan_started", "plan_finished"), events);
    }

    @Test
    void projectPlanRunsThroughTheProjectStores() throws Exception {
        Object planJob = ended(post("/command/project_plan_run", "admin-token",
            "{\"project\": {\"project_id\": \"demo\", \"ref\": \"main\"}, \"plan_name\": \"demo::hello\", \"params\": {\"nodes\": [\"agent1.test\"]}}"));
        assertEquals("success", at(planJob, "status"));
        // The first item of the first step's result carries back the message the plan passed to
        // its task.
        assertEquals("from demo", at(RT.first(RT.first(at(planJob, "result"))), "value", "params", "input", "message"));
    }

    @Test
    void planFinishSetsResultAndStatusOnce() throws Exception {
        Object id = at(call("galvotor.orchestrator.plan-job", "create-plan-job", db(), "orch::rollout", read("{}"), null, null, read(ADMIN)), "id");
        String finish = "{\"plan_job\": \"" + id + "\", \"result\": {\"done\": true}, \"status\": \"success\"}";
        assertEquals(200, post("/command/plan_finish", "admin-token", finish).statusCode());
        Object planJob = json(get("/plan_jobs/" + id, "admin-token"));
        assertEquals("success", at(planJob, "status"));
        assertEquals(Boolean.TRUE, at(planJob, "result", "done"));
        // A second plan_finish for the same plan job is refused with 400, so the result and status
        // are set only once.
        assertEquals(400, post("/command/plan_finish", "admin-token", finish).statusCode());
    }

    @Test
    void stopPlanStopsARunningPlanJob() throws Exception {
        Object id = at(call("galvotor.orchestrator.plan-job", "create-plan-job", db(), "orch::rollout", read("{}"), null, null, read(ADMIN)), "id");
        HttpResponse<String> stopped = post("/command/stop_plan", "admin-token", "{\"plan_job\": \"" + id + "\"}");
        assertEquals(202, stopped.statusCode(), stopped.body());
        // The 202 answer already shows status failure, and the stored result kind is plan-stopped.
        assertEquals("failure", at(json(stopped), "plan_job", "status"));
        assertEquals("galvotor.orchestrator/plan-stopped", at(json(get("/plan_jobs/" + id, "admin-token")), "result", "kind"));
        // An id with no plan job answers 404.
        assertEquals(404, post("/command/stop_plan", "admin-token", "{\"plan_job\": \"99999999\"}").statusCode());
    }

    @Test
    void scheduledPlanRunsAtItsTime() throws Exception {
        String body = "{\"plan\": \"orch::rollout\", \"params\": {\"nodes\": [\"agent1.test\"], \"message\": \"later\"}, \"scheduled_time\": \"%s\"}";
        // A scheduled_time in the past is refused with 400.
        assertEquals(400, post("/command/schedule_plan", "admin-token", String.format(body, "2020-01-01T00:00:00Z")).statusCode());
        // Records the newest plan job id before scheduling so the loop can tell when the scheduled
        // run has started.
        Object before = at(RT.first(at(json(get("/plan_jobs?limit=1", "admin-token")), "items")), "id");
        // Scheduled one second ahead; the loop then polls for up to about five seconds for a newer
        // plan job.
        assertEquals(202, post("/command/schedule_plan", "admin-token", String.format(body, Instant.now().plusSeconds(1))).statusCode());
        Object latest = before;
        for (int i = 0; i < 50 && latest.equals(before); i++) {
            Thread.sleep(100);
            latest = at(RT.first(at(json(get("/plan_jobs?limit=1", "admin-token")), "items")), "id");
        }
        assertEquals("success", at(awaitPlanJob(latest), "status"));
    }

    @Test
    void plansApiListsWhatTheUserMayRun() throws Exception {
        // admin-token may see both plans, in this order, while viewer-token sees none.
        assertEquals(RT.vector("orch::rollout", "orch::unreachable"),
            call("clojure.core", "mapv", clojure.lang.Keyword.intern("name"), at(json(get("/plans", "admin-token")), "items")));
        assertEquals(0, RT.count(at(json(get("/plans", "viewer-token")), "items")));
        // The path /plans/orch/rollout addresses the plan orch::rollout.
        assertEquals("String", at(json(get("/plans/orch/rollout", "admin-token")), "metadata", "parameters", "message", "type"));
        assertEquals(404, get("/plans/orch/nothing", "admin-token").statusCode());
    }

    @Test
    void aFailingStepFailsThePlanAndAPlanTheUserMayNotRunIsRefused() throws Exception {
        Object planJob = ended(post("/command/environment_plan_run", "admin-token", "{\"plan_name\": \"orch::unreachable\", \"params\": {}}"));
        assertEquals("failure", at(planJob, "status"));
        // A step that fails on down.test makes the plan fail with kind bolt/run-failure and the
        // failing node in result_set.
        assertEquals("bolt/run-failure", at(planJob, "result", "kind"));
        assertEquals("down.test", at(RT.first(at(planJob, "result", "details", "result_set")), "node"));
        // viewer-token may not run the plan, so the run is refused with 403 before any plan job
        // starts.
        assertEquals(403, post("/command/environment_plan_run", "viewer-token",
            "{\"plan_name\": \"orch::rollout\", \"params\": {\"nodes\": [\"agent1.test\"], \"message\": \"x\"}}").statusCode());
    }
}
