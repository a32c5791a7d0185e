/*
 * Maps a fixed variant number to one navigation call on the stored controller. Several variants
 * repeat the same target: both login types twice, and three identical n() calls. This lets
 * separate click sites share one class. invoke always returns Unit after a single call.
 */
package app.navigation;

import kd.Unit;
import xd.Function0;

/** Navigation click actions; {@link #variant} selects the destination or back navigation. */
public final class NavigationActionFunction implements Function0 {
    public final int variant;
    public final k7.d0_2 navController;

    public NavigationActionFunction(k7.d0_2 navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // loginPath("m3u") gives "login?type=m3u", because the argument is not blank.
                String loginType = LoginRoute.loginPath("m3u");
                k7.d0_2.m(navController, loginType, null, 6);
                break;
            }
            case 1: {
                String loginType = LoginRoute.loginPath("xtream");
                k7.d0_2.m(navController, loginType, null, 6);
                break;
            }
            case 2: {
                String route = HomeRoute.HOME.route;
                // Only the home route passes a NavOptionsLambda, built with argument 0. The other
                // targets go through d0_2.m with a null second argument.
                NavOptionsLambda options = new NavOptionsLambda(0);
                navController.k(route, options);
                break;
            }
            // Variants 3, 4 and 5 all make the same n() call on the controller, with no route.
            case 3:
                navController.n();
                break;
            case 4:
                navController.n();
                break;
            case 5:
                navController.n();
                break;
            // Variants 6 and 7 repeat variants 0 and 1 exactly.
            case 6: {
                String loginType = LoginRoute.loginPath("m3u");
                k7.d0_2.m(navController, loginType, null, 6);
                break;
            }
            case 7: {
                String loginType = LoginRoute.loginPath("xtream");
                k7.d0_2.m(navController, loginType, null, 6);
                break;
            }
            case 8: {
                String route = SubscribeDestination.SUBSCRIBE.route;
                k7.d0_2.m(navController, route, null, 6);
                break;
            }
            // Variant 9 and any higher or negative value navigate to the setup route.
            default: {
                String route = SetupRoute.SETUP.route;
                k7.d0_2.m(navController, route, null, 6);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
