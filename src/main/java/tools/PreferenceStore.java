package tools;

import android.content.Context;

/** The settings store under the name this package's callers use. */
public class PreferenceStore extends util.PreferenceStore {
    public PreferenceStore(Context context) {
        super(context);
    }
}
