package yc;

/** Receives the ad code's named events under the name this package's callers use. */
public interface AdEventListener {
    void logEvent(String event);
}
