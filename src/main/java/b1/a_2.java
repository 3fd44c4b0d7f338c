package b1;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

/** R8 name of ContextCompat: a checkSelfPermission, d getMainExecutor. */
public final class a_2 {
    private a_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static Executor d(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
