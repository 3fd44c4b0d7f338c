/*
 * Decodes the result fragment's image, builds filtered previews of it in a child coroutine, then,
 * on the main thread, shows them in a horizontal list. The same previews list is filled first and
 * then handed to the adapter.
 */
package app.gallery

import app.gallery.ui.FilterAdapter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.recyclerview.widget.LinearLayoutManager
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Result
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.loadFilterPreviews(
    fragment: Result,
    options: BitmapFactory.Options,
    previews: MutableList<Bitmap>,
) {
    // The caller's options control how the file is decoded, such as sampling or pixel config, so
    // every preview inherits that size.
    val bitmap = BitmapFactory.decodeFile(fragment.imagePath, options)
    // The work runs in the receiver scope, and await suspends until all nine previews are
    // appended.
    val job = async {
        // Builds one preview for each filter index 0 to 8, nine in all, appended to previews in that
        // order.
        for (j in 0..8) {
            var filteredBitmap = Result.applyFilter(bitmap!!, j)
            // Above API level Q each preview is turned 90 degrees before being added. On older
            // levels the filtered bitmap is added unchanged.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                filteredBitmap = TransformationUtils.rotateImage(filteredBitmap, 90)
                previews.add(filteredBitmap)
            } else previews.add(filteredBitmap)
        }
    }
    job.await()
    // Views are touched only here, on the main dispatcher.
    withContext(Dispatchers.Main) {
        fragment.binding.recyclerView.adapter =
            FilterAdapter(fragment.requireContext(), previews)
        fragment.binding.recyclerView.layoutManager =
            LinearLayoutManager(
                fragment.requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
    }
}
