/*
 * Callback for the Ocr fragment that captures a picture when the media permission for the running
 * Android version is held, first playing the shutter sound if the stored sound preference is true
 * and the notification stream is audible. Without the permission, it stores "TakePicture" and the
 * permission name on the fragment, then launches the request through the fragment's launcher. The
 * Boolean argument is not read.
 */
package app.gallery

import android.Manifest.permission
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import androidx.core.app.ActivityCompat
import util.PreferenceStore
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Ocr
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R

class OcrPermissionAction(private val ocr: Ocr) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        // Below Android 13 (TIRAMISU) the write-storage permission is checked, and from 13 on
        // READ_MEDIA_IMAGES is checked.
        val permissionGranted = if (SDK_INT < Build.VERSION_CODES.TIRAMISU){
            ActivityCompat.checkSelfPermission(ocr.requireContext(), permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }else{
            ActivityCompat.checkSelfPermission(ocr.requireContext(), permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
        }

        if (permissionGranted) {
            if (PreferenceStore(ocr.requireContext()).getAll()["sound"]==true) {
                val audio : AudioManager = ocr.requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
                if (audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION)!=0) {
                    // The player releases itself on completion, and a null from create skips the
                    // sound but not the capture.
                    MediaPlayer.create(ocr.requireContext(), R.raw.shuttersound)?.apply { setOnCompletionListener { it.release() }; start() }
                }
            }

            ocr.camera.saveImage()
        } else {
            ocr.pendingAction = "TakePicture"
            ocr.pendingPermission = if (SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                permission.WRITE_EXTERNAL_STORAGE
            } else {
                permission.READ_MEDIA_IMAGES
            }
            if (SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                ocr.permissionLauncher.launch(permission.WRITE_EXTERNAL_STORAGE)
            } else {
                ocr.permissionLauncher.launch(permission.READ_MEDIA_IMAGES)
            }
        }
    }
}
