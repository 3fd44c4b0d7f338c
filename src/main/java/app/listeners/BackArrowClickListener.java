/*
 * Handles the back-arrow and close clicks of several screens with one listener class that holds a
 * target object and an int choosing the branch. A click either dismisses a dialog, or, for the
 * fragment branches, reports the step to AdManager2.AdLoader.onActivityShown and then navigates
 * with the fragment's NavController.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.History;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.OcrResult;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

import ads.AdManager2;

/**
 * One click listener shared by several screens. The mode chooses how target is cast and what the
 * click does.
 */
public final class BackArrowClickListener implements View.OnClickListener {
    public final int mode;
    public final View.OnCreateContextMenuListener target;

    /**
     * Dialog and Fragment both implement View.OnCreateContextMenuListener, which lets this one
     * field hold either kind of target; the actual type must still match mode.
     */
    public BackArrowClickListener(View.OnCreateContextMenuListener target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        View.OnCreateContextMenuListener target = this.target;
        // Mode 0 expects a Dialog, mode 1 a History, and any other value an OcrResult. Any other
        // pairing throws ClassCastException.
        switch (this.mode) {
            case 0:
                Dialog diag = (Dialog) target;
                // A null target passes the cast above and fails here with a NullPointerException
                // that carries the given label, before dismiss is reached.
                Intrinsics.checkNotNullParameter(diag, "$diag");
                diag.dismiss();
                break;
            case 1:
                History history = (History) target;
                Intrinsics.checkNotNullParameter(history, "this$0");
                // Called before leaving the screen, while requireActivity() still returns the
                // host.
                AdManager2.AdLoader.onActivityShown(history.requireActivity());
                NavHostFragment.findNavController(history).navigateUp();
                break;
            default:
                OcrResult ocrResult = (OcrResult) target;
                Intrinsics.checkNotNullParameter(ocrResult, "this$0");
                AdManager2.AdLoader.onActivityShown(ocrResult.requireActivity());
                // With inclusive false, album2 stays on top. The navigateUp that follows then
                // moves up from album2.
                NavHostFragment.findNavController(ocrResult).popBackStack(R.id.album2, false);
                NavHostFragment.findNavController(ocrResult).navigateUp();
                break;
        }
    }
}
