/*
 * Fans the checks out: one task per host is queued on the pool before any is awaited, so the
 * checks run side by side. The calling thread then waits on each future in turn and writes the
 * test's final state once.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * (check-connections connection-check-pool bolt-client auth-payload hostnames db id): check-one-connection of every
 * host on the pool; once all are done the test is "finished" ("failed" when a check could not store its result).
 */
public final class connection_tests$check_connections extends AFunction {
    static final Var CHECK_ONE_CONNECTION = RT.var("galvotor.orchestrator.connection_tests", "check-one-connection");
    static final Var UPDATE_TEST_STATE = RT.var("galvotor.orchestrator.connection_tests", "update-test-state");

    public Object invoke(final Object connectionCheckPool, final Object boltClient, final Object authPayload, Object hostnames,
                         final Object db, final Object id) {
        List<Future<Object>> checks = new ArrayList<>();
        for (Object hs = RT.seq(hostnames); hs != null; hs = RT.next(hs)) {
            final Object host = RT.first(hs);
            checks.add(((ExecutorService) connectionCheckPool).submit(() ->
                ((IFn) CHECK_ONE_CONNECTION.getRawRoot()).invoke(boltClient, authPayload, db, id, host)));
        }
        String state = "finished";
        // A failed check does not stop the loop, so the other futures are still awaited; with no
        // hostnames nothing is queued and the state stays "finished".
        for (Future<Object> check : checks) {
            try {
                check.get();
            } catch (ExecutionException e) {
                state = "failed";
            } catch (InterruptedException e) {
                // Sets again the interrupt flag that get cleared, so code above this call can
                // still see the interruption.
                Thread.currentThread().interrupt();
                state = "failed";
            }
        }
        ((IFn) UPDATE_TEST_STATE.getRawRoot()).invoke(db, id, state);
        return state;
    }
}
