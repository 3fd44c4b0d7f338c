/*
 * Builds an intent for the system's app-details settings page and starts it from the held
 * fragment, whatever button index the dialog reports.
 */
package dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

/** The rationale dialog's Settings button: opens the app's page in the system settings. */
public final class OpenSettingsListener implements DialogInterface.OnClickListener {
    private final Fragment fragment;

    public OpenSettingsListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
        fragment.startActivity(intent);
    }
}
