/*
 * Share button handler on the QR result screen. A non-empty url is sent as plain text through the
 * system share chooser; an empty one shows a short toast instead.
 */
package app.gallery;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.QrResult;

import analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;

public final class QrShareClickListener implements View.OnClickListener {
    public final String url;
    public final QrResult qrResult;

    public QrShareClickListener(String url, QrResult qrResult) {
        this.url = url;
        this.qrResult = qrResult;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        androidx.fragment.app.Fragment fragment = this.qrResult;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AnalyticsLogger.logEvent("QrResult_Share_Click");
        String text = this.url;
        // Intrinsics.areEqual is null-safe, so a null url counts as non-empty and goes down the
        // share path; only "" reaches the toast.
        if (!Intrinsics.areEqual(text, "")) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", "Browser Url");
            intent.putExtra("android.intent.extra.TEXT", text);
            // createChooser shows the picker every time instead of letting a default app take the
            // share.
            fragment.startActivity(Intent.createChooser(intent, "Open Url"));
            return;
        }
        Toast.makeText(fragment.requireContext(), "No url found", Toast.LENGTH_SHORT).show();
    }
}
