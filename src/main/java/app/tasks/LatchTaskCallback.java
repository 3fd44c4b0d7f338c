/*
 * Completes a TaskCompletionSource when an operation reports completion. A failure is passed to
 * the source at once. On success, a worker thread is started with the cache, the count 2 and a
 * fresh latch, and the calling thread blocks for up to two seconds before the stored result is
 * set.
 */
package app.tasks;

import listeners.CompletionListener;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.callbacks.CountdownRunnable;
import common.TaskResult;

public final class LatchTaskCallback implements CompletionListener {
    public final ColorCache cache;

    public final TaskCompletionSource source;

    public final TaskResult result;

    @Override
    public final void onComplete(Exception exc) {
        ColorCache cache2 = this.cache;
        TaskCompletionSource tcs = this.source;
        if (exc == null) {
            // Runs the cache work on its own thread and waits up to two seconds for it,
            // restoring the interrupt flag afterwards if the wait was interrupted.
            CountDownLatch latch = new CountDownLatch(1);
            new Thread(new CountdownRunnable(cache2, 2, latch)).start();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            boolean interrupted = false;
            try {
                // The deadline is fixed up front, so each retry after an interrupt waits only for
                // the time left, not a fresh two seconds; once the deadline has passed, await
                // returns at once.
                long remainingNanos = timeUnit.toNanos(2L);
                long deadline = System.nanoTime() + remainingNanos;
                while (true) {
                    try {
                        latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException e) {
                        remainingNanos = deadline - System.nanoTime();
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            // The result is set whether the latch reached zero or the wait timed out, since
            // await's return value is ignored; trySetResult leaves an already completed source
            // unchanged.
            tcs.trySetResult(this.result);
            return;
        }
        tcs.trySetException(exc);
    }

    public LatchTaskCallback(TaskCompletionSource tcs, TaskResult result, ColorCache cache2) {
        this.cache = cache2;
        this.source = tcs;
        this.result = result;
    }
}
