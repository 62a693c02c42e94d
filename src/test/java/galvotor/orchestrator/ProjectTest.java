/*
 * Drives projects, inventory sync, fact gathering, policies and a whole-program check over HTTP
 * against the server that DeployTest.start boots. start also registers PROJECT with default ref
 * main as a policy project, and the tests that sync, gather or set policies rely on it. The fact
 * test syncs the inventory itself before gathering, so it does not depend on the sync test running
 * first. Project demo is deleted by one test, and the plan test that uses it runs in PlanTest.
 */
package galvotor.orchestrator;

import static galvotor.orchestrator.Clj.call;
import static galvotor.orchestrator.Clj.read;
import static galvotor.orchestrator.DeployTest.post;
import static galvotor.orchestrator.PlanTest.awaitPlanJob;
import static galvotor.orchestrator.ServiceApiTest.API;
import static galvotor.orchestrator.ServiceApiTest.at;
import static galvotor.orchestrator.ServiceApiTest.get;
import static galvotor.orchestrator.ServiceApiTest.json;
import static galvotor.orchestrator.ServiceApiTest.send;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.io.File;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Projects, inventory sync, fact syncs, policies and the whole program, over HTTP with the stand-in hosts. */
class ProjectTest {
    /**
     * Project id used both as project_id and as the source_id for gathering source facts.
     */
    static final String PROJECT = "7c1f0a2e-5d3b-4e6a-9b8c-0d1e2f3a4b5c";
    /**
     * Connection data for two targets, one over ssh and one over winrm; the sync turns these into
     * inventory entries.
     */
    static final String CONNECT_DATA = "{\"ssh1.test\": {\"transport\": \"ssh\", \"user\": \"root\", \"password\": \"secret\"},"
        + " \"win1.test\": {\"transport\": \"winrm\", \"user\": \"Administrator\", \"password\": \"secret\"}}";

    @BeforeAll
    static void start() throws Exception {
        DeployTest.start();
        assertEquals(200, put("/projects/" + PROJECT, "admin-token", "{\"default_ref\": \"main\", \"policy_project\": true}").statusCode());
    }

    @AfterAll
    static void stop() {
        DeployTest.stop();
    }

    static HttpResponse<String> put(String path, String token, String body) throws Exception {
        // Builds a PUT to the API base and sends it through the shared send helper with the given
        // token.
        return send(HttpRequest.newBuilder(URI.create(API + path)).PUT(HttpRequest.BodyPublishers.ofString(body)), token);
    }

    static Object names(HttpResponse<String> response) {
        // Collects the items' names into a set, so their order does not matter.
        return call("clojure.core", "set", call("clojure.core", "map", Keyword.intern("name"), at(json(response), "items")));
    }

    @Test
    void projectTasksPlansDefaultVersionAndDeletion() throws Exception {
        assertEquals(RT.set("puppet_agent::install", "facts"), names(get("/projects/" + PROJECT + "/tasks", "admin-token")));
        assertEquals("Optional[String]", at(json(get("/projects/" + PROJECT + "/tasks/facts/init", "admin-token")), "metadata", "parameters", "plugin_tarball", "type"));
        // demo is listed without a PUT in this test because the ref is given in the query.
        assertEquals(RT.set("demo::hello"), names(get("/projects/demo/plans?ref=main", "admin-token")));
        assertEquals("TargetSpec", at(json(get("/projects/demo/plans/demo/hello?ref=main", "admin-token")), "metadata", "parameters", "nodes", "type"));
        // An unknown project answers 404.
        assertEquals(404, get("/projects/nowhere/plans", "admin-token").statusCode());
        assertEquals(403, put("/projects/demo", "viewer-token", "{\"default_ref\": \"main\"}").statusCode());
        // Once demo has default ref main, its plans are listed with no ref query.
        assertEquals(200, put("/projects/demo", "admin-token", "{\"default_ref\": \"main\"}").statusCode());
        assertEquals(RT.set("demo::hello"), names(get("/projects/demo/plans", "admin-token")));
        // The viewer's DELETE must come first and fail with 403, or the admin's 204 would already
        // have removed demo.
        for (String[] c : new String[][]{{"viewer-token", "403"}, {"admin-token", "204"}}) {
            assertEquals(Integer.parseInt(c[1]), send(HttpRequest.newBuilder(URI.create(API + "/projects/demo")).DELETE(), c[0]).statusCode());
        }
        // After deletion demo is unknown, so its plans answer 404.
        assertEquals(404, get("/projects/demo/plans", "admin-token").statusCode());
    }

    @Test
    void syncProjectInventoryPutsTheProjectsTargetsIntoTheInventory() throws Exception {
        String project = "\"project\": {\"project_id\": \"" + PROJECT + "\", \"ref\": \"main\"}";
        HttpResponse<String> synced = post("/command/sync_project_inventory", "admin-token", "{" + project + ", \"puppet_connect_data\": " + CONNECT_DATA + "}");
        assertEquals(200, synced.statusCode(), synced.body());
        // Reads the inventory back through the client at port 4438 to see what the sync stored.
        Object inventory = call("galvotor.orchestrator.inventory.client", "->HttpInventoryClient", null, "http://127.0.0.1:4438");
        Object connections = call("galvotor.orchestrator.inventory.client", "get-all-connections", inventory);
        // The certnames of every connection make up exactly the two targets from the connection
        // data.
        assertEquals(RT.set("ssh1.test", "win1.test"), call("clojure.core", "set", call("clojure.core", "mapcat", Keyword.intern("certnames"), connections)));
        // An unknown project answers 404 with unknown-project-ref in the body, and the next line
        // shows the inventory is unchanged.
        HttpResponse<String> unknown = post("/command/sync_project_inventory", "admin-token", "{\"project\": {\"project_id\": \"zzz\", \"ref\": \"main\"}, \"puppet_connect_data\": {}}");
        assertEquals(404, unknown.statusCode(), unknown.body());
        assertTrue(unknown.body().contains("unknown-project-ref"), unknown.body());
        assertEquals(connections, call("galvotor.orchestrator.inventory.client", "get-all-connections", inventory));
        // Leaving out puppet_connect_data is refused with 400.
        assertEquals(400, post("/command/sync_project_inventory", "admin-token", "{" + project + "}").statusCode());
    }

    @Test
    void gatheringFactsRunsBothTasksAndSendsTheFactsToPuppetdb() throws Exception {
        // The sync's response is not checked; it only puts the targets in place for gathering.
        post("/command/sync_project_inventory", "admin-token", "{\"project\": {\"project_id\": \"" + PROJECT + "\", \"ref\": \"main\"}, \"puppet_connect_data\": " + CONNECT_DATA + "}");
        for (String command : new String[]{"gather_target_facts", "gather_source_facts"}) {
            // gather_source_facts takes the project as source_id, while gather_target_facts takes
            // a project reference.
            String body = command.equals("gather_source_facts") ? "{\"source_id\": \"" + PROJECT + "\"}"
                : "{\"project\": {\"project_id\": \"" + PROJECT + "\", \"ref\": \"main\"}}";
            HttpResponse<String> accepted = post("/command/" + command, "admin-token", body);
            assertEquals(202, accepted.statusCode(), accepted.body());
            String path = "/fact_syncs/" + at(json(accepted), "fact_sync", "name");
            Object sync = json(get(path, "admin-token"));
            // Polls up to 50 times at 100 ms while the fact sync is running.
            for (int i = 0; i < 50 && "running".equals(at(sync, "state")); i++) {
                Thread.sleep(100);
                sync = json(get(path, "admin-token"));
            }
            assertEquals("finished", at(sync, "state"), sync.toString());
            // Both synced targets must have finished.
            assertEquals(RT.vector("finished", "finished"), call("clojure.core", "mapv", Keyword.intern("state"), at(sync, "targets")));
        }
        // Queries the facts service at port 4433 for win1.test to show its gathered facts arrived.
        Object inventory = call("galvotor.orchestrator.puppetdb.client", "query", call("galvotor.orchestrator.puppetdb.token-client", "create-client",
            null, "http://127.0.0.1:4433", null), "/pdb/query/v4/inventory", read("[\"=\" \"certname\" \"win1.test\"]"));
        assertEquals("windows", at(RT.first(inventory), "facts", "os"));
        assertEquals(404, get("/fact_syncs/99999999", "admin-token").statusCode());
        // Builds the fact-gathering routes directly with an RBAC client at 4432 and calls the
        // handler without HTTP, so a denied caller surfaces as a thrown not-permitted instead of a
        // status code.
        IFn gated = (IFn) call("galvotor.comidi", "routes->handler", call("galvotor.orchestrator.api", "cygnus-fact-gathering-api",
            RT.map(Keyword.intern("cd4pe-rbac-client"), call("galvotor.orchestrator.api.cd4pe-rbac", "->HttpCd4peRbac", "http://127.0.0.1:4432"))));
        Object request = RT.map(Keyword.intern("request-method"), Keyword.intern("post"), Keyword.intern("uri"), "/command/gather_source_facts",
            Keyword.intern("headers"), RT.map("x-authentication", "viewer-token"));
        assertEquals(Keyword.intern("galvotor.orchestrator", "not-permitted"), Clj.kind(assertThrows(ExceptionInfo.class, () -> gated.invoke(request))));
    }

    @Test
    void policiesAreAssignedListedAndEnforced() throws Exception {
        // Adds base and web to both targets under PROJECT.
        String update = "{\"targets\": [\"ssh1.test\", \"win1.test\"], \"project\": {\"project_id\": \"" + PROJECT + "\", \"ref\": \"main\"}, \"add\": [\"base\", \"web\"]}";
        assertEquals(200, post("/policies", "admin-token", update).statusCode());
        // Removes web from win1.test only, and this update gives no project.
        assertEquals(200, post("/policies", "admin-token", "{\"targets\": [\"win1.test\"], \"remove\": [\"web\"]}").statusCode());
        // ssh1.test keeps both policies.
        assertEquals(RT.vector("base", "web"), call("clojure.core", "mapv", Keyword.intern("policy_name"), at(json(get("/policies/targets/ssh1.test", "admin-token")), "items")));
        // After the removal, web is held by ssh1.test alone.
        assertEquals(RT.vector("ssh1.test"), call("clojure.core", "mapv", Keyword.intern("target_name"), at(json(get("/policies/web", "admin-token")), "items")));
        assertTrue(get("/policies", "admin-token").body().contains("\"policy_name\":\"base\""));
        // targets must be a list; a single string is refused with 400.
        assertEquals(400, post("/policies", "admin-token", "{\"targets\": \"ssh1.test\"}").statusCode());
        assertEquals(403, post("/policies", "viewer-token", update).statusCode());

        // Enforcing policies runs as a plan job named cygnus::enforce_policy.
        HttpResponse<String> enforced = post("/command/enforce_policy", "admin-token", "{\"targets\": [\"ssh1.test\"]}");
        assertEquals(202, enforced.statusCode(), enforced.body());
        Object planJob = awaitPlanJob(at(json(enforced), "plan_job", "name"));
        assertEquals("cygnus::enforce_policy", at(planJob, "plan_name"));
        assertEquals("success", at(planJob, "status"));
        // An empty targets list is refused with 400.
        assertEquals(400, post("/command/enforce_policy", "admin-token", "{\"targets\": []}").statusCode());
    }

    @Test
    void theProgramLoadsEveryNamespaceAndListsEveryCommand() throws Exception {
        // loaded-libs holds symbols, so they are turned into strings before comparing them with
        // namespace names.
        Object loaded = call("clojure.core", "set", call("clojure.core", "map", Clojure.var("clojure.core", "str"), call("clojure.core", "loaded-libs")));
        try (var files = Files.walk(Path.of("src/main/java"))) {
            // Each __init.java file under src/main/java stands for one namespace; its path becomes
            // a dotted name that must be loaded either with underscores turned into hyphens or as
            // it stands.
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith("__init.java"))::iterator) {
                String ns = Path.of("src/main/java").relativize(file).toString().replace(File.separatorChar, '.').replace("__init.java", "");
                assertTrue(((java.util.Set<?>) loaded).contains(ns.replace('_', '-')) || ((java.util.Set<?>) loaded).contains(ns), ns);
            }
        }
        // The root of the API lists the commands under commands, and their names must equal the
        // keys of all-commands.
        Object commands = call("clojure.core", "set", RT.keys(at(json(get("", "admin-token")), "commands")));
        assertEquals(call("clojure.core", "set", call("clojure.core", "map", Clojure.var("clojure.core", "name"), RT.keys(call("galvotor.orchestrator.command", "all-commands")))),
            call("clojure.core", "set", call("clojure.core", "map", Clojure.var("clojure.core", "name"), commands)));
        // The count pins the number of commands at 15, so adding or removing one changes this
        // test.
        assertEquals(15, RT.count(commands));
    }
}
