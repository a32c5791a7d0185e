/*
 * Maps a numeric home-feed row type to the Flow that supplies that row's items. Every type except
 * CONTINUE_WATCHING reads a playlist id from value, queries a movie or series source, and falls
 * back to a flow emitting one empty list when the id is zero or negative. CONTINUE_WATCHING
 * instead forwards everything emitted by a PlaylistSyncTask built from a FeaturedItem and this
 * query object.
 */
package app.featured

import app.movies.MovieDao
import app.imagecache.queryTopMovies
import app.ui2.PlaylistSyncTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import java.time.Year

class HomeFeedQuery(
    private val movieRepository: MovieRepository,
    private val seriesRepository: SeriesRepository,
    private val movieDao: MovieDao
) {

    /**
     * Row codes are plain ints, so invoke does not check them; any value outside 0..6, such as 8
     * or -1, is served as TOP_RATED_SERIES.
     */
    companion object {
        const val RECENTLY_RELEASED_MOVIES = 0
        const val RECENTLY_RELEASED_SERIES = 1
        const val CONTINUE_WATCHING = 2
        const val NEW_ARRIVALS = 3
        const val TOP_BOX_OFFICE = 4
        const val RECENTLY_ADDED_SERIES = 5
        const val MOST_WATCHED = 6
        const val TOP_RATED_SERIES = 7
    }

    // value is the playlist id for every type except CONTINUE_WATCHING, which takes a FeaturedItem
    operator fun invoke(type: Int, value: Any?): Flow<*> {

        // The result is Flow<*>, so callers must know which element type each row emits; the empty
        // fallbacks emit List<Any>.
        return when (type) {

            RECENTLY_RELEASED_MOVIES -> {
                // value must be a Number, otherwise this cast throws inside invoke; an Int 7 and a
                // Long 7 both become 7L.
                val playlistId = (value as Number).toLong()
                if (playlistId > 0L) {
                    // The year is taken from the system clock on every call, so this row only
                    // shows movies from the current calendar year.
                    movieDao.getMoviesByYear(playlistId, Year.now().value, 50)
                } else {
                    flowOf(emptyList<Any>())
                }
            }

            RECENTLY_RELEASED_SERIES -> {
                val playlistId = (value as Number).toLong()
                if (playlistId > 0L) {
                    // Unlike the movie query, the series source receives the year as text with a
                    // trailing %, not as an int.
                    seriesRepository.getSeriesByYear(limit = 50, playlistId = playlistId, year = Year.now().value.toString() + "%")
                } else {
                    flowOf(emptyList<Any>())
                }
            }

            // The flow builder runs its body only when collected, so the FeaturedItem cast and
            // task creation happen per collection, and a wrong value type fails then rather than
            // here.
            CONTINUE_WATCHING -> flow {
                emitAll(PlaylistSyncTask(value as FeaturedItem, this@HomeFeedQuery))
            }

            NEW_ARRIVALS -> {
                val playlistId = (value as Number).toLong()
                if (playlistId > 0L) {
                    movieRepository.getLatestMovies(playlistId, 50)
                } else {
                    flowOf(emptyList<Any>())
                }
            }

            TOP_BOX_OFFICE -> {
                val playlistId = (value as Number).toLong()
                if (playlistId > 0L) {
                    movieRepository.getBoxOfficeMovies(playlistId, 50)
                } else {
                    flowOf(emptyList<Any>())
                }
            }

            RECENTLY_ADDED_SERIES -> {
                val playlistId = (value as Number).toLong()
                if (playlistId > 0L) {
                    seriesRepository.getLatestSeries(limit = 50, playlistId = playlistId)
                } else {
                    flowOf(emptyList<Any>())
                }
            }

            MOST_WATCHED -> {
                val playlistId = (value as Number).toLong()
                if (playlistId > 0L) {
                    // No limit is passed for this row, so the number of movies is decided by
                    // queryTopMovies rather than the 50 used elsewhere.
                    queryTopMovies(movieRepository.movieDao, playlistId)
                } else {
                    flowOf(emptyList<Any>())
                }
            }

            // TOP_RATED_SERIES; any other type falls back to it as well
            else -> {
                val playlistId = (value as Number).toLong()
                if (playlistId > 0L) {
                    seriesRepository.getTopRatedSeries(limit = 50, playlistId = playlistId)
                } else {
                    flowOf(emptyList<Any>())
                }
            }
        }
    }
}
