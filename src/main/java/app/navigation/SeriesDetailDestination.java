/*
 * Declares the series detail route, with a seriesId path argument and an optional focusEpisodeId
 * query; buildRoute passes the id and the series_detail/ prefix to DbUtil.routeWithPrefix.
 */
package app.navigation;

import format.DbUtil;

public final class SeriesDetailDestination extends NavDestination {

    public static final SeriesDetailDestination seriesDetail = new SeriesDetailDestination("series_detail/{seriesId}?focusEpisodeId={focusEpisodeId}");

    public final String buildRoute(long seriesId) {
        return DbUtil.routeWithPrefix(seriesId, "series_detail/");
    }

    public SeriesDetailDestination(String route) {
        super(route);
    }
}
