/*
 * Writes watch progress once for the movie identified by groupPrefix: variant 0 calls
 * removeProgress, and any other variant calls updatePosition.
 */
package app.favorites

import kotlinx.coroutines.CoroutineScope

class FetchByTypeJob(
    private val parentScope: PlaylistViewModel,
    private val groupPrefix: Long,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (variant == 0) {
            parentScope.watchProgressRepository.removeProgress("MOVIE", groupPrefix)
        } else {
            parentScope.watchProgressRepository.updatePosition("MOVIE", groupPrefix)
        }
    }
}
