package playlisttasks

import app.settings.SettingsViewModel
import com.dalridor.data.local.entity.PlaylistEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Refreshes one playlist from the settings (its account and content, PlaylistImporter.refreshPlaylist). */
class PlaylistTask(private val playlist: PlaylistEntity, private val viewModel: SettingsViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.playlistRepository.refreshPlaylist(playlist.id)
    }
}
