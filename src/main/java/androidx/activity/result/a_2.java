package androidx.activity.result;

import android.content.Intent;

/** R8 name of ActivityResult: c is the result code. */
public final class a_2 {
    public final int c;
    public final Intent data;

    public a_2(ActivityResult result) {
        this.c = result.getResultCode();
        this.data = result.getData();
    }
}
