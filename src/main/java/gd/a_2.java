package gd;

/** kotlin-stdlib's PlatformImplementations; a is its addSuppressed. */
public class a_2 extends kotlin.internal.PlatformImplementations {
    public void a(Throwable cause, Throwable exception) {
        addSuppressed(cause, exception);
    }
}
