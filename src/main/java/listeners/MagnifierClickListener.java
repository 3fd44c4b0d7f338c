/*
 * Reads the torch state from the fragment's CameraController and its bound camera, then sends the
 * opposite value to the camera control and to the fragment's flash icon.
 */
package listeners;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.magnifier.CameraController;
import app.ocr.BoundCamera;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Magnifier_glass;
import kotlin.jvm.internal.Intrinsics;

/**
 * The magnifier's flash button: switches the bound camera's torch to the other state
 * (a torch state other than 1, on, counts as off) and shows the matching flash icon. Before a
 * camera is bound the click does nothing.
 */
public final class MagnifierClickListener implements View.OnClickListener {
    public final Magnifier_glass fragment;
    public final int kind;

    public MagnifierClickListener(Magnifier_glass fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CameraController controller = this.fragment.camera;
        if (controller == null) {
            // A null controller field raises the uninitialised-property error naming myCamera, so
            // the fragment must set it before the flash button can be clicked.
            Intrinsics.throwUninitializedPropertyAccessException("myCamera");
            throw null;
        }
        BoundCamera bound = controller.camera;
        if (bound == null) {
            return;
        }
        LiveData<Integer> torchState = bound.getCameraInfo().getTorchState();
        Integer state = torchState.getValue();
        // Examples: a null or 0 state gives turnOn true; 1 gives false.
        boolean turnOn = state == null || state != 1;
        bound.getCameraControl().enableTorch(turnOn);
        // The icon shows the requested state, not a value read back from the torch.
        this.fragment.binding.flash.setImageResource(turnOn ? R.drawable.flashon : R.drawable.ocr_flash);
    }
}
