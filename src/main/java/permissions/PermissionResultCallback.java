/*
 * Receives the boolean from a permission request launcher. The grant path logs an event and
 * navigates by the card id the fragment saved before asking; the denial path logs an event and
 * shows a dialog built by CameraQuirks for the pending permission.
 */
package permissions;

import android.app.Dialog;

import androidx.activity.result.ActivityResultCallback;

import analytics.AnalyticsLogger;
import app.camera.quirks.CameraQuirks;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.HomeFragment;

/**
 * The answer to HomeFragment.requestPermissionFor: granted opens the screen of the card whose id
 * was stored in cardId; denied shows the permission dialog (Settings / Close), as the OCR screen
 * does, and asks no more.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    private final HomeFragment fragment;

    public PermissionResultCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // Boolean.TRUE.equals treats a null result like a refusal.
        if (Boolean.TRUE.equals(granted)) {
            AnalyticsLogger.logEvent("Event_Permission_Granted");
            // cardId must be set before the request is launched. An id that matches none of the
            // four cards logs the grant but navigates nowhere.
            int cardId = fragment.cardId;
            if (cardId == R.id.MagnifierGlassCard) {
                fragment.getNavController().navigate(R.id.magnifier_glass, null);
            } else if (cardId == R.id.cardView_Ocr) {
                fragment.getNavController().navigate(R.id.ocr, null);
            } else if (cardId == R.id.qrScanner) {
                fragment.getNavController().navigate(R.id.action_home_fargment2_to_qrScanner, null);
            } else if (cardId == R.id.gallery) {
                fragment.getNavController().navigate(R.id.gallery_main, null);
            }
        } else {
            AnalyticsLogger.logEvent("Event_Permission_Denied");
            Dialog dialog = CameraQuirks.buildPermissionDialog(fragment, fragment.pendingPermission);
            // buildPermissionDialog may return null; in that case the denial is only logged.
            if (dialog != null) {
                dialog.show();
            }
        }
    }
}
