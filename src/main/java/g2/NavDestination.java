package g2;

/** A navigation destination as the destination listener sees it. */
public final class NavDestination {
    public final int id;

    public NavDestination(androidx.navigation.NavDestination destination) {
        this.id = destination.getId();
    }
}
