/*
 * Click handler for the magnifier's rotate-camera button. It flips the CameraController's integer
 * mode between 0 and 1, then has Magnifier_glass rebind the camera through bindCamera.
 */
package app.gallery;

import android.view.View;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Magnifier_glass;

import app.magnifier.CameraController;
import analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;

public final class MagnifierRotateClickListener implements View.OnClickListener {
    public final Magnifier_glass magnifierGlass;

    public MagnifierRotateClickListener(Magnifier_glass magnifier) {
        this.magnifierGlass = magnifier;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Magnifier_glass magnifier = this.magnifierGlass;
        Intrinsics.checkNotNullParameter(magnifier, "this$0");
        AnalyticsLogger.logEvent("Rotate_Camera_Click");
        CameraController cameraController = magnifier.camera;
        if (cameraController != null) {
            // Any mode other than 0, not only 1, becomes 0: 0 becomes 1, 1 becomes 0, and 2
            // becomes 0.
            if (cameraController.mode == 0) {
                cameraController.mode = 1;
            } else {
                cameraController.mode = 0;
            }
            magnifier.bindCamera();
            return;
        }
        // A camera field that is still null throws UninitializedPropertyAccessException, reported
        // under the name myCamera rather than camera.
        Intrinsics.throwUninitializedPropertyAccessException("myCamera");
        throw null;
    }
}
