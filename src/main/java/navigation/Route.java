package navigation;

/**
 * A destination carried on the navigation bus (NavigationEvents): the deep links MainActivity
 * receives (Home, PlayMovie, PlayEpisode, PlayLive, MovieDetail, SeriesDetail).
 */
public abstract class Route {
}
