/*
 * Open-link handler on the QR result screen. A url that is non-empty and passes URLUtil's check
 * goes to an ACTION_VIEW intent. Otherwise one of two toasts is shown; each branch sets only the
 * context and message used by the single toast call at the end.
 */
package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.QrResult;

import analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;

public final class QrWebLinkClickListener implements View.OnClickListener {
    public final String url;
    public final QrResult qrResult;

    public QrWebLinkClickListener(String url, QrResult qrResult) {
        this.url = url;
        this.qrResult = qrResult;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context;
        String message;
        androidx.fragment.app.Fragment fragment = this.qrResult;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AnalyticsLogger.logEvent("QrResult_WebView_Click");
        String url = this.url;
        if (!Intrinsics.areEqual(url, "")) {
            if (URLUtil.isValidUrl(url)) {
                // startActivity throws ActivityNotFoundException if no installed app handles the
                // Intent.
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return;
            } else {
                context = fragment.requireContext();
                message = "Not a Valid Url";
            }
        } else {
            context = fragment.requireContext();
            message = "No url found";
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
