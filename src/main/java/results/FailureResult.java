package results;

// Library class R8 merged into the app: only the members CameraQuirks uses (nothing in the app reaches them).
public final class FailureResult {
    public final Throwable cause;
    public final boolean handled;

    public FailureResult(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }
}
