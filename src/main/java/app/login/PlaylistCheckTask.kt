package app.login

import androidx.lifecycle.viewModelScope
import app.backup.BackupCoroutine
import app.backup.ImportResult
import app.epg2.PlaylistImporter
import app.livetv.ChannelUiLambda
import com.dalridor.data.local.entity.PlaylistEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Kind 0 restores from backup and has no playlist. Kind 1 loads the playlist it was given.
 */
class PlaylistCheckTask private constructor(
    private val kind: Int,
    private val repository: LoginViewModel,
    private var playlist: PlaylistEntity?,
) : suspend (CoroutineScope) -> Unit {

    constructor(repository: LoginViewModel) : this(0, repository, null)

    constructor(repository: LoginViewModel, playlist: PlaylistEntity) : this(1, repository, playlist)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            restoreFromBackup()
        } else {
            loadSelected()
        }
    }

    /** Restores playlists from the backup when none is active, then records whether one exists. */
    private suspend fun restoreFromBackup() {
        val backup = repository.backupManager
        val importer: PlaylistImporter = repository.playlistRepository
        var active = importer.getActivePlaylist()
        if (active == null && backup.hasBackupFile()) {
            val result = withContext(Dispatchers.IO, BackupCoroutine(backup, null, 1))
            if (result is ImportResult.Success && result.count > 0) {
                val restoredDao = importer.playlistDao
                // Takes the first playlist from the first emission only. Later updates are not
                // awaited.
                val restored = restoredDao.observePlaylists().first().firstOrNull()
                if (restored != null) {
                    restoredDao.getPlaylistById(restored.id)
                    // Loading runs in its own coroutine on the view model scope, so this restore
                    // does not wait for it.
                    repository.viewModelScope.launch(block = PlaylistCheckTask(repository, restored))
                    active = importer.getActivePlaylist()
                }
            }
        }
        // Both the flag and the stored preference are false when no playlist was active and
        // nothing was restored.
        repository.mutableRestored.value = active != null
        repository.startupCache.preferences.edit().putBoolean("last_has_playlist", active != null).apply()
    }

    private suspend fun loadSelected() {
        try {
            // The playlist is non-null here because only the kind 1 constructor sets it. Load
            // failures are ignored.
            repository.loadPlaylist(playlist!!, ChannelUiLambda(7))
        } catch (e: Exception) {
        }
    }
}
