/*
 * Click handler that, once the fragment's camera controller is set, switches the fragment to its
 * camera view and then freezes the frame; if the controller is unset it throws an
 * uninitialized-property error instead.
 */
package app.gallery;

import android.view.View;

import app.magnifier.CameraController;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Magnifier_glass;
import kotlin.jvm.internal.Intrinsics;

public final class CameraClickListener implements View.OnClickListener {
    public final Magnifier_glass fragment;

    @Override
    public final void onClick(View view) {
        Magnifier_glass magnifier = this.fragment;
        Intrinsics.checkNotNullParameter(magnifier, "this$0");
        CameraController cameraController = magnifier.camera;
        // The controller is not used after this check; the check only makes the click fail at once
        // when the camera has not been set up yet.
        if (cameraController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myCamera");
            throw null;
        }
        magnifier.showCameraView();
        magnifier.freezeFrame();
    }

    public CameraClickListener(Magnifier_glass fragment) {
        this.fragment = fragment;
    }
}
