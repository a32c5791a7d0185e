package app.livetv

import androidx.compose.runtime.MutableState
import com.dalridor.data.local.entity.ChannelEntity
import playback.PlaybackStatus
import playback.PlaybackStatusBusy
import playback.PlaybackStatusPlaying
import kotlinx.coroutines.delay

/**
 * Reacts to a change from playing to busy: stamps the replay start time when a channel is set,
 * otherwise requests focus again after a short delay.
 */
class ReplayTimeoutJob(
    private val channel: ChannelEntity?,
    private val channelIndex: Int,
    private val focusRequester: androidx.compose.ui.focus.FocusRequester,
    private val lastStatus: MutableState<PlaybackStatus>,
    private val status: MutableState<PlaybackStatus>,
    private val replayStartedAt: MutableState<Long?>,
    private val autoFocus: MutableState<Boolean>
) {
    suspend fun run() {
        // Read before lastStatus is overwritten, so each run compares against the status recorded
        // on the previous run.
        val previous = this.lastStatus.value
        this.lastStatus.value = this.status.value
        // Only a playing-to-busy change goes further; any other transition just records the new
        // status.
        if (previous !is PlaybackStatusPlaying || this.status.value !is PlaybackStatusBusy) {
            return
        }
        if (channel != null) {
            this.replayStartedAt.value = System.currentTimeMillis()
            return
        }
        if (!autoFocus.value || channelIndex < 0) {
            return
        }
        // Waits 120 ms before calling focusRequester; a thrown exception is swallowed.
        delay(120L)
        try {
            this.focusRequester.requestFocus()
        } catch (e: Exception) {
        }
    }
}
