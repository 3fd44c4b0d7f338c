/*
 * A single callback that receives the event's name as a plain string.
 */
package listeners;

/** Receives the ad code's named events (impressions, clicks, inflater runs). */
public interface AdEventListener {
    void logEvent(String event);
}
