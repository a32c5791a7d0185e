package app.player2

import kotlinx.coroutines.flow.StateFlow

/**
 * The playback engine ExoMediaPlayer and VlcPlayer implement (PlaybackEngine.java is the same interface
 * under the decompiler's names: prepare = play, setLooping = setMuted, setRepeatMode = setSubtitleTrack,
 * setListener = setHeaders, getTracks = getSubtitleTracks).
 */
interface Player {
    val state: StateFlow<EngineState>

    /** Returns once the engine has let go of the previous stream. */
    suspend fun awaitReady()

    /** Starts playing [url] with the headers set before. */
    fun setSource(url: String)

    fun play()

    fun pause()

    fun stop()

    fun seekTo(positionMs: Long)

    fun release()

    fun setAudioTrack(index: Int)

    fun getAudioTracks(): List<TrackInfo>

    fun getSubtitleTracks(): List<TrackInfo>

    fun setMuted(muted: Boolean)

    fun setSubtitleTrack(index: Int)

    fun setHeaders(headers: StreamHeaders?)
}
