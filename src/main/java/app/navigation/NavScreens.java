/*
 * Renders one top-level destination per instance, chosen by a fixed index, and pairs it with a
 * shared scaffold. The constructor stores a back callback, the k7.d0_2 controller and a state
 * holder. On every call, invoke reads that state, negates its Boolean and passes the result, along
 * with the callback, to ScreenScaffold.ScaffoldContent. It then calls the screen for the index
 * with the controller. No branch reads the back-stack entry beyond the non-null check, and every
 * branch returns Unit.
 */
package app.navigation;

import ae.AppScreens;
import ee.SettingsUi;
import app.ui.util.UiHelpers;
import g8.ScreenScaffold;
import app.imagecache.AppHelpersKt;
import app.util.compat.AppHelpers;
import k7.NavBackStackEntry;
import app.ui.screens.ComposeUtils;
import kd.Unit;
import app.library.paging.MovieUiKt;
import app.media.ScreenComposablesKt;
import w0.p2_2;
import xd.Function0;
import xd.Function4;
import y4.ListScreens;
import yd.Intrinsics;

public final class NavScreens implements Function4 {
    /**
     * Indices 0 to 8 select fixed screens; any other value, negatives included, draws the catch-up
     * screen.
     */
    public final int index;
    /**
     * Given only to the scaffold and never to the screens themselves.
     */
    public final Function0 onBack;
    public final k7.d0_2 navController;
    /**
     * Its value is cast to Boolean and unboxed on each invoke, so it must hold a non-null Boolean.
     * The scaffold receives the opposite value.
     */
    public final w0.u0_2 barsHidden;

    public NavScreens(Function0 onBack, k7.d0_2 navController, w0.u0_2 barsHidden, int index) {
        this.index = index;
        this.onBack = onBack;
        this.navController = navController;
        this.barsHidden = barsHidden;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        q.l_2 composable = (q.l_2) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        w0.p_2 composer = (w0.p_2) obj3;
        ((Number) obj4).intValue();
        int screenIndex = this.index;
        Unit unit = Unit.INSTANCE;
        final k7.d0_2 playlistActions = this.navController;
        Function0 function0 = this.onBack;
        p2_2 mutableState = this.barsHidden;
        // Each route draws the scaffold first, then its own screen.
        switch (screenIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                // Example: with barsHidden holding true, ScaffoldContent receives false. Once the
                // state holds false, the next invoke passes true.
                ScreenScaffold.ScaffoldContent(!((Boolean) mutableState.getValue()).booleanValue(), function0, composer, 0);
                // The screen gets the controller and a null third argument, the same call shape
                // every branch below uses.
                AppHelpers.FavoritesScreen(playlistActions, null, composer, 0);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                ScreenScaffold.ScaffoldContent(!((Boolean) mutableState.getValue()).booleanValue(), function0, composer, 0);
                AppHelpersKt.ResumeScreen(playlistActions, null, composer, 0);
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                ScreenScaffold.ScaffoldContent(!((Boolean) mutableState.getValue()).booleanValue(), function0, composer, 0);
                ListScreens.ListScreen(playlistActions, null, composer, 0);
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                ScreenScaffold.ScaffoldContent(!((Boolean) mutableState.getValue()).booleanValue(), function0, composer, 0);
                ScreenComposablesKt.AccountRoute(playlistActions, null, composer, 0);
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                ScreenScaffold.ScaffoldContent(!((Boolean) mutableState.getValue()).booleanValue(), function0, composer, 0);
                ComposeUtils.HomeScreen(playlistActions, null, composer, 0);
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                ScreenScaffold.ScaffoldContent(!((Boolean) mutableState.getValue()).booleanValue(), function0, composer, 0);
                AppScreens.ProfileScreen(playlistActions, null, composer, 0);
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                ScreenScaffold.ScaffoldContent(!((Boolean) mutableState.getValue()).booleanValue(), function0, composer, 0);
                SettingsUi.SettingsScreen(playlistActions, null, composer, 0);
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                ScreenScaffold.ScaffoldContent(!((Boolean) mutableState.getValue()).booleanValue(), function0, composer, 0);
                MovieUiKt.MovieScreen(playlistActions, null, composer, 0);
                return unit;
            case 8:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                ScreenScaffold.ScaffoldContent(!((Boolean) mutableState.getValue()).booleanValue(), function0, composer, 0);
                AppHelpers.SeriesScreen(playlistActions, null, composer, 0);
                return unit;
            // Reached for index 9 and for any value outside 0 to 8.
            default:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                ScreenScaffold.ScaffoldContent(!((Boolean) mutableState.getValue()).booleanValue(), function0, composer, 0);
                UiHelpers.CatchupScreen(playlistActions, null, composer, 0);
                return unit;
        }
    }
}
