/*
 * Switches the player between VLC and ExoPlayer and resumes the current stream on the new engine.
 * It reads the current engine from engineState and captures the URL, title, position and duration.
 * It then saves the choice, using the live-engine setting for LIVE content and a DataStore edit
 * otherwise, switches, and resets the playback state to loading before reloading. Catch-up streams
 * restart from a whole-minute offset, with the leftover seek stored on the view model. Other
 * streams reload at the captured position.
 */
package app.player

import android.util.Log
import androidx.datastore.preferences.core.edit
import app.prefs.PlayerEngine
import app.prefs.PreferenceEditTask
import app.player2.VlcPlayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class SwitchEngineJob(
    private val viewModel: PlayerViewModel,
    private val engine: PlayerEngine,
) {
    suspend fun run() {
        // Nothing happens when no engine exists. Any engine that is not a VlcPlayer counts as
        // ExoPlayer.
        val value = viewModel.engineState.value ?: return
        val currentEngine = if (value is VlcPlayer) PlayerEngine.VLC else PlayerEngine.EXOPLAYER

        // Choosing the engine already in use is a no-op, so no preference is written.
        if (currentEngine == engine) return

        // These are read before switchEngine, so the reload uses the values from the stream that
        // was playing.
        val url = viewModel.streamUrl
        val title = viewModel.playbackState.value.title
        val position = viewModel.playbackState.value.currentPosition
        val duration = viewModel.playbackState.value.duration

        val catchupPosition = if (viewModel.isCatchup()) viewModel.playbackState.value.currentPosition else 0L
        val catchup = viewModel.isCatchup()

        if (viewModel.contentType == "LIVE") {
            viewModel.prefs.setLiveEngine(engine)
        } else {
            viewModel.prefs.dataStore.edit(PreferenceEditTask(engine, null, 1))
        }

        viewModel.switchEngine(engine)

        viewModel.playbackState.update {
            it.copy(
                error = null,
                isReady = false,
                isLoading = true,
                engineFallbackUsed = false,
            )
        }

        // With a blank URL the engine is switched and saved, but nothing is loaded and the state
        // stays marked as loading.
        if (url.isBlank()) return

        // Only the VLC-to-ExoPlayer direction waits 2 seconds; the log gives the reason as the
        // server releasing the previous slot.
        if (currentEngine == PlayerEngine.VLC && engine == PlayerEngine.EXOPLAYER) {
            Log.i("PlayerVM", "userSwitchEngine: VLC→Exo, waiting 2s for server slot release")
            delay(2000L)
        }

        if (!catchup) {
            viewModel.loadStream(url, title, position, duration)
            return
        }

        if (catchupPosition > 0L) {
            // Split the position into whole minutes and the remainder within the minute.
            val offsetMs = catchupPosition / 60000L * 60000L
            val seekWithinMinute = catchupPosition - offsetMs

            viewModel.timelineOffset = offsetMs

            // The remaining duration is clamped to at least 1 ms. For example, 3,600,000 − 720,000
            // gives 2,880,000.
            var remaining = viewModel.durationMillis - offsetMs
            if (remaining < 1L) remaining = 1L
            viewModel.durationOverride = remaining

            var vlcPlayer: VlcPlayer? = null
            val engineValue = viewModel.engineState.value
            if (engineValue is VlcPlayer) vlcPlayer = engineValue
            // A VLC engine is also given the shortened duration directly.
            if (vlcPlayer != null) vlcPlayer.duration = remaining

            viewModel.lastKnownDuration = seekWithinMinute
            // A nonzero remainder resets the retry count, stores the target position and sets a
            // deadline 10 seconds from now.
            if (seekWithinMinute > 0L) {
                viewModel.seekRetryCount = 0L
                viewModel.lastKnownPosition = seekWithinMinute
                viewModel.timeoutAt = System.currentTimeMillis() + 10000L
            }

            // The stream reloads at the minute boundary, and the return skips the plain setSource
            // below.
            viewModel.reloadAt(offsetMs)
            return
        }

        // Reached only for catch-up at position 0, where the current engine is pointed at the URL
        // without title or position.
        val finalEngine = viewModel.engineState.value
        finalEngine?.setSource(url)
    }
}
