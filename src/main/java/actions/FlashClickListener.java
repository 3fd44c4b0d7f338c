package actions;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Magnifier_glass;

/**
 * The magnifier's flash label: the same switch as the flash button.
 */
public final class FlashClickListener extends listeners.MagnifierClickListener {
    public FlashClickListener(Magnifier_glass fragment, int kind) {
        super(fragment, kind);
    }
}
