/*
 * Watches a stream of presets and, when the preset really changes, rebuilds the current playback
 * engine and resumes what was playing. It keeps the last seen preset in previousPreset. Live
 * playback restarts the channel; catch-up replays the program from offset 0.
 */
package app.dispatch3

import android.util.Log
import app.prefs.Preset
import com.dalridor.data.local.entity.ChannelEntity
import kotlinx.coroutines.flow.FlowCollector
import playback.CatchupMode
import playback.LivePlaybackController

class PlaybackStateCollector(
    private var previousPreset: Preset?,
    private val livePlaybackController: LivePlaybackController,
) : FlowCollector<Preset> {
    override suspend fun emit(value: Preset) {
        val previous = previousPreset
        // The preset is stored before the early return, so the first value with a null
        // previousPreset is only recorded. For example, null→A records A, A→A does nothing, and
        // A→B rebuilds.
        previousPreset = value
        // Only a real change of the buffer preset recreates the running engine
        if (previous == null || previous == value) return
        val engine = livePlaybackController.currentEngine ?: return
        Log.i(
            "LivePlaybackCtrl",
            "bufferPreset changed: $previous → $value, recreate $engine engine",
        )
        // Channel, program and mode are read before recreateEngine, so the replay uses the state
        // from before the rebuild.
        val channel = livePlaybackController.tracksState.value
        val program = livePlaybackController.currentProgram.value
        val isCatchup = livePlaybackController.playbackMode.value is CatchupMode
        livePlaybackController.recreateEngine(engine, true)
        if (channel == null) return
        if (!isCatchup || program == null) {
            livePlaybackController.pendingReplay = null
            livePlaybackController.play(channel)
        } else {
            // A failed lookup becomes null, and then nothing is replayed.
            val entity: ChannelEntity? = runCatching {
                livePlaybackController.channelRepository.getChannelById(channel.id)
            }.getOrNull()
            if (entity != null) {
                livePlaybackController.playCatchup(entity, program, 0L)
            }
        }
    }
}
