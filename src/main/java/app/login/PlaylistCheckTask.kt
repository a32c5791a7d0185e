package app.login

import androidx.lifecycle.viewModelScope
import app.backup.importBackup
import app.backup.ImportResult
import app.epg2.PlaylistImporter
import app.epg2.ImportProgress
import app.ui.ComposeUtils
import com.dalridor.R
import com.dalridor.data.local.entity.PlaylistEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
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

    /** Kind 2 restores with the given block (a backup the user picked) as CoroutineTaskRunner's case 2: [restorePicked]. */
    constructor(repository: LoginViewModel, restore: suspend () -> ImportResult) : this(2, repository, null) {
        this.restore = restore
    }

    private var restore: (suspend () -> ImportResult)? = null

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            restoreFromBackup()
        } else if (kind == 2) {
            restorePicked(restore!!)
        } else {
            loadSelected()
        }
    }

    /**
     * The restore picked in the login's restore dialog (the tree's o0_2 case 2, written for another shape of the
     * ViewModel): the dialog closes and the message clears; a restore that adds playlists makes the first new one (else
     * the first) active and loads it, then the login is done; one that fails says why (login_restore_failed), one that
     * adds none, or leaves no playlist, says there was nothing to restore (login_restore_none).
     */
    private suspend fun restorePicked(restore: suspend () -> ImportResult) {
        val vm = repository
        val dao = vm.playlistRepository.playlistDao
        @Suppress("UNCHECKED_CAST")
        val state = vm.mutableUiState as MutableStateFlow<LoginUiState>
        state.update { LoginUiState.copy(it, false, false, null, null, null, null, false, null, null, null, null, false, true, 0x3BFF) }
        val existingIds = dao.observePlaylists().first().map { it.id }.toSet()
        val result = restore()
        val context = ComposeUtils.applyAppLocale(vm.context)
        if (result is ImportResult.Success && result.count > 0) {
            val playlists = dao.observePlaylists().first()
            val playlist = playlists.firstOrNull { it.id !in existingIds } ?: playlists.firstOrNull()
            if (playlist != null) {
                dao.setActive(playlist.id)
                val connecting = ImportProgress(context.getString(R.string.login_msg_connecting), 2)
                state.update { LoginUiState.copy(it, false, false, null, null, null, null, false, connecting, null, null, null, false, false, 0xFDFF) }
                // A failed load is passed over; the playlist stays. Then done, as a login (m0_2 addPlaylist).
                runCatching { vm.loadPlaylist(playlist, UriLoadAction(vm, 1)) }
                vm.startupCache.preferences.edit().putBoolean("last_has_playlist", true).apply()
                state.update { LoginUiState.copy(it, false, false, null, null, null, null, false, null, null, null, null, false, false, 0x6DFF) }
                return
            }
        }
        val message = if (result is ImportResult.ImportFailure) {
            context.getString(R.string.login_restore_failed, result.reason)
        } else {
            context.getString(R.string.login_restore_none)
        }
        state.update { LoginUiState.copy(it, false, false, null, null, null, null, false, null, message, null, null, false, false, 0x7BFF) }
    }

    /** Restores playlists from the backup when none is active, then records whether one exists. */
    private suspend fun restoreFromBackup() {
        val backup = repository.backupManager
        val importer: PlaylistImporter = repository.playlistRepository
        var active = importer.getActivePlaylist()
        if (active == null && backup.hasBackupFile()) {
            val result = withContext(Dispatchers.IO) { backup.importBackup() }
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
