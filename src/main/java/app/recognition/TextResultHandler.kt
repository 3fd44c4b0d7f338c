/*
 * Maps an ML Kit Text result to the app's TextBlock list, judging each block's orientation from
 * its corner points, and passes the whole list to the callback in one call.
 */
package app.recognition

import com.google.mlkit.vision.text.Text
import text.TextBlock
import kotlin.math.abs

/**
 * Turns a recognition result into the app's TextBlock list and hands it on. A block counts as
 * horizontal when its top edge (first to second corner) runs more across than down.
 */
class TextResultHandler(private val onTextResults: (List<TextBlock>) -> Unit) : (Text) -> Unit {
    override fun invoke(result: Text) {
        onTextResults(result.textBlocks.map { block ->
            val corners = block.cornerPoints
            // A block without corner points counts as horizontal, and so does a 45-degree edge,
            // where across equals down, because of the >= comparison.
            val horizontal = corners == null ||
                abs(corners[1].x - corners[0].x) >= abs(corners[1].y - corners[0].y)
            TextBlock(block.text, block.boundingBox, horizontal)
        })
    }
}
