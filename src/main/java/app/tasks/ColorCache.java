package app.tasks;

/** The cache work LatchTaskCallback runs, on its own thread, before it completes its task. */
public interface ColorCache extends Runnable {
}
