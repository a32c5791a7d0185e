/*
 * Drives one player screen. It picks and builds a playback engine: either a dedicated VLC or
 * ExoPlayer instance, or, for live ExoPlayer playback, the shared preview engine held by reference
 * count. It loads stream URLs into that engine and mirrors the engine's playing, position and
 * state flows into `_uiState`. Catch-up streams run as replays: `parseCatchupUrl` reads a base
 * URL, an anchor time and a window length from a timeshift URL, and each seek or retry rebuilds
 * that URL with a new start and reloads it through `reloadAt`. VOD playback is guarded by a start
 * timeout and stall callbacks that retry `play` within a small budget before showing an error. The
 * expected order is `loadContent` (sets `trackedType` and `contentId`, starts `initEngine`) then
 * `play`; if `play` runs before an engine exists, its source waits in `pendingSource` until
 * `buildEngine` finishes.
 */
package app.player

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.play_billing.e1_2
import com.dalridor.R
import com.dalridor.data.local.entity.EpgProgramEntity
import app.movies.CategoryDao as ChannelDao
import app.movies.CatchupStreamSource as EpgProgramDao
import app.movies.EpisodeDao
import app.movies.MovieDao
import app.movies.SeriesDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import app.prefs.AppPreferences
import app.prefs.PlayerEngine
import app.epg2.PlaylistImporter as PlaylistRepository
import app.epg2.SeriesLookup as SeriesRepository
import app.epg2.WatchProgressRepository
import app.player2.EngineState
import app.player2.ExoMediaPlayer
import app.player2.LayoutController
import app.player2.Player as PlaybackEngine
import app.player2.PreviewPlayer as SharedLivePreview
import app.player2.SharedPreviewErrorListener as SharedPreviewListener
import app.player2.VlcPlayer
import app.state2.DecrementingCounter as PlayerStateHolder
import playback.LivePlaybackController
import app.time.Timeshift.timezoneFor as resolveEpgTimeZone
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.max

class PlayerViewModel(
    val context: Context,
    val prefs: AppPreferences,
    val watchProgressRepository: WatchProgressRepository,
    val channelDao: ChannelDao,
    val epgProgramDao: EpgProgramDao,
    val episodeDao: EpisodeDao,
    val movieDao: MovieDao,
    val seriesDao: SeriesDao,
    val seriesRepository: SeriesRepository,
    val playerStateHolder: PlayerStateHolder,
    val playlistRepository: PlaylistRepository,
    val sharedLivePreview: SharedLivePreview,
    val layoutController: LayoutController,
    val livePlaybackController: LivePlaybackController,
    val applicationScope: CoroutineScope,
) : ViewModel() {

    /**
     * Epoch time read from the timeshift URL's start parameter. Replay timeline positions are
     * offsets from this anchor, so `reloadAt` adds them to it.
     */
    var replayAnchorMs = 0L
    /**
     * Length of the replay window in ms, the URL's duration minutes times 60000. Replay seeks and
     * retries are clamped to 5 seconds before its end.
     */
    var replayDurationMs = 0L
    /**
     * Timeline offset of the last `reloadAt`; set back to 0 whenever `parseCatchupUrl` runs.
     */
    var replayOffsetMs = 0L
    /**
     * Guards `reloadReplay` and `retryReplay` so a reload is not started while one is marked as
     * running.
     */
    var isReplayReloading = false
    var replaySeekJob: Job? = null
    var replayLastProgressAt = 0L
    /**
     * Replay retries used since the last `resetReplayRetry`; compared against `maxReplayRetries`.
     */
    var replayRetryCount = 0
    var lastReplayRetryAt = 0L
    var replayRetryJob: Job? = null
    var playbackStartedAt = 0L
    var vodStallJob: Job? = null
    /**
     * VOD retries used for the current stream; `play` sets it back to 0 unless it is called as a
     * retry.
     */
    var vodRetryCount = 0
    var liveChannelJob: Job? = null
    var liveInfoJob: Job? = null
    var vodStartedAt = 0L
    var vodStartPositionMs = 0L
    var errorMessage: String? = null
    var endReached = false
    var liveLoadingJob: Job? = null
    /**
     * URL and title handed to `play` while no engine existed; `buildEngine` loads them and then
     * clears this.
     */
    var pendingSource: Pair<String, String>? = null
    var engineStateJob: Job? = null
    var engineEventsJob: Job? = null
    var lastProgressSavedAt = 0L
    /**
     * Set by the first playing state after each `play`. It gates the one-time track refresh and
     * the pending start seek in `onEngineState`, and ends the loading state.
     */
    var hasStarted = false
    var preferredAudioLanguage: String? = null
    var preferredSubtitleLanguage: String? = null
    var defaultLanguage: String? = null
    var contentId = 0L
    var tracksApplied = false
    var stallStartedAt = 0L
    var metadataJob: Job? = null
    /**
     * Limits the VLC-to-ExoPlayer fallback in `applySeek` to once per VOD item; `loadContent`
     * clears it.
     */
    var exoFallbackTried = false
    /**
     * Set before the engine is built, so repeated `initEngine` calls return early instead of
     * building a second engine.
     */
    var engineInitialized = false
    var startPositionMs = 0L
    /**
     * True while this ViewModel holds a reference on the shared preview engine. It decides whether
     * URLs go through `sharedLivePreview.playUrl` and how `releaseCurrentEngine` lets go.
     */
    var usingSharedEngine = false
    /**
     * Duration hint used when the engine reports no length; it is also copied onto VLC engines.
     */
    var knownDurationMs = 0L
    var hideControlsJob: Job? = null
    /**
     * Zeroed by `loadContent`; `play` uses it when no positive duration hint is passed.
     */
    var catalogDurationMs = 0L
    var keepControlsVisible = false
    /**
     * `play` gives a pending start seek 10 seconds from the call; `onEngineState` drops the seek
     * if playback starts later than that.
     */
    var pendingSeekDeadlineAt = 0L
    var lastProgressAt = 0L
    var liveReported = false
    var lastSession: PlaybackSession? = null
    var lastSeekAt = 0L
    var playlistId = 0L
    var epgTimeZone: String? = null

    private val _engine = MutableStateFlow<PlaybackEngine?>(null)
    val engine = _engine.asStateFlow()

    private val _uiState = MutableStateFlow(
        PlaybackUiState("", "", "", false, 0L, 0L, 0L, null, false, false, true, "?", false)
    )
    val uiState = _uiState.asStateFlow()

    private val _controlsVisible = MutableStateFlow(false)
    /**
     * Exposed as the mutable flow itself rather than a read-only view, so holders of it can also
     * set the value.
     */
    val controlsVisible = _controlsVisible

    private val _audioTracks = MutableStateFlow<List<Any>>(emptyList())
    val audioTracks = _audioTracks.asStateFlow()

    private val _subtitleTracks = MutableStateFlow<List<Any>>(emptyList())
    val subtitleTracks = _subtitleTracks.asStateFlow()

    /**
     * Preference flows turned into state flows that stay collected for 5 seconds after the last
     * subscriber leaves and read false until the first value arrives.
     */
    val autoPlayNext = prefs.autoPlayNext
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    private val _nextEpisode = MutableStateFlow<NextEpisode?>(null)
    val nextEpisode = _nextEpisode.asStateFlow()

    val showPlayerStats = prefs.showPlayerStats
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    private val _replayProgram = MutableStateFlow<Any?>(null)
    val replayProgram = _replayProgram.asStateFlow()

    private val _currentEpg = MutableStateFlow<EpgProgramEntity?>(null)
    val currentEpg = _currentEpg.asStateFlow()

    private val _nextEpg = MutableStateFlow<EpgProgramEntity?>(null)
    val nextEpg = _nextEpg.asStateFlow()

    private val _currentProgram = MutableStateFlow<Any?>(null)
    val currentProgram = _currentProgram.asStateFlow()

    private val _programDetailsVisible = MutableStateFlow(false)
    val programDetailsVisible = _programDetailsVisible.asStateFlow()

    private val _replayItemId = MutableStateFlow<Long?>(null)
    val replayItemId = _replayItemId.asStateFlow()

    /**
     * Derived from `_currentProgram`; `showProgramDetails` only opens the details when this is
     * true.
     */
    val currentProgramAvailable = _currentProgram
        .map { it != null }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    val currentProgramItems = _currentProgram
        .map { program -> if (program == null) emptyList() else listOf(program) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * Replay watch progress indexed by `contentId`. If two entries share an id, `associateBy`
     * keeps the later one.
     */
    val replayProgress = watchProgressRepository.observeByContentType("REPLAY")
        .map { list -> list.associateBy { it.contentId } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyMap())

    private val _overlayInfo = MutableStateFlow<Any?>(null)
    val overlayInfo = _overlayInfo.asStateFlow()

    private val _liveLoading = MutableStateFlow(false)
    val liveLoading = _liveLoading.asStateFlow()

    /**
     * Last URL handed to the engine; VOD retries and the ExoPlayer fallback play it again.
     */
    var currentStreamUrl = ""
    /**
     * Only these tracked types get a resume prompt in `checkResume` and a saved position in
     * `onCleared`.
     */
    val progressTypes = setOf("MOVIE", "EPISODE", "REPLAY")
    var trackedType = ""
    /**
     * Start position to seek to once playback begins, or -1 when there is none.
     */
    var pendingSeekMs = -1L
    val seekToleranceMs = 5000L
    var lastSeekTargetMs = -1L
    val stallCheckIntervalMs = 1500L
    val stallThresholdMs = 3000L
    var replayBaseUrl = ""
    var replayQuery = ""
    var tvgId = ""
    /**
     * Replay seek target not yet reloaded, with `Long.MIN_VALUE` meaning none. Consecutive seek
     * steps build on this target instead of the displayed position.
     */
    var replayPendingSeekMs = Long.MIN_VALUE
    val replaySeekDebounceMs = 350L
    val liveLoadingTimeoutMs = 5000L
    val epgLookbackMs = 3600000L
    val maxReplayRetries = 3
    val replayStallTimeoutMs = 15000L
    val maxVodRetries = 2
    val vodStartTimeoutMs = 25000L
    val vodStallTimeoutMs = 15000L

    private val _resumePrompt = MutableStateFlow<ResumePrompt?>(null)
    val resumePrompt = _resumePrompt.asStateFlow()

    private val _playbackNotice = MutableStateFlow<Any?>(null)
    val playbackNotice = _playbackNotice.asStateFlow()

    val controlsHideDelayMs = 5000L
    val controlsHideDelayLongMs = 10000L

    /**
     * Marks the player as open in the shared holder; `onCleared` sets it back to false.
     */
    init {
        playerStateHolder.isPlayerOpen.value = true
    }

    /**
     * While a replay seek is still pending, the step is taken from that target, so repeated
     * presses add up. Only non-replay targets are floored at 0 here; replay targets are clamped in
     * `applySeek`. Example: VOD at 12000 ms going back 30000 ms seeks to 0.
     */
    fun seekBack(amountMs: Long) {
        val base = if (isReplay() && replayPendingSeekMs != Long.MIN_VALUE) {
            replayPendingSeekMs
        } else {
            _uiState.value.currentPosition
        }
        val target = base - amountMs
        applySeek(if (!isReplay() && target < 0L) 0L else target, true)
    }

    /**
     * Schedules a replay reload after a growing delay of 1, 2, then 4 seconds, at most
     * `maxReplayRetries` (3) times until `resetReplayRetry` runs. The target is clamped to between
     * 0 and 5 s before the window's end. Example: a 3600000 ms window and position 3598000 retries
     * at 3595000. A new retry cancels one still waiting.
     */
    fun retryReplay(positionMs: Long, reason: String) {
        val maxRetries = maxReplayRetries
        // A skipped call does not use up an attempt.
        if (isReplayReloading) {
            Log.d("PlayerVM", "Replay retry skipped \u2014 already reloading")
            return
        }
        val attempts = replayRetryCount
        if (attempts >= maxRetries) {
            Log.w(
                "PlayerVM",
                "Replay retry exhausted ($attempts/$maxRetries) \u2014 giving up. reason=$reason pos=$positionMs"
            )
            return
        }
        replayRetryCount = attempts + 1
        lastReplayRetryAt = System.currentTimeMillis()
        val delayMs = when (replayRetryCount) {
            1 -> 1000L
            2 -> 2000L
            else -> 4000L
        }
        // For a window shorter than 5 seconds, the upper bound becomes 0, so the retry starts at
        // the window's beginning.
        val maxPosition = replayDurationMs - 5000L
        val target = positionMs.coerceIn(0L, if (maxPosition >= 0L) maxPosition else 0L)
        Log.i(
            "PlayerVM",
            "Replay retry $replayRetryCount/$maxRetries in ${delayMs}ms at pos=${target}ms " +
                "(reason=$reason, anchor=$replayAnchorMs, dur=$replayDurationMs)"
        )
        replayRetryJob?.cancel()
        replayRetryJob = viewModelScope.launch {
            delay(delayMs)
            reloadAt(target)
        }
    }

    /**
     * Builds the first engine once. LIVE reads the live engine preference and every other type
     * reads the VOD one. The live and VOD flags come from `type` instead of `buildEngine`'s
     * defaults, which read `trackedType`.
     */
    suspend fun initEngine(type: String) {
        if (engineInitialized) return
        engineInitialized = true
        // Falls back to VLC when the engine preference cannot be read.
        val kind = runCatching {
            if (type == "LIVE") prefs.liveEngine.first() else prefs.vodEngine.first()
        }.getOrElse { PlayerEngine.VLC }
        buildEngine(kind, type == "LIVE", type == "MOVIE" || type == "EPISODE")
    }

    /**
     * Finds the program on the current channel airing at `timeMs`, or returns null without a
     * `tvgId` or a positive playlist id. It first takes the latest program the DAO reports as
     * started before `timeMs + 1` and keeps it only if start ≤ `timeMs` < end. Otherwise it falls
     * back to the DAO's own lookup at `timeMs - 1`.
     */
    suspend fun findProgramAt(timeMs: Long): EpgProgramEntity? {
        if (tvgId.isBlank()) return null
        val playlist = playlistId
        if (playlist <= 0L) return null
        val program = epgProgramDao.findLatestStartedBefore(tvgId, playlist, timeMs + 1L)
        if (program != null && program.startTime <= timeMs && program.endTime > timeMs) {
            return program
        }
        return epgProgramDao.findProgramAt(tvgId, playlistId, timeMs - 1L)
    }

    /**
     * Reached from the start timeout in `play` and from VLC's stall callback. It restarts from the
     * furthest of the current position, the VOD start position and the requested start, so a stall
     * before any progress still resumes at the intended point (position 0, start 90000 → retry at
     * 90000). The first `maxVodRetries` (2) stalls replay the same URL with `isRetry` so the count
     * survives. The next stall stops the engine and shows the interrupted-stream error.
     */
    fun onVodStall(reason: String) {
        val position = max(_uiState.value.currentPosition, max(vodStartPositionMs, startPositionMs))
        var attempts = vodRetryCount
        val maxRetries = maxVodRetries
        if (attempts < maxRetries) {
            attempts++
            vodRetryCount = attempts
            Log.w("PlayerVM", "VOD stall ($reason) \u2192 retry #$attempts/$maxRetries @${position}ms")
            val url = currentStreamUrl
            val title = _uiState.value.title
            viewModelScope.launch {
                play(url, title, position, 0L, true)
            }
            return
        }
        Log.w("PlayerVM", "VOD stall ($reason) \u2192 budget retry \u00e9puis\u00e9 \u2192 ErrorOverlay")
        errorMessage = context.getString(R.string.player_err_stream_interrupted)
        _engine.value?.stop()
        _uiState.update {
            it.copy(isPlaying = false, error = errorMessage, isLoading = false, isBuffering = false)
        }
    }

    /**
     * Turns "H:MM:SS", "MM:SS" or a plain number of seconds into ms. Empty text, non-numeric parts
     * or more than three parts give 0. Examples: "1:02:03" is 3723 s, so 3723000; "90" gives
     * 90000; "1:x" gives 0.
     */
    fun parseDurationMs(value: String?): Long {
        val text = value?.trim() ?: ""
        if (text.isEmpty()) return 0L
        val seconds: Long
        if (text.contains(":")) {
            val parts = ArrayList<Int>()
            for (part in text.split(":")) {
                parts.add(part.trim().toIntOrNull() ?: return 0L)
            }
            seconds = when (parts.size) {
                1 -> parts[0].toLong()
                2 -> parts[0] * 60L + parts[1]
                3 -> parts[0] * 3600L + parts[1] * 60L + parts[2]
                else -> return 0L
            }
        } else {
            seconds = text.toLongOrNull() ?: return 0L
        }
        return seconds * 1000L
    }

    /**
     * Within the same series and playlist, picks the lowest (season, episode) that comes strictly
     * after the current one. Example: from S1E10 with S1E11 and S2E1 present, it returns S1E11.
     * Returns null if the current episode is unknown or has no successor. The series name falls
     * back to the screen title, the cover to an empty string.
     */
    suspend fun findNextEpisode(): NextEpisode? {
        val current = episodeDao.getById(contentId) ?: return null
        val episodes = episodeDao.getBySeries(current.seriesInternalId, current.playlistId)
        val next = episodes.asSequence()
            .filter { it.id != current.id }
            .filter {
                it.season > current.season ||
                    (it.season == current.season && it.episode > current.episode)
            }
            .sortedWith(compareBy({ it.season }, { it.episode }))
            .firstOrNull() ?: return null
        val series = seriesRepository.loadSeries(current.seriesInternalId)
        val seriesName = series?.name ?: _uiState.value.title
        val coverUrl = series?.posterUrl ?: ""
        return NextEpisode(next, seriesName, coverUrl)
    }

    /**
     * Reads the default language from preferences, then uses the movie's language, or for an
     * episode its series' language, as both the audio and subtitle preference. For a missing
     * record or non-positive id the values stay as they were (`play` nulls them before calling
     * this); other types set them to null.
     */
    suspend fun loadTrackPreferences() {
        defaultLanguage = prefs.preferredLanguage()
        val type = trackedType
        val id = contentId
        if (id <= 0L) return
        when (type) {
            "MOVIE" -> {
                val movie = movieDao.getById(id) ?: return
                preferredAudioLanguage = movie.language
                preferredSubtitleLanguage = movie.language
            }
            "EPISODE" -> {
                val episode = episodeDao.getById(id) ?: return
                val seriesId = episode.seriesInternalId.takeIf { it > 0L } ?: return
                val series = seriesDao.getById(seriesId)
                if (series != null) {
                    preferredAudioLanguage = series.language
                    preferredSubtitleLanguage = series.language
                }
            }
            else -> {
                preferredAudioLanguage = null
                preferredSubtitleLanguage = null
            }
        }
    }

    /**
     * Like `seekBack`, this builds on a pending replay target. Non-replay targets are capped at
     * the known duration, with no cap while the duration is still 0; replay targets are clamped in
     * `applySeek`. Example: duration 100000, position 95000, step 10000 gives 100000.
     */
    fun seekForward(amountMs: Long, showControls: Boolean) {
        val replay = isReplay()
        val base = if (replay && replayPendingSeekMs != Long.MIN_VALUE) {
            replayPendingSeekMs
        } else {
            _uiState.value.currentPosition
        }
        var target = base + amountMs
        if (!isReplay()) {
            val maxPosition = _uiState.value.duration.takeIf { it > 0L } ?: Long.MAX_VALUE
            if (target > maxPosition) target = maxPosition
        }
        applySeek(target, showControls)
    }

    /**
     * Switches the tracked item and launches the engine build if none was started. CATCHUP:
     * `itemId` is the channel and `catchupItemId` becomes `contentId` under type REPLAY, while the
     * channel's EPG keys load in the background. LIVE: registers the live channel, shows the
     * loading indicator and fills the current EPG entry after the channel lookup. Any other type,
     * including CATCHUP or LIVE with a non-positive `itemId`, resets fallback and catalog duration
     * state and, for episodes, looks up the next episode.
     */
    fun loadContent(itemId: Long, catchupItemId: Long, type: String) {
        // Cancels lookups started for a previous item, so their late results cannot overwrite the
        // new item's EPG fields.
        liveChannelJob?.cancel()
        liveChannelJob = null
        liveInfoJob?.cancel()
        liveInfoJob = null
        _currentEpg.value = null
        _nextEpg.value = null
        if (!engineInitialized) {
            viewModelScope.launch { initEngine(type) }
        }
        if (type == "CATCHUP" && itemId > 0L) {
            trackedType = "REPLAY"
            contentId = catchupItemId
            _replayItemId.value = if (catchupItemId <= 0L) null else catchupItemId
            viewModelScope.launch {
                val channel = channelDao.getById(itemId) ?: return@launch
                tvgId = channel.tvgId.orEmpty()
                playlistId = channel.playlistId
                epgTimeZone = playlistRepository.playlistDao.getPlaylistById(channel.playlistId)?.timezone
            }
            return
        }
        if (type == "LIVE" && itemId > 0L) {
            // Program details are only hidden when the channel actually changes.
            if (_programDetailsVisible.value && contentId != itemId) {
                _programDetailsVisible.value = false
            }
            trackedType = type
            contentId = itemId
            _replayItemId.value = null
            _nextEpisode.value = null
            _replayProgram.value = null
            playerStateHolder.currentLiveChannelId.value = itemId
            startLiveLoading()
            liveChannelJob = viewModelScope.launch {
                val channel = channelDao.getById(itemId) ?: return@launch
                tvgId = channel.tvgId.orEmpty()
                playlistId = channel.playlistId
                epgTimeZone = playlistRepository.playlistDao.getPlaylistById(channel.playlistId)?.timezone
                _currentEpg.value = findProgramAt(System.currentTimeMillis())
            }
            return
        }
        trackedType = type
        contentId = itemId
        exoFallbackTried = false
        catalogDurationMs = 0L
        viewModelScope.launch {
            if (type == "EPISODE") _nextEpisode.value = findNextEpisode()
        }
        _currentProgram.value = null
        _replayItemId.value = null
        _nextEpisode.value = null
        _replayProgram.value = null
    }

    fun setMetadata(coverUrl: String, subtitle: String, isSeries: Boolean) {
        _uiState.update { it.copy(subtitle = subtitle, coverUrl = coverUrl, isSeries = isSeries) }
    }

    /**
     * Unless `keepControlsVisible` pins them, the controls hide again after 5 s, or 10 s when
     * extended.
     */
    fun showControls(extended: Boolean) {
        _controlsVisible.value = true
        if (!keepControlsVisible) {
            scheduleHideControls(extended)
        }
    }

    fun stop() {
        vodStallJob?.cancel()
        _engine.value?.stop()
    }

    /**
     * The choice follows the UI's `isPlaying`, which `buildEngine` keeps in step with the engine's
     * playing flow.
     */
    fun togglePlayPause() {
        val engine = _engine.value ?: return
        if (_uiState.value.isPlaying) {
            engine.pause()
        } else {
            engine.play()
        }
        showControls(false)
    }

    /**
     * Records a live view at most once per ViewModel, since `liveReported` is only ever set to
     * true in this class, and only for a LIVE item with a positive id.
     */
    fun reportLivePlayback(source: Int) {
        if (trackedType == "LIVE" && contentId > 0L && !liveReported) {
            liveReported = true
            viewModelScope.launch {
                playlistRepository.recordLivePlayback(contentId, source)
            }
        }
    }

    /**
     * Progress is saved on `applicationScope` because `viewModelScope` is cancelled when the
     * ViewModel is cleared. Nothing is saved at position 0 or for types outside `progressTypes`.
     * The engine is then released and the shared holder's open flag and live channel are cleared.
     */
    override fun onCleared() {
        val position = _uiState.value.currentPosition
        val duration = _uiState.value.duration
        val type = trackedType
        val id = contentId
        if (progressTypes.contains(type) && id > 0L && position > 0L) {
            applicationScope.launch {
                watchProgressRepository.saveProgress(type, id, position, duration)
            }
        }
        releaseCurrentEngine()
        _engine.value = null
        playerStateHolder.isPlayerOpen.value = false
        playerStateHolder.currentLiveChannelId.value = null
        replayRetryJob?.cancel()
        replayRetryJob = null
    }

    /**
     * In replay, seeking means reloading. The target, clamped for display to between 0 and 5 s
     * before the end, is reloaded 350 ms after the last seek. Example: two 10 s steps from 60000
     * within 350 ms give pending 70000, then 80000, and a single reload at 80000. For a movie or
     * episode still loading on VLC with no known length, the seek instead rebuilds once on
     * ExoPlayer and plays from the target. Otherwise the engine seeks directly.
     */
    fun applySeek(positionMs: Long, showControls: Boolean) {
        if (isReplay()) {
            // The unclamped target is kept so the next step builds on it; the clamped value is
            // what gets shown and reloaded.
            replayPendingSeekMs = positionMs
            val maxPosition = replayDurationMs - 5000L
            val shownPosition = positionMs.coerceIn(0L, if (maxPosition < 0L) 0L else maxPosition)
            _uiState.update { it.copy(currentPosition = shownPosition) }
            replaySeekJob?.cancel()
            // Debounces consecutive replay seeks into a single reload.
            replaySeekJob = viewModelScope.launch {
                delay(replaySeekDebounceMs)
                replayPendingSeekMs = Long.MIN_VALUE
                reloadAt(shownPosition)
            }
            if (showControls) {
                showControls(true)
                return
            }
        } else {
            val engine = _engine.value ?: return
            val state = _uiState.value
            if (engine is VlcPlayer && !exoFallbackTried && state.isLoading && state.duration <= 0L &&
                (trackedType == "MOVIE" || trackedType == "EPISODE")
            ) {
                exoFallbackTried = true
                Log.i(
                    "PlayerVM",
                    "applySeek: VLC dur\u00e9e inconnue (seek refus\u00e9) \u2192 fallback ExoPlayer (cible=$positionMs)"
                )
                viewModelScope.launch {
                    buildEngine(PlayerEngine.EXOPLAYER)
                    play(currentStreamUrl, _uiState.value.title, positionMs, 0L, true)
                }
                return
            }
            // Kept together with the time of the seek so the requested target stays on record.
            lastSeekTargetMs = positionMs
            lastSeekAt = System.currentTimeMillis()
            _uiState.update { it.copy(currentPosition = positionMs) }
            engine.seekTo(positionMs)
            if (showControls) {
                showControls(true)
                return
            }
        }
    }

    /**
     * Replaces the engine in order. It releases the old engine, cancels its collectors, stops live
     * playback for non-live content, and waits up to 3 s for the layout surface. Live ExoPlayer
     * adopts the shared preview engine under its lock, creating it if absent and incrementing
     * `refCount`. Every other case stops the shared engine and builds a dedicated VLC or
     * ExoPlayer, using ExoPlayer if construction throws. The new engine's flows are then collected
     * into UI state and any queued source is loaded.
     */
    suspend fun buildEngine(
        kind: PlayerEngine,
        isLive: Boolean = trackedType == "LIVE",
        isVod: Boolean = trackedType == "MOVIE" || trackedType == "EPISODE",
    ) {
        releaseCurrentEngine()
        engineStateJob?.cancel()
        engineEventsJob?.cancel()
        engineInfoJob?.cancel()
        if (!isLive) {
            val controller = livePlaybackController
            controller.stopPlayback()
        }
        // On timeout this yields null and the build goes on without a ready surface.
        withTimeoutOrNull(3000L) {
            layoutController.surfaceReady.first { it }
        }
        val stallCallback = { reason: String -> onVodStall(reason) }
        val canAdoptShared = kind == PlayerEngine.EXOPLAYER && isLive
        Log.i(
            "PlayerVM",
            "buildEngine: kind=$kind isLive=$isLive trackedType=$trackedType canAdoptShared=$canAdoptShared"
        )
        val bufferPreset = prefs.bufferPreset.first()
        val engine: PlaybackEngine
        if (canAdoptShared) {
            usingSharedEngine = true
            val preview = sharedLivePreview
            // `refCount` is changed only under `preview.lock`, here and in `releaseCurrentEngine`,
            // which releases the native player when the count reaches zero.
            engine = synchronized(preview.lock) {
                preview.refCount++
                var shared = preview.sharedEngine
                val created = shared == null
                if (shared == null) {
                    val exoPlayer = ExoMediaPlayer(preview.context, e1_2.y(true, preview.bufferPreset))
                    shared = exoPlayer
                    exoPlayer.player.addListener(SharedPreviewListener(preview))
                    preview.sharedEngine = exoPlayer
                }
                Log.i(
                    "SharedPreview",
                    "acquire: refCount=${preview.refCount} (created=$created, bufferPreset=${preview.bufferPreset})"
                )
                shared
            }
            Log.i("PlayerVM", "buildEngine: ADOPTED shared engine (refCount=${sharedLivePreview.refCount})")
        } else {
            usingSharedEngine = false
            Log.i("PlayerVM", "buildEngine: NOT adopting shared, calling stopPlayback() to free server slot")
            val preview = sharedLivePreview
            // Stops the shared engine's stream and forgets its URL so it does not keep playing
            // alongside the dedicated engine.
            synchronized(preview.lock) {
                Log.i("SharedPreview", "stopPlayback: stop ExoPlayer (refCount=${preview.refCount})")
                preview.sharedEngine?.stop()
                preview.currentUrl = null
            }
            engine = try {
                when (kind) {
                    PlayerEngine.VLC -> VlcPlayer(context, stallCallback, isVod, bufferPreset)
                    PlayerEngine.EXOPLAYER -> ExoMediaPlayer(context, e1_2.y(isLive, bufferPreset))
                }
            } catch (e: Throwable) {
                ExoMediaPlayer(context, e1_2.y(isLive, bufferPreset))
            }
        }
        _engine.value = engine
        (engine as? VlcPlayer)?.durationHintMs = knownDurationMs
        _uiState.update { state ->
            val engineName = when (engine) {
                is VlcPlayer -> "VLC"
                is ExoMediaPlayer -> "ExoPlayer"
                else -> state.engineName
            }
            state.copy(engineName = engineName)
        }
        engineStateJob = viewModelScope.launch {
            engine.isPlaying.collect { playing -> _uiState.update { it.copy(isPlaying = playing) } }
        }
        engineEventsJob = viewModelScope.launch {
            engine.position.collect { position -> _uiState.update { it.copy(currentPosition = position) } }
        }
        engineInfoJob = viewModelScope.launch { engine.state.collect { onEngineState(it) } }
        // Loads the source that `play` queued before this engine existed, through the same shared
        // or dedicated path that `play` uses.
        val pending = pendingSource
        if (pending != null) {
            val url = pending.first
            val title = pending.second
            _uiState.update { it.copy(title = title) }
            if (usingSharedEngine) {
                sharedLivePreview.playUrl(url)
            } else {
                engine.load(url)
            }
            currentStreamUrl = url
            pendingSource = null
        }
    }

    /**
     * Records the URL as the current stream first, whatever the outcome. It returns true and
     * publishes a resume prompt only for a movie, episode or replay with stored, unwatched
     * progress past 30 seconds. Example: 25000 ms saved returns false.
     */
    suspend fun checkResume(streamUrl: String): Boolean {
        currentStreamUrl = streamUrl
        if (trackedType.isBlank() || contentId <= 0L) {
            return false
        }
        if (!progressTypes.contains(trackedType)) {
            return false
        }
        val type = trackedType
        val id = contentId
        val progress = if (!type.isBlank() && id > 0L) {
            watchProgressRepository.dao.getProgress(type, id)
        } else {
            null
        }
        if (progress == null) return false
        if (progress.watched) return false
        val position = progress.positionMs
        if (position <= 30000L) return false
        _resumePrompt.value = ResumePrompt(position, progress.durationMs)
        return true
    }

    /**
     * Each call restarts the 5-second timer that hides the live loading indicator.
     */
    fun startLiveLoading() {
        liveLoadingJob?.cancel()
        _liveLoading.value = true
        liveLoadingJob = viewModelScope.launch {
            delay(liveLoadingTimeoutMs)
            _liveLoading.value = false
        }
    }

    /**
     * Replay mode simply means the last URL given to `parseCatchupUrl` matched the timeshift
     * pattern.
     */
    fun isReplay(): Boolean {
        return !replayBaseUrl.isBlank()
    }

    /**
     * `reloadAt` is not a suspend function, so the flag is cleared right after the new URL is
     * handed to the engine.
     */
    fun reloadReplay(positionMs: Long) {
        if (isReplayReloading) {
            return
        }
        isReplayReloading = true
        viewModelScope.launch {
            reloadAt(positionMs)
            isReplayReloading = false
        }
    }

    fun showProgramDetails() {
        if (currentProgramAvailable.value) {
            _programDetailsVisible.value = true
        }
    }

    /**
     * Recognises URLs of the form
     * base/streaming/timeshift.php?query&start=YYYY-MM-DD:HH-MM&duration=N. A non-matching URL
     * clears all replay state and leaves replay mode. On a match, the start is read in the EPG
     * time zone resolved from the playlist and channel, giving the anchor. The duration minutes
     * give the window, so duration=90 gives 5400000 ms. The retry counter is reset in both cases.
     */
    fun parseCatchupUrl(streamUrl: String) {
        val match = Regex(
            "^(.*?)/streaming/timeshift\\.php\\?(.*?)&start=(\\d{4}-\\d{2}-\\d{2}:\\d{2}-\\d{2})&duration=(\\d+)\\b",
            RegexOption.IGNORE_CASE
        ).find(streamUrl)
        if (match == null) {
            replayBaseUrl = ""
            replayQuery = ""
            replayOffsetMs = 0L
            replayPendingSeekMs = Long.MIN_VALUE
            replaySeekJob?.cancel()
            replaySeekJob = null
            isReplayReloading = false
            replayLastProgressAt = 0L
            resetReplayRetry()
            return
        }
        replayBaseUrl = match.groupValues[1]
        replayQuery = match.groupValues[2]
        val start = match.groupValues[3]
        val zoneId = resolveEpgTimeZone(epgTimeZone, tvgId)
        val startMs = runCatching {
            val format = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US)
            format.timeZone = TimeZone.getTimeZone(zoneId)
            format.parse(start)?.time
        }.getOrNull()
        // An unparseable start leaves the anchor at 0.
        replayAnchorMs = startMs ?: 0L
        replayDurationMs = match.groupValues[4].toLong() * 60000L
        replayOffsetMs = 0L
        isReplayReloading = false
        replayLastProgressAt = 0L
        resetReplayRetry()
        Log.i(
            "PlayerVM",
            "parseCatchupUrl: anchor=$replayAnchorMs duration=${match.groupValues[4]}min " +
                "(=${replayDurationMs}ms) tvgId=$tvgId"
        )
    }

    /**
     * Starts a stream. It clears start and error state, takes the duration hint (or the catalog
     * one), arms a pending start seek with a 10 s deadline, and for movies and episodes starts a
     * 25 s timer that calls `onVodStall` if playback has not begun. Track preferences reload in
     * the background and the URL is checked for replay before the source goes to the shared
     * engine, the dedicated engine, or `pendingSource`. Retries pass `isRetry` so the VOD retry
     * budget carries over.
     */
    fun play(
        streamUrl: String,
        title: String,
        startPositionMs: Long = 0L,
        durationHintMs: Long = 0L,
        isRetry: Boolean = false,
    ) {
        currentStreamUrl = streamUrl
        hasStarted = false
        stallStartedAt = 0L
        this.startPositionMs = startPositionMs
        if (!isRetry) {
            vodRetryCount = 0
        }
        errorMessage = null
        val durationHint = if (durationHintMs <= 0L) catalogDurationMs else durationHintMs
        knownDurationMs = durationHint
        (_engine.value as? VlcPlayer)?.durationHintMs = durationHint
        lastProgressAt = 0L
        if (startPositionMs > 0L) {
            pendingSeekMs = startPositionMs
            pendingSeekDeadlineAt = System.currentTimeMillis() + 10000L
        } else {
            pendingSeekMs = -1L
        }
        playbackStartedAt = System.currentTimeMillis()
        vodStallJob?.cancel()
        if (trackedType == "MOVIE" || trackedType == "EPISODE") {
            vodStartedAt = System.currentTimeMillis()
            vodStartPositionMs = startPositionMs
            vodStallJob = viewModelScope.launch {
                delay(vodStartTimeoutMs)
                if (!_uiState.value.isPlaying) onVodStall("start timeout")
            }
        }
        tracksApplied = false
        preferredAudioLanguage = null
        preferredSubtitleLanguage = null
        defaultLanguage = null
        metadataJob?.cancel()
        metadataJob = viewModelScope.launch { loadTrackPreferences() }
        parseCatchupUrl(streamUrl)
        // Loading is kept only if it was already set and there is no start position; otherwise the
        // buffering state is shown instead.
        _uiState.update { state ->
            val keepLoading = state.isLoading && startPositionMs <= 0L
            state.copy(
                title = title,
                error = null,
                isLoading = keepLoading,
                isBuffering = !keepLoading,
                isEnded = false,
            )
        }
        val engine = _engine.value
        if (engine == null) {
            // The engine is not built yet; the source is applied once it is.
            pendingSource = Pair(streamUrl, title)
            return
        }
        if (usingSharedEngine) {
            sharedLivePreview.playUrl(streamUrl)
            return
        }
        engine.load(streamUrl)
    }

    /**
     * For the shared engine, drops this ViewModel's reference; `refCount` never goes below 0, and
     * at 0 the native player is released and the preview's fields reset. A dedicated engine is
     * released unless it is in fact the shared instance, which is left alone so the preview keeps
     * working. Either way the VOD stall timer and `_engine` are cleared.
     */
    fun releaseCurrentEngine() {
        if (usingSharedEngine) {
            Log.i("PlayerVM", "releaseCurrentEngine: shared, refCount=${sharedLivePreview.refCount} \u2192 release ref")
            val preview = sharedLivePreview
            synchronized(preview.lock) {
                val count = preview.refCount - 1
                preview.refCount = if (count < 0) 0 else count
                Log.i("SharedPreview", "release: refCount=${preview.refCount}")
                if (preview.refCount == 0) {
                    Log.i("SharedPreview", "release: refCount=0 \u2192 releasing native ExoPlayer")
                    preview.sharedEngine?.release()
                    preview.sharedEngine = null
                    preview.currentUrl = null
                    preview.currentChannelId = 0L
                    preview.currentTitle = null
                    preview.lastPositionMs = 0L
                }
            }
            usingSharedEngine = false
        } else {
            val engine = _engine.value
            if (engine != null && !sharedLivePreview.isShared(engine)) {
                Log.i("PlayerVM", "releaseCurrentEngine: dedicated, releasing engine")
                engine.release()
            } else if (engine != null) {
                Log.w(
                    "PlayerVM",
                    "releaseCurrentEngine: dedicated branch but engine is shared instance \u2014 SKIP release (would corrupt mini-preview)"
                )
            } else {
                Log.i("PlayerVM", "releaseCurrentEngine: dedicated, nothing to release (_engine=null)")
            }
        }
        vodStallJob?.cancel()
        _engine.value = null
    }

    /**
     * Builds a timeshift URL starting at anchor + position, with a duration of the remaining
     * window rounded up to whole minutes. Example: window 5400000, position 1830000 leaves
     * 3570000, and (3570000 + 59999) / 60000 gives 60 minutes. The start is formatted to the
     * minute in the EPG zone, so any seconds in the position are dropped from the URL. The UI
     * shows the timeline position and full window with buffering on.
     */
    fun reloadAt(positionInTimelineMs: Long) {
        val playStart = replayAnchorMs + positionInTimelineMs
        val remaining = replayDurationMs - positionInTimelineMs
        // A remaining time under one minute, including a negative one past the end, is treated as
        // one minute.
        val minutes = (((if (remaining < 60000L) 60000L else remaining) + 59999L) / 60000L).toInt()
        val durationMinutes = if (minutes < 1) 1 else minutes
        val zoneId = resolveEpgTimeZone(epgTimeZone, tvgId)
        val format = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US)
        format.timeZone = TimeZone.getTimeZone(zoneId)
        val start = format.format(Date(playStart))
        val newUrl = "$replayBaseUrl/streaming/timeshift.php?$replayQuery&start=$start&duration=$durationMinutes"
        Log.i(
            "PlayerVM",
            "reloadAt: posInTimeline=${positionInTimelineMs}ms anchor=$replayAnchorMs playStart=$playStart " +
                "start=$start duration=$durationMinutes"
        )
        replayOffsetMs = positionInTimelineMs
        currentStreamUrl = newUrl
        _uiState.update {
            it.copy(currentPosition = positionInTimelineMs, duration = replayDurationMs, isBuffering = true)
        }
        _engine.value?.load(newUrl)
    }

    /**
     * Each call cancels the previous timer, so the controls hide the chosen delay after the last
     * call.
     */
    fun scheduleHideControls(extended: Boolean) {
        hideControlsJob?.cancel()
        val delayMs = if (extended) controlsHideDelayLongMs else controlsHideDelayMs
        hideControlsJob = viewModelScope.launch {
            delay(delayMs)
            _controlsVisible.value = false
        }
    }

    /**
     * Logs only when there was a count or a scheduled retry to discard.
     */
    fun resetReplayRetry() {
        val attempts = replayRetryCount
        if (attempts > 0 || replayRetryJob != null) {
            Log.i("PlayerVM", "Replay retry counter reset (was $attempts)")
        }
        replayRetryCount = 0
        lastReplayRetryAt = 0L
        replayRetryJob?.cancel()
        replayRetryJob = null
    }

    /**
     * Collects the engine's state into `onEngineState`; `buildEngine` cancels it with the other
     * collectors before wiring a new engine.
     */
    var engineInfoJob: Job? = null

    // The rest of the engine's state: the start (which ends the loading and applies a start position still
    // pending within its deadline), buffering, the length and the end.
    fun onEngineState(state: EngineState) {
        val now = System.currentTimeMillis()
        if (state.isPlaying && !hasStarted) {
            hasStarted = true
            refreshTracks()
            // The start seek applies only if playback began within 10 s of `play`; it is cleared
            // either way so a later restart does not seek again.
            if (pendingSeekMs >= 0L && now <= pendingSeekDeadlineAt) _engine.value?.seekTo(pendingSeekMs)
            pendingSeekMs = -1L
        }
        if (state.isPlaying) lastProgressAt = now
        endReached = state.isEnded
        // Replay always shows the full window length from the URL; other content prefers the
        // engine's length when it is positive, then the known hint.
        val duration = if (isReplay()) replayDurationMs else if (state.durationMs > 0L) state.durationMs else knownDurationMs
        _uiState.update {
            // Once playback has started, loading stays off for the rest of this `play`.
            it.copy(isLoading = it.isLoading && !hasStarted, isBuffering = state.isBuffering, duration = duration,
                bufferedPosition = state.bufferedMs, isEnded = state.isEnded)
        }
    }

    // The engine's audio and subtitle tracks as the screen lists them (after the start and after a choice).
    fun refreshTracks() {
        val engine = _engine.value ?: return
        _audioTracks.value = engine.getAudioTracks()
        _subtitleTracks.value = engine.getSubtitleTracks()
    }
}
