/*
 * Click handler for going back from the language screen: it passes the hosting activity to the ad
 * helper, then moves up one level in the navigation graph through the fragment's lazily obtained
 * NavController.
 */
package app.gallery;

import android.view.View;

import ads.AdManager2;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.SetLanguage;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageResetClickListener implements View.OnClickListener {
    public final SetLanguage fragment;

    @Override
    public final void onClick(View view) {
        SetLanguage setLanguage = fragment;
        Intrinsics.checkNotNullParameter(setLanguage, "this$0");
        AdManager2.AdLoader.onActivityShown(setLanguage.requireActivity());
        ((NavController) setLanguage.lazyBinding.getValue()).navigateUp();
    }

    public LanguageResetClickListener(SetLanguage fragment) {
        this.fragment = fragment;
    }
}
