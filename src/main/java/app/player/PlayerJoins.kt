package app.player

import android.util.Log
import app.epg2.PlaylistImporter
import app.player2.ExoMediaPlayer
import app.player2.Player
import app.player2.PreviewPlayer
import app.player2.VlcPlayer
import app.prefs.AppPreferences
import app.prefs.PlayerEngine
import app.state2.DecrementingCounter
import app.navigation.FlowTransform
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/** PlayerViewModel's screen state. */
data class PlaybackUiState(
    val title: String,
    val subtitle: String,
    val coverUrl: String,
    val isPlaying: Boolean,
    val currentPosition: Long,
    val duration: Long,
    val bufferedPosition: Long,
    val error: String?,
    val isBuffering: Boolean,
    val isEnded: Boolean,
    val isLoading: Boolean,
    val engineName: String,
    val isSeries: Boolean,
)

/** The episode after the playing one, with its series' name and cover: the tree's NextEpisodePrompt. */
typealias NextEpisode = NextEpisodePrompt

/** The saved position offered to resume from. */
data class ResumePrompt(val positionMs: Long, val durationMs: Long)

/** PlayerViewModel's lastSession (nothing sets it). */
class PlaybackSession

// The names PlayerViewModel reads on the app's classes, forwarding to their members.

/** The player state holder: playback on screen (what the workers wait for) and the live channel playing. */
val DecrementingCounter.isPlayerOpen get() = loadingState
@Suppress("UNCHECKED_CAST")
val DecrementingCounter.currentLiveChannelId get() = errorState as kotlinx.coroutines.flow.MutableStateFlow<Long?>

/** Plays the next one automatically: the same setting as the live player's auto replay. */
val AppPreferences.autoPlayNext get() = broadcastOverlayFlow.map { it ?: false }
val AppPreferences.showPlayerStats get() = debugModeFlow.map { it ?: false }
val AppPreferences.bufferPreset get() = bufferPresetFlow
suspend fun AppPreferences.preferredLanguage() = getLanguage2()

/** The engine for live content (the tree's FlowTransform over the preferences): its own key, else the general one, else ExoPlayer. */
@Suppress("UNCHECKED_CAST")
val AppPreferences.liveEngine: Flow<PlayerEngine> get() = flow { dataStore.data.collect(FlowTransform(this as FlowCollector<Any?>, this@liveEngine)) }

/** The engine for VOD content: its own key, else the general one, else VLC (SettingsCollector case 9). */
val AppPreferences.vodEngine get() = engineOf(playerEngineVodFlow)
private fun AppPreferences.engineOf(own: Flow<String?>): Flow<PlayerEngine> = own.combine(playerEngineFlow) { a, b ->
    runCatching { PlayerEngine.valueOf(a ?: b ?: "VLC") }.getOrDefault(PlayerEngine.VLC)
}

val Player.isPlaying get() = state.map { it.isPlaying }
val Player.position get() = state.map { it.positionMs }
fun Player.load(url: String) = setSource(url)

var VlcPlayer.durationHintMs: Long
    get() = duration
    set(value) { duration = value }

val ExoMediaPlayer.player get() = exoPlayer

var PreviewPlayer.sharedEngine: ExoMediaPlayer?
    get() = player
    set(value) { player = value }
val PreviewPlayer.bufferPreset get() = preset
fun PreviewPlayer.playUrl(url: String) = playIfNeeded(url)
fun PreviewPlayer.isShared(engine: Player) = isSessionOf(engine)

/** A live channel played from the player screen (nothing in the tree stores it: no table or endpoint takes it). */
fun PlaylistImporter.recordLivePlayback(channelId: Long, source: Int) {
    Log.i("PlayerVM", "live playback: channel=$channelId source=$source")
}
