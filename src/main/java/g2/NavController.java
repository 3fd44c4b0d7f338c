package g2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

/**
 * The screen NavController under all its names; every lookup (u6.a_2.g, NavigationUtils,
 * FragmentNavigation, NavLookup, ControllerLookup, r0_2) returns one of these.
 */
public class NavController extends routing.ScreenNavigator {
    public NavController(androidx.navigation.NavController controller) {
        super(controller);
    }

    /** The NavController of the NavHostFragment the fragment sits in. */
    public static NavController of(Fragment fragment) {
        return new NavController(NavHostFragment.findNavController(fragment));
    }

    /** The NavController of the activity's NavHostFragment. */
    public static NavController of(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                return new NavController(((NavHostFragment) fragment).getNavController());
            }
        }
        throw new IllegalStateException("Activity " + activity + " has no NavHostFragment");
    }

    /** A destination listener that receives the controller and destination under these names. */
    public interface OnDestinationChangedListener extends androidx.navigation.NavController.OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination);

        @Override
        default void onDestinationChanged(androidx.navigation.NavController controller,
                androidx.navigation.NavDestination destination, Bundle arguments) {
            onDestinationChanged(new NavController(controller), new NavDestination(destination));
        }
    }
}
