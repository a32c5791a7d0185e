/*
 * Loads up to 25 random movies per requested genre from one playlist, skipping watched content,
 * while holding a shared loading flag raised for the whole call.
 */
package app.featured

import app.movies.MovieDao
import com.dalridor.data.local.entity.WatchProgressEntity
import kotlinx.coroutines.flow.MutableStateFlow

class GenreRecommendationLoader(
    private val movieDao: MovieDao,
    private val isLoading: MutableStateFlow<Boolean>
) {
    suspend operator fun invoke(
        genres: List<String>,
        playlistId: Long,
        watchProgressItems: List<WatchProgressEntity>
    ): Map<String, List<Movie>> {

        isLoading.value = true
        try {
            // A non-positive playlist id or empty genre list returns an empty map, and the finally
            // block still clears the flag.
            if (playlistId <= 0 || genres.isEmpty()) return emptyMap()

            // ✅ Exclude already watched content
            val excludedIds: List<Long> =
                watchProgressItems
                    .filter { it.watched }
                    .map { it.contentId }

            val result = mutableMapOf<String, List<Movie>>()

            for (genre in genres) {

                val movies = movieDao.getRandomMoviesByGenreExcluding(
                    playlistId = playlistId,
                    genre = genre,
                    excludeIds = excludedIds,
                    limit = 25
                )

                // mutableMapOf keeps insertion order, so keys follow the genres list; a repeated
                // genre is queried again and replaces its earlier entry.
                result[genre] = movies
            }

            return result
        } finally {
            isLoading.value = false
        }
    }
}
