package intrinsics;

// Library class R8 merged into the app: only the members CameraQuirks uses (nothing in the app reaches them).
public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
