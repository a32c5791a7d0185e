package app.playlist3

import com.dalridor.data.local.entity.PlaylistEntity

/** The playlist screen's state: EmptyUiState (IDLE, MISSING_PLAYLIST) or ReadyUiState. */
interface PlaylistUiState

/**
 * The screen state from the combined playlist, counts and refresh status: no playlist gives
 * MISSING_PLAYLIST, else Ready (as ReadyUiStateFactory builds it).
 */
fun PlaylistUiState(
    playlist: PlaylistEntity?,
    isLoading: Boolean,
    errorMessage: String?,
    syncProgress: Int,
    liveCount: Int,
    movieCount: Int,
    seriesCount: Int,
): PlaylistUiState =
    if (playlist == null) EmptyUiState.MISSING_PLAYLIST
    else ReadyUiState(playlist, ContentCounts(liveCount, movieCount, seriesCount), isLoading, errorMessage, syncProgress)

/** A one-shot event of the playlist screen (RefreshEvent, PreviewSession). */
interface PlaylistEvent

/** A failed refresh or sync, with its message. */
data class PreviewSession(val message: String?) : PlaylistEvent
