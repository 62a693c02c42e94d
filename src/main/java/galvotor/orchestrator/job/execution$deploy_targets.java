/*
 * Runs deployments with bounded parallelism. Tasks go to the pool through an
 * ExecutorCompletionService, which hands back whichever task finishes first, so the loop can free
 * a slot and refill it. The stopper is consulted before each submission, so running tasks are left
 * to finish and their results are still collected.
 */
package galvotor.orchestrator.job;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorCompletionService;

/**
 * (deploy-targets thread-pool deploy-fn {:keys [concurrency]} targets job-id stopper): runs (deploy-fn target)
 * on thread-pool, at most concurrency (nil: infinity) at once, submitting no more once the stopper says stop?;
 * returns the results in the order they finished. A deploy-fn exception is rethrown.
 */
public final class execution$deploy_targets extends AFunction {
    static final Var INFINITY = RT.var("galvotor.orchestrator.job.execution", "infinity");
    static final Keyword CONCURRENCY = RT.keyword(null, "concurrency");
    static final Keyword STOP_P = RT.keyword(null, "stop?");

    public Object invoke(Object threadPool, final Object deployFn, Object options, Object targets, Object jobId, Object stopper) {
        Object limit = RT.get(options, CONCURRENCY);
        // Numbers.lt compares running with this limit, so the limit may be any Clojure number.
        if (limit == null) limit = INFINITY.getRawRoot();
        IFn stopP = (IFn) RT.get(stopper, STOP_P);
        ExecutorCompletionService<Object> completion = new ExecutorCompletionService<>((Executor) threadPool);
        ISeq ready = RT.seq(targets);
        long running = 0;
        PersistentVector results = PersistentVector.EMPTY;
        while (true) {
            // Submits until the targets run out, the limit is reached or stop? turns true; with no
            // stop? function, stop is never checked. With limit 2 and five targets, two start, and
            // each finish lets one more start.
            while (ready != null && Numbers.lt(running, limit) && !(stopP != null && RT.booleanCast(stopP.invoke(jobId)))) {
                final Object target = ready.first();
                // The target is captured in a final local so each task deploys its own target.
                completion.submit(() -> ((IFn) deployFn).invoke(target));
                running++;
                ready = ready.next();
            }
            // When nothing is in flight and nothing more is submitted, the loop ends; empty
            // targets return an empty vector at once.
            if (running == 0) return results;
            try {
                // take blocks for the next finished task, and cons appends to the vector, so
                // results come out in finish order.
                results = results.cons(completion.take().get());
            } catch (ExecutionException e) {
                // The deploy-fn's own exception is rethrown, unwrapped from the
                // ExecutionException.
                throw Util.sneakyThrow(e.getCause());
            } catch (InterruptedException e) {
                // Restores the interrupt flag before propagating the interruption.
                Thread.currentThread().interrupt();
                throw Util.sneakyThrow(e);
            }
            // Freeing the slot here lets the next pass of the outer loop submit another target.
            running--;
        }
    }
}
