/*
 * Reacts to a rating bar change in the main activity. A rating of four or more opens the app's
 * store listing, and anything lower shows a thank-you toast and closes the activity's dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;
import android.widget.Toast;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RatingListener implements RatingBar.OnRatingBarChangeListener {

    public final MainActivity activity;

    public RatingListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // The bound is inclusive, so exactly 4.0 goes to the store and 3.5 does not. fromUser is
        // not checked, so a rating set from code takes the same path.
        if (rating >= 4.0f) {
            Uri uri = Uri.parse("market://details?id=" + mainActivity.getPackageName());
            Intrinsics.checkNotNullExpressionValue(uri, "parse(\"market://details?id=$packageName\")");
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // Opens the listing as a new document in its own task, with no history kept for it
            // once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                mainActivity.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                // If no app handles the market scheme, the same listing opens as a web page; a
                // failure at this point is not caught.
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + mainActivity.getPackageName())));
            }
        } else {
            Toast.makeText(mainActivity, "Thanks for feedback", Toast.LENGTH_SHORT).show();
            // If the activity never assigned its dialog, the Kotlin uninitialized-property
            // exception is thrown; the throw null after it only ends the branch for the compiler.
            Dialog dialog = mainActivity.dialog;
            if (dialog != null) {
                dialog.dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
        }
    }
}
