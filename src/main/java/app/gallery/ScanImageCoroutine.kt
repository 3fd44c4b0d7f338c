package app.gallery

import android.util.Log
import androidx.core.view.drawToBitmap
import app.camera.ResultRunnable
import app.recognition.TextRecognitionHelper
import app.recognition.TextResultHandler
import app.support.RecognitionFailureListener
import com.google.mlkit.vision.common.InputImage
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.OcrResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import text.TextBlock

class ScanImageCoroutine(private val fragment: OcrResult) {
    suspend fun scanImage(coroutineScope: CoroutineScope){
        delay(1000)

        // drawToBitmap throws if the view has not been laid out yet.
        val bitmap = coroutineScope.async {
            fragment.binding.resultImage.drawToBitmap()
        }.await()

        // Fails fast when the fragment is no longer attached.
        fragment.requireContext()
        val overlay = fragment.binding.overlay
        val onTextResults: (List<TextBlock>) -> Unit = { textResults ->
            Log.d("Magnifier", "onViewCreated: $textResults")
            fragment.activity?.runOnUiThread(ResultRunnable(textResults, 1, fragment))
        }
        // The shared helper's overlay is set before recognition starts.
        TextRecognitionHelper.overlay = overlay
        // Rotation 0: the bitmap is passed as drawn, with no rotation.
        val image = InputImage.fromBitmap(bitmap, 0)
        val task = TextRecognitionHelper.recognizer.process(image)
        val resultHandler = TextResultHandler(onTextResults)
        // Success and failure both report through onTextResults, which posts ResultRunnable to the
        // UI thread; an answer that comes after the screen has left is dropped.
        task.addOnSuccessListener { resultHandler(it) }
            .addOnFailureListener(RecognitionFailureListener(onTextResults))
    }
}
