package navigation;

/** The screen NavController (g2.h_2) under the name this package's callers use. */
public class NavController extends g2.h_2 {
    public NavController(androidx.navigation.NavController controller) {
        super(controller);
    }
}
