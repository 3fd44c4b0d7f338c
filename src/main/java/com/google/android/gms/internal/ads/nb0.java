package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/** The view binding of the native-ad frame (`d` the root, `e` the ad container), which the build never generated. */
public final class nb0 {
    public final LinearLayout d;
    public final FrameLayout e;

    private nb0(LinearLayout root, FrameLayout container) {
        this.d = root;
        this.e = container;
    }

    public static nb0 i(LayoutInflater inflater) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        FrameLayout container = new FrameLayout(inflater.getContext());
        root.addView(container);
        return new nb0(root, container);
    }
}
