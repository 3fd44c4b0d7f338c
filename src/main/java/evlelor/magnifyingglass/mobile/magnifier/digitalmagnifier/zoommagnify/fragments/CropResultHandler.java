/*
 * Handles the outcome of an image-crop activity for an OcrResult screen and is packaged as a
 * one-argument Kotlin function. OcrResult.onActivityResult builds it with the request code, result
 * code, intent and fragment, then passes it to the ad loader. When invoked, a successful crop
 * reloads the cropped image into the fragment's result view, clears the previous overlay and text,
 * and then starts a scan and a scanning dialog in separate coroutines. A crop error is only
 * logged. The Boolean argument of invoke is received but not read.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import app.gallery.ScanImageCoroutine;
import app.gallery.ScanningDialogCoroutine;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;


import kotlinx.coroutines.Dispatchers;

import analytics.AnalyticsLogger;
import app.save.MediaPaths;

/**
 * Extends Kotlin's Lambda with arity 1 so it can be passed wherever a Function1 callback is
 * expected; all four fields are fixed at construction.
 */
public final class CropResultHandler extends Lambda implements Function1 {
    public final int requestCode;
    public final Intent data;
    public final OcrResult fragment;
    public final int resultCode;

    public CropResultHandler(int requestCode, Intent data, OcrResult fragment, int resultCode) {
        super(1);
        this.requestCode = requestCode;
        this.data = data;
        this.fragment = fragment;
        this.resultCode = resultCode;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Boolean: any other type throws ClassCastException, and null
        // throws NullPointerException when it is unboxed.
        this.invoke(((Boolean)value).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean shown) {
        // Only request code 69 with RESULT_OK (-1) and non-null data takes the crop-output path.
        // This path reloads the image from the uCrop output URI, clears the overlay and starts a
        // new scan and dialog.
        if (this.requestCode == 69 && this.resultCode == Activity.RESULT_OK && this.data != null) {
            // getParcelableExtra returns null when the extra is absent, and checkNotNull below
            // turns that into an exception before the URI is used.
            Uri outputUri = (Uri) this.data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNull(outputUri);
            MediaPaths.filePath(context, outputUri);
            RequestManager requestManager = Glide.with(this.fragment.requireContext());
            // Skipping both memory and disk caches makes Glide read the file again, so a crop
            // written to a URI that was already shown does not come back as a stale cached image.
            RequestBuilder requestBuilder = requestManager.as(Drawable.class)
                    .load(outputUri)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            requestBuilder.into(this.fragment.binding.resultImage);
            AnalyticsLogger.logEvent("Ocr_Image_Crop_Done");
            // Old overlay views and text are cleared before the new scan starts, so results from
            // the uncropped image don't mix with the new ones.
            this.fragment.binding.overlay.removeAllViews();
            this.fragment.recognizedText = "";
            // The scan runs on the IO dispatcher and the dialog on the main dispatcher. Both are
            // launched in the fragment's lifecycle scope, so they are cancelled with it, and
            // neither waits for the other.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new ScanImageCoroutine(this.fragment).scanImage((CoroutineScope) scope, (Continuation) continuation));
            AnalyticsLogger.logEvent("Ocr_Scanning_Dialog");
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new ScanningDialogCoroutine(this.fragment).show((Continuation) continuation));
        } else if (this.resultCode == 96) {
            // This branch is reached for result code 96 whatever the request code; null data
            // throws here. If the intent carries no error extra, the log line reads "null ".
            Intrinsics.checkNotNull(this.data);
            Throwable error = (Throwable) this.data.getSerializableExtra("com.yalantis.ucrop.Error");
            Log.e("onActivityResult", (error != null ? error.getMessage() : null) + ' ');
        }

    }
}
