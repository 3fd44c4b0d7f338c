package app.gallery

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.Toast
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.OcrResult
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R
import kotlinx.coroutines.delay

class ScanningDialogCoroutine(private val fragment: OcrResult) {

    suspend fun show(){
        val dialog = Dialog(fragment.requireContext())
            // Fails fast when the fragment is no longer attached to an activity.
            fragment.requireActivity()
            dialog.setContentView(R.layout.ocrloading)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The dialog stays up for a fixed 2500 ms, whether or not scanning has finished.
        dialog.show()
                delay(2500)

        dialog.dismiss()
        // Only empty recognized text, checked after the delay, counts as no text found.
        if (fragment.recognizedText == ""){
            Toast.makeText(fragment.requireContext(),"no Text Found", Toast.LENGTH_SHORT).show()
        }

    }
}
