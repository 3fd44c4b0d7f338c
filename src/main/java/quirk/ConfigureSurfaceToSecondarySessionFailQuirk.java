package quirk;

// CameraX's camera2 quirk ConfigureSurfaceToSecondarySessionFailQuirk: only the members CameraQuirks uses
// (nothing in the app reaches them).
public final class ConfigureSurfaceToSecondarySessionFailQuirk {
}
