package handlers;

import androidx.fragment.app.Fragment;

/** The back arrow listener (clicks.ClickHandler) under the name the album screen uses. */
public final class ClickHandler extends clicks.ClickHandler {
    public ClickHandler(Fragment fragment, int mode) {
        super(fragment, mode);
    }
}
