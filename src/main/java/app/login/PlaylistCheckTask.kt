package app.login

import androidx.lifecycle.viewModelScope
import app.backup.importBackup
import app.backup.ImportResult
import app.epg2.PlaylistImporter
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

    /** Kind 2 restores with the given block (a backup file the user picked), then goes on as kind 0. */
    constructor(repository: LoginViewModel, restore: suspend () -> ImportResult) : this(2, repository, null) {
        this.restore = restore
    }

    private var restore: (suspend () -> ImportResult)? = null

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 1) {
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
        val picked = restore
        if (picked != null || active == null && backup.hasBackupFile()) {
            val result = picked?.invoke() ?: withContext(Dispatchers.IO) { backup.importBackup() }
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
            repository.loadPlaylist(playlist!!) { }
        } catch (e: Exception) {
        }
    }
}
