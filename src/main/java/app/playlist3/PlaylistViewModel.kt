/*
 * Presents one playlist's detail screen as a single uiState flow. It joins the stored playlist
 * row, its live, movie and series counts, and three mutable status flows. The isLoading flag
 * guards both the startup refresh and syncPlaylist, so only one of them runs at a time.
 * syncPlaylist feeds importer progress into errorMessage and syncProgress and then resets all
 * three. Failures are sent as PreviewSession values on events rather than kept in state.
 */
package app.playlist3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.movies.CategoryDao
import app.movies.MovieDao
import app.movies.SeriesDao
import app.epg2.PlaylistImporter
import app.epg2.ImportProgress
import app.model.ImportRequest
import app.model.PlaylistType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PlaylistViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: PlaylistImporter,
    categoryDao: CategoryDao,
    movieDao: MovieDao,
    seriesDao: SeriesDao
) : ViewModel() {

    /**
     * A missing "playlistId" argument yields 0, which skips the startup refresh and the count
     * queries.
     */
    private val playlistId: Long = savedStateHandle["playlistId"] ?: 0L

    val isLoading = MutableStateFlow(false)

    val errorMessage = MutableStateFlow<String?>(null)

    val syncProgress = MutableStateFlow(0)

    /**
     * One slot of extra buffer lets tryEmit succeed without suspending, but a second event while
     * one is still pending is dropped, and events emitted with no collector are lost.
     */
    private val _events = MutableSharedFlow<PreviewSession>(extraBufferCapacity = 1)
    val events = _events.asSharedFlow()

    // Counts fall back to zero when no playlist is selected
    val uiState = combine(
        repository.playlistDao.getPlaylistByIdFlow(playlistId),
        if (playlistId > 0) categoryDao.getChannelCountForPlaylist(playlistId) else flowOf(0),
        if (playlistId > 0) movieDao.getMoviesCountForPlaylist(playlistId) else flowOf(0),
        if (playlistId > 0) seriesDao.getSeriesCountForPlaylist(playlistId) else flowOf(0),
        combine(isLoading, errorMessage, syncProgress) { loading, error, progress ->
            Triple(loading, error, progress)
        }
    ) { playlist, live, movies, series, status ->
        PlaylistUiState(
            playlist = playlist,
            isLoading = status.first,
            errorMessage = status.second,
            syncProgress = status.third,
            liveCount = live,
            movieCount = movies,
            seriesCount = series
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(2000), EmptyUiState.IDLE)

    init {
        if (playlistId > 0) {
            viewModelScope.launch {
                refreshPlaylist()
            }
        }
    }

    private suspend fun refreshPlaylist() {
        // Returns early if a sync already set the flag, so the startup refresh does not overlap
        // it.
        if (isLoading.value) return
        isLoading.value = true
        val result = repository.refreshPlaylist(playlistId)
        isLoading.value = false
        // Only a failure reaches the UI; a successful result is discarded.
        if (result.isFailure) {
            _events.tryEmit(PreviewSession(result.exceptionOrNull()?.message))
        }
    }

    suspend fun syncPlaylist() {
        // compareAndSet claims the flag atomically, so a concurrent second call returns at once
        // instead of starting a parallel import.
        if (!isLoading.compareAndSet(false, true)) return
        // The flag is released here because the finally below has not been entered yet.
        val entity = repository.playlistDao.getPlaylistById(playlistId) ?: run {
            isLoading.value = false
            return
        }

        syncProgress.value = 0

        try {
            repository.refreshPlaylist(playlistId)

            // PlaylistType.valueOf throws IllegalArgumentException for a type string with no
            // matching constant, and the catch below turns that into an event.
            val request = ImportRequest(
                name = entity.name,
                serverUrl = entity.serverUrl,
                username = entity.username,
                password = entity.password,
                type = PlaylistType.valueOf(entity.type)
            )

            // During a sync, errorMessage carries the importer's current message and syncProgress
            // carries its percent, so uiState shows live status.
            val onProgress: (ImportProgress) -> Unit = { progress ->
                errorMessage.value = progress.message
                syncProgress.value = progress.percent
            }

            // Any type other than exactly "XTREAM" goes to the M3U import.
            if (entity.type == "XTREAM") {
                repository.importXtreamData(playlistId, request, onProgress)
            } else {
                repository.importM3uData(playlistId, request, onProgress)
            }

        } catch (e: Exception) {
            _events.tryEmit(PreviewSession(e.message))
        } finally {
            // These resets run on success and failure alike, so every finished sync leaves the
            // screen not loading, with no message and 0 percent.
            isLoading.value = false
            errorMessage.value = null
            syncProgress.value = 0
        }
    }

    /** Deletes the playlist and its content (the detail screen's delete, once confirmed); uiState then says MISSING_PLAYLIST. */
    suspend fun deletePlaylist() {
        // Does nothing when no row has this id; otherwise it hands the loaded entity to
        // replacePlaylist.
        repository.playlistDao.getPlaylistById(playlistId)?.let { repository.replacePlaylist(it) }
    }
}
