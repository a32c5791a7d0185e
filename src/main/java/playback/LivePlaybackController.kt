/*
 * Drives live TV and catch-up playback over a player engine that can be either VLC or ExoPlayer,
 * and publishes everything the UI shows as StateFlows on a main-thread scope. play() and
 * playCatchup() record the channel and reset per-channel counters. They then launch coroutines
 * that build an engine through ensureEngine, stop it, await readiness, set headers and set the
 * source; a startup timer calls handleLivenessFailure if nothing plays. Recovery escalates from
 * recreating the engine, to swapping engines, to alternate variant streams, bounded by maxRetries.
 * Pausing, seeking and re-chaining turn wall-clock targets into a catch-up program plus offset,
 * and return to live near the live edge.
 */
package playback

import android.content.Context
import android.util.Log
import androidx.media3.ui.PlayerView
import com.google.android.gms.internal.play_billing.e1_2
import com.dalridor.R
import com.dalridor.data.local.entity.ChannelEntity
import com.dalridor.data.local.entity.EpgProgramEntity
import com.dalridor.data.local.entity.PlaylistEntity
import app.movies.CategoryDao as ChannelRepository
import app.movies.CatchupStreamSource as EpgRepository
import data.toLiveChannel
import app.player2.TrackInfo as AudioTrackChoice
import app.player2.TrackSelector as AudioTrackPicker
import app.player2.StreamHeaders as EngineMetadata
import app.player2.ExoMediaPlayer as ExoPlayerEngine
import app.player2.Player as PlayerEngine
import app.player2.VlcPlayer as VlcPlayerEngine
import app.livetv.EpgRefresher as EpgGate
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import app.ui.ComposeUtils as LocaleHelper
import org.videolan.libvlc.util.VLCVideoLayout
import app.epg2.PlaylistImporter as PlaylistRepository
import app.epg2.WatchProgressRepository
import app.prefs.PlayerEngine as PlayerEngineType
import app.prefs.AppPreferences as PlayerPrefs
import app.state2.DecrementingCounter as PlayerStateHolder
import util.redactUrl
import app.time.Timeshift
import kotlin.jvm.internal.Ref
import playback.CatchupMode as ReplayPlayback
import playback.LiveMode as LivePlayback
import playback.PlaybackStatus as PlayerMode
import playback.PlaybackStatusBusy as MiniMode
import playback.PlaybackStatusIdle as HiddenMode
import playback.PlaybackStatusPlaying as FullMode
import playback.SeekFlashEvent as SeekFeedback
import playback.TracksChangeListener as ExoStateListener

/**
 * Channel rows and their alternate variants come from categoryDao, EPG programs and archives from
 * catchupSource, and Xtream credentials for catch-up URLs from playlistRepository's active
 * playlist.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class LivePlaybackController(
    val context: Context,
    val categoryDao: ChannelRepository,
    val catchupSource: EpgRepository,
    val playerStateHolder: PlayerStateHolder,
    val playlistRepository: PlaylistRepository,
    watchProgressRepository: WatchProgressRepository,
    val prefs: PlayerPrefs,
    val epgGate: EpgGate,
) {
    @JvmField var rebufferStartMs = 0L
    @JvmField var autoRetryScheduled = false
    @JvmField var rebuffering = false
    var timeshiftEndAt = 0L
    @JvmField var firstFrameSeen = false
    @JvmField var firstFrameAt = 0L
    /**
     * Recovery ladder position used by handleLivenessFailure: 0 recreates the same engine, 1 swaps
     * to the other engine, and 2 or more tries variants and then recreates. Only resetChannelState
     * puts it back to 0.
     */
    var recoveryStage = 0
    var lastRecoveryAt = 0L
    var appLanguage: String? = null
    /**
     * URL for which applyLiveAudioFallback has already run, so the preferred audio track is
     * applied at most once per stream and the listener can later change it freely.
     */
    var audioFallbackUrl: String? = null
    /**
     * Wall-clock instant of a live pause, or 0 when no pause is pending; togglePlayPause and
     * resumeTimeshift treat 0 as "resume normally".
     */
    @JvmField var pauseAnchorMillis = 0L
    var playJob: Job? = null
    var archiveProgram: EpgProgramEntity? = null
    @JvmField var streamStarted = false
    var pauseStartMillis = 0L
    @JvmField var retryJob: Job? = null
    /**
     * Number of liveness recoveries tried for the current channel, compared against maxRetries.
     * resetChannelState and setMode leaving FullMode reset it.
     */
    @JvmField var retryCount = 0
    @JvmField var codecRescueUrl: String? = null
    @JvmField var lastErrorMessage: String? = null
    var rechaining = false
    @JvmField var lastErrorCode: Int? = null
    var rechainAt = 0L
    @JvmField var engineType: PlayerEngineType? = null
    var engineJob: Job? = null
    var seekFeedbackSeq = 0
    var lastSeekAt = 0L
    var engineListener: ExoStateListener? = null
    var seekIndicatorJob: Job? = null
    var seekAccumulatorJob: Job? = null
    /**
     * Wall-clock time at which the current catch-up source starts, so catchupBaseMillis plus the
     * engine's positionMs is the broadcast time on screen.
     */
    var catchupBaseMillis = 0L
    @JvmField var catchupRetries = 0
    /**
     * Wall-clock target of a seek still being resolved; repeated seeks stack on it instead of the
     * engine position, and reChainTimeshift does nothing while it is set.
     */
    var pendingSeekTarget: Long? = null
    /**
     * URL last handed to the engine; play() compares against it to skip re-preparing a stream that
     * is already running, and callers null it to force a full restart.
     */
    @JvmField var currentUrl: String? = null
    var stallStartedAt = 0L
    var watchJob: Job? = null
    var lastStallReason: String? = null
    var previousChannel: LiveChannel? = null
    var lastProgressAt = 0L
    var pendingProgram: EpgProgramEntity? = null

    /**
     * Main dispatcher, so every field here is touched from one thread; SupervisorJob keeps one
     * failing child coroutine from cancelling the others.
     */
    @JvmField val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private val engine = MutableStateFlow<PlayerEngine?>(null)
    val engineFlow: StateFlow<PlayerEngine?> = engine.asStateFlow()

    /**
     * Serializes ensureEngine so concurrent launches cannot release and build engines at the same
     * time.
     */
    private val mutex = Mutex()
    /**
     * Both views are created on first access and reused by every engine built later, so swapping
     * engines does not replace the view the UI holds.
     */
    val playerView: PlayerView by lazy { PlayerView(context) }
    val vlcLayout: VLCVideoLayout by lazy { VLCVideoLayout(context) }

    private val mode = MutableStateFlow<PlayerMode>(HiddenMode)
    val modeFlow: StateFlow<PlayerMode> = mode.asStateFlow()
    private val overlay = MutableStateFlow<OverlayState?>(null)
    val overlayFlow: StateFlow<OverlayState?> = overlay.asStateFlow()
    private val audioState = MutableStateFlow<AudioState?>(null)
    val audioStateFlow: StateFlow<AudioState?> = audioState.asStateFlow()
    private val playbackChannel = MutableStateFlow<LiveChannel?>(null)
    val playbackChannelFlow: StateFlow<LiveChannel?> = playbackChannel.asStateFlow()
    private val reconnecting = MutableStateFlow(false)
    val reconnectingFlow: StateFlow<Boolean> = reconnecting.asStateFlow()
    private val showControls = MutableStateFlow(false)
    val showControlsFlow: StateFlow<Boolean> = showControls.asStateFlow()
    @JvmField val hasError = MutableStateFlow(false)
    val hasErrorFlow: StateFlow<Boolean> = hasError.asStateFlow()
    @JvmField val errorMessage = MutableStateFlow<String?>(null)
    val errorMessageFlow: StateFlow<String?> = errorMessage.asStateFlow()
    private val stallWarning = MutableStateFlow(false)
    val stallWarningFlow: StateFlow<Boolean> = stallWarning.asStateFlow()

    // Programme EPG courant de la chaîne live, réévalué périodiquement.
    val currentProgram: StateFlow<EpgProgramEntity?> = combine(
        playbackChannel,
        flow {
            // Emits at once and then every minute, so combine fires immediately and the program
            // lookup is redone after program boundaries; flatMapLatest drops the previous query on
            // each tick or channel change.
            while (true) {
                emit(Unit)
                delay(60_000L)
            }
        },
    ) { channel, _ -> channel }
        .flatMapLatest { channel ->
            if (channel == null) flowOf(null)
            else catchupSource.observeProgramAt(channel.playlistId, System.currentTimeMillis(), channel.channelKey)
        }
        .stateIn(scope, SharingStarted.Eagerly, null)

    @JvmField val audioTracks = MutableStateFlow<List<AudioTrackChoice>>(emptyList())
    val audioTracksFlow: StateFlow<List<AudioTrackChoice>> = audioTracks.asStateFlow()
    @JvmField val subtitleTracks = MutableStateFlow<List<Any>>(emptyList())
    val subtitleTracksFlow: StateFlow<List<Any>> = subtitleTracks.asStateFlow()
    val channelList = MutableStateFlow<List<LiveChannel>>(emptyList())
    private val watchActive = MutableStateFlow(false)
    val watchActiveFlow: StateFlow<Boolean> = watchActive.asStateFlow()

    /**
     * Cap on handleLivenessFailure attempts per channel; at this count it shows the error instead
     * of retrying.
     */
    @JvmField val maxRetries = 10
    @JvmField val maxRateLimitRetries = 1
    val startupTimeoutMs = 5000L

    private val programPosition = MutableStateFlow(0L)
    val programPositionFlow: StateFlow<Long> = programPosition.asStateFlow()
    private val programDuration = MutableStateFlow(0L)
    val programDurationFlow: StateFlow<Long> = programDuration.asStateFlow()
    private val seekFeedback = MutableStateFlow<SeekFeedback?>(null)
    val seekFeedbackFlow: StateFlow<SeekFeedback?> = seekFeedback.asStateFlow()
    private val seekMinutesTotal = MutableStateFlow(0)
    val seekMinutesTotalFlow: StateFlow<Int> = seekMinutesTotal.asStateFlow()
    val seekIndicatorVisible = MutableStateFlow(false)

    @JvmField var lastProgramId = -1L
    @JvmField val maxCatchupRetries = 3
    @JvmField val stallLimitMs = 15000L
    var lastStallAt = -1L
    @JvmField val stallHistory = ArrayDeque<Pair<Long, Long>>()
    @JvmField val stallWindowMs = 30000L
    val watchHideDelayMs = 10000L

    private val playbackKind = MutableStateFlow<Any>(LivePlayback)
    val playbackKindFlow: StateFlow<Any> = playbackKind.asStateFlow()
    private val catchupProgram = MutableStateFlow<EpgProgramEntity?>(null)
    val catchupProgramFlow: StateFlow<EpgProgramEntity?> = catchupProgram.asStateFlow()
    private val timeshiftInfo = MutableStateFlow<Any?>(null)
    val timeshiftInfoFlow: StateFlow<Any?> = timeshiftInfo.asStateFlow()
    private val playbackOrigin = MutableStateFlow<PlaybackOrigin>(LiveOrigin)
    val playbackOriginFlow: StateFlow<PlaybackOrigin> = playbackOrigin.asStateFlow()

    /**
     * Pauses shorter than this resume from what the engine still holds; longer ones switch to
     * timeshift from the pause anchor.
     */
    val ramResumeThresholdMs = 25000L
    /**
     * resumeTimeshift starts this far before the pause anchor, so a few seconds before the pause
     * are replayed.
     */
    val timeshiftRewindMs = 10000L
    /**
     * reChainTimeshift returns to live when the resume point is within this much of now.
     */
    val liveEdgeThresholdMs = 20000L
    /**
     * seekForward never targets later than now minus this margin, and a forward seek reaching it
     * returns to live.
     */
    val liveEdgeMarginMs = 60000L
    /**
     * Archive window used when a channel reports zero or negative tvArchiveDuration;
     * maxArchiveDays caps larger values in seekForward.
     */
    val defaultArchiveDays = 7
    val maxArchiveDays = 31
    @JvmField val rateLimitDelayMs = 10000L

    private val timeshiftPaused = MutableStateFlow(false)
    val timeshiftPausedFlow: StateFlow<Boolean> = timeshiftPaused.asStateFlow()
    private val behindLiveMs = MutableStateFlow(0L)
    val behindLiveMsFlow: StateFlow<Long> = behindLiveMs.asStateFlow()
    /**
     * playbackKind is combined only so the value is re-checked when it changes; the result depends
     * on the pause flag and the timeshift origin alone.
     */
    val isBehindLive: StateFlow<Boolean> = combine(timeshiftPaused, playbackKind, playbackOrigin) { paused, _, origin ->
        paused || origin is TimeshiftOrigin
    }.stateIn(scope, SharingStarted.Eagerly, false)
    private val subtitleState = MutableStateFlow<SubtitleState>(SubtitlesOff)
    val subtitleStateFlow: StateFlow<SubtitleState> = subtitleState.asStateFlow()
    private val infoMessage = MutableStateFlow<Any?>(null)
    val infoMessageFlow: StateFlow<Any?> = infoMessage.asStateFlow()
    private val toastMessage = MutableStateFlow<Any?>(null)
    val toastMessageFlow: StateFlow<Any?> = toastMessage.asStateFlow()
    /**
     * A null preference reads as false.
     */
    val autoReplayEnabled: StateFlow<Boolean> = prefs.broadcastOverlayFlow.map { it ?: false }.stateIn(scope, SharingStarted.Eagerly, false)

    /**
     * Alternate streams that handleLivenessFailure consumes front-first. variantIndex starts at 1
     * for the original stream and variantCount is alternates plus one, so with two alternates the
     * first fallback publishes (2, 3).
     */
    @JvmField val pendingVariants = ArrayList<ChannelEntity>()
    @JvmField var variantIndex = 1
    @JvmField var variantCount = 1
    @JvmField val variantProgress = MutableStateFlow<Pair<Int, Int>?>(null)
    val programCache = ConcurrentHashMap<Long, EpgProgramEntity>()
    val programCacheLock = Any()
    /**
     * No replay and eight buffered items, dropping the oldest, so tryEmit from zapBy never fails;
     * the collector plays each channel in order on the main scope.
     */
    val playChannelDirectFlow = MutableSharedFlow<LiveChannel>(0, 8, BufferOverflow.DROP_OLDEST)

    init {
        // Each new audio track list during live playback gives applyLiveAudioFallback a chance to
        // run once for the current URL.
        scope.launch {
            audioTracks.collect { if (playbackKind.value is LivePlayback) applyLiveAudioFallback() }
        }
        scope.launch { mode.collect { lastMode = it } }
        scope.launch { playbackOrigin.collect { lastOrigin = it } }
        scope.launch { playChannelDirectFlow.collect { play(it) } }
        // A new engine starts unmuted, so the mute rule for mini mode is re-applied whenever the
        // engine changes.
        scope.launch { engineFlow.collect { updateEngineAutoPlay() } }
    }

    var lastMode: PlayerMode = HiddenMode
    var lastOrigin: PlaybackOrigin = LiveOrigin
    var autoPlayEnabled = true

    /**
     * Database row for the playing channel, looked up by id, or null when nothing plays; catch-up,
     * timeshift and seeking all need it.
     */
    val currentChannelEntity: StateFlow<ChannelEntity?> = playbackChannel
        .flatMapLatest { channel ->
            flow<ChannelEntity?> { emit(if (channel == null) null else categoryDao.findChannel(channel.id)) }
        }
        .stateIn(scope, SharingStarted.Eagerly, null)
    private val replayPromptFlowState = MutableStateFlow(false)
    val replayPromptStateFlow: StateFlow<Boolean> = replayPromptFlowState.asStateFlow()

    init {
        currentChannelEntity
            .flatMapLatest { channel -> flowOf(channel != null && channel.tvArchive > 0) }
            .stateIn(scope, SharingStarted.Eagerly, false)
    }

    /**
     * Archive lookup keys on tvgId and falls back to channelKey when tvgId is empty.
     */
    val catchupPrograms: StateFlow<List<EpgProgramEntity>> = currentChannelEntity
        .flatMapLatest { channel ->
            if (channel == null) flowOf(emptyList())
            else catchupSource.observeArchive(channel.playlistId, channel.tvgId.ifEmpty { channel.channelKey })
        }
        .stateIn(scope, SharingStarted.Eagerly, emptyList())
    /**
     * True as soon as the channel has any archived program; updateReplayPrompt copies only a true
     * value into the prompt state.
     */
    val replayPromptFlow: StateFlow<Boolean> = catchupPrograms
        .map { it.isNotEmpty() }
        .stateIn(scope, SharingStarted.Eagerly, false)
    /**
     * Replay progress keyed by contentId; if two entries share an id, associateBy keeps the later
     * one.
     */
    val replayProgress = watchProgressRepository.observeByContentType("REPLAY")
        .map { entries -> entries.associateBy { it.contentId } }
        .stateIn(scope, SharingStarted.Eagerly, emptyMap())

    // Fin d'un replay : enchaîne sur le programme suivant s'il a commencé, sinon retour au direct.
    private suspend fun advanceAfterCatchupEnd(channel: ChannelEntity, program: EpgProgramEntity) {
        var next: EpgProgramEntity? = null
        // Clears the per-program counters so the next program or the live stream starts without
        // inherited retry state.
        lastProgramId = -1L
        catchupRetries = 0
        val key = channel.tvgId.ifEmpty { channel.channelKey }
        if (!key.isBlank()) {
            // A failed lookup gives null, which takes the live branch below.
            next = runCatching {
                catchupSource.findNextProgram(key, channel.playlistId, program.endMillis)
            }.getOrNull()
        }
        val now = System.currentTimeMillis()
        // Only a program that has already started can be replayed; a next program starting in the
        // future means the live edge has been reached.
        if (next != null && next.startMillis <= now) {
            Log.i("LivePlaybackCtrl", "advanceAfterCatchupEnd \u2192 next \"${next.title}\"")
            playCatchup(channel, next, 0L)
        } else {
            Log.i("LivePlaybackCtrl", "advanceAfterCatchupEnd \u2192 return to LIVE (live edge)")
            play(channel.toLiveChannel())
            // play() resets the origin only when the channel changes.
            playbackOrigin.value = LiveOrigin
        }
    }

    /**
     * Picks the best track for the app language, then English, and selects it if it is not already
     * selected. The URL is marked done only when an engine and a non-empty track list exist, so an
     * empty list retries on the next emission.
     */
    fun applyLiveAudioFallback() {
        val url = currentUrl
        if (url != null && audioFallbackUrl != url) {
            val tracks = audioTracks.value
            if (tracks.isNotEmpty()) {
                val current = engine.value
                if (current != null) {
                    val choice = AudioTrackPicker.findPreferredTrack(tracks, listOfNotNull(appLanguage, "en"))
                    if (choice != null && !choice.isSelected) {
                        current.setAudioTrack(choice.trackId)
                        // Re-reads the tracks so isSelected flags are current; the collector sees
                        // this new list only after the URL is recorded below, so it stops there.
                        audioTracks.value = current.getAudioTracks()
                        Log.i(
                            "LivePlaybackCtrl",
                            "applyLiveAudioFallback: selected lang=${choice.language ?: choice.label} (appLang=$appLanguage)"
                        )
                    }
                    audioFallbackUrl = url
                }
            }
        }
    }

    /**
     * Keeps only variants that have an archive, because only those can serve a catch-up URL;
     * variantCount still counts the original stream. A lookup failure leaves the list empty.
     */
    private suspend fun loadCatchupVariants(channel: ChannelEntity) {
        if (channel.channelKey.isBlank()) return
        val variants = runCatching {
            categoryDao.findVariants(channel.channelKey, channel.playlistId, channel.id)
        }.getOrDefault(emptyList())
        val archived = variants.filter { it.tvArchive > 0 }
        pendingVariants.clear()
        pendingVariants.addAll(archived)
        variantCount = archived.size + 1
        if (archived.isNotEmpty()) {
            val ids = archived.joinToString(",") { it.streamId.toString() }
            Log.d(
                "LivePlaybackCtrl",
                "loadCatchupVariants: ${channel.name} \u2192 ${archived.size} archive(s) (streamIds=$ids)"
            )
        }
    }

    /**
     * Same as loadCatchupVariants but keeps every variant, since any of them can serve the live
     * stream; the caller has already cleared the queue, so a blank key simply leaves it empty.
     */
    private suspend fun loadVariants(channel: LiveChannel) {
        if (channel.channelKey.isBlank()) return
        val variants = runCatching {
            categoryDao.findVariants(channel.channelKey, channel.playlistId, channel.id)
        }.getOrDefault(emptyList())
        pendingVariants.clear()
        pendingVariants.addAll(variants)
        variantCount = variants.size + 1
        if (variants.isNotEmpty()) {
            val ids = variants.joinToString(",") { it.streamId.toString() }
            Log.d(
                "LivePlaybackCtrl",
                "loadVariants: ${channel.name} \u2192 ${variants.size} alternate(s) (streamIds=$ids)"
            )
        }
    }

    // Rejoue le programme en cours via l'URL catchup Xtream d'une variante.
    private suspend fun playCatchupVariant(variant: ChannelEntity) {
        val program = catchupProgram.value
        val playlist: PlaylistEntity? = playlistRepository.getActivePlaylist()
        var streamId = variant.streamId
        val key = variant.channelKey
        // Rows without a positive streamId fall back to a numeric channelKey; anything else stays
        // -1 and ends in the error below.
        if (streamId <= 0) {
            streamId = key.toIntOrNull() ?: -1
        }
        // The URL can only be built for an Xtream playlist with credentials and a program to
        // replay; otherwise the catch-up-unavailable error is shown.
        if (program == null || playlist == null || playlist.type != "XTREAM" || playlist.username.isEmpty()
            || playlist.password.isEmpty() || streamId <= 0
        ) {
            val localized = LocaleHelper.applyAppLocale(context)
            errorMessage.value = localized.getString(R.string.player_err_catchup_unavailable)
            hasError.value = true
            return
        }
        val start = catchupBaseMillis
        // Duration runs from the chosen start to the program end in whole minutes, at least 1. For
        // example, a start at 20:10 and an end at 21:00 gives 50, and a start past the end gives
        // 1.
        val minutes = (program.endMillis - start) / 60000L
        val duration = (if (minutes < 1L) 1L else minutes).toInt()
        val url = Timeshift.buildTimeshiftUrl(
            playlist.serverUrl, playlist.username, playlist.password, streamId, start, duration,
            Timeshift.timezoneFor(playlist.timezone, key)
        )
        Log.i(
            "LivePlaybackCtrl",
            "catchup fallback variant: ${variant.name} streamId=$streamId url=${redactUrl(url)}"
        )
        hasError.value = false
        stallWarning.value = false
        currentUrl = url
        // Stop and readiness come before the new source so the engine is not fed two streams.
        requireEngine().stop()
        requireEngine().awaitReady()
        setEngineMetadata(variant.metaArtist, variant.metaTitle)
        requireEngine().setSource(url)
    }

    private suspend fun playVariant(variant: ChannelEntity) {
        hasError.value = false
        stallWarning.value = false
        currentUrl = variant.url
        requireEngine().stop()
        requireEngine().awaitReady()
        setEngineMetadata(variant.metaArtist, variant.metaTitle)
        requireEngine().setSource(variant.url)
    }

    private suspend fun findProgramAt(channel: ChannelEntity, time: Long, hint: EpgProgramEntity?): EpgProgramEntity? {
        // The hint is reused when time falls in its half-open range, so a time equal to endMillis
        // triggers a lookup for the next program.
        if (hint != null && time >= hint.startMillis && time < hint.endMillis) return hint
        val key = channel.tvgId.ifEmpty { channel.channelKey }
        if (key.isBlank()) return null
        return runCatching {
            catchupSource.observeProgramAt(channel.playlistId, time, key).first()
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    }

    // Bascule sur l'autre moteur (VLC ↔ ExoPlayer) pour la même source.
    private suspend fun swapEngine(url: String) {
        // With no engine type yet this picks VLC. A different type always makes ensureEngine
        // rebuild, even without force.
        val alternate = if (engineType == PlayerEngineType.VLC) PlayerEngineType.EXOPLAYER else PlayerEngineType.VLC
        stallWarning.value = false
        ensureEngine(alternate, false)
        requireEngine().awaitReady()
        val metaArtist = playbackChannel.value?.metaArtist
        setEngineMetadata(metaArtist, playbackChannel.value?.metaTitle)
        currentUrl = url
        requireEngine().setSource(url)
    }

    fun setOverlay(state: OverlayState) {
        if (overlay.value != state) overlay.value = state
    }

    fun setPlaybackOrigin(origin: PlaybackOrigin) {
        playbackOrigin.value = origin
    }

    fun setAudioState(state: AudioState) {
        if (audioState.value != state) audioState.value = state
    }

    fun setSubtitleState(state: SubtitleState) {
        subtitleState.value = state
    }

    // The live TV screen's band (null once it leaves): where the preview box goes in the player's container.
    private val band = MutableStateFlow<BandRect?>(null)
    val bandFlow: StateFlow<BandRect?> = band.asStateFlow()

    fun setPlaybackState(state: BandRect?) {
        band.value = state
    }

    fun setMode(newMode: PlayerMode) {
        // Only real changes act. Leaving full mode drops the retry timer and counters, and hiding
        // also cancels the startup timer and stops the engine.
        if (mode.value != newMode) {
            Log.i("LivePlaybackCtrl", "setMode: ${mode.value} \u2192 $newMode")
            mode.value = newMode
            updateEngineAutoPlay()
            playerStateHolder.loadingState.value = newMode != HiddenMode
            if (newMode != FullMode) {
                retryJob?.cancel()
                streamStarted = false
                retryCount = 0
            }
            if (newMode == HiddenMode) {
                playJob?.cancel()
                engine.value?.stop()
            }
        }
    }

    /**
     * Shows the watch indicator and hides it after watchHideDelayMs; calling again restarts the
     * timer.
     */
    fun startLivenessWatch() {
        watchActive.value = true
        watchJob?.cancel()
        watchJob = scope.launch {
            delay(watchHideDelayMs)
            watchActive.value = false
        }
    }

    fun togglePlayPause() {
        val current = engine.value ?: return
        val state = current.state.value
        // In replay, pause and play act directly on the engine because the position is already in
        // the archive.
        if (playbackKind.value is ReplayPlayback) {
            if (state.isPlaying) current.pause() else current.play()
            return
        }
        // Presses during live buffering are ignored.
        if (state.isBuffering) return
        if (state.isPlaying) {
            val channel = playbackChannel.value
            // Only channels with tvArchive == 1 record a pause anchor; other live channels just
            // pause the engine.
            if (channel != null && channel.tvArchive == 1) {
                val now = System.currentTimeMillis()
                pauseAnchorMillis = now
                archiveProgram = currentProgram.value
                pauseStartMillis = now
                timeshiftPaused.value = true
                behindLiveMs.value = 0L
                Log.i(
                    "LivePlaybackCtrl",
                    "togglePlayPause: PAUSE direct archivable \u2192 ancre=$now prog=${archiveProgram?.title}"
                )
            }
            current.pause()
            return
        }
        // Resume after an archivable pause. For example, 10 s paused with no error resumes in
        // place, while 40 s paused switches to timeshift at the anchor minus timeshiftRewindMs.
        if (pauseAnchorMillis != 0L) {
            val pausedFor = System.currentTimeMillis() - pauseStartMillis
            val canResumeRam = state.error == null && !state.isEnded
            if (pausedFor < ramResumeThresholdMs && canResumeRam) {
                Log.i("LivePlaybackCtrl", "togglePlayPause: RESUME RAM (paus\u00e9 ${pausedFor}ms < seuil)")
                resetPauseState()
                current.play()
                return
            }
            Log.i("LivePlaybackCtrl", "togglePlayPause: RESUME \u2192 bascule timeshift (paus\u00e9 ${pausedFor}ms)")
            resumeTimeshift()
            return
        }
        current.play()
    }

    // The per-channel state: retry counters, recovery stage, origin and timeshift info.
    private fun resetChannelState() {
        retryJob?.cancel()
        timeshiftInfo.value = null
        playbackOrigin.value = LiveOrigin
        retryCount = 0
        codecRescueUrl = null
        recoveryStage = 0
        stallHistory.clear()
    }

    fun zapBy(delta: Int) {
        val list = channelList.value
        if (list.isEmpty()) {
            Log.w("LivePlaybackCtrl", "zapBy($delta): no channel list set \u2192 ignore")
            return
        }
        val current = playbackChannel.value ?: return
        val currentId = current.id
        val index = list.indexOfFirst { it.id == currentId }
        if (index < 0) {
            Log.w("LivePlaybackCtrl", "zapBy($delta): current channel id=$currentId not in list (size=${list.size})")
            return
        }
        // Wraps both ways for any delta. With size 5 and index 0, delta -1 gives shifted -1 and
        // then index 4; delta -7 gives shifted -2 and then index 3.
        val shifted = (index + delta) % list.size
        val next = list[(list.size + shifted) % list.size]
        // Setting the channel before emitting lets the UI show it at once while play() runs from
        // the collector.
        playbackChannel.value = next
        // play() will see this channel as the current one, so the per-channel state is reset here.
        if (next.id != currentId) resetChannelState()
        stallWarning.value = false
        playChannelDirectFlow.tryEmit(next)
    }

    /**
     * Muted only in mini mode while autoPlayEnabled is true; every other mode plays with sound.
     */
    fun updateEngineAutoPlay() {
        engine.value?.setMuted(autoPlayEnabled && mode.value is MiniMode)
    }

    fun setEngineMetadata(metaArtist: String?, metaTitle: String?) {
        // Passes null headers when both metadata fields are null, instead of an empty header
        // object.
        requireEngine().setHeaders(
            if (metaArtist == null && metaTitle == null) null
            else EngineMetadata(metaArtist, metaTitle)
        )
    }

    fun resetPauseState() {
        pauseAnchorMillis = 0L
        archiveProgram = null
        pauseStartMillis = 0L
        timeshiftPaused.value = false
    }

    suspend fun ensureEngine(type: PlayerEngineType, force: Boolean) {
        // Unless forced, an existing engine of the requested type is kept. Otherwise the old
        // engine's listener and state collector are removed before release, and its readiness is
        // awaited for at most 3 seconds.
        mutex.withLock {
            if (!force && engineType == type && engine.value != null) return
            val previous = engine.value
            if (previous != null) {
                Log.i("LivePlaybackCtrl", "ensureEngine: $engineType \u2192 $type \u2014 release previous")
                val listener = engineListener
                if (listener != null) {
                    (previous as? ExoPlayerEngine)?.exoPlayer?.removeListener(listener)
                }
                engineListener = null
                engineJob?.cancel()
                engineJob = null
                previous.release()
                withTimeoutOrNull(3000L) { previous.awaitReady() }
            }
            // Reads the current buffer preset once, so preference changes apply only to engines
            // built later.
            val settings = prefs.bufferPresetFlow.first()
            val created: PlayerEngine = when (type) {
                PlayerEngineType.VLC -> {
                    // VLC reports liveness problems through this callback straight into the
                    // recovery ladder.
                    val vlc = VlcPlayerEngine(context, { reason: String -> handleLivenessFailure(reason) }, false, settings)
                    vlc.attachVideoLayout(vlcLayout)
                    vlcLayout.post { vlcLayout.requestLayout() }
                    vlc
                }
                PlayerEngineType.EXOPLAYER -> {
                    val exo = ExoPlayerEngine(context, e1_2.y(true, settings))
                    val player = exo.exoPlayer
                    // ExoPlayer renders through the shared playerView, and its listener is kept so
                    // the next rebuild can detach it.
                    playerView.player = player
                    val listener = ExoStateListener(this, exo)
                    player.addListener(listener)
                    engineListener = listener
                    exo
                }
            }
            engineType = type
            // The engine is published before its state collector starts; each engine gets fresh
            // Ref holders, so per-engine state inside LivePlaybackStateUpdater starts empty.
            engine.value = created
            engineJob = scope.launch {
                created.state.collect(LivePlaybackStateUpdater(this@LivePlaybackController, Ref.BooleanRef(), Ref.ObjectRef<String?>(), Ref.BooleanRef(), created))
            }
            Log.i("LivePlaybackCtrl", "ensureEngine: built $type engine")
        }
    }

    // Reprise après pause : repart en timeshift depuis l'ancre moins la marge.
    fun resumeTimeshift() {
        val channel = currentChannelEntity.value
        val anchor = pauseAnchorMillis
        val program = archiveProgram
        // Needs both the channel row and a pause anchor; otherwise it just clears the pause and
        // plays on. With an anchor at 20:30:00 and a program starting at 20:00, playback starts 29
        // min 50 s into that program.
        if (channel != null && anchor != 0L) {
            resetPauseState()
            val target = anchor - timeshiftRewindMs
            scope.launch {
                val resolved = findProgramAt(channel, target, program)
                // If no program covers the target, nothing is started and the engine stays paused.
                if (resolved != null) playCatchup(channel, resolved, target - resolved.startMillis)
            }
            return
        }
        resetPauseState()
        engine.value?.play()
    }

    /**
     * Throws when no engine exists, so every caller must run after ensureEngine in the same
     * coroutine.
     */
    fun requireEngine(): PlayerEngine {
        return engine.value ?: throw IllegalStateException(
            "Engine non initialis\u00e9 \u2014 ensureEngine() doit \u00eatre appel\u00e9 avant"
        )
    }

    /**
     * Only extends an indicator that is already showing; it never turns the indicator on.
     */
    fun maybeStartWatchdog() {
        if (watchActive.value) {
            watchJob?.cancel()
            watchJob = scope.launch {
                delay(watchHideDelayMs)
                watchActive.value = false
            }
        }
    }

    // Récupération progressive : même moteur, autre moteur, variantes, puis recréation.
    fun handleLivenessFailure(reason: String) {
        val channel = playbackChannel.value ?: return
        val name = channel.name
        val url = currentUrl
        val attempt = retryCount
        val max = maxRetries
        // At the cap, the last engine error, or CONNECTION_LOST, becomes the visible message, and
        // reconnecting stops.
        if (attempt >= max) {
            Log.w("LivePlaybackCtrl", "liveness: $name ($reason), plafond $max atteint \u2192 stop")
            errorMessage.value = buildErrorMessage(lastErrorMessage ?: "CONNECTION_LOST", lastErrorCode, false)
            hasError.value = true
            reconnecting.value = false
            return
        }
        // Each attempt clears stall and first-frame tracking so the new source is judged from
        // scratch.
        retryCount = attempt + 1
        lastRecoveryAt = System.currentTimeMillis()
        lastStallReason = null
        stallHistory.clear()
        firstFrameSeen = false
        firstFrameAt = 0L
        hasError.value = false
        errorMessage.value = null
        reconnecting.value = true
        val stage = recoveryStage
        // Stage 0 recreates the current engine on the same URL, falling back to the channel URL.
        // It does nothing if no engine type exists, but the stage still advances.
        if (stage == 0) {
            recoveryStage = 1
            val type = engineType
            if (type != null) {
                Log.w(
                    "LivePlaybackCtrl",
                    "liveness: $name ($reason) \u2192 recreate $type m\u00eame source #$retryCount/$max"
                )
                scope.launch {
                    ensureEngine(type, true)
                    setEngineMetadata(channel.metaArtist, channel.metaTitle)
                    val target = currentUrl ?: channel.url
                    currentUrl = target
                    requireEngine().setSource(target)
                }
            }
            return
        }
        // Stage 1 swaps engines only when a URL is known; otherwise it falls through to variants.
        if (stage == 1 && url != null) {
            recoveryStage = 2
            Log.w(
                "LivePlaybackCtrl",
                "liveness: $name ($reason) \u2192 swap moteur $engineType\u2192alt m\u00eame source #$retryCount/$max"
            )
            scope.launch { swapEngine(url) }
            return
        }
        // From stage 2 on, each failure tries the next variant. In replay the variant gets a
        // catch-up URL for the current program rather than its live URL.
        if (pendingVariants.isNotEmpty()) {
            val variant = pendingVariants.removeAt(0)
            variantProgress.value = Pair(++variantIndex, variantCount)
            Log.w(
                "LivePlaybackCtrl",
                "liveness: $name ($reason) \u2192 variant $variantIndex/$variantCount ${variant.name} " +
                    "(streamId=${variant.streamId}) #$retryCount/$max"
            )
            scope.launch {
                if (playbackKind.value is ReplayPlayback) playCatchupVariant(variant) else playVariant(variant)
            }
            return
        }
        // With variants exhausted, every further failure recreates the engine until retryCount
        // reaches maxRetries.
        val type = engineType
        if (type != null) {
            Log.w(
                "LivePlaybackCtrl",
                "liveness: $name ($reason) \u2192 recreate (variants \u00e9puis\u00e9s) #$retryCount/$max"
            )
            scope.launch {
                ensureEngine(type, true)
                setEngineMetadata(channel.metaArtist, channel.metaTitle)
                val target = currentUrl ?: channel.url
                currentUrl = target
                requireEngine().setSource(target)
            }
        }
    }

    fun updateReplayPrompt() {
        if (replayPromptFlow.value) replayPromptFlowState.value = true
    }

    fun play(channel: LiveChannel) {
        val name = channel.name
        val url = channel.url
        // A blank URL leaves all state untouched.
        if (url.isBlank()) {
            Log.w("LivePlaybackCtrl", "play: blank URL, ignoring channel=$name")
            return
        }
        resetPauseState()
        pendingSeekTarget = null
        val current = engine.value
        val sameUrl = url == currentUrl
        // Same URL already playing or buffering: only the channel object is refreshed, so a
        // repeated zap to the same stream opens no new connection.
        if (sameUrl && current != null) {
            val state = current.state.value
            if (state.isPlaying || state.isBuffering) {
                Log.i("LivePlaybackCtrl", "play: same URL + active state \u2192 no-op (no new HTTP)")
                playbackChannel.value = channel
                if (!state.isPlaying) current.play()
                return
            }
        }
        Log.i(
            "LivePlaybackCtrl",
            "play: $name url=${redactUrl(url)} (was=${redactUrl(currentUrl)}, sameUrl=$sameUrl)"
        )
        val previousId = playbackChannel.value?.id
        playbackChannel.value = channel
        playbackKind.value = LivePlayback
        catchupProgram.value = null
        infoMessage.value = null
        toastMessage.value = null
        // Counters reset only when the channel changes, so replaying the same channel keeps its
        // recovery progress.
        if (previousId == null || previousId != channel.id) resetChannelState()
        hasError.value = false
        errorMessage.value = null
        stallWarning.value = false
        firstFrameSeen = false
        firstFrameAt = 0L
        lastErrorMessage = null
        lastErrorCode = null
        // streamStarted is kept when the URL is unchanged.
        if (!sameUrl) streamStarted = false
        currentUrl = url
        pendingVariants.clear()
        variantIndex = 1
        variantCount = 1
        variantProgress.value = null
        // Variants load in parallel with engine setup; a failure that arrives before the load
        // finishes sees an empty queue.
        scope.launch { loadVariants(channel) }
        scope.launch {
            // Keeps whichever engine type is current and defaults to VLC the first time.
            ensureEngine(engineType ?: PlayerEngineType.VLC, false)
            requireEngine().stop()
            requireEngine().awaitReady()
            setEngineMetadata(channel.metaArtist, channel.metaTitle)
            requireEngine().setSource(url)
        }
        playJob?.cancel()
        // Startup timer: if after startupTimeoutMs the engine is neither playing nor buffering,
        // this counts as a liveness failure; a new play() cancels it.
        playJob = scope.launch {
            delay(startupTimeoutMs)
            val state = engine.value?.state?.value
            if (state == null || (!state.isPlaying && !state.isBuffering)) handleLivenessFailure("startup")
        }
    }

    fun playCatchup(channel: ChannelEntity, program: EpgProgramEntity, offsetMs: Long) {
        val current = engine.value
        val active = current != null && (current.state.value.isPlaying || current.state.value.isBuffering)
        val inReplay = playbackKind.value is ReplayPlayback
        // Asking for the program already on screen, at offset 0 and still active, only switches to
        // full mode and hides the replay prompt.
        if (inReplay) {
            val live = playbackChannel.value
            if (live != null && live.id == channel.id) {
                val shown = catchupProgram.value
                if (shown != null && shown.id == program.id && offsetMs == 0L && active) {
                    Log.i(
                        "LivePlaybackCtrl",
                        "playCatchup: same program=${program.title} \u2192 setMode(Full) only (no re-prepare)"
                    )
                    replayPromptFlowState.value = false
                    setMode(FullMode)
                    return
                }
            }
        }
        // The origin is set only when coming from live, so timeshift or guide origins survive
        // chained programs. The replay prompt decides between the prompt origin and the guide
        // origin.
        if (playbackOrigin.value is LiveOrigin) {
            playbackOrigin.value = if (replayPromptFlowState.value) ReplayPromptOrigin else GuideOrigin
        }
        pendingVariants.clear()
        variantIndex = 1
        variantCount = 1
        variantProgress.value = null
        scope.launch { loadCatchupVariants(channel) }
        playJob?.cancel()
        // The channel row itself goes through playCatchupVariant as the first source, and variants
        // take over on failure. catchupBaseMillis is the program start plus the offset.
        playJob = scope.launch {
            catchupProgram.value = program
            catchupBaseMillis = program.startMillis + offsetMs
            playbackKind.value = ReplayPlayback.INSTANCE
            ensureEngine(engineType ?: PlayerEngineType.VLC, false)
            playCatchupVariant(channel)
        }
    }

    /**
     * The combined detail reads like "HTTP 503 · TIMEOUT". Order matters: a size error wins,
     * catch-up 404 wins over plain 404, and 509 is checked before the 5xx range. For example, 503
     * with TIMEOUT gives the server message plus the detail on a new line.
     */
    fun buildErrorMessage(reason: String?, httpCode: Int?, catchup: Boolean): String {
        val localized = LocaleHelper.applyAppLocale(context)
        val details = StringBuilder()
        if (httpCode != null) {
            details.append("HTTP ")
            details.append(httpCode.toInt())
        }
        if (reason != null && !reason.isBlank()) {
            if (details.isNotEmpty()) details.append(" \u00b7 ")
            details.append(reason)
        }
        val detail = details.toString()
        val message: String? = when {
            reason != null && reason.contains("UNSUPPORTED_SIZE", ignoreCase = true) ->
                localized.getString(R.string.player_err_resolution_unsupported)
            httpCode == 404 && catchup -> localized.getString(R.string.player_err_catchup_unavailable)
            httpCode == 509 -> localized.getString(R.string.player_err_too_many)
            httpCode == 406 -> localized.getString(R.string.player_err_refused)
            httpCode == 407 -> localized.getString(R.string.player_err_blocked)
            httpCode == 403 -> localized.getString(R.string.player_err_forbidden)
            httpCode == 404 -> localized.getString(R.string.player_err_not_found)
            httpCode != null && httpCode in 500..599 -> localized.getString(R.string.player_err_server, httpCode)
            catchup -> localized.getString(R.string.player_err_catchup_unavailable)
            reason != null && reason.contains("TIMEOUT", ignoreCase = true) ->
                localized.getString(R.string.player_err_timeout)
            reason != null && reason.contains("CONNECTION", ignoreCase = true)
                || reason != null && reason.contains("NETWORK", ignoreCase = true) ->
                localized.getString(R.string.player_err_unavailable)
            else -> null
        }
        if (message != null && !detail.isBlank()) return message + "\n" + detail
        // With no mapped message, the raw detail is shown. For example, reason FOO with no code
        // shows "FOO", and empty input shows the generic error.
        if (message == null) {
            if (!detail.isBlank()) return detail
            return localized.getString(R.string.player_err_generic)
        }
        return message
    }

    fun reChainTimeshift() {
        // Only continues a timeshift with no seek in flight; a pending seek already decides what
        // plays next.
        if (playbackOrigin.value is TimeshiftOrigin && pendingSeekTarget == null) {
            val channel = currentChannelEntity.value ?: return
            val current = engine.value ?: return
            val resumeAt = catchupBaseMillis + current.state.value.positionMs
            val now = System.currentTimeMillis()
            // Within liveEdgeThresholdMs of now there is nothing left to chain, so playback
            // returns to live.
            if (now - resumeAt <= liveEdgeThresholdMs) {
                Log.i("LivePlaybackCtrl", "reChainTimeshift: bord direct rejoint (resume=$resumeAt) \u2192 returnToLive")
                returnToLive()
                return
            }
            rechaining = true
            rechainAt = now
            playJob?.cancel()
            playJob = scope.launch {
                // Replays from the same wall-clock instant in whichever program covers it; finding
                // none leaves playback stopped.
                val program = findProgramAt(channel, resumeAt, catchupProgram.value)
                if (program != null) playCatchup(channel, program, resumeAt - program.startMillis)
            }
        }
    }

    fun returnToLive() {
        val channel = playbackChannel.value
        // Only leaves replay; in live mode it does nothing.
        if (channel == null || playbackKind.value !is ReplayPlayback) return
        resetPauseState()
        Log.i("LivePlaybackCtrl", "returnToLive: ${channel.name} (origin=${playbackOrigin.value})")
        // Clearing the URL stops play() from treating the live URL as already running, and the
        // origin is reset afterwards because play() does so only on channel change.
        currentUrl = null
        play(channel)
        playbackOrigin.value = LiveOrigin
    }

    fun restartOrReturnToLive() {
        // A paused live channel is restarted at the live edge instead of resumed.
        if (timeshiftPausedFlow.value) {
            val channel = playbackChannel.value ?: return
            resetPauseState()
            currentUrl = null
            play(channel)
            return
        }
        returnToLive()
    }

    fun seekBack(deltaMs: Long) {
        val channel = playbackChannel.value ?: return
        // In replay, going back is a negative forward seek, so both share the clamping and
        // stacking logic.
        if (playbackKind.value is ReplayPlayback) {
            seekForward(-deltaMs)
            return
        }
        // On archivable live channels it pretends a pause happened deltaMs ago and resumes at
        // once. For example, a 5 min delta starts 5 min 10 s behind live; other channels ignore
        // it.
        if (channel.tvArchive == 1) {
            val now = System.currentTimeMillis()
            pauseAnchorMillis = now - deltaMs
            archiveProgram = currentProgram.value
            pauseStartMillis = now
            resumeTimeshift()
        }
    }

    fun seekForward(deltaMs: Long) {
        if (playbackKind.value !is ReplayPlayback) return
        val channel = currentChannelEntity.value ?: return
        val current = engine.value ?: return
        val now = System.currentTimeMillis()
        // Presses closer than 50 ms apart are dropped.
        if (now - lastSeekAt < 50L) return
        // Repeated presses stack on the pending target, so three +1 min presses before playback
        // restarts move 3 minutes.
        val base = pendingSeekTarget ?: (catchupBaseMillis + current.state.value.positionMs)
        val margin = liveEdgeMarginMs
        if (deltaMs > 0L && base + deltaMs >= now - margin) {
            Log.i("LivePlaybackCtrl", "seekForward: bord direct atteint (delta=$deltaMs) \u2192 returnToLive")
            pendingSeekTarget = null
            returnToLive()
            return
        }
        var days = channel.tvArchiveDuration
        // With a 10-day archive the earliest target is now minus 10 days; a 40-day archive is
        // capped at 31 days.
        if (days <= 0) days = defaultArchiveDays
        val maxDays = maxArchiveDays
        // Borne la cible à la fenêtre d'archive de la chaîne, sans dépasser le bord direct.
        val target = (base + deltaMs).coerceIn(
            now - (if (days > maxDays) maxDays else days).toLong() * 24 * 60 * 60000L,
            now - margin
        )
        pendingSeekTarget = target
        val program = catchupProgram.value
        // Inside the shown program the progress bar updates locally; otherwise the covering
        // program is looked up first.
        if (program != null && target >= program.startMillis && target < program.endMillis) {
            val position = target - program.startMillis
            programPosition.value = if (position < 0L) 0L else position
            val duration = program.endMillis - program.startMillis
            programDuration.value = if (duration < 1L) 1L else duration
        } else {
            scope.launch {
                val found = findProgramAt(channel, target, program)
                if (found != null) {
                    catchupProgram.value = found
                    programPosition.value = (target - found.startMillis).coerceAtLeast(0L)
                    programDuration.value = (found.endMillis - found.startMillis).coerceAtLeast(1L)
                }
            }
        }
        val behind = now - target
        behindLiveMs.value = if (behind < 0L) 0L else behind
        // Minutes accumulate for the indicator only while presses come within 2 s of each other.
        if (now - lastSeekAt > 2000L) seekMinutesTotal.value = 0
        lastSeekAt = now
        // Integer division truncates, so a 30 s step counts as 0 minutes and is shown as going
        // back.
        val minutes = (deltaMs / 60000L).toInt()
        seekMinutesTotal.value = seekMinutesTotal.value + minutes
        seekFeedbackSeq++
        val label = if (minutes > 0) "+$minutes min" else "\u2212${-minutes} min"
        seekFeedback.value = SeekFeedback(if (minutes <= 0) -1 else 1, seekFeedbackSeq, label)
        seekIndicatorVisible.value = true
        seekIndicatorJob?.cancel()
        seekIndicatorJob = scope.launch {
            delay(2000L)
            seekIndicatorVisible.value = false
        }
        seekAccumulatorJob?.cancel()
        seekAccumulatorJob = scope.launch {
            delay(2000L)
            seekMinutesTotal.value = 0
        }
        // Only the last press in a burst starts playback, because each press cancels the previous
        // job; the pending target is cleared once it has been started.
        playJob?.cancel()
        playJob = scope.launch {
            val found = findProgramAt(channel, target, catchupProgram.value)
            if (found != null) playCatchup(channel, found, target - found.startMillis)
            pendingSeekTarget = null
        }
    }

    // The engine's playing and buffering flags, as LivePlaybackStateUpdater publishes them.
    @JvmField val playingFlow = MutableStateFlow(false)
    @JvmField val bufferingFlow = MutableStateFlow(false)

    // The coroutines LivePlaybackStateUpdater starts; their bodies stood in merged classes that are not built
    // (ChannelReloadJob, ChannelUpdateContinuation kind 0, PlaylistSyncTask kind 23, IptvTaskContinuation kind 5).
    fun launchEngineSwap(url: String): Job = scope.launch { swapEngine(url) }

    fun launchVariant(variant: ChannelEntity, catchup: Boolean): Job =
        scope.launch { if (catchup) playCatchupVariant(variant) else playVariant(variant) }

    fun launchCatchupAdvance(channel: ChannelEntity, program: EpgProgramEntity): Job =
        scope.launch { advanceAfterCatchupEnd(channel, program) }

    /**
     * Replays only if the same channel is still current when the delay ends, so zapping away
     * cancels the retry in effect.
     */
    fun launchAutoRetry(channel: LiveChannel, delayMs: Long): Job = scope.launch {
        delay(delayMs)
        val current = playbackChannel.value
        if (current != null && current.id == channel.id) {
            retryJob = null
            play(channel)
        } else {
            Log.i("LivePlaybackCtrl", "auto-retry ${channel.name} annul\u00e9 \u2014 cha\u00eene courante chang\u00e9e (${current?.name})")
        }
    }

    // PlayerViewModel's call before it plays something else: the engine stops and the live state reads idle.
    fun stopPlayback() {
        Log.i("LivePlaybackCtrl", "stopPlayback")
        engine.value?.stop()
        // With the URL cleared, the next play() of the same stream performs a full setup instead
        // of the same-URL no-op.
        currentUrl = null
        playbackChannel.value = null
        playingFlow.value = false
        bufferingFlow.value = false
        errorMessage.value = null
        hasError.value = false
        catchupProgram.value = null
        reconnecting.value = false
        streamStarted = false
        pendingProgram = null
    }
}
