/*
 * Turns a chosen FeaturedItem into a detail route and passes it to k7.d0_2.m together with the
 * sink, null and 6. kind picks the routing rule: kinds 0, 3 and 4 always build a movie-detail
 * route, kinds 1 and 2 choose by the item's kind ordinal, and any other kind, negative ones
 * included, always builds a series-detail route.
 */
package app.featured;

import app.navigation.MovieDetailRoute;
import app.navigation.SeriesDetailDestination;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ItemActionHandler implements xd.k_2 {
    public final k7.d0_2 sink;
    public final int kind;

    public ItemActionHandler(k7.d0_2 actions, int kind) {
        this.kind = kind;
        this.sink = actions;
    }

    @Override
    public final Object a(Object obj) {
        int kind = this.kind;
        FeaturedItem item = (FeaturedItem) obj;
        switch (kind) {
            case 0:
                // checkNotNullParameter throws NullPointerException for a null item before any
                // route is built or sent.
                Intrinsics.checkNotNullParameter(item, "item");
                // Only item.id feeds the route, so the same id, say 42, gives a movie route here
                // but a series route in the default branch.
                String route = MovieDetailRoute.MOVIE_DETAIL.buildRoute(item.id);
                k7.d0_2.m(this.sink, route, null, 6);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(item, "item");
                long id = item.id;
                // Ordinal 0 opens the movie route, ordinal 1 the series route
                int ordinal = item.kind.ordinal();
                String route1;
                if (ordinal != 0) {
                    // Any ordinal other than 0 or 1 throws d9.e_2, so an item kind with a third
                    // ordinal fails here instead of navigating.
                    if (ordinal != 1) {
                        throw new d9.e_2();
                    }
                    route1 = SeriesDetailDestination.seriesDetail.buildRoute(id);
                } else {
                    route1 = MovieDetailRoute.MOVIE_DETAIL.buildRoute(id);
                }
                k7.d0_2.m(this.sink, route1, null, 6);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(item, "item");
                long id1 = item.id;
                // Repeats the kind 1 dispatch exactly, so an edit to one of these two branches
                // does not reach the other.
                int ordinal1 = item.kind.ordinal();
                String route2;
                if (ordinal1 != 0) {
                    if (ordinal1 != 1) {
                        throw new d9.e_2();
                    }
                    route2 = SeriesDetailDestination.seriesDetail.buildRoute(id1);
                } else {
                    route2 = MovieDetailRoute.MOVIE_DETAIL.buildRoute(id1);
                }
                k7.d0_2.m(this.sink, route2, null, 6);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(item, "item");
                String movieRoute = MovieDetailRoute.MOVIE_DETAIL.buildRoute(item.id);
                k7.d0_2.m(this.sink, movieRoute, null, 6);
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(item, "item");
                String movieRoute1 = MovieDetailRoute.MOVIE_DETAIL.buildRoute(item.id);
                k7.d0_2.m(this.sink, movieRoute1, null, 6);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(item, "item");
                // Catches every kind not listed above, so an unexpected kind value still
                // navigates, always to the series route.
                String buildRoute = SeriesDetailDestination.seriesDetail.buildRoute(item.id);
                k7.d0_2.m(this.sink, buildRoute, null, 6);
                return Unit.INSTANCE;
        }
    }
}
