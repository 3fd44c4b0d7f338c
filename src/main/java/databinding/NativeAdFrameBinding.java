/*
 * Builds its views in code instead of inflating a layout: a LinearLayout root with one FrameLayout
 * as its only child, both made with the inflater's context.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/** View binding of the native-ad frame: a root LinearLayout holding the ad container. */
public final class NativeAdFrameBinding {
    public final LinearLayout root;
    public final FrameLayout adContainer;

    private NativeAdFrameBinding(LinearLayout root, FrameLayout adContainer) {
        this.root = root;
        this.adContainer = adContainer;
    }

    public static NativeAdFrameBinding inflate(LayoutInflater inflater) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        FrameLayout adContainer = new FrameLayout(inflater.getContext());
        // The frame is added before the binding is returned, so root already contains adContainer
        // when callers attach it.
        root.addView(adContainer);
        return new NativeAdFrameBinding(root, adContainer);
    }
}
