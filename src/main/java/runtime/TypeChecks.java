package runtime;

// Library class R8 merged into the app: only the members CameraQuirks uses (nothing in the app reaches them).
public final class TypeChecks {
    private TypeChecks() {
    }

    public static Object checkFunction(Object block) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
    }
}
