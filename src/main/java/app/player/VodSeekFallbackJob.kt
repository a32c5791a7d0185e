/*
 * Restarts VOD playback at a stored seek position in one of two ways: runFromStop stops the
 * current engine, waits 600 ms and replays the given URL as a resume, while runFallback switches
 * to the ExoPlayer engine, waits 2 s, then reloads the view model's current stream URL.
 */
package app.player

import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Suspending jobs that restart VOD playback after a failed seek.
 */
class VodSeekFallbackJob(
    private val vm: PlayerViewModel,
    private val streamUrl: String,
    private val sourceName: String,
    private val seekPosition: Long,
) {
    suspend fun runFromStop() {
        vm.playbackState.update { it.copy(error = null, isLive = false, isReconnecting = true) }
        vm.engine.value?.stop()

        delay(600L)

        vm.playUrl(positionMs = seekPosition, url = streamUrl, isResume = true, sourceName = sourceName, durationOverride = vm.durationOverride)
    }

    suspend fun runFallback() {
        val posMs = seekPosition
        val freshUrl = vm.streamUrl

        // A blank URL leaves nothing to reload, so the fallback returns before switching engines
        // or touching playback state.
        if (freshUrl.isBlank()) return
        val title = vm.playbackState.value.sourceName
        vm.selectEngine(app.prefs.PlayerEngineKind.EXOPLAYER)

        vm.playbackState.update {
            it.copy(currentPosition = posMs, error = null, isReconnecting = true, isEngineFallback = true)
        }

        Log.i("PlayerVM", "vodSeekFallbackToExo: VLC→Exo, waiting 2s for server slot release")
        delay(2_000L)

        vm.loadStream(freshUrl, title, posMs)
    }
}
