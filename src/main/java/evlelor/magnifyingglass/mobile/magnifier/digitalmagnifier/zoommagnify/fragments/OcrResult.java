/*
 * Shows an image whose path arrives in the "StringUri" argument, then starts text recognition and
 * a scanning dialog in coroutines. recognizedText holds the result, which the bottom menu reads
 * through getTextToCopy. Crop results come back through onActivityResult, which wraps them in a
 * CropResultHandler for the ad loader. That handler reloads the cropped image, resets
 * recognizedText and the overlay, and scans again. binding is created in onCreateView and is then
 * used without checks by onViewCreated and the handler.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import ads.AdManager2;

import app.gallery.ScanImageCoroutine;
import app.gallery.ScanningDialogCoroutine;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import databinding.OcrResultBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;


import app.listeners.BackArrowClickListener;

import app.ocr.OcrMenuClickHandler;

import kotlinx.coroutines.Dispatchers;

import analytics.AnalyticsLogger;

import views.ViewLookup;

public final class OcrResult extends Fragment {
    /**
     * Set only in onCreateView after all required views are found; code that reads it without a
     * check depends on that having succeeded.
     */
    public OcrResultBinding binding;
    /**
     * Starts empty and is reset to "" by CropResultHandler before each rescan.
     */
    public String recognizedText = "";
    /**
     * Starts as "" but is overwritten in onViewCreated with the argument value, which is null when
     * there are no arguments or no "StringUri" key.
     */
    public String imagePath = "";

    /** The recognised text, accumulated in recognizedText, as the menu's copy and share read it. */
    public final String getTextToCopy() {
        return this.recognizedText;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        AnalyticsLogger.logEvent("Ocr_Result_View");

        // Inflate the layout for this fragment
        LayoutInflater layoutInflater = getLayoutInflater();

        // The inflater parameter is only null-checked; the fragment's own layout inflater does the
        // inflating.
        View view = layoutInflater.inflate(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.layout.fragment_ocr_result, parent, false);
        int id = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.backArrow;
        ImageView backArrow = (ImageView) ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.backArrow, view);
        if (backArrow != null) {
            id = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.bottomNavigationView3;
            BottomNavigationView navigationView = (BottomNavigationView) ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.bottomNavigationView3, view);
            if (navigationView != null) {
                id = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.overlay;
                FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.overlay, view);

                if (frameLayout != null) {
                    id = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.result_Image;

                    ImageView imageView = (ImageView) ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.result_Image, view);
                    if (imageView != null) {
                        id = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.tempContainer;
                        FrameLayout container = (FrameLayout) ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.tempContainer, view);
                        if (container != null) {
                            id = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.top;
                            // top is checked only for presence and is not passed to
                            // OcrResultBinding.
                            ConstraintLayout top = (ConstraintLayout) ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.top, view);
                            if (top != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                this.binding = new OcrResultBinding(root, backArrow, navigationView, frameLayout, imageView, container);
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }

        // Example: if tempContainer is missing, id still holds its value, and the message ends
        // with "<package>:id/tempContainer".
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        OcrResultBinding ocrResultBinding = this.binding;
        // ---------- This Is Back Arrow CLick ----------- //

        ocrResultBinding.backArrow.setOnClickListener(new BackArrowClickListener(this, 2));
        // With no arguments, str stays null, so the image, scan and dialog steps are skipped and
        // only the listeners are set.
        BaseBundle bundle = getArguments();
        String str = null;
        if (bundle != null) {
            str = bundle.getString("StringUri");
        }

        this.imagePath = str;
        if (this.imagePath != null) {
            RequestManager requestManager = Glide.with(requireContext());
            // Glide loads asynchronously with caching off, so the file on disk is read fresh each
            // time.
            RequestBuilder requestBuilder = requestManager.as(Drawable.class)
                    .load(this.imagePath)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            requestBuilder.into(this.binding.resultImage);
            // decodeFile runs on the calling thread and returns null when the path can't be
            // decoded, which clears the image view.
            Bitmap bitmap = BitmapFactory.decodeFile(this.imagePath);
            this.binding.resultImage.setImageBitmap(bitmap);
            // The scan runs on the IO dispatcher and the dialog on the main dispatcher, both in
            // this fragment's lifecycle scope and with no ordering between them.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new ScanImageCoroutine(this).scanImage((CoroutineScope) scope, (Continuation) continuation));
            AnalyticsLogger.logEvent("Ocr_Scanning_Dialog");
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new ScanningDialogCoroutine(this).show((Continuation) continuation));
        }
        // ---------- Navigation CLicks ---------------- //

        this.binding.bottomNavigationView3.setOnItemSelectedListener(new OcrMenuClickHandler(this));
    }

    @Override
    public final void onActivityResult(int code, int resultCode, Intent data) {
        // A handler is built for every result whatever its codes, and its own checks decide
        // whether anything happens. Note that its constructor takes the request code, data,
        // fragment and result code in that order.
        AdManager2.AdLoader.showAdOnActivity(requireActivity(), new CropResultHandler(code, data, this, resultCode));

    }
}
