/*
 * Advances the magnifier's tooltip sequence each time a tip is dismissed. The fragment's tipIndex
 * serves as the shared counter, and the fragment's binding supplies the next anchor view.
 */
package callbacks;

import android.content.Context;
import android.view.View;

import databinding.MagnifierBinding;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Magnifier_glass;

/**
 * Walks the magnifier's first-run tips: when tip 0 (zoom bar) or 1 (flash) is dismissed the next
 * one is shown on the flash, then on the freeze button; when the last is dismissed
 * "passedTutorial" is stored in the settings.
 */
public final class TooltipListener {
    public final Magnifier_glass fragment;

    public TooltipListener(Magnifier_glass fragment) {
        this.fragment = fragment;
    }

    public final void onDismiss(View anchor) {
        Magnifier_glass fragment = this.fragment;
        MagnifierBinding binding = fragment.binding;
        // The counter is incremented before the checks, so the value compared is the step that
        // follows: 1 anchors the flash, 2 the freeze button, and 3 or more only stores
        // passedTutorial.
        fragment.tipIndex++;
        if (fragment.tipIndex == 1) {
            fragment.showTooltip(binding.flash).show();
        } else if (fragment.tipIndex == 2) {
            fragment.showTooltip(binding.galleryPause).show();
        } else {
            fragment.requireContext().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("passedTutorial", true).apply();
        }
    }
}
