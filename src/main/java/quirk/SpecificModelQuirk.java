package quirk;

// Library class R8 merged into the app: only the members CameraQuirks uses (nothing in the app reaches them).
public final class SpecificModelQuirk {
}
