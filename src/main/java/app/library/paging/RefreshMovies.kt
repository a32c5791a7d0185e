package app.library.paging

import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of two watch-progress operations for a movie: variant 0 calls
 * removeProgress, any other variant calls updatePosition.
 */
class RefreshMovies(
    val watchProgressRepository: MoviesViewModel,
    val playlistId: Long,
    val value: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (value) {
            // Both branches pass the fixed type "MOVIE" with playlistId; any value other than 0
            // goes to updatePosition.
            0 -> watchProgressRepository.watchProgressRepository.removeProgress("MOVIE", playlistId)
            else -> watchProgressRepository.watchProgressRepository.updatePosition("MOVIE", playlistId)
        }
    }
}
