package app.navigation;

import com.dalridor.R;

/** Home destination with its label and icon. */
public final class HomeRoute extends NavDestination {
    /**
     * RouteLookupFunction uses this entry when a destination has no entry.
     */
    public static final HomeRoute HOME = new HomeRoute("home", R.string.nav_home, ee.f0_2.d0());

    public HomeRoute(String route, int labelRes, x1.f_2 icon) {
        super(route, labelRes, icon);
    }
}
