// Stand-in for uCrop's request builder (com.yalantis:ucrop; see UCropActivity): the intent that
// starts UCropActivity and the options it carries (input and output URIs, then whatever the caller
// adds: aspect ratio, max size).
package com.yalantis.ucrop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class UCrop {
    /**
     * The options are never copied into this intent here, while uCrop's getIntent adds its bundle
     * as extras.
     */
    public final Intent intent = new Intent();
    public final Bundle options = new Bundle();

    private UCrop(Uri source, Uri destination) {
        options.putParcelable("com.yalantis.ucrop.InputUri", source);
        options.putParcelable("com.yalantis.ucrop.OutputUri", destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }
}
