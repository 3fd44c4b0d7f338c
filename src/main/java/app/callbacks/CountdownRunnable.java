/*
 * Wraps a Runnable so that a thread waiting on the latch is released whether target completes or
 * throws. The finally block guarantees the countdown, and any exception from target still
 * propagates to the caller of run.
 */
package app.callbacks;

import java.util.concurrent.CountDownLatch;

/** Runs target's work, then counts latch down (also when the work throws). */
public final class CountdownRunnable implements Runnable {
    public final Runnable target;
    public final int kind;
    public final CountDownLatch latch;

    public CountdownRunnable(Runnable target, int kind, CountDownLatch latch) {
        this.target = target;
        this.kind = kind;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            target.run();
        } finally {
            latch.countDown();
        }
    }
}
