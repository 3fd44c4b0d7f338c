/*
 * Shares one click class between two buttons. Action 0 is the magnifier tap: if the "tap"
 * preference is on, it saves the camera image when storage access is granted and otherwise
 * requests the permission. Any other action saves the Result screen's shown bitmap. It builds a
 * save dialog whose Save button carries a ResultSaveClickListener; the dialog is shown when the
 * "del" preference is on, and otherwise Save is clicked programmatically.
 */
package app.gallery

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Magnifier_glass
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Result
import listeners.DialogClickListener
import analytics.AnalyticsLogger
import util.PreferenceStore

/**
 * action 0 expects a Magnifier_glass fragment and any other value expects a Result fragment; a
 * different fragment type throws ClassCastException on the cast.
 */
class TapCaptureOrSaveClickListener(val action: Int, val fragment: Fragment) :
    View.OnClickListener {
    /**
     * Preferences are read through a new PreferenceStore on every click, so a changed setting
     * applies to the next tap.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val magnifier = fragment as Magnifier_glass
                // Logged on every tap, even when the tap preference is off and nothing else
                // happens.
                AnalyticsLogger.logEvent("Magnifing_Tap_Click")
                val preferenceStore = PreferenceStore(magnifier.requireContext())
                // Nothing happens unless the "tap" preference is true.
                if (preferenceStore.getValues().get("tap") == true) {
                    // From Android 13 (Tiramisu) on, the check is for READ_MEDIA_IMAGES; below it,
                    // for WRITE_EXTERNAL_STORAGE. The request asks for the same one.
                    val permission = if (Build.VERSION.SDK_INT >=
                        Build.VERSION_CODES.TIRAMISU
                    ) {
                        ContextCompat.checkSelfPermission(
                            magnifier.requireContext(),
                            Manifest.permission.READ_MEDIA_IMAGES
                        )
                    } else {
                        ContextCompat.checkSelfPermission(
                            magnifier.requireContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    }
                    // With access granted, the save happens immediately and pendingAction is left
                    // unchanged.
                    if (permission == PackageManager.PERMISSION_GRANTED) {
                        magnifier.camera.saveImage()
                    } else {
                        // Marks the pending request as a picture capture before the permission
                        // request is launched.
                        magnifier.pendingAction = "TakePicture"
                        magnifier.permissionLauncher.launch(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }
            }

            else -> {
                val mFragment = fragment as Result
                // Logged before the drawable cast, so the event is sent even if that cast throws.
                AnalyticsLogger.logEvent("Save_botton_Click")
                val binding = if (mFragment.openedFrom == "Filter") mFragment.binding else mFragment.binding
                // Throws ClassCastException if the image view holds anything other than a
                // BitmapDrawable.
                val drawable = binding.imageView5.drawable as BitmapDrawable
                // The bitmap is taken at click time, so later edits to the image view do not
                // change what this dialog saves.
                val bitmap = drawable.bitmap
                // Each click builds a new dialog, and the listeners below are bound to that
                // instance only.
                val dialog = Dialog(mFragment.requireContext())
                dialog.setContentView(R.layout.savechanges)
                val cancelButton =
                    dialog.findViewById<Button>(R.id.dialog_button_Discard)
                val saveButton =
                    dialog.findViewById<Button>(R.id.dialog_button_save)
                // A transparent window lets only the savechanges layout's own background show.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The cancel button gets action code 2 on the same dialog.
                cancelButton.setOnClickListener(DialogClickListener(dialog, 2))
                // ResultSaveClickListener receives the dialog, the bitmap, the fragment and the
                // target folder, so it has everything it needs to write the file and close the
                // dialog.
                saveButton.setOnClickListener(
                    ResultSaveClickListener(
                        dialog,
                        bitmap,
                        mFragment,
                        "/storage/emulated/0/Pictures/MagnifierGlass/"
                    )
                )
                // The confirmation dialog is shown only when the "del" preference is true.
                if (PreferenceStore(mFragment.requireContext()).getValues().get("del") == true) {
                    // The dialog appears only on this branch; the view event is logged after show,
                    // so it is never sent on the auto-save path.
                    dialog.show()
                    AnalyticsLogger.logEvent("Save_Dialog_View")
                } else {
                    // performClick runs the save listener synchronously. The dialog is built but
                    // never shown, and saving happens immediately.
                    saveButton.performClick()
                }
            }
        }
    }
}
