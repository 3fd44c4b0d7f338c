package androidx.appcompat.widget;

import android.app.RecoverableSecurityException;

/** R8-merged helper: a returns the caught exception as the RecoverableSecurityException it is. */
public final class r1_2 {
    private r1_2() {
    }

    public static RecoverableSecurityException a(Throwable e) {
        return (RecoverableSecurityException) e;
    }
}
