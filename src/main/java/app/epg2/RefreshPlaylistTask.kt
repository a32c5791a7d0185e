package app.epg2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block PlaylistImporter.refreshPlaylist runs on the IO dispatcher (its lambda form):
 * EpgSyncCoroutine.importXtream, the account and server info of an Xtream playlist.
 */
internal class RefreshPlaylistTask(
    private val importer: PlaylistImporter,
    private val playlistId: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> =
        with(EpgSyncCoroutine) { scope.importXtream(importer, playlistId) }
}
