package app.listeners;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import dialogs.DialogUtils;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;

import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles back on the home destination by offering an exit dialog.
 */
public final class BackKeyListener implements View.OnKeyListener {

    public final MainActivity activity;

    public BackKeyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Reads the key code from the event, not from keyCode. A null event counts as not back.
        boolean isBack = keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK;
        boolean onHome = false;
        if (isBack) {
            NavDestination current = mainActivity.getNavController().getCurrentDestination();
            // The exit dialog appears only on the home destination, once a press (on key down).
            onHome = current != null && current.getId() == R.id.home_fargment2;
            if (onHome && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                Dialog dialog = new Dialog(mainActivity);
                dialog.setCancelable(true);
                DialogUtils.showExitDialog(dialog, mainActivity);
            }
        }
        // Only back on home is consumed (down and up); other keys go on to the activity.
        return onHome;
    }
}
