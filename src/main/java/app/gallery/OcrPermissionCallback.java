/*
 * Continuation for the OCR screen's gallery action. It checks the image permission that fits the
 * running API level and opens the album destination if that permission is held. If not, it records
 * the attempted action and permission on the Ocr fragment, then launches the fragment's
 * single-permission launcher with that same permission.
 */
package app.gallery;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import android.content.Context;
import android.os.Build;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Ocr;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OcrPermissionCallback extends Lambda implements Function1 {
    public final Ocr ocr;

    public OcrPermissionCallback(Ocr ocr) {
        super(1);
        this.ocr = ocr;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        String permission;
        ((Boolean) obj).booleanValue();
        Ocr ocr = this.ocr;
        Context context = ocr.requireContext();
        // Android 13 (TIRAMISU) and later check READ_MEDIA_IMAGES, and older versions check
        // WRITE_EXTERNAL_STORAGE. The request below uses the same cut-off, so the check and the
        // request always name the same permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = "android.permission.READ_MEDIA_IMAGES";
        } else {
            permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        }
        if (ContextCompat.checkSelfPermission(context, permission) == 0) {
            // findNavController walks up from the fragment to the nearest NavHost and throws
            // IllegalStateException if it finds none.
            NavController navController = NavHostFragment.findNavController(ocr);
            navController.navigate(R.id.album2, null);
        } else {
            // pendingAction and pendingPermission are written before launcher.launch is called, so
            // they already hold these values when the prompt starts.
            ocr.pendingAction = "Gallery";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ocr.pendingPermission = "android.permission.READ_MEDIA_IMAGES";
            } else {
                ocr.pendingPermission = "android.permission.WRITE_EXTERNAL_STORAGE";
            }
            // launch is given a single permission string here, so the launcher's input type is one
            // String.
            androidx.activity.result.ActivityResultLauncher launcher = ocr.permissionLauncher;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                launcher.launch("android.permission.READ_MEDIA_IMAGES");
            } else {
                launcher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
            }
        }
        return Unit.INSTANCE;
    }
}
