/*
 * Handles the result of a system request about the fragment's current image. On RESULT_OK it
 * deletes currentUri, and if exactly one row was removed it writes the ImageView's bitmap as a new
 * PNG, named by the current time in milliseconds, into a fixed Pictures folder. It then reports
 * the outcome in a toast, while any other result code does nothing.
 */
package app.save

import android.app.Activity.RESULT_OK
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Result
import java.io.File

class SaveImageCallback(val fragment: Result) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val deleted = fragment.requireContext().contentResolver.delete(fragment.currentUri, null, null)
            // A delete count other than one shows "Failed" and writes nothing.
            if (deleted == 1){

                val image: ImageView = fragment.binding.imageView5

                val timestamp = System.currentTimeMillis()
                val path     = "/storage/emulated/0/Pictures/MagnifierGlass/"
                val filename = "$timestamp.png"
                val file     = File(path,filename)

                if (file.exists())
                    file.delete()
                file.createNewFile()

                fragment.outputStream = file.outputStream()
                // The cast requires imageView5 to hold a BitmapDrawable, and the PNG format
                // ignores the quality value of 100.
                val bitmap = (image.drawable as BitmapDrawable).bitmap
                val success = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fragment.outputStream)
                Toast.makeText(fragment.requireContext(),if (success) "Saved" else "Failed",Toast.LENGTH_SHORT).show()
                fragment.outputStream?.close()
            }else{
                Toast.makeText(fragment.requireContext(),"Failed",Toast.LENGTH_SHORT).show()
            }
        }
    }
}
