package app.camera.quirks;

/** The event SecondaryRegistrar encodes. */
public final class SecondaryEvent {
}
