package util;

import android.view.View;

import app.magnifier.CaptureViewModel;

/** The capture model under the name the OCR screen reads, and the view lookup. */
public final class ViewHelper {
    public static CaptureViewModel model;

    private ViewHelper() {
    }

    public static View findView(int id, View root) {
        return views.ViewLookup.findChildViewById(id, root);
    }
}
