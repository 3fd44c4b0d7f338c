/*
 * Builds the result screen for one decoded QR text and wires its controls. onCreateView inflates
 * the layout, checks that twelve required children exist in a fixed order, and keeps the root and
 * seven of those views in a QrResultBinding on the fragment. onViewCreated reads that binding
 * again at each step. It hands the ad container to AdManager, reads the text from the
 * "ResultString" argument and shows it, then gives the same string to the copy, web-link and share
 * listeners. The text may be null. The label then keeps its layout content, but the listeners are
 * still attached with null.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import ads.AdManager;

import databinding.QrResultBinding;

import app.gallery.CopyClickListener;
import app.gallery.FragmentActionClickListener;
import app.gallery.QrShareClickListener;
import app.gallery.QrWebLinkClickListener;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsLogger;

import views.ViewLookup;

/**
 * Screen that shows one scanned QR result, with copy, share and web-link buttons and a native ad
 * slot. The binding is set only in onCreateView, and onViewCreated throws if it is unset, so it
 * must run after onCreateView.
 */
public final class QrResult extends Fragment {
    /**
     * Holds the views kept from onCreateView. card, top and textView13 to textView15 are only
     * checked for presence and are not stored. The field is public and stays unset until
     * onCreateView succeeds, which is why every later read tests it for null.
     */
    public QrResultBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws NullPointerException at once if the inflater is null, before the analytics event
        // is logged.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Logged on every onCreateView call, including when the view is rebuilt, and before any
        // lookup can fail.
        AnalyticsLogger.logEvent("Qr_Result_View");
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View root = inflater.inflate(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.layout.fragment_qr_result, container, false);
        // Every child below is required; missingId holds the one currently looked up
        int missingId = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.backArrow;
        // Each nested test either goes on to the next child or falls out to the error at the end,
        // with missingId still naming the child that failed.
        ImageView backArrow = (ImageView) ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.backArrow, root);
        if (backArrow != null) {
            missingId = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.card;
            if ((CardView) ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.card, root) != null) {
                missingId = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.imageView11;
                ImageView copyButton = (ImageView) ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.imageView11, root);
                if (copyButton != null) {
                    missingId = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.imageView12;
                    ImageView shareButton = (ImageView) ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.imageView12, root);
                    if (shareButton != null) {
                        missingId = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.imageView13;
                        ImageView webLinkButton = (ImageView) ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.imageView13, root);
                        if (webLinkButton != null) {
                            missingId = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.imageView8;
                            ImageView qrImage = (ImageView) ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.imageView8, root);
                            if (qrImage != null) {
                                missingId = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.nativeContainerzz;
                                FrameLayout nativeContainer = (FrameLayout) ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.nativeContainerzz, root);
                                if (nativeContainer != null) {
                                    missingId = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.textView12;
                                    TextView resultText = (TextView) ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.textView12, root);
                                    if (resultText != null) {
                                        missingId = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.textView13;
                                        if ((TextView) ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.textView13, root) != null) {
                                            missingId = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.textView14;
                                            if ((TextView) ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.textView14, root) != null) {
                                                missingId = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.textView15;
                                                if ((TextView) ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.textView15, root) != null) {
                                                    missingId = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.top;
                                                    if ((ConstraintLayout) ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.top, root) != null) {
                                                        // The cast throws ClassCastException if the layout's
                                                        // root is not a ConstraintLayout.
                                                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                        // The binding is assigned only here, after all
                                                        // twelve lookups succeed, so any failed lookup
                                                        // leaves it unset.
                                                        this.binding = new QrResultBinding(rootLayout, backArrow, copyButton, shareButton, webLinkButton, qrImage, nativeContainer, resultText);
                                                        Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                                                        return rootLayout;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Example: if imageView12 is absent, missingId
        // was set to imageView12 just before its lookup. The message then ends with that
        // resource's full name in the form package:id/imageView12.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Throws NullPointerException if the view is null, before anything else runs.
        Intrinsics.checkNotNullParameter(view, "view");
        // requireContext throws IllegalStateException if the fragment is not attached, and it is
        // fetched before the binding check.
        Context context = requireContext();
        // Each step rereads the binding field and tests it again.
        // throwUninitializedPropertyAccessException never returns normally, so the throw null
        // after it is not reached.
        QrResultBinding resultBinding = this.binding;
        if (resultBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout nativeContainer = resultBinding.nativeContainer;
        Intrinsics.checkNotNullExpressionValue(nativeContainer, "binding.nativeContainerzz");
        // The ad container is handed over before any listener is set or any text is shown.
        AdManager.AdLoader.showNativeAd(context, nativeContainer);
        QrResultBinding resultBinding2 = this.binding;
        if (resultBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        resultBinding2.backArrow.setOnClickListener(new FragmentActionClickListener(1, this));
        BaseBundle arguments = this.getArguments();
        // A missing arguments Bundle and a missing "ResultString" key both give null here.
        String str = arguments != null ? arguments.getString("ResultString", null) : null;
        // With null the label is left unchanged, but the code still falls through and attaches all
        // three listeners below.
        if (str != null) {
            QrResultBinding resultBinding3 = this.binding;
            if (resultBinding3 != null) {
                resultBinding3.resultText.setText(str);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        QrResultBinding resultBinding4 = this.binding;
        if (resultBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The copy, web-link and share listeners each receive the string read above, which may be
        // null. They get it at this point, so they hold whatever the argument was when the view
        // was created.
        resultBinding4.copyButton.setOnClickListener(new CopyClickListener(str, this));
        QrResultBinding resultBinding5 = this.binding;
        if (resultBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        resultBinding5.webLinkButton.setOnClickListener(new QrWebLinkClickListener(str, this));
        QrResultBinding resultBinding6 = this.binding;
        if (resultBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        resultBinding6.shareButton.setOnClickListener(new QrShareClickListener(str, this));
        QrResultBinding resultBinding7 = this.binding;
        if (resultBinding7 != null) {
            // The image is always the fixed qrimage drawable and does not depend on str. It is
            // decoded again on every call of onViewCreated.
            resultBinding7.qrImage.setImageBitmap(BitmapFactory.decodeResource(requireContext().getResources(), evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.drawable.qrimage));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
