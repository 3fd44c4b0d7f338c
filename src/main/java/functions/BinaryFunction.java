package functions;

// Library class R8 merged into the app: only the members CameraQuirks uses (nothing in the app reaches them).
public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
