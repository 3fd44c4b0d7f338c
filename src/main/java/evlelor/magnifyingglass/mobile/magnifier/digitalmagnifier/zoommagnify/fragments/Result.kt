/*
 * Displays a photo passed in by file path and applies one of several pixel filters to it on
 * request. onCreateView registers the result launcher and inflates the binding, and onViewCreated
 * then loads the photo upright, wires the buttons and navigation, starts preview loading off the
 * main thread, and subscribes to filter taps. onFilterClick reads whatever bitmap imageView5
 * currently shows, runs the static applyFilter on an IO coroutine, and posts the result back to
 * the same view. That view therefore holds the working image, so each filter stacks on the
 * previous one. onActivityResult swaps in a cropped image loaded by URI.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments

import app.image.BitmapFilters
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import app.save.MediaPaths
import com.google.android.material.bottomnavigation.BottomNavigationView
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Random
import app.gallery.ui.FilterAdapter
import databinding.FragmentResultBinding
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import app.save.SaveImageCallback
import app.image.ConvolutionMatrix
import app.gallery.TapCaptureOrSaveClickListener
import app.gallery.loadFilterPreviews
import app.gallery.ResultBackClickListener
import callbacks.FilterListener
import analytics.AnalyticsLogger
import app.callbacks.BottomNavListener
import ads.AdManager2
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult

class Result : Fragment(), FilterListener {

    var outputStream: FileOutputStream? = null
    /**
     * Set to "Filter" once a filter result has been shown; nothing else in this class reads it.
     */
    var openedFrom: String? = null
    /**
     * Assigned in onCreateView, so every method that touches the views must run after that call.
     */
    lateinit var binding: FragmentResultBinding
    var currentUri: Uri? = null
    /**
     * Holds the "StringUri" argument read in onViewCreated; the empty-string default is replaced
     * there, possibly by null.
     */
    var imagePath: String? = ""
    /**
     * Registered in onCreateView; registerForActivityResult must be called before the fragment
     * reaches STARTED, which this placement satisfies, and SaveImageCallback receives the outcome.
     */
    lateinit var deleteResultLauncher: ActivityResultLauncher<IntentSenderRequest>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs on every onCreateView, so a view recreated when the fragment returns from the back
        // stack logs the event again.
        AnalyticsLogger.logEvent("Result_View")

        deleteResultLauncher =
            registerForActivityResult(StartIntentSenderForResult(), SaveImageCallback(this))
        binding = FragmentResultBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {



        binding.backArrow.setOnClickListener(
            ResultBackClickListener(
                1,
                this@Result
            )
        )

        binding.buttonSave.setOnClickListener(
            TapCaptureOrSaveClickListener(
                1,
                this
            )
        )

        // This is null when the argument is absent. In that case the image view is left empty, and
        // onFilterClick's BitmapDrawable cast then fails.
        imagePath = arguments?.getString("StringUri")
        if (imagePath != null) {
            // Decodes at full resolution; the EXIF data is read from the same path so the pixels
            // can be turned to the orientation the camera recorded.
            val myBitmap = BitmapFactory.decodeFile(imagePath)

            val file = File(imagePath.toString())
            val exif = ExifInterface(file)
            // rotationDegrees is derived from the EXIF orientation tag, so a photo tagged as 90°
            // is rotated by 90 before display.
            val rotatedBitmap = TransformationUtils.rotateImage(myBitmap, exif.rotationDegrees)
            binding.imageView5.setImageBitmap(rotatedBitmap)
        }



        val bottomNavigationView2 =
            view.findViewById<BottomNavigationView>(R.id.bottomNavigationView2)
        bottomNavigationView2.setOnItemSelectedListener(
            BottomNavListener(
                this
            )
        )

        // Load filter previews
        val options = BitmapFactory.Options()
        // BitmapFactory rounds inSampleSize down to a power of two, so 15 acts as 8 and each side
        // of a preview is about one eighth of the original.
        options.inSampleSize = 15
        val samples = ArrayList<Bitmap>()
        // The previews are decoded on Dispatchers.IO so the main thread is not blocked;
        // loadFilterPreviews receives this fragment, the options and the empty list.
        lifecycleScope.launch(Dispatchers.IO) {
            loadFilterPreviews(this@Result, options, samples)
        }
        // Registers this fragment as the FilterAdapter's FilterListener, the interface whose
        // onFilterClick this class implements.
        FilterAdapter.filterListener = this


    }


    /**
     * The bitmap is read on the main thread before the coroutine starts, and only the pixel work
     * happens on IO. Because the source is the displayed image, two taps apply two filters in
     * sequence rather than replacing one another.
     */
    override fun onFilterClick(filterIndex: Int) {
        // Get the current bitmap from the image view
        val bitmap: Bitmap = (binding.imageView5.drawable as BitmapDrawable).bitmap

        // Show the progress bar
        binding.progressBar.visibility = View.VISIBLE

        // lifecycleScope cancels this work if the fragment is destroyed, so a slow filter never
        // posts into a dead view.
        lifecycleScope.launch(Dispatchers.IO) {
            // Apply the selected filter to the bitmap
            val bitmap1 = applyFilter(bitmap, filterIndex)

            // Set the filtered bitmap to the image view on the main thread
            withContext(Dispatchers.Main) {
                // The angle comes from the view's rotation property, truncated to an int, and not
                // from EXIF; a view rotation of 0 leaves the orientation as is.
                val rotatedBitmap =
                    TransformationUtils.rotateImage(bitmap1, binding.imageView5.rotation.toInt())
                binding.imageView5.setImageBitmap(rotatedBitmap)

                // Hide the progress bar
                binding.progressBar.visibility = View.GONE

                // Show the save button
                binding.buttonSave.visibility = View.VISIBLE

                // Set the current filter
                openedFrom = "Filter"
            }
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // All result handling sits inside the lambda passed to showAdOnActivity, so it runs only
        // when that call invokes it.
        AdManager2.AdLoader.showAdOnActivity(requireActivity()) {

            // Process the result based on the request code
            if (requestCode == 69 && resultCode == Activity.RESULT_OK && data != null) {
                // The request code 69 indicates that this is the result from cropping an image
                val resultUri = data.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")



                MediaPaths.filePath(requireContext(), resultUri!!)
                // Both Glide caches are skipped so that a crop written to a URI already loaded
                // earlier still shows the new content.
                Glide.with(requireContext())
                    .load(resultUri)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.imageView5)

                // Log the event of the user being done with cropping an image
                AnalyticsLogger.logEvent("Result_Image_Crop_Done")

                // Make the save button visible
                binding.buttonSave.visibility = View.VISIBLE
            } else if (resultCode == 96) {
                // There was an error while cropping
                // Get the error message and display it in a debug log
                val error = data!!.getSerializableExtra("com.yalantis.ucrop.Error") as Throwable?
                Log.d("Magnifier", "onActivityResult: " + error?.message)
            }
        }
    }



    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Selects a filter by index and returns a new bitmap the size of source. Type 1 and any
         * value outside 0 to 8 fall through to BitmapFilters.applyDefault.
         */
        fun applyFilter(source: Bitmap, type: Int): Bitmap {
            return when (type) {
                0 -> {

                    val width = source.width
                    val height = source.height
                    // Every per-pixel branch writes to a fresh bitmap with the source's config,
                    // leaving source unchanged.
                    val bmOut = Bitmap.createBitmap(width, height, source.config)
                    val brightness = 50f

                    for (x in 0 until width) {
                        for (y in 0 until height) {
                            val pixelColor = source.getPixel(x, y)
                            val alpha = Color.alpha(pixelColor)
                            var red = Color.red(pixelColor)
                            var green = Color.green(pixelColor)
                            var blue = Color.blue(pixelColor)
                            // The factor is 1 + 50 = 51, so red 0 stays 0, red 1 to 4 becomes 51
                            // to 204, and red 5 or more caps at 255 (5 × 51 = 255). Green, blue
                            // and alpha pass through unchanged.
                            red = min(255f, red * (1 + brightness)).toInt() // Limit to 255 max
                            bmOut.setPixel(
                                x,
                                y,
                                Color.argb(alpha, red, green, blue)
                            )
                        }
                    }
                    bmOut
                }

                2 -> {
                    val width = source.width
                    val height = source.height
                    val bmOut = Bitmap.createBitmap(width, height, source.config)
                    val brightness = 10

                    for (x in 0 until width) {
                        for (y in 0 until height) {
                            val pixelColor = source.getPixel(x, y)
                            val alpha = Color.alpha(pixelColor)
                            var red = Color.red(pixelColor)
                            var green = Color.green(pixelColor)
                            var blue = Color.blue(pixelColor)
                            // Adds 10 to each channel and caps it at 255. For example, 100 becomes
                            // 110 and 250 becomes 255, and alpha is kept.
                            red += brightness
                            if (red > 255) {
                                red = 255
                            } else if (red < 0) {
                                red = 0
                            }
                            green += brightness
                            if (green > 255) {
                                green = 255
                            } else if (green < 0) {
                                green = 0
                            }
                            blue += brightness
                            if (blue > 255) {
                                blue = 255
                            } else if (blue < 0) {
                                blue = 0
                            }
                            bmOut.setPixel(x, y, Color.argb(alpha, red, green, blue))
                        }
                    }

                    bmOut
                }

                3 -> {
                    val width = source.width
                    val height = source.height
                    val pixels = IntArray(width * height)
                    // The pixels are read into a row-major array, so the pixel at (x, y) sits at
                    // index y * width + x.
                    source.getPixels(pixels, 0, width, 0, 0, width, height)
                    val random = Random()
                    for (y in 0 until height) {
                        for (x in 0 until width) {
                            val index = y * width + x
                            // Color.rgb sets alpha to 0xFF, so the OR makes every pixel opaque. OR
                            // only sets bits, so no channel can decrease: red 0x40 OR 0x81 gives
                            // 0xC1. nextInt(255) yields 0 to 254.
                            pixels[index] = pixels[index] or Color.rgb(
                                random.nextInt(255),
                                random.nextInt(255),
                                random.nextInt(255)
                            )
                        }
                    }
                    val bmout = Bitmap.createBitmap(width, height, source.config)
                    bmout.setPixels(pixels, 0, width, 0, 0, width, height)
                    bmout
                }

                4 -> {

                    val width = source.width
                    val height = source.height
                    val target = Bitmap.createBitmap(width, height, source.config)
                    val contrast = 20.0
                    val trans = (100 + contrast) / 100.0
                    // trans is 1.2, so factor is 1.44. Each channel is scaled away from the
                    // midpoint 0.5 and then clamped.
                    val factor = trans.pow(2.0)
                    for (x in 0 until width) {
                        for (y in 0 until height) {
                            val c = source.getPixel(x, y)
                            val alpha = Color.alpha(c)
                            // Worked value: red 200 gives ((0.7843 − 0.5) × 1.44 + 0.5) × 255 ≈
                            // 231.9, which truncates to 231. Red 50 gives ≈ 15.9, which truncates
                            // to 15.
                            var red = ((((Color.red(c) / 255.0 - 0.5) * factor + 0.5) * 255.0).toInt())
                            red = if (red < 0) 0 else if (red > 255) 255 else red
                            var green = ((((Color.green(c) / 255.0 - 0.5) * factor + 0.5) * 255.0).toInt())
                            green = if (green < 0) 0 else if (green > 255) 255 else green
                            var blue = ((((Color.blue(c) / 255.0 - 0.5) * factor + 0.5) * 255.0).toInt())
                            blue = if (blue < 0) 0 else if (blue > 255) 255 else blue
                            target.setPixel(x, y, Color.argb(alpha, red, green, blue))
                        }
                    }
                    target

                }

                5 -> {
                    val width = source.width
                    val height = source.height
                    val pixels = IntArray(width * height)
                    source.getPixels(pixels, 0, width, 0, 0, width, height)
                    // This is 25 degrees in radians, about 0.4363.
                    val pi = 25 * 3.14159 / 180.0
                    // sin and cos are stored in fixed point with 256 as one: sin(25°) × 256 ≈ 108
                    // and cos(25°) × 256 ≈ 232. The later divisions by 256 undo that scale.
                    val sin = (256 * Math.sin(pi)).toInt()
                    val cos = (256 * Math.cos(pi)).toInt()

                    for (y in 0 until height) {
                        for (x in 0 until width) {
                            val index = y * width + x
                            val r = pixels[index] shr 16 and 0xff
                            val g = pixels[index] shr 8 and 0xff
                            val b = pixels[index] and 0xff
                            // Colour differences and luminance in integer form
                            val ry = (70 * r - 59 * g - 11 * b) / 100
                            val gy = (-30 * r + 41 * g - 11 * b) / 100
                            val by = (-30 * r - 59 * g + 89 * b) / 100
                            // luma uses 30/59/11 percent weights. A grey pixel with r = g = b =
                            // 128 gives ry = by = 0 and luma = 128, so it comes out unchanged.
                            val luma = (30 * r + 59 * g + 11 * b) / 100
                            // Adjust hue: rotate the colour differences
                            val ryy = (cos * ry + sin * by) / 256
                            val byy = (cos * by - sin * ry) / 256
                            val gyy = (-51 * ryy - 19 * byy) / 100
                            // Back to RGB
                            var nr = ryy + luma
                            var ng = gyy + luma
                            var nb = luma + byy
                            nr = if (nr < 0) 0 else if (nr > 255) 255 else nr
                            ng = if (ng < 0) 0 else if (ng > 255) 255 else ng
                            nb = if (nb < 0) 0 else if (nb > 255) 255 else nb
                            // -0x1000000 is 0xFF000000, so every output pixel is opaque regardless
                            // of the source alpha.
                            pixels[index] = -0x1000000 or (nr shl 16) or (ng shl 8) or nb
                        }
                    }

                    val bmOut = Bitmap.createBitmap(width, height, source.config)
                    bmOut.setPixels(pixels, 0, width, 0, 0, width, height)
                    bmOut
                }

                6 -> {
                    val width = source.width
                    val height = source.height
                    val bmOut = Bitmap.createBitmap(width, height, source.config)

                    for (x in 0 until width) {
                        for (y in 0 until height) {
                            val pixel = source.getPixel(x, y)
                            val alpha = Color.alpha(pixel)
                            // Each channel is multiplied and capped at 255. Red reaches 255 from 6
                            // (6 × 43 = 258), green from 5 (5 × 58 = 290) and blue from 3 (3 × 85
                            // = 255). Smaller values scale in steps of 43, 58 and 85.
                            val red =
                                min(255.0, Color.red(pixel) * 43.0).toInt()
                            val green =
                                min(255.0, Color.green(pixel) * 58.0).toInt()
                            val blue =
                                min(255.0, Color.blue(pixel) * 85.0).toInt()
                            bmOut.setPixel(x, y, Color.argb(alpha, red, green, blue))
                        }
                    }
                    bmOut
                }
                7 -> {
                    val kernel = ConvolutionMatrix()
                    val size = 3
                    val centerWeight = 30.0
                    for (i in 0 until size) {
                        for (j in 0 until size) {
                            kernel.matrix[i][j] = 1.0
                        }
                    }
                    kernel.matrix[size / 2][size / 2] = centerWeight
                    // 8 + 30 = 38 equals the sum of the nine weights, eight ones plus the centre
                    // 30.
                    kernel.factor = 8.0 + centerWeight
                    kernel.offset = 1.0
                    ConvolutionMatrix.convolve(source, kernel)
                }
                8 -> {
                    // The corners are −1, the centre is 4 and the edges are 0, so the weights sum
                    // to zero; offset 127 sits near the middle of the 0–255 channel range.
                    val array = arrayOf(
                        doubleArrayOf(-1.0,0.0, -1.0),
                        doubleArrayOf(0.0, 4.0, 0.0),
                        doubleArrayOf(-1.0, 0.0, -1.0)
                    )
                    val kernel = ConvolutionMatrix()

                    for (i in 0..2) {
                        for (j in 0..2) {
                            kernel.matrix[i][j] = array[i][j]
                        }
                    }

                    kernel.factor = 1.0
                    kernel.offset = 127.0
                    // Like type 7, this passes source and the filled kernel to
                    // ConvolutionMatrix.convolve and returns whatever bitmap it produces.
                    ConvolutionMatrix.convolve(source, kernel)
                }

                else -> BitmapFilters.applyDefault(source)
            }
        }

    }

}
