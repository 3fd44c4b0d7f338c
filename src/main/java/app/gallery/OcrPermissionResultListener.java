package app.gallery;

import android.app.Dialog;

import app.camera.quirks.CameraQuirks;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Ocr;

import app.magnifier.CameraController;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

public final class OcrPermissionResultListener implements androidx.activity.result.ActivityResultCallback {
    public final Ocr ocr;

    public OcrPermissionResultListener(Ocr ocr) {
        this.ocr = ocr;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Boolean isGranted = (Boolean) obj;
        Ocr ocr = this.ocr;
        Intrinsics.checkNotNullParameter(ocr, "this$0");
        Intrinsics.checkNotNullExpressionValue(isGranted, "it");
        // When granted, pendingAction decides the action: "TakePicture" saves an image, "Gallery"
        // opens the albums, and any other value does nothing.
        if (isGranted.booleanValue()) {
            String str = ocr.pendingAction;
            if (Intrinsics.areEqual(str, "TakePicture")) {
                CameraController cameraController = ocr.camera;
                if (cameraController != null) {
                    cameraController.saveImage();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mCamera");
                    throw null;
                }
            }
            if (Intrinsics.areEqual(str, "Gallery")) {
                NavHostFragment.findNavController(ocr).navigate(R.id.album2, null);
                return;
            }
            return;
        }
        // On denial a dialog is built from pendingPermission, and nothing is shown if it comes back null.
        Dialog permissionDialog = CameraQuirks.buildPermissionDialog(ocr, ocr.pendingPermission);
        if (permissionDialog != null) {
            permissionDialog.show();
        }
    }
}
