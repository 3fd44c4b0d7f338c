// Stand-in for the budiyev code-scanner library (com.budiyev.android:code-scanner, not served):
// the view the scanner screen's layout places for the camera preview.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws no frame or mask, unlike the library's view.
 */
public class CodeScannerView extends FrameLayout {
    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
