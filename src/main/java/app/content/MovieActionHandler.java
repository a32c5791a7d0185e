/*
 * Acts on one movie through a k7.d0_2. Variant 0 builds a player route with content type "MOVIE"
 * and passes it to k7.d0_2.m. Any other variant passes the movie-detail route for the movie id
 * instead. Both branches pass null and 6 as the last two arguments.
 */
package app.content;

import com.dalridor.data.local.entity.MovieEntity;

import app.format.MovieFormatter;
import app.navigation.MovieDetailRoute;
import app.navigation.PlayerRoute;
import kotlin.Unit;

public final class MovieActionHandler implements xd.a_2 {
    public final int variant;
    public final k7.d0_2 hostState;
    public final MovieEntity movie;

    public MovieActionHandler(k7.d0_2 hostState, MovieEntity movie, int variant) {
        this.variant = variant;
        this.hostState = hostState;
        this.movie = movie;
    }

    @Override
    public final Object d() {
        switch (variant) {
            case 0:
                {
                    PlayerRoute playerRoute = PlayerRoute.PLAYER;
                    MovieEntity movieEntity = this.movie;
                    String url = movieEntity.streamUrl;
                    String title = MovieFormatter.displayTitle(movieEntity);
                    String posterUrl = movieEntity.posterUrl;
                    Integer year = movieEntity.year;
                    String yearText;
                    // A null year becomes an empty string and year 1999 becomes "1999". This value
                    // fills the same route slot that ActionRunnable fills with its season and
                    // episode subtitle.
                    if (year == null || (yearText = year.toString()) == null) {
                        yearText = "";
                    }
                    String route = PlayerRoute.createRoute$default(playerRoute, url, title, posterUrl, yearText, false, "MOVIE", movieEntity.id, 144);
                    k7.d0_2.m(hostState, route, null, 6);
                    break;
                }
            default:
                {
                    String route = MovieDetailRoute.MOVIE_DETAIL.movieRoute(this.movie.id);
                    k7.d0_2.m(hostState, route, null, 6);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
