/*
 * Click handler that logs an analytics event, then copies the held text to the system clipboard as
 * plain text and shows a toast, or shows a warning toast when the text is empty.
 */
package app.gallery

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import analytics.AnalyticsLogger
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.QrResult

class CopyClickListener(private val text: String, private val fragment: QrResult) : View.OnClickListener {

    override fun onClick(view: View) {
        AnalyticsLogger.logEvent("QrResult_Copy_Click")
        // Only the empty string takes the warning branch, so text made only of whitespace is still
        // copied.
        if (text != "") {
            val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("MagnifierClipBoard", text) ?: return
            clipboard.setPrimaryClip(clip)
            Toast.makeText(fragment.requireContext(), "Copy Successful", Toast.LENGTH_SHORT).show()
        }
        else {
            Toast.makeText(fragment.requireContext(), "Nothing to copy", Toast.LENGTH_SHORT).show()
        }
    }
}
