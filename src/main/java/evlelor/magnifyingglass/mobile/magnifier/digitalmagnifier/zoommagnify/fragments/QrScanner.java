/*
 * Runs the camera QR scanner screen and its flash, history, scan and toggle controls. onCreateView
 * checks nine required children and keeps the root and five of those views in a ScannerBinding.
 * onViewCreated then builds the CodeScanner on scanner_view, restores the flash from the stored
 * "light" preference, and attaches the decode callback and the click listeners. After that,
 * onPause releases the scanner's resources and onResume restarts its preview. setFlashOn and
 * setFlashOff keep the flash button icon and the scanner's flash in step, so they need both
 * binding and codeScanner.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import actions.IndexedClickListener;

import callbacks.QrDecodeCallback;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.appbar.AppBarLayout;

import databinding.ScannerBinding;

import app.gallery.CodeScannerToggleListener;
import app.gallery.QrScannerBackClickListener;
import app.gallery.QrScannerHistoryClickListener;
import app.gallery.QrScannerScanClickListener;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsLogger;
import util.PreferenceStore;

import views.ViewLookup;

import java.util.Map;

/**
 * Camera QR scanner screen. The binding is set in onCreateView and codeScanner is set in onViewCreated. onPause, onResume,
 * setFlashOn and setFlashOff throw if codeScanner is unset, so they need onViewCreated to have run first.
 */
public final class QrScanner extends Fragment {
    /**
     * Created in onViewCreated from the hosting activity and scanner_view. It is unset before
     * that, so each method that uses it tests it first.
     */
    public CodeScanner codeScanner;
    /**
     * Set only when all nine lookups in onCreateView succeed. It is unset otherwise.
     */
    public ScannerBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws NullPointerException at once if the inflater is null.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View root = inflater.inflate(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.layout.fragment_qr_scanner, container, false);
        // Every child below is required; missingId holds the one currently looked up
        int missingId = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.appBarLayout;
        // appBarLayout, bottomNavigationView and gallery_camera are only checked for presence. A
        // null from any lookup ends the chain with missingId naming that child.
        if ((AppBarLayout) ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.appBarLayout, root) != null) {
            missingId = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.bottomNavigationView;
            if ((ConstraintLayout) ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.bottomNavigationView, root) != null) {
                missingId = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.gallery_camera;
                if ((ImageView) ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.gallery_camera, root) != null) {
                    missingId = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.qrFlash;
                    ImageView flashButton = (ImageView) ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.qrFlash, root);
                    if (flashButton != null) {
                        missingId = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.qrHistory;
                        ImageView historyButton = (ImageView) ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.qrHistory, root);
                        if (historyButton != null) {
                            missingId = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.scanner_view;
                            // scanner_view is only checked for presence here. onViewCreated looks it up again
                            // by ID instead of reading it from the binding.
                            if ((CodeScannerView) ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.scanner_view, root) != null) {
                                missingId = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.select_language_toolbar;
                                Toolbar toolbar = (Toolbar) ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.select_language_toolbar, root);
                                if (toolbar != null) {
                                    missingId = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.textView16;
                                    TextView scanButton = (TextView) ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.textView16, root);
                                    if (scanButton != null) {
                                        missingId = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.textview17;
                                        TextView toggleButton = (TextView) ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.textview17, root);
                                        if (toggleButton != null) {
                                            // The cast throws ClassCastException if the layout's
                                            // root is not a ConstraintLayout.
                                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                                            // The only assignment of binding, reached after all
                                            // nine children were found.
                                            this.binding = new ScannerBinding(rootLayout, flashButton, historyButton, toolbar, scanButton, toggleButton);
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
        // Reached only when a lookup returned null. Example: if textview17 is absent, missingId
        // was set to textview17 just before its lookup, so the message ends with
        // package:id/textview17.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Logged before the binding check, so the event is recorded even when that check throws.
        AnalyticsLogger.logEvent("Qr_View");
        ScannerBinding scannerBinding = this.binding;
        if (scannerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        scannerBinding.toolbar.setNavigationIcon(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.drawable.ic_back_arrow);
        ScannerBinding scannerBinding2 = this.binding;
        if (scannerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        scannerBinding2.toolbar.setNavigationOnClickListener(new QrScannerBackClickListener(this));
        // The view passed in is the root returned by onCreateView, so scanner_view is found in it
        // again. The cast matches the type that onCreateView already checked.
        CodeScannerView codeScannerView = (CodeScannerView) view.findViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.scanner_view);
        FragmentActivity activity = requireActivity();
        // The scanner must exist before the flash setup below, because setFlashOn and setFlashOff
        // call it and would throw if it were unset.
        this.codeScanner = new CodeScanner(activity, codeScannerView);
        ScannerBinding scannerBinding3 = this.binding;
        if (scannerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        scannerBinding3.toggleButton.setOnClickListener(new CodeScannerToggleListener(this));
        // A new PreferenceStore is made on each call and read once. The flash state is only read
        // here, not written.
        PreferenceStore preferenceStore = new PreferenceStore(requireContext());
        Map<String, ?> all = preferenceStore.getAll();
        Boolean bool = Boolean.TRUE;
        // areEqual compares null-safely, so only a stored Boolean true turns the flash on.
        // Example: with no "light" key, get returns null, which is not equal to TRUE, so
        // setFlashOff runs. A stored false or a string value does the same.
        if (Intrinsics.areEqual(all.get("light"), bool)) {
            setFlashOn();
        } else {
            setFlashOff();
        }
        CodeScanner scanner = this.codeScanner;
        // codeScanner was assigned a few lines above, so this else branch is not taken when onViewCreated runs
        // normally.
        if (scanner != null) {
            // The decode callback is given this fragment and is set before any button is wired.
            QrDecodeCallback decodeCallback = new QrDecodeCallback(this);
            scanner.setDecodeCallback(decodeCallback);
            ScannerBinding scannerBinding4 = this.binding;
            if (scannerBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            scannerBinding4.historyButton.setOnClickListener(new QrScannerHistoryClickListener(this));
            ScannerBinding scannerBinding5 = this.binding;
            if (scannerBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            scannerBinding5.flashButton.setOnClickListener(new IndexedClickListener(this, 2));
            ScannerBinding scannerBinding6 = this.binding;
            if (scannerBinding6 != null) {
                scannerBinding6.scanButton.setOnClickListener(new QrScannerScanClickListener(this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
            throw null;
        }
    }

    @Override
    public final void onPause() {
        // releaseResources runs before super.onPause(). With codeScanner unset, the exception is
        // thrown before super.onPause() is called.
        CodeScanner scanner = this.codeScanner;
        if (scanner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
            throw null;
        }
        scanner.releaseResources();
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Unlike onPause, this calls super.onResume() before touching the scanner, so it has
        // been called even when an unset codeScanner throws.
        super.onResume();
        CodeScanner scanner = this.codeScanner;
        if (scanner != null) {
            // Restarts the preview each time the fragment resumes, pairing with the release in
            // onPause. In the normal lifecycle onViewCreated has already run, so the scanner
            // exists.
            scanner.startPreview();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
            throw null;
        }
    }

    /**
     * Shows the off icon and disables the scanner's flash. It needs binding and codeScanner both
     * set, which holds only after onViewCreated has created the scanner.
     */
    public final void setFlashOff() {
        ScannerBinding scannerBinding = this.binding;
        if (scannerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The icon is changed before the scanner is checked. If codeScanner is unset, the button
        // already shows ocr_flash when the exception is thrown.
        scannerBinding.flashButton.setImageResource(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.drawable.ocr_flash);
        CodeScanner scanner = this.codeScanner;
        if (scanner != null) {
            scanner.setFlashEnabled(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
            throw null;
        }
    }

    /**
     * Shows the on icon and enables the scanner's flash, with the same need for both fields as
     * setFlashOff.
     */
    public final void setFlashOn() {
        ScannerBinding scannerBinding = this.binding;
        if (scannerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // As in setFlashOff, the icon switches to flashon first. An unset codeScanner then throws
        // with the icon already changed and the flash untouched.
        scannerBinding.flashButton.setImageResource(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.drawable.flashon);
        CodeScanner scanner = this.codeScanner;
        if (scanner != null) {
            scanner.setFlashEnabled(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
            throw null;
        }
    }
}
