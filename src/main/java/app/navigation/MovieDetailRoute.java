/*
 * Declares the movie detail destination pattern. It also builds concrete routes from a numeric
 * movie id.
 */
package app.navigation;

public final class MovieDetailRoute extends NavDestination {
    public static final MovieDetailRoute MOVIE_DETAIL = new MovieDetailRoute("movie/{movieId}");

    /** Build a concrete route for a movie. */
    public final String movieRoute(long movieId) {
        return fg.a_2.k(movieId, "movie/");
    }

    public MovieDetailRoute(String route) {
        super(route);
    }
}
