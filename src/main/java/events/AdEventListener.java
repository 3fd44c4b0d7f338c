package events;

/** Receives the ad code's named events (impressions, clicks, inflater runs). */
public interface AdEventListener {
    void onAdEvent(String event);

    default void onEvent(String event) {
        onAdEvent(event);
    }
}
