package app.camera.quirks;

// Library code: only the members CameraQuirks uses (nothing in the app reaches them).
public final class CacheKey {
}
