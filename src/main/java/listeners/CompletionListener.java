/*
 * One callback method, whose Exception parameter may be null.
 */
package listeners;

/** Hears that a step has ended: with null on success, else with its exception. */
public interface CompletionListener {
    void onComplete(Exception exc);
}
