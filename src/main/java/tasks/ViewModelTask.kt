package tasks

import app.settings.InboxViewModel
import app.settings.SettingsViewModel
import com.dalridor.data.local.entity.PlaylistEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * View model launches by kind: 22 opens the inbox (InboxViewModel: the unread ids are kept for the "new"
 * badges, then every message is marked read); 27 deletes a playlist from the settings (SettingsViewModel).
 */
class ViewModelTask private constructor(private val playlist: PlaylistEntity?, private val kind: Int, private val owner: Any) :
    suspend (CoroutineScope) -> Unit {

    constructor(kind: Int, owner: Any, completion: Continuation<*>?) : this(null, kind, owner)

    constructor(playlist: PlaylistEntity, owner: Any, completion: Continuation<*>?, kind: Int) : this(playlist, kind, owner)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 22) {
            val viewModel = owner as InboxViewModel
            viewModel.unreadIdsFlow.value = viewModel.adminMessageRepository.countUnread()
            viewModel.adminMessageRepository.markAllRead()
        } else {
            val viewModel = owner as SettingsViewModel
            val entity = playlist!!
            val repo = viewModel.playlistRepository
            // Read before deletion: only deleting the active playlist promotes another.
            val wasActive = entity.isActive
            repo.replacePlaylist(entity)
            @Suppress("UNCHECKED_CAST")
            val remaining = (viewModel.playlistsFlow.value as List<PlaylistEntity>).filter { it.id != entity.id }
            if (wasActive && remaining.isNotEmpty()) repo.playlistDao.activate(remaining.first().id)
        }
    }
}
