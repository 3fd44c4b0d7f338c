/*
 * Writes a bitmap as PNG into an existing media store entry, reports the outcome in a toast and
 * hides the loading view. It is used as a Boolean callback. The entry is looked up by the file
 * name of the fragment's image inside a fixed Pictures folder. Its content URI is kept on the
 * fragment. If writing raises a recoverable security error on API level Q or later, the system's
 * permission request is launched through the fragment.
 */
package app.gallery

import android.app.Dialog
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Result
import media.MediaIdResolver
import analytics.AnalyticsLogger
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class SaveImageToGallery(
    val dialog: Dialog,
    val bitmap: Bitmap,
    val fragment: Result,
    val directory: String,
) : (Boolean) -> Unit {
    override fun invoke(adResult: Boolean) {
        AnalyticsLogger.logEvent("Save_Dialog_SaveButton_Click")
        dialog.dismiss()
        try {
            val fileDirectory = File(directory)
            // mkdir creates only the last path segment.
            if (!fileDirectory.exists()) {
                fileDirectory.mkdir()
            }
            val imageFile = File(fragment.imagePath!!)
            // Only the name of the fragment's image is kept. For example, a path ending in a.png
            // becomes the fixed folder plus a.png.
            val imageFileAbsolutePath = "/storage/emulated/0/Pictures/MagnifierGlass/" + imageFile.name
            val MediaId =
                MediaIdResolver.getMediaId(fragment.requireContext(), imageFileAbsolutePath)
            // The URI is the external images URI with the resolved id appended. It replaces
            // whatever the fragment held before.
            fragment.currentUri = ContentUris.withAppendedId(
                MediaStore.Images.Media.getContentUri("external"),
                MediaId
            )
            val fos: FileOutputStream
            fos = fragment.requireContext().contentResolver.openOutputStream(fragment.currentUri) as FileOutputStream
            dialog.dismiss()
            Toast.makeText(
                fragment.requireContext(),
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) "Saved" else "Failed",
                Toast.LENGTH_SHORT
            ).show()
            fos.flush()
            fos.close()
        } catch (e: FileNotFoundException) {
            Log.e("Magnifier", "moveFile: " + e.message)
        } catch (e: Exception) {
            // Ask the user for write access to the existing media entry
            if (e is RecoverableSecurityException &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ) {
                // The user is asked through the exception's action intent. The fragment's launcher
                // handles the answer.
                fragment.deleteResultLauncher.launch(
                    IntentSenderRequest.Builder(
                        e.userAction
                            .actionIntent.intentSender
                    ).build()
                )
            }
            Log.e("Magnifier", "moveFile: " + e.message)
        }
        // This line is reached after either catch block as well, so the loading view is hidden on
        // both success and failure.
        fragment.binding.loadingView.visibility = View.GONE
    }
}
