package callbacks;

/**
 * The ad event listener every ad class reads from the one holder: whoever implements logEvent
 * receives the events under all of the listener's names.
 */
public interface AdEventListener extends events.AdEventListener, listeners.AdEventListener, yc.AdEventListener {
    @Override
    default void onAdEvent(String event) {
        logEvent(event);
    }
}
