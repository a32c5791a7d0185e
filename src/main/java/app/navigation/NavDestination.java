/*
 * Base type for navigation destinations. Each one holds a route string, a label string resource id
 * and an icon. The one-argument constructor uses label 0 and the icon returned by
 * DbUtil.ic_default().
 */
package app.navigation;

import app.playlist.LiveTvLocalsFactory;
import com.google.android.gms.internal.play_billing.e1_2;
import ee.DbUtil;
import kd.Lazy;
import x1.ImageVector;

public abstract class NavDestination {
    public static final Lazy defaultIcon = e1_2.N(new LiveTvLocalsFactory(9));
    public final ImageVector icon;
    public final int labelRes;
    public final String route;

    public NavDestination(String route) {
        this(route, 0, DbUtil.ic_default());
    }

    public NavDestination(String route, int labelRes, ImageVector icon) {
        this.route = route;
        this.labelRes = labelRes;
        this.icon = icon;
    }
}
