package playlisttasks

import app.settings.SettingsViewModel
import com.dalridor.data.local.entity.PlaylistEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The settings' playlist panel's enable/disable (PlaylistActionCallback's other action; its delete is ViewModelTask 27):
 * an active playlist is left inactive, another becomes the only active one.
 */
class PlaylistTask(private val playlist: PlaylistEntity, private val viewModel: SettingsViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = viewModel.playlistRepository.playlistDao
        if (playlist.isActive) dao.deactivate(playlist.id) else dao.activate(playlist.id)
    }
}
