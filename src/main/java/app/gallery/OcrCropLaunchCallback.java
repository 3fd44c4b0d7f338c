/*
 * Continuation that starts a uCrop crop from the OCR result screen after the ad step. It completes
 * the prepared UCrop request's Intent with the target activity class and the crop options, then
 * launches it for a result from the fragment.
 */
package app.gallery;

import android.content.Intent;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.OcrResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OcrCropLaunchCallback extends Lambda implements Function1 {
    public final UCrop crop;
    public final OcrResult ocrResult;

    public OcrCropLaunchCallback(UCrop crop, OcrResult ocrResult) {
        super(1);
        this.crop = crop;
        this.ocrResult = ocrResult;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        OcrResult ocrResult = this.ocrResult;
        androidx.fragment.app.FragmentActivity activity = ocrResult.requireActivity();
        Intent intent = this.crop.intent;
        // setClass makes the Intent explicit, so it resolves to UCropActivity and not to any other
        // app that matches.
        intent.setClass(activity, UCropActivity.class);
        intent.putExtras(this.crop.options);
        // The fragment's result handling must check for this same request code, 69, to pick up the
        // cropped image.
        ocrResult.startActivityForResult(intent, 69);
        return Unit.INSTANCE;
    }
}
