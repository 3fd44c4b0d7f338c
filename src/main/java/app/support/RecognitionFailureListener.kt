/*
 * Logs a failed text recognition with its exception, then calls the same results callback with an
 * empty list, so success and failure end in one path.
 */
package app.support

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import text.TextBlock

/** A failed recognition is reported as no blocks, so the screen goes on as for an empty image. */
class RecognitionFailureListener(private val onTextResults: (List<TextBlock>) -> Unit) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.e("Magnifier", "Text recognition failed", e)
        onTextResults(emptyList())
    }
}
