/*
 * Runs after the magnifier's ad step and either navigates to the gallery or asks for the storage
 * permission. The permission checked and requested depends on the API level: READ_MEDIA_IMAGES
 * from Android 13 and WRITE_EXTERNAL_STORAGE below it. Before asking, it records "Gallery" in the
 * fragment's pendingAction, so the fragment's permission launcher can tell which request was made.
 */
package app.gallery;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Magnifier_glass;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

// Opens the gallery if the storage permission is granted, otherwise requests it
public final class MagnifierGalleryPermissionCallback extends Lambda implements Function1 {
    /**
     * The fragment whose context, navigation and permission launcher are used.
     */
    public final Magnifier_glass magnifier;

    /**
     * Arity 1 matches the Function1 contract.
     */
    public MagnifierGalleryPermissionCallback(Magnifier_glass magnifier) {
        super(1);
        this.magnifier = magnifier;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException if null arrives instead of a Boolean.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean isGranted) {
        Magnifier_glass magnifier = this.magnifier;
        Context context = magnifier.requireContext();
        // A value of 0 is PackageManager.PERMISSION_GRANTED. The boolean argument is not
        // consulted, because the permission is checked again here.
        boolean granted = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") : ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")) == 0;
        if (granted) {
            // Navigation uses the fragment's own NavController, which throws if the fragment is
            // not inside a NavHostFragment.
            NavHostFragment.findNavController(magnifier).navigate(R.id.gallery_main, null);
        } else {
            // The marker is stored on the fragment before the permission request is launched.
            magnifier.pendingAction = "Gallery";
            androidx.activity.result.ActivityResultLauncher launcher = magnifier.permissionLauncher;
            // The permission requested is the one checked above for the same API level, so a grant
            // makes the next check pass.
            String permissionToRequest = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? "android.permission.WRITE_EXTERNAL_STORAGE" : "android.permission.READ_MEDIA_IMAGES";
            // Throws if the launcher is null, before any request is made.
            Intrinsics.checkNotNullParameter(launcher, "requestPermissionLauncher");
            // The outcome goes to whatever callback the fragment registered with this launcher,
            // not back to this class.
            launcher.launch(permissionToRequest);
        }
    }
}
