package ac;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * A uCrop crop request: the intent that starts UCropActivity and the options it carries (input and
 * output URIs, then whatever the caller adds: aspect ratio, max size). The callers read the two
 * parts as a/b or intent/options.
 */
public class c_2 {
    public final Intent a = new Intent();
    public final Bundle b = new Bundle();
    public final Intent intent = a;
    public final Bundle options = b;

    public c_2(Uri source, Uri destination) {
        b.putParcelable("com.yalantis.ucrop.InputUri", source);
        b.putParcelable("com.yalantis.ucrop.OutputUri", destination);
    }
}
