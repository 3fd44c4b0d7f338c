package routing;

/** The screen NavController (g2.h_2) under the name HomeFragment uses. */
public class ScreenNavigator extends navigation.NavController {
    public ScreenNavigator(androidx.navigation.NavController controller) {
        super(controller);
    }
}
