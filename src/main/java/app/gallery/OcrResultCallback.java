/*
 * Callback that receives an image URI as a string on the OCR screen. It opens the OCR result
 * destination with that string under the key "StringUri", then replaces the shared
 * CaptureViewModel's result with a new, empty MutableLiveData.
 */
package app.gallery;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import common.Globals;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Ocr;

import app.magnifier.CaptureViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OcrResultCallback extends Lambda implements Function1 {
    public final Ocr ocr;

    public OcrResultCallback(Ocr ocr) {
        super(1);
        this.ocr = ocr;
    }

    @Override // Function1
    public final Object invoke(Object uriString) {
        // A value that is not a String throws ClassCastException; a null passes through and is
        // stored as a null extra.
        String uri = (String) uriString;
        NavController navController = NavHostFragment.findNavController(this.ocr);
        Bundle bundle = new Bundle();
        // The receiving screen has to read this exact key.
        bundle.putString("StringUri", uri);
        Object unit = Unit.INSTANCE;
        navController.navigate(R.id.ocr_result, bundle);
        CaptureViewModel captureViewModel = Globals.modelGlobal;
        // The check comes after navigate, so a missing global model throws
        // UninitializedPropertyAccessException only after the navigation has been issued.
        if (captureViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelGlobal");
            throw null;
        }
        // Observers still attached to the old LiveData stay on that object and see nothing posted
        // to the new one.
        captureViewModel.result = new androidx.lifecycle.MutableLiveData<>();
        return unit;
    }
}
