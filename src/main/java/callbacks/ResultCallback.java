/*
 * Continues the magnifier's pending action after a permission request returns. It reads
 * Magnifier_glass.pendingAction to choose between saving through the fragment's CameraController
 * and navigating to the gallery screen; any other value, null included, does nothing.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;
import androidx.navigation.fragment.NavHostFragment;

import app.magnifier.CameraController;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Magnifier_glass;
import kotlin.jvm.internal.Intrinsics;

/**
 * The magnifier's storage permission result: once granted, the action that asked for it goes
 * on (pendingAction "TakePicture" saves a photo, "Gallery" opens the gallery); a refusal leaves the
 * screen as it is.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final Magnifier_glass fragment;

    public ResultCallback(Magnifier_glass fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result must be exactly Boolean.TRUE; false, null or any non-Boolean value returns
        // without acting.
        if (!Boolean.TRUE.equals(result)) {
            return;
        }
        Magnifier_glass fragment = this.fragment;
        if ("TakePicture".equals(fragment.pendingAction)) {
            CameraController controller = fragment.camera;
            if (controller == null) {
                // throwUninitializedPropertyAccessException always throws, naming myCamera, so the
                // throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("myCamera");
                throw null;
            }
            controller.saveImage();
        } else if ("Gallery".equals(fragment.pendingAction)) {
            NavHostFragment.findNavController(fragment).navigate(R.id.gallery_main);
        }
    }
}
