package factories;

// Library class R8 merged into the app: only the members CameraQuirks uses (nothing in the app reaches them).
public interface MapFactory {
    Object createMap();
}
