package androidx.activity.result;

/** R8 name of IntentSenderRequest. */
public final class i_2 {
    public final IntentSenderRequest request;

    public i_2(IntentSenderRequest request) {
        this.request = request;
    }
}
