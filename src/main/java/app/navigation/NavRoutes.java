/*
 * Renders one navigation destination per instance. The constructor fixes an index, and invoke,
 * given the composable scope, the back-stack entry and the composer, switches on that index to
 * pick a screen. Route arguments come either from the entry's argument bundle or from a per-entry
 * lookup function, and missing values become 0, null or an empty string. Every branch hands the
 * same k7.d0_2 controller to its screen and returns Unit. Callback objects are kept through the
 * composer and rebuilt only when the controller or entry they depend on changes.
 */
package app.navigation;

import app.imageloader.LambdaDispatcher;
import ae.AppScreens;
import android.os.BaseBundle;
import g8.ScreenScaffold;
import k7.NavBackStackEntry;
import kd.Unit;
import app.settings.InboxScreenKt;
import xd.Function0;
import xd.Function1;
import xd.Function4;
import yd.Intrinsics;

public final class NavRoutes implements Function4 {
    /**
     * Selects the branch in invoke: 0 to 6 pick fixed screens, and any other value, negatives
     * included, falls to the playlist route in the default branch.
     */
    public final int index;
    /**
     * Passed unchanged to every screen, and used as the change key for the cached callbacks in
     * branch 2 and the default branch.
     */
    public final k7.d0_2 navController;

    public NavRoutes(k7.d0_2 navController, int index) {
        this.index = index;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        q.l_2 composable = (q.l_2) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        w0.p_2 composer = (w0.p_2) obj3;
        ((Number) obj4).intValue();
        int screenIndex = this.index;
        Unit unit = Unit.INSTANCE;
        k7.d0_2 playlistActions = this.navController;
        switch (screenIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "backStackEntry");
                // If the entry has no bundle, or the bundle has no movieId key, the id passed on
                // is 0.
                BaseBundle movieArgs = entry.getArguments();
                long movieId = movieArgs != null ? movieArgs.getLong("movieId") : 0L;
                AppScreens.MovieDetailScreen(movieId, playlistActions, null, composer, 0);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                AppScreens.SearchScreen(playlistActions, null, composer, 0);
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                // The two callbacks sit in separate composer slots, each checked against the
                // controller. A new controller rebuilds both NavigationActionFunction objects,
                // while an unchanged one reuses them. The two objects differ only in the int they
                // are given, 0 and 1.
                composer.c0(27026367);
                boolean changed = composer.h(playlistActions);
                Object rememberedValue = composer.Q();
                w0.e_2 empty = w0.l_2.a;
                // A new callback is made when composer.h reports the controller changed or the
                // slot still holds the w0.l_2.a marker; otherwise the stored object from
                // composer.Q is reused.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new NavigationActionFunction(playlistActions, 0);
                    composer.n0(rememberedValue);
                }
                Function0 firstAction = (Function0) rememberedValue;
                composer.p(false);
                composer.c0(27029570);
                boolean changedAgain = composer.h(playlistActions);
                Object secondRemembered = composer.Q();
                if (changedAgain || secondRemembered == empty) {
                    secondRemembered = new NavigationActionFunction(playlistActions, 1);
                    composer.n0(secondRemembered);
                }
                Function0 secondAction = (Function0) secondRemembered;
                composer.p(false);
                ScreenScaffold.ScaffoldSetup(firstAction, secondAction, composer, 0);
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "backStackEntry");
                // Each bundle read is null-checked on its own, so with no bundle both seriesId and
                // focusEpisodeId become 0.
                BaseBundle seriesArgs = entry.getArguments();
                long seriesId = seriesArgs != null ? seriesArgs.getLong("seriesId") : 0L;
                BaseBundle focusArgs = entry.getArguments();
                long focusEpisodeId = focusArgs != null ? focusArgs.getLong("focusEpisodeId") : 0L;
                android.support.v4.media.session.b_2.f(seriesId, playlistActions, focusEpisodeId, null, composer, 0);
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                AppScreens.LiveScreen(playlistActions, null, composer, 0);
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                InboxScreenKt.InboxScreen(playlistActions, null, composer, 0);
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "backStackEntry");
                // The lookup function is keyed on the entry, so a different back-stack entry gets
                // a fresh LambdaDispatcher built around it instead of the old one.
                composer.c0(27220732);
                boolean entryChanged = composer.h(entry);
                Object rememberedLookup = composer.Q();
                if (entryChanged || rememberedLookup == w0.l_2.a) {
                    rememberedLookup = new LambdaDispatcher(11, entry);
                    composer.n0(rememberedLookup);
                }
                // Reads a route argument by its name.
                Function1 argument = (Function1) rememberedLookup;
                composer.p(false);
                String streamUrl = (String) argument.invoke("streamUrl");
                String title = (String) argument.invoke("title");
                // Cover, subtitle and contentType turn the value "_" into an empty string. For
                // example, a coverUrl of "_" reaches PlayerScreen as "", while streamUrl and title
                // are passed through as read.
                String cover = (String) argument.invoke("coverUrl");
                cover = cover.equals("_") ? "" : cover;
                String category = (String) argument.invoke("subtitle");
                category = category.equals("_") ? "" : category;
                // The flag is true only when the argument equals the string "1". The values "0"
                // and "true", or a missing value, all give false.
                boolean isLive = Intrinsics.areEqual(argument.invoke("isLive"), "1");
                String contentType = (String) argument.invoke("contentType");
                contentType = !contentType.equals("_") ? contentType : "";
                String contentIdRaw = (String) argument.invoke("contentId");
                // When pg.o_2.j0 returns null the id falls back to 0, and the same fallback
                // applies to extraId just below.
                Long contentId = pg.o_2.j0(contentIdRaw);
                long contentIdVal = contentId != null ? contentId.longValue() : 0L;
                String extraIdRaw = (String) argument.invoke("extraId");
                Long extraId = pg.o_2.j0(extraIdRaw);
                long extraIdVal = extraId != null ? extraId.longValue() : 0L;
                ScreenScaffold.PlayerScreen(streamUrl, title, cover, category, isLive, contentType, contentIdVal, extraIdVal, playlistActions, null, composer, 0);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "backStackEntry");
                BaseBundle typeArgs = entry.getArguments();
                // The type stays null when the entry has no argument bundle, and that null goes
                // straight to PlaylistRoute.
                String type = typeArgs != null ? typeArgs.getString("type") : null;
                composer.c0(27048141);
                // The back callback is cached the same way as in branch 2, with the int 2, and is
                // rebuilt only when the controller changes.
                boolean controllerChanged = composer.h(playlistActions);
                Object rememberedBack = composer.Q();
                if (controllerChanged || rememberedBack == w0.l_2.a) {
                    rememberedBack = new NavigationActionFunction(playlistActions, 2);
                    composer.n0(rememberedBack);
                }
                Function0 onBack = (Function0) rememberedBack;
                composer.p(false);
                AppScreens.PlaylistRoute(onBack, type, null, composer, 0);
                return unit;
        }
    }
}
