/*
 * Checks the plan-job store in galvotor.orchestrator.plan-job against PostgreSQL through the
 * shared Clj.db connection. The first test creates, lists, records events for and finishes a plan
 * job, including the owner check; the second covers crash cleanup and purging. Each test creates
 * its own plan job and reads back only that one.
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

/** Plan jobs and their events in PostgreSQL, through galvotor.orchestrator.plan-job. */
class PlanJobStoreTest {
    static final String PLAN_JOB = "galvotor.orchestrator.plan-job";

    static Object get(Object map, String key) {
        return RT.get(map, Keyword.intern(key));
    }

    @Test
    void createFinishListAndEvents() {
        Object owner = read("{:login \"bob\"}");
        // create-plan-job returns a map holding the new id; the arguments are plan name, params,
        // description, a nil value and the owner.
        Object id = get(call(PLAN_JOB, "create-plan-job", db(), "deploy::all", read("{:nodes [\"a.test\"]}"), "a plan", null, owner), "id");
        assertEquals("running", get(call(PLAN_JOB, "get-plan-job", db(), id), "status"));
        assertEquals(id, get(RT.first(call(PLAN_JOB, "list-plan-jobs", db(), read("{:limit 1}"))), "id"));

        call(PLAN_JOB, "insert-plan-job-event", db(), id, "plan_started", read("{}"));
        call(PLAN_JOB, "insert-plan-job-event", db(), id, "plan_finished", read("{}"));
        Object events = call(PLAN_JOB, "get-events", db(), id, 0L);
        // Events come back in the order they were inserted.
        assertEquals(read("[\"plan_started\" \"plan_finished\"]"), call("clojure.core", "mapv", Keyword.intern("type"), events));
        // Starting from the last event's id returns just that event, so the start id is inclusive.
        assertEquals(1, RT.count(call(PLAN_JOB, "get-events", db(), id, get(call("clojure.core", "last", events), "id"))));

        // finish-plan-job takes a config map holding :database rather than the bare connection.
        Object config = RT.map(Keyword.intern("database"), db());
        // A caller other than the owner, bob, is refused with not-permitted, and the job stays
        // running, so the owner's finish below still applies.
        ExceptionInfo notOwner = assertThrows(ExceptionInfo.class, () -> call(PLAN_JOB, "finish-plan-job", config,
            RT.map(Keyword.intern("plan_job"), id, Keyword.intern("result"), read("{}"), Keyword.intern("status"), "success"), read("{:login \"eve\"}")));
        assertEquals(Keyword.intern("galvotor.orchestrator", "not-permitted"), Clj.kind(notOwner));
        call(PLAN_JOB, "finish-plan-job", config,
            RT.map(Keyword.intern("plan_job"), id, Keyword.intern("result"), read("{:ok true}"), Keyword.intern("status"), "success"), owner);
        Object finished = call(PLAN_JOB, "get-plan-job", db(), id);
        assertEquals("success", get(finished, "status"));
        assertEquals(read("{:ok true}"), get(finished, "result"));
        // get-plan-job-status returns the status history in order, from running to success.
        assertEquals(read("[\"running\" \"success\"]"), call("clojure.core", "mapv", Keyword.intern("state"), call(PLAN_JOB, "get-plan-job-status", db(), id)));
        assertNull(call(PLAN_JOB, "get-plan-job", db(), -1L));
    }

    @Test
    void cleanUpAfterACrashAndPurge() {
        Object id = get(call(PLAN_JOB, "create-plan-job", db(), "deploy::one", read("{}"), null, null, read("{:login \"bob\"}")), "id");
        // clean-plan-jobs marks a plan job left running as failure and records a single
        // plan_failed event.
        call(PLAN_JOB, "clean-plan-jobs", db());
        assertEquals("failure", get(call(PLAN_JOB, "get-plan-job", db(), id), "status"));
        assertEquals(read("[\"plan_failed\"]"), call("clojure.core", "mapv", Keyword.intern("type"), call(PLAN_JOB, "get-events", db(), id, 0L)));
        // Both timestamps move back 40 days so the 30-day purge removes this plan job.
        call("clojure.java.jdbc", "execute!", db(), RT.vector("UPDATE plan_jobs SET created_timestamp = created_timestamp - interval '40 days', "
            + "finished_timestamp = finished_timestamp - interval '40 days' WHERE id = ?", id));
        call(PLAN_JOB, "purge-old-plan-jobs", db(), 30L, new java.sql.Timestamp(System.currentTimeMillis()));
        assertNull(call(PLAN_JOB, "get-plan-job", db(), id));
    }
}
