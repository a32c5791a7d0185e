package app.player2

import okhttp3.ConnectionPool as g0_2
import android.content.Context
import android.util.Log
import okhttp3.OkHttpClient.Builder as x_2
import okhttp3.OkHttpClient as y_2
import androidx.media3.exoplayer.ExoPlayer as e0_2
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job as p1_2
import kotlinx.coroutines.flow.MutableStateFlow as a1_2
import kotlinx.coroutines.flow.StateFlow as y0_2
import androidx.media3.common.Tracks.Group as b1_2
import androidx.media3.common.MediaItem as c0_2
import androidx.media3.common.TrackSelectionOverride as x0_2
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.extractor.DefaultExtractorsFactory
import app.player2.EngineState as PlayerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.CookieJar

/**
 * Wires one ExoPlayer to a dedicated OkHttp client and exposes it through Player; the public state
 * flow is a read-only view of stateFlow, which this class and the helpers handed `this` update.
 */
class ExoMediaPlayer(context: Context, config: ExoBufferConfig) : Player {

    @JvmField val exoPlayer: e0_2
    @JvmField val stateFlow: a1_2<PlayerState>
    override val state: y0_2<PlayerState>
    val httpClient: y_2
    private val httpDataFactory: OkHttpDataSource.Factory
    private val scope: CoroutineScope
    /**
     * Read only by setSource, so headers passed to setHeaders take effect on the next setSource
     * call, not on the stream already playing.
     */
    private var headers: StreamHeaders? = null
    /**
     * Holds the polling loop started at the end of init; release cancels it before releasing the
     * player.
     */
    private val job: p1_2?

    override suspend fun awaitReady() {
        // A timeout makes withTimeoutOrNull return null instead of throwing, so awaitReady returns
        // after at most about 550 ms whether or not the loop finished, always adding the 50 ms
        // pause.
        withTimeoutOrNull(500L) { StatePollingLoop(this@ExoMediaPlayer, 1).loop() }
        delay(50L)
    }

    init {
        val minBufferMs = config.minMs
        val maxBufferMs = config.maxMs
        val bufferForPlaybackMs = config.forPlaybackMs
        val afterRebufferMs = config.afterRebufferMs
        // Memory is trimmed on reset and handed out in 65536-byte units.
        val allocator = DefaultAllocator(true, 65536)
        // setBufferDurationsMs checks the figures against each other.
        val loadControl = DefaultLoadControl.Builder().setAllocator(allocator)
            .setBufferDurationsMs(minBufferMs, maxBufferMs, bufferForPlaybackMs, afterRebufferMs)
            .setTargetBufferBytes(144179200)
            .build()

        // The client stores no cookies, so each request carries only the user agent and Referer
        // that setSource configures.
        val cookieJar = CookieJar.NO_COOKIES
        val networkInterceptor = OkHttpLogAndAgentInterceptor(0)
        val builder = x_2()
        builder.socketFactory(LowLatencySocketFactory())
        builder.cookieJar(cookieJar)
        builder.followRedirects(true)
        builder.followSslRedirects(true)
        val unit = TimeUnit.SECONDS
        builder.connectTimeout(15L, unit)
        builder.readTimeout(60L, unit)
        builder.retryOnConnectionFailure(true)
        val dispatcher = okhttp3.Dispatcher()
        synchronized(dispatcher) {
            dispatcher.maxRequestsPerHost = 1
        }
        builder.dispatcher(dispatcher)
        // With zero idle connections kept, a connection is not held for reuse once a request
        // finishes.
        builder.connectionPool(g0_2(0, 1L, unit))
        builder.addNetworkInterceptor(networkInterceptor)
        httpClient = builder.build()

        val dataFactory = OkHttpDataSource.Factory(httpClient)
        dataFactory.setUserAgent("VLC/3.0.20 LibVLC/3.0.20")
        httpDataFactory = dataFactory
        // Each data source the media source factory asks for is a fresh OkHttp source wrapped in
        // RestartingDataSource, so header changes made on httpDataFactory apply to sources created
        // after the change.
        val dataSourceFactory = DataSource.Factory { RestartingDataSource(httpDataFactory.createDataSource()) }

        val loadErrorPolicy = DefaultLoadErrorHandlingPolicy()
        val extractorsFactory = DefaultExtractorsFactory()
        synchronized(extractorsFactory) {
            extractorsFactory.setTsExtractorFlags(9)
        }
        val mediaSourceFactory = DefaultMediaSourceFactory(context, extractorsFactory)
        mediaSourceFactory.setDataSourceFactory(dataSourceFactory)
        mediaSourceFactory.setLoadErrorHandlingPolicy(loadErrorPolicy)

        val playerBuilder = e0_2.Builder(context)
        playerBuilder.setLoadControl(loadControl)
        playerBuilder.setMediaSourceFactory(mediaSourceFactory)
        exoPlayer = playerBuilder.build()
        stateFlow = a1_2(PlayerState())
        state = stateFlow.asStateFlow()
        // SupervisorJob keeps one failed child coroutine from cancelling the scope; its coroutines
        // run on the main thread.
        scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

        Log.i("BufferDbg", "Exo created: min=${config.minMs} max=${config.maxMs} forPlayback=${config.forPlaybackMs} afterRebuffer=${config.afterRebufferMs}ms")

        val listener = PlayerEventHandler(this)
        exoPlayer.addListener(listener)

        // Launched last in init, once every other field the loop can reach through `this` has been
        // assigned.
        job = scope.launch { StatePollingLoop(this@ExoMediaPlayer, 0).loop() }
    }

    override fun setSource(url: String) {
        // compareAndSet retries until no concurrent update to the state is lost, clearing the
        // error and ended flags before the new load.
        while (true) {
            val value = stateFlow.value
            if (stateFlow.compareAndSet(value, value.copy(error = null, isEnded = false))) break
        }
        // The player stops first, then queued and running HTTP calls are cancelled and pooled
        // connections evicted, so the new URL opens fresh connections.
        exoPlayer.stop()

        try {
            // A failure to close connections is kept as a failed Result and ignored, so switching
            // sources still goes ahead.
            httpClient.dispatcher.cancelAll()
        } catch (unused: Throwable) {
            Result.failure<Unit>(unused)
        }
        try {
            httpClient.connectionPool.evictAll()
        } catch (unused: Throwable) {
            Result.failure<Unit>(unused)
        }

        val currentHeaders = headers
        // Headers without a user agent fall back to the same string set in init.
        val userAgent = currentHeaders?.userAgent ?: "VLC/3.0.20 LibVLC/3.0.20"
        httpDataFactory.setUserAgent(userAgent)

        val referrer = currentHeaders?.referrer
        // Without a referrer an empty map is set, so a Referer from the previous stream is not
        // sent again.
        val headerMap = if (referrer != null) mapOf(Pair("Referer", referrer)) else emptyMap()

        // Pass the dynamic headers to the data source factory for the current stream.
        // The clear and putAll happen under the same lock, so a reader holding that lock never
        // sees old and new headers mixed.
        httpDataFactory.setDefaultRequestProperties(headerMap)

        // Replace the playlist with a single media item for the URL
        val mediaItem = c0_2.fromUri(url)
        // setMediaItem replaces the whole playlist; prepare then play starts loading and playback
        // at once.
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.play()
    }

    override fun play() {
        exoPlayer.play()
    }

    override fun pause() {
        exoPlayer.pause()
    }

    /**
     * Same teardown as setSource but leaves the state flow untouched, so a stored error or ended
     * flag stays until the next setSource.
     */
    override fun stop() {
        val client = httpClient
        exoPlayer.stop()
        try {
            client.dispatcher.cancelAll()
        } catch (unused: Throwable) {
            Result.failure<Unit>(unused)
        }
        try {
            client.connectionPool.evictAll()
        } catch (unused: Throwable) {
            Result.failure<Unit>(unused)
        }
    }

    override fun seekTo(positionMs: Long) {
        exoPlayer.seekTo(positionMs)
    }

    /**
     * Coroutines are cancelled before the player is released so the polling loop stops first;
     * after the executor shuts down the client accepts no new calls, so this object must not be
     * used again.
     */
    override fun release() {
        job?.cancel()
        scope.cancel()

        exoPlayer.release()

        try {
            httpClient.dispatcher.cancelAll()
        } catch (unused: Throwable) {
            Result.failure<Unit>(unused)
        }
        try {
            httpClient.connectionPool.evictAll()
        } catch (unused: Throwable) {
            Result.failure<Unit>(unused)
        }
        // Shutting down the executor is attempted last, and any failure, including a failed cast,
        // is caught and ignored.
        try {
            (httpClient.dispatcher.executorService as ThreadPoolExecutor).shutdown()
        } catch (unused: Throwable) {
            Result.failure<Unit>(unused)
        }
    }

    // Track type 1 is audio
    override fun setAudioTrack(index: Int) {
        selectTrack(1, index)
    }

    override fun getAudioTracks(): List<TrackInfo> = getTracks(1)

    // Track type 3 is text
    override fun getSubtitleTracks(): List<TrackInfo> = getTracks(3)

    /**
     * Unmuting always sets volume 1.0, not any earlier level.
     */
    override fun setMuted(muted: Boolean) {
        val volume = if (muted) 0.0f else 1.0f
        exoPlayer.volume = volume
    }

    // A negative index disables the text track type
    override fun setSubtitleTrack(index: Int) {
        // Example: -1 disables text tracks and returns without touching overrides; 0 re-enables
        // text and selects the first text track.
        if (index < 0) {
            val parametersBuilder = exoPlayer.trackSelectionParameters.buildUpon()
            parametersBuilder.setTrackTypeDisabled(3, true)
            exoPlayer.trackSelectionParameters = parametersBuilder.build()
            return
        }
        val parametersBuilder = exoPlayer.trackSelectionParameters.buildUpon()
        // Text is re-enabled before the override is set, so the chosen track can play after an
        // earlier disable.
        parametersBuilder.setTrackTypeDisabled(3, false)
        exoPlayer.trackSelectionParameters = parametersBuilder.build()
        selectTrack(3, index)
    }

    override fun setHeaders(headers: StreamHeaders?) {
        // A null argument, or one whose userAgent and referrer are both null, is stored as null,
        // so setSource uses the default user agent and no Referer.
        this.headers = if (headers?.userAgent != null || headers?.referrer != null) headers else null
    }

    /**
     * An index beyond the number of tracks of that type matches nothing and leaves the selection
     * unchanged.
     */
    fun selectTrack(type: Int, index: Int) {
        val tracksObj = exoPlayer.currentTracks
        var currentIndex = 0

        // The index counts tracks across all groups of the given type
        for (groupInfo: b1_2 in tracksObj.groups) {
            // Groups of other types are skipped without advancing the counter. Example: audio
            // groups of 2 and 3 tracks with index 3 select the second group's track at i=1.
            if (groupInfo.type == type) {
                val trackCount = groupInfo.length
                for (i in 0 until trackCount) {
                    if (currentIndex == index) {
                        val parametersBuilder = exoPlayer.trackSelectionParameters.buildUpon()
                        // setOverrideForType replaces any override already set for this track
                        // type.
                        parametersBuilder.setOverrideForType(x0_2(groupInfo.mediaTrackGroup, i))
                        exoPlayer.trackSelectionParameters = parametersBuilder.build()
                        return
                    }
                    currentIndex++
                }
            }
        }
    }

    /**
     * Numbers tracks the same way as selectTrack, so a TrackInfo index can be passed back to
     * setAudioTrack or setSubtitleTrack.
     */
    fun getTracks(type: Int): ArrayList<TrackInfo> {
        val list = ArrayList<TrackInfo>()
        val tracksObj = exoPlayer.currentTracks
        var index = 0

        for (groupInfo: b1_2 in tracksObj.groups) {
            if (groupInfo.type == type) {
                val trackCount = groupInfo.length
                for (i in 0 until trackCount) {
                    val format = groupInfo.getTrackFormat(i)
                    val lang = format.language
                    val label = format.label
                    // The label wins, then the language, then a 1-based name; a third track with
                    // neither is named "Track 3".
                    val name = label ?: lang ?: "Track ${index + 1}"
                    // isTrackSelected reports the player's current choice, which can differ from
                    // an override that has not yet been applied.
                    list.add(TrackInfo(index, name, lang, groupInfo.isTrackSelected(i)))
                    index++
                }
            }
        }
        return list
    }
}
