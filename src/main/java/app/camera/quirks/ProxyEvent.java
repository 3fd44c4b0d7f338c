package app.camera.quirks;

/** The event ProxyRegistrar encodes. */
public final class ProxyEvent {
}
