package app.magnifier;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.u_2;

public final class CaptureViewModel extends k0_2 {
    /**
     * Set to the saved image's path when the SDK level is 28 or higher.
     */
    public u_2<String> result = new u_2<>();
}
