package app.ocr

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import analytics.AnalyticsLogger
import com.yalantis.ucrop.UCrop
import app.gallery.OcrCropLaunchCallback
import app.retake.RetakeNavigator
import com.google.android.material.navigation.NavigationBarView
import ads.AdManager2
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.OcrResult
import java.io.File
import java.util.HashSet
import java.util.UUID

/**
 * Handles taps on the OCR result screen's bottom navigation bar, reading the recognized text and
 * image path from the fragment it is given.
 */
internal class OcrMenuClickHandler(
    private val fragment: OcrResult,
) : NavigationBarView.OnItemSelectedListener {
    /**
     * Every branch and the final fall-through return true, so any tapped item is reported as
     * handled, including an id that matches no branch.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        when {
            item.itemId == R.id.ocr_copy -> {
                AnalyticsLogger.logEvent("Ocr_Copy_Click")

                val clipboard =
                    fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Only the empty string is rejected here; text made of just whitespace is still
                // copied.
                if (fragment.textToCopy != "") {

                    val clip = ClipData.newPlainText(
                        "MagnifierClipBoard", fragment.textToCopy
                    )
                    // Setting the primary clip replaces whatever the clipboard held before.
                    clipboard.setPrimaryClip(clip)

                    Toast.makeText(
                        fragment.requireContext(), "Copied ", Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        fragment.requireContext(), "No text to Copy", Toast.LENGTH_SHORT
                    ).show()
                }

            }
            item.itemId == R.id.ocr_crop -> {
                AnalyticsLogger.logEvent("Ocr_Crop_Click")
                // Requires fragment.imagePath to be set; the !! throws NullPointerException when
                // it is null, before any crop work starts.
                val capturedImagePath = File(fragment.imagePath!!)
                val sourceUri = Uri.fromFile(capturedImagePath)

                val options = Bundle()
                // A random UUID file name gives each crop its own output file, so earlier crops in
                // that folder are not overwritten.
                val destinationUri =
                    Uri.fromFile(
                        File(
                            "/storage/emulated/0/Pictures/MagnifierGlass/",
                            UUID.randomUUID().toString() + ".jpeg"
                        )
                    )
                AnalyticsLogger.logEvent("Ocr_Crop_View")
                val cropParams = UCrop.of(sourceUri, destinationUri)
                // options is a fresh empty Bundle, so this putAll adds nothing; the real settings
                // come from defaultOptions below.
                cropParams.options.putAll(options)
                // Free aspect ratio, output capped at 2000x2000
                val defaultOptions = Bundle().apply {
                    putFloat("com.yalantis.ucrop.AspectRatioX", DEFAULT_AXEX.toFloat())
                    putFloat("com.yalantis.ucrop.AspectRatioY", DEFAULT_AXEY.toFloat())

                    // These keys are the same ones just written, so these later values replace the
                    // first pair; since every constant is 0, both ratios end as 0 either way.
                    putFloat("com.yalantis.ucrop.AspectRatioX", DEFAULT_NO_X.toFloat())
                    putFloat("com.yalantis.ucrop.AspectRatioY", DEFAULT_NO_X.toFloat())
                    putInt("com.yalantis.ucrop.MaxSizeX", 2000)
                    putInt("com.yalantis.ucrop.MaxSizeY", 2000)
                }
                val bundle = defaultOptions
                cropParams.options.putAll(bundle)

                // The crop screen is not started directly here; cropParams and the fragment reach
                // it only through the OcrCropLaunchCallback handed to the ad manager, whose
                // function type takes a Boolean.
                AdManager2.AdLoader.maybeShowAdOnActivity(
                    fragment.requireActivity(),
                    OcrCropLaunchCallback(cropParams, fragment) as (Boolean) -> Unit
                )
                return true

            }
            item.itemId == R.id.ocr_share -> {

                AnalyticsLogger.logEvent("Ocr_Share_Click")
                if (fragment.textToCopy != "") {

                    // ACTION_SEND with type text/plain lets any app that accepts plain text
                    // receive the text, and createChooser asks the user to pick an app each time.
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share text")
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT, fragment.textToCopy
                    )
                    fragment.startActivity(Intent.createChooser(shareIntent, "Share"))


                } else {
                    Toast.makeText(
                        fragment.requireContext(), "Nothing to Share", Toast.LENGTH_SHORT
                    ).show()
                }
            }
            item.itemId == R.id.ocr_retake -> {

                AnalyticsLogger.logEvent("Ocr_Retake_Click")
                // Retake handling is delegated to a RetakeNavigator built from this fragment.
                RetakeNavigator.from(fragment).retake()
                return true

            }
        }
        return true
    }

    companion object {
        /**
         * All three constants are 0 and are used only for the aspect-ratio keys in the crop
         * branch.
         */
        private const val DEFAULT_AXEX = 0
        private const val DEFAULT_AXEY = 0

        private const val DEFAULT_NO_X = 0
    }
}

/**
 * Reads (event id, key, value) rows and groups each key/value pair
 * under its event id.
 */
internal class EventMetadataReader(
    private val metadataByEventId: MutableMap<Long, MutableSet<eventstore.EventStore.Metadata>>,
) : eventstore.EventStore.Mapper<Cursor, Any?> {
    /**
     * Reads rows from the cursor's current position to the end; column 0 is the event id, columns
     * 1 and 2 are the key and value. The cursor is not closed here, and the result is always null
     * because the output goes into the shared map.
     */
    override fun apply(cursor: Cursor): Any? {
        while (cursor.moveToNext()) {
            val eventId = cursor.getLong(0)
            // A set is created the first time an event id appears, and later rows with that id add
            // to it. Example: rows (7,"a","x"), (7,"b","y"), (9,"a","x") give 7 -> {a=x, b=y} and
            // 9 -> {a=x}.
            var metadata = metadataByEventId[eventId]
            if (metadata == null) {
                metadata = HashSet()
                metadataByEventId[eventId] = metadata
            }
            metadata.add(eventstore.EventStore.Metadata(cursor.getString(1), cursor.getString(2)))
        }
        return null
    }
}
