package quirk;

// CameraX's camera2 quirk CaptureSessionStuckQuirk: only the members CameraQuirks uses
// (nothing in the app reaches them).
public final class CaptureSessionStuckQuirk {
}
