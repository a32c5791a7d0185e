/*
 * Implements a no-argument action over a map from destination to p1.x_2 entry. Variant 0 returns
 * the entry for the stored destination, falling back to the home entry. Every other variant calls
 * a() on the destination's entry, if there is one, and returns Unit.
 */
package app.navigation;

import java.util.Map;

import kd.Unit;
import xd.Function0;
import yd.Intrinsics;

/**
 * Variant 0 returns the entry stored for the destination, falling back to the home entry.
 * Other variants call {@code a()} on the destination's entry and ignore any failure.
 */
public final class RouteLookupFunction implements Function0 {
    public final int variant;
    public final Map routeEntries;
    public final NavDestination route;

    public RouteLookupFunction(Map routeEntries, NavDestination route, int variant) {
        this.variant = variant;
        this.routeEntries = routeEntries;
        this.route = route;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Map map = this.routeEntries;
                NavDestination navDestination = this.route;
                p1.x_2 entry = (p1.x_2) map.get(navDestination);
                // When the destination has no entry, the home entry is used. checkNotNull throws
                // if home is missing too, so variant 0 never returns null.
                if (entry == null) {
                    Object homeEntry = map.get(HomeRoute.HOME);
                    Intrinsics.checkNotNull(homeEntry);
                    entry = (p1.x_2) homeEntry;
                }
                return entry;
            }
            default:
                Map map2 = this.routeEntries;
                NavDestination navDestination2 = this.route;
                // Any exception from the map lookup or from a() is swallowed, so this variant
                // always returns Unit.
                try {
                    p1.x_2 entry2 = (p1.x_2) map2.get(navDestination2);
                    // A destination with no entry is skipped silently.
                    if (entry2 != null) {
                        p1.x_2 defaultEntry = p1.x_2.b;
                        entry2.a();
                    }
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
        }
    }
}
