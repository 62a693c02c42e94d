/*
 * Checks that add-scheduled-jobs! on a new scheduled-job manager acts on the stored jobs by their
 * time. A one-off job already past is deleted. A future job stays and is armed. A repeating job
 * that is already past has its time moved to its next step after now. The manager gets a scheduler
 * map whose :after function only records the delays it receives, so the test counts arming calls
 * and no job is run.
 */
package galvotor.orchestrator;

import static galvotor.orchestrator.Clj.call;
import static galvotor.orchestrator.Clj.db;
import static galvotor.orchestrator.Clj.read;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The scheduled-job manager's start: which stored scheduled jobs it schedules again, moves or drops. */
class ScheduledJobsTest {
    static final String NS = "galvotor.orchestrator.scheduled-jobs";

    @Test
    void atStartFutureJobsAreScheduledPastOnesMovedToTheirNextIntervalOrDropped() {
        // Empties the table first so that rows left by other tests don't change the count that
        // add-scheduled-jobs! returns.
        call("clojure.java.jdbc", "execute!", db(), RT.vector("DELETE FROM scheduled_jobs"));
        List<Object> delays = new ArrayList<>();
        // The :after fn records the delay and returns the list's add result without calling f, so
        // each arming call adds one entry to delays.
        Object scheduler = RT.map(Keyword.intern("after"), new AFunction() {
            public Object invoke(Object delay, Object f) {
                return delays.add(delay);
            }
        });
        Object manager = call(NS, "scheduled-job-manager", db(), scheduler, RT.vector());
        long now = System.currentTimeMillis();
        Object future = schedule(manager, now + 60_000, null);
        Object missed = schedule(manager, now - 60_000, null);
        // This job was due 25 s ago and repeats every 10 s. Its steps fall at -15 s, -5 s and +5
        // s, so its next time should be now + 5 s.
        Object repeating = schedule(manager, now - 25_000, read("{:interval {:units \"seconds\" :value 10}}"));
        // Drops any delays recorded while the jobs were being stored, so the size check below
        // counts only the arming done by add-scheduled-jobs!.
        delays.clear();

        // Two jobs remain scheduled, the future one and the moved repeating one; the missed
        // one-off job is not counted.
        assertEquals(2L, call(NS, "add-scheduled-jobs!", manager));
        assertNull(call(NS, "get-scheduled-job", db(), missed));
        long next = ((Timestamp) RT.get(call(NS, "get-scheduled-job", db(), repeating), Keyword.intern("scheduled_time"))).getTime();
        assertEquals(now + 5_000, next, 1, "the next 10 s step after now");
        assertTrue(RT.get(call(NS, "get-scheduled-job", db(), future), Keyword.intern("id")) != null);
        assertEquals(2, delays.size());
        // Removes the rows again so that later tests start from an empty table.
        call("clojure.java.jdbc", "execute!", db(), RT.vector("DELETE FROM scheduled_jobs"));
    }

    /**
     * Stores one environment_deploy job for login alice at the given epoch-millisecond time. With
     * null options the job has no interval. A map with :interval makes it repeat. The returned
     * value is what get-scheduled-job is looked up by.
     */
    static Object schedule(Object manager, long time, Object options) {
        return call(NS, "schedule-job!", manager, read("{:login \"alice\"}"), "environment_deploy", "a deploy", read("{:environment \"production\"}"),
            null, new Timestamp(time), options);
    }
}
