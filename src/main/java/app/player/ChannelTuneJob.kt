/*
 * Runs one of three player actions on a PlayerViewModel, chosen by the variant number given at
 * construction. The Long argument is read as a delay in milliseconds for variant 0 and as a
 * channel id for the others. Variants other than 0 look the channel up through the view model's
 * repository and do nothing when the lookup returns null.
 */
package app.player

import androidx.lifecycle.viewModelScope
import app.mapping.toChannel
import app.prefs.AppDatabaseHolder
import app.content.TaskCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChannelTuneJob(
    private val variant: Int,
    private val viewModel: PlayerViewModel,
    private val channelId: Long,
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                // In this variant the value is a delay in milliseconds, not a channel id.
                delay(channelId)
                // A keepPaused flag wins over the timer, so the player stays paused after the
                // delay.
                if (!viewModel.keepPaused) {
                    viewModel.pausedState.value = false
                }
            }
            1 -> {
                val entity = (viewModel.channelRepository as AppDatabaseHolder).getChannel(channelId)
                if (entity != null) {
                    // Subtitles are cleared before playback starts, so a track from the previous
                    // channel is not carried over.
                    viewModel.subtitleState.value = null
                    // Live channels always start at position 0 with content type "LIVE".
                    viewModel.startPlayback(entity.id, 0L, "LIVE")
                    viewModel.updateNowPlaying(toChannel(entity), "", true)
                    viewModel.loadStream(entity.url, entity.name)
                }
            }
            else -> {
                val entity = (viewModel.channelRepository as AppDatabaseHolder).getChannel(channelId)
                if (entity != null) {
                    // The entity is published even when it has no tvgId, so observers see the
                    // channel either way.
                    viewModel.epgState.value = entity
                    val tvgId = entity.tvgId
                    if (!tvgId.isBlank()) {
                        val playlistId = entity.playlistId
                        val currentTimeMillis = System.currentTimeMillis()
                        val startedAt = currentTimeMillis
                        // The launch time is stored in speedState just before the coroutine
                        // starts, and the launched job is kept in epgJob.
                        viewModel.speedState.value = startedAt
                        viewModel.epgJob = viewModel.viewModelScope.launch(
                            block = TaskCoroutine(viewModel, tvgId, playlistId, null),
                        )
                    }
                }
            }
        }
    }
}
