package app.camera.quirks;

// Library code: only the members CameraQuirks uses (nothing in the app reaches them).
public final class ValueCache extends java.util.HashMap<CacheKey, CachedValue> {
}
