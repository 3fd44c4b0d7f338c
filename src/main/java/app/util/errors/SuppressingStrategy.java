/*
 * Supplies Kotlin's platform hook for attaching suppressed exceptions. It calls
 * Throwable.addSuppressed directly on Android SDK 19 and above, and also when no Android SDK level
 * could be read. On older levels it falls back to the base implementation.
 */
package app.util.errors;

import kotlin.internal.PlatformImplementations;
import kotlin.jvm.internal.Intrinsics;

public class SuppressingStrategy extends PlatformImplementations {
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        boolean supported;
        Integer num = SdkVersion.sdkInt;
        // A null level means no usable Android SDK value was read, and that case is treated as
        // supported.
        if (num == null || num.intValue() >= 19) {
            supported = true;
        } else {
            supported = false;
        }
        if (supported) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    public static final class SdkVersion {

        // Android SDK level read reflectively; null when unavailable or not positive.
        public static final Integer sdkInt;

        static {
            Integer num = null;
            try {
                // Reflection avoids a compile-time link to android.os.Build, so the class still
                // loads off Android. get(null) reads the static field.
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (obj instanceof Integer) {
                    num = (Integer) obj;
                }
            } catch (Throwable e) {
            }
            sdkInt = (num == null || num.intValue() <= 0) ? null : num;
        }
    }
}
