/*
 * Fills the given dialog with the exit layout, wires both buttons, then shows it. The listeners
 * are attached before show, so both buttons work as soon as it appears.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;

/**
 * The exit dialog shown by back on the home screen: Exit closes the app's task, Cancel (or back)
 * closes the dialog.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static void showExitDialog(Dialog dialog, Activity activity) {
        dialog.setContentView(R.layout.dialog_exit);
        dialog.findViewById(R.id.exit_yes).setOnClickListener(v -> {
            // The dialog is dismissed first, so its window closes before finishAffinity finishes
            // this activity and the ones below it with the same affinity.
            dialog.dismiss();
            activity.finishAffinity();
        });
        dialog.findViewById(R.id.exit_no).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
