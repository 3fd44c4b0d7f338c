package core;

import android.util.Log;

/** CameraX's Logger. */
public final class CameraLog {
    private CameraLog() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
