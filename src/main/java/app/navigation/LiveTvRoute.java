/*
 * Declares the live TV destination with its route, label resource and icon.
 */
package app.navigation;

import com.dalridor.R;

public final class LiveTvRoute extends NavDestination {
    public static final LiveTvRoute LIVE_TV = new LiveTvRoute("livetv", R.string.nav_livetv, g8.s_2.C());

    public LiveTvRoute(String route, int labelRes, x1.f_2 icon) {
        super(route, labelRes, icon);
    }
}
