/*
 * Checks the job store in galvotor.orchestrator.job against PostgreSQL through the shared Clj.db
 * connection. createJob inserts a deploy job owned by alice in production for the given node
 * names, and each test makes its own jobs, so the tests do not share rows. The tests walk creation
 * and listing, node and job transitions, run-job from the execution namespace, the event stream,
 * crash cleanup and purging.
 */
package galvotor.orchestrator;

import static galvotor.orchestrator.Clj.call;
import static galvotor.orchestrator.Clj.db;
import static galvotor.orchestrator.Clj.read;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import clojure.lang.ExceptionInfo;
import clojure.lang.Keyword;
import clojure.lang.RT;

import org.junit.jupiter.api.Test;

/** Jobs, their nodes, states and events in PostgreSQL, through galvotor.orchestrator.job. */
class JobStoreTest {
    static final String JOB = "galvotor.orchestrator.job";

    /**
     * create-job takes a config map holding :database, unlike the other calls here, which take the
     * bare connection.
     */
    static Object createJob(String... nodes) {
        return call(JOB, "create-job", RT.map(Keyword.intern("database"), db()), "deploy", read("{}"), RT.vector((Object[]) nodes),
            read("{:login \"alice\"}"), read("{:environment \"production\" :description \"a run\"}"));
    }

    static Object get(Object map, String key) {
        return RT.get(map, Keyword.intern(key));
    }

    /**
     * finish-job and stop-job each take a stopper, and each call here makes a new one.
     */
    static Object stopper() {
        return call(JOB, "make-stopper");
    }

    @Test
    void createGetAndListJobs() {
        Object id = createJob("a.test", "b.test");
        Object job = call(JOB, "get-job", db(), id);
        assertEquals("deploy", get(job, "command"));
        assertEquals("alice", get(get(job, "owner"), "login"));
        assertEquals("ready", get(job, "state"));
        // Listing with order_by name, order desc and limit 1 is expected to put the job just
        // created first.
        assertEquals(id, get(RT.first(call(JOB, "list-jobs", db(), read("{:order_by \"name\" :order \"desc\" :limit 1}"))), "id"));
        assertEquals(1, RT.count(call(JOB, "list-jobs", db(), read("{:limit 1}"))));
        // An order_by column outside the allowed set, such as command, is refused with the
        // query-error kind instead of reaching SQL.
        ExceptionInfo refused = assertThrows(ExceptionInfo.class, () -> call(JOB, "list-jobs", db(), read("{:order_by \"command\"}")));
        assertEquals(Keyword.intern("galvotor.orchestrator", "query-error"), Clj.kind(refused));
        // An unknown id returns nil rather than throwing.
        assertNull(call(JOB, "get-job", db(), -1L));
    }

    @Test
    void nodeAndJobTransitions() {
        Object id = createJob("a.test", "b.test", "c.test");
        call(JOB, "transition-job", db(), id, "running");
        call(JOB, "start-node", db(), id, "a.test", read("{}"), "pcp");
        call(JOB, "finish-node", db(), id, "a.test", "finished", read("{:result {:exit 0}}"));
        call(JOB, "skip-node", db(), id, "b.test", read("{}"));
        call(JOB, "error-node", db(), id, "c.test", read("{:message \"boom\"}"));
        // node-states counts nodes by state under string keys: one finished, one skipped and one
        // errored.
        assertEquals(read("{\"finished\" 1 \"skipped\" 1 \"errored\" 1}"), call(JOB, "node-states", db(), id));
        // node-info filtered on state finished yields only a.test.
        assertEquals(read("[\"a.test\"]"), call("clojure.core", "mapv", Keyword.intern("name"),
            call(JOB, "node-info", db(), id, read("{:state \"finished\"}"))));
        // One errored node is enough to make the finished job failed.
        assertEquals("failed", call(JOB, "finish-job", db(), id, stopper()));
        assertEquals("failed", call(JOB, "current-job-state", db(), id));

        Object other = createJob("d.test");
        call(JOB, "transition-job", db(), other, "running");
        // Stopping a running job only marks it stopping; finish-job then settles it as stopped,
        // and stopping again answers stopped.
        assertEquals("stopping", call(JOB, "stop-job", db(), other, stopper()));
        assertEquals("stopped", call(JOB, "finish-job", db(), other, stopper()));
        assertEquals("stopped", call(JOB, "stop-job", db(), other, stopper()));
    }

    @Test
    void runJobDeploysEachTargetThenFinishesTheJob() {
        Object id = createJob("a.test", "b.test");
        java.util.concurrent.ExecutorService pool = java.util.concurrent.Executors.newFixedThreadPool(2);
        try {
            // The deploy function marks its target finished, as run-job expects node work to be
            // recorded, and returns the target, so the results are the targets themselves.
            Object deploy = new clojure.lang.AFunction() {
                public Object invoke(Object target) {
                    Clj.call(JOB, "finish-node", db(), id, target, "finished", read("{}"));
                    return target;
                }
            };
            // Runs both targets with concurrency 1 on a two-thread pool; once every node is
            // finished, run-job moves the job to finished.
            Object results = call("galvotor.orchestrator.job.execution", "run-job", db(), pool, stopper(), deploy,
                read("{:concurrency 1}"), id, read("[\"a.test\" \"b.test\"]"));
            assertEquals(read("#{\"a.test\" \"b.test\"}"), call("clojure.core", "set", results));
            assertEquals("finished", call(JOB, "current-job-state", db(), id));
        } finally {
            pool.shutdown();
        }
    }

    @Test
    void eventsFromAStartEvent() {
        Object id = createJob("a.test");
        call(JOB, "insert-job-event", db(), id, "running", read("{}"), "running");
        call(JOB, "insert-node-event", db(), id, "a.test", "started", read("{:note 1}"));
        Object events = call(JOB, "get-events", db(), id, 0L);
        Object types = call("clojure.core", "mapv", Keyword.intern("type"), events);
        // get-events from 0 can include other event types, so only the two types checked here are
        // kept, in their order.
        assertEquals(read("[\"job_running\" \"node_started\"]"), call("clojure.core", "filterv", read("#{\"job_running\" \"node_started\"}"), types));
        Object last = get(call("clojure.core", "last", events), "id");
        // Starting from the last event's id returns exactly that one event, so the start id is
        // inclusive.
        assertEquals(1, RT.count(call(JOB, "get-events", db(), id, last)));
    }

    @Test
    void cleanUpAfterACrashAndPurgeOldJobs() {
        Object id = createJob("a.test", "b.test");
        call(JOB, "transition-job", db(), id, "running");
        call(JOB, "start-node", db(), id, "a.test", read("{}"), "pcp");
        // clean-db treats a job still running as crashed: the job becomes failed, the first node
        // row is skipped and a job_aborted event is added.
        call(JOB, "clean-db", db(), 30L);
        assertEquals("failed", call(JOB, "current-job-state", db(), id));
        assertEquals("skipped", get(RT.first(call(JOB, "node-info", db(), id)), "state"));
        assertEquals(read("true"), call("clojure.core", "boolean", call("clojure.core", "some", read("#{\"job_aborted\"}"),
            call("clojure.core", "map", Keyword.intern("type"), call(JOB, "get-events", db(), id, 0L)))));

        // Moves the job's status times back 40 days so it falls outside the 30-day window, while
        // fresh stays inside it and survives the purge.
        call("clojure.java.jdbc", "execute!", db(), RT.vector("UPDATE job_statuses SET enter_time = enter_time - interval '40 days', "
            + "exit_time = exit_time - interval '40 days' WHERE job_id = ?", id));
        Object fresh = createJob("c.test");
        call(JOB, "purge-old-jobs", db(), 30L, new java.sql.Timestamp(System.currentTimeMillis()));
        assertNull(call(JOB, "get-job", db(), id));
        assertEquals(fresh, get(call(JOB, "get-job", db(), fresh), "id"));
    }
}
