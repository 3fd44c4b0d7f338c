/*
 * Receives whether the language screen's native ad loaded. When it failed, the callback collapses
 * the ad container through the fragment's view binding.
 */
package app.gallery;

import android.view.View;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.SetLanguage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import databinding.LanguageBinding;

/**
 * Hides the ad container when the ad did not load.
 */
public final class LanguageNativeAdCallback extends Lambda implements Function1 {
    public final SetLanguage setLanguage;

    public LanguageNativeAdCallback(SetLanguage setLanguage) {
        super(1);
        this.setLanguage = setLanguage;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException if null is passed instead of a Boolean.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean isAdLoaded) {
        // A loaded ad leaves the container's visibility unchanged.
        if (!isAdLoaded) {
            LanguageBinding languageBinding = this.setLanguage.binding;
            if (languageBinding == null) {
                // Throws UninitializedPropertyAccessException when binding was never set, so the
                // following throw null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // GONE, so the container also gives up its layout space.
            languageBinding.container.setVisibility(View.GONE);
        }
    }
}
