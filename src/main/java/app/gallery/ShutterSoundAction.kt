/*
 * Plays the shutter sound for the magnifier screen and then saves the camera image, with no
 * permission check and without reading its Boolean argument.
 */
package app.gallery

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import util.PreferenceStore
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Magnifier_glass
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R

class ShutterSoundAction(private val magnifier: Magnifier_glass) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        // Sound plays only when the stored "sound" entry is exactly true and the notification
        // volume is nonzero, so a missing entry counts as off.
        if (PreferenceStore(magnifier.requireContext()).getAll()["sound"]==true) {
            val audio : AudioManager = magnifier.requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            if (audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION)!=0) {
                MediaPlayer.create(magnifier.requireContext(), R.raw.shuttersound)?.apply { setOnCompletionListener { it.release() }; start() }
            }
        }
        magnifier.camera.saveImage()
    }
}
