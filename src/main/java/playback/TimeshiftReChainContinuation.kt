/*
 * Restarts Xtream timeshift playback of a channel from a resume time. It needs an active Xtream
 * playlist with credentials, and it updates the current program when the resume time falls in a
 * different one. It then builds a timeshift URL whose duration covers the gap up to now and
 * records the new state on the controller. Finally it stops the engine, waits for it and plays the
 * URL.
 */
package playback

import android.util.Log
import com.dalridor.data.local.entity.ChannelEntity
import kotlin.math.max

class TimeshiftReChainContinuation(
    private val controller: LivePlaybackController,
    private val channel: ChannelEntity,
    private val resumeTime: Long,
) {
    suspend fun run() {
        val playlist = controller.playlistRepository.activePlaylist() ?: return
        if (playlist.type != "XTREAM" || playlist.username.isEmpty() || playlist.password.isEmpty()) return
        val streamId = channel.streamUrl.let { url -> channel.duration.takeIf { it > 0 } ?: url.toIntOrNull() } ?: return

        val program = controller.findProgramAt(channel, resumeTime, controller.currentProgram.value)
        if (program != null) {
            val programId = program.id
            val current = controller.currentProgram.value
            if (current == null || programId != current.id) {
                controller.currentProgram.value = program
                controller.currentProgramId.value = programId
            }
        }

        // Whole minutes elapsed since the resume time, never less than one; for example, resuming
        // 10.5 minutes ago gives 10, so duration becomes 12.
        val minutesAgo = max(1L, (System.currentTimeMillis() - resumeTime) / 60_000L).toInt()
        val duration = minutesAgo + 2
        val tzPattern = Timeshift.timezoneFor(playlist.timezone, channel.streamUrl)
        val url = Timeshift.buildTimeshiftUrl(playlist.serverUrl, playlist.username, playlist.password, streamId, resumeTime, duration, tzPattern)
        Log.i("LivePlaybackCtrl", "reChainTimeshift: ch=${channel.name} resume=$resumeTime durationMin=$duration url=${redactUrl(url)}")

        controller.timeshiftResume = resumeTime
        controller.currentUrl = url
        controller.pendingChannel = null
        controller.stateFlagFlow.value = false
        controller.prompt.reset(null)
        controller.engine().stop()
        // Waits for the stopped engine before the now-playing update and before the new URL is
        // played.
        controller.engine().awaitReady()

        val name = controller.currentChannel.value?.name
        controller.updateNowPlaying(name, controller.currentChannel.value?.logoUrl)
        controller.engine().playUrl(url)
    }
}
