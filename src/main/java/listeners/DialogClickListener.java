/*
 * A click listener that closes the dialog it was given: every click on the view it is attached to
 * calls dismiss on that dialog, and nothing else happens.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

/**
 * A dialog button that closes its dialog (the save dialog's Discard, action 2).
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int action;

    public DialogClickListener(Dialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
