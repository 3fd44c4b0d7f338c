/*
 * Dismisses whichever dialog it is attached to, whatever button index it receives.
 */
package dialogs;

import android.content.DialogInterface;

/** The rationale dialog's Close button: closes the dialog. */
public final class CloseListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
