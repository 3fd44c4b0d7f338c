package ads;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dismisses the loading dialog if it is showing, then passes the held activity to the interstitial
 * ad if one exists.
 */
public final class DismissDialogTask implements Runnable
{

    public final Activity activity;

    public DismissDialogTask(MainActivity mainActivity)
    {
        this.activity = mainActivity;
    }

    @Override
    public final void run()
    {
        Activity activity2 = this.activity;
        Intrinsics.checkNotNullParameter(activity2, "$activity");
        Dialog dialog = AdManager.loadingDialog;
        boolean dialogShowing = false;
        if (dialog != null && dialog.isShowing())
        {
            dialogShowing = true;
        }
        if (dialogShowing)
        {
            Dialog dialog2 = AdManager.loadingDialog;
            if (dialog2 != null)
            {
                dialog2.dismiss();
            }
        }
        // With no interstitial ad, only the dialog is dismissed.
        InterstitialAd interstitialAd = AdManager.interstitial1Ad;
        if (interstitialAd != null)
        {
            interstitialAd.show(activity2);
        }
    }
}
