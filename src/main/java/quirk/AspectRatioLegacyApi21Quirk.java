package quirk;

// CameraX's camera2 quirk AspectRatioLegacyApi21Quirk: only the members CameraQuirks uses
// (nothing in the app reaches them).
public final class AspectRatioLegacyApi21Quirk {
}
