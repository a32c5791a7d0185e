/*
 * Runs one of two deferred actions, picked by the constructor that built it: set or clear a
 * channel flag on the controller, or delete a playlist through the settings view model. The
 * untyped subject and detail fields hold the constructor's arguments, and run casts them back
 * according to kind.
 */
package playback

import com.dalridor.data.local.entity.ChannelEntity
import com.dalridor.data.local.entity.PlaylistEntity
import app.settings.SettingsViewModel

class ChannelUpdateContinuation {
    private var kind: Int
    private var flag: Boolean
    private var subject: Any?
    private var detail: Any?
    constructor(flag: Boolean, controller: LivePlaybackController, entity: ChannelEntity) {
        this.kind = 0
        this.flag = flag
        this.subject = controller
        this.detail = entity
    }

    constructor(entity: PlaylistEntity, viewModel: SettingsViewModel) {
        this.kind = 1
        this.flag = false
        this.subject = entity
        this.detail = viewModel
    }

    suspend fun run() {
        if (kind == 0) {
            val channel = detail as ChannelEntity
            val controller = subject as LivePlaybackController
            if (flag) controller.setChannelFlag(channel) else controller.clearChannelFlag(channel)
        } else {
            val entity = subject as PlaylistEntity
            val viewModel = detail as SettingsViewModel
            val repo = viewModel.playlistRepository
            val wasActive = entity.isActive
            repo.deletePlaylist(entity)
            // Filters the flow's current snapshot by id, so the deleted playlist is excluded even
            // if the flow has not re-emitted yet.
            val remaining = viewModel.playlistsFlow.value.filter { it.id != entity.id }
            // Deleting the last playlist emits lastPlaylist instead, and a deleted active playlist
            // passes the active role to the first one that remains.
            if (remaining.isNotEmpty()) {
                if (wasActive) repo.playlistDao.setActivePlaylist(remaining.first().id)
            } else {
                viewModel.lastPlaylist.emit(Unit)
            }
        }
    }
}
