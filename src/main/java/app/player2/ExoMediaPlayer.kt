package app.player2

import app.imageloader.g0_2
import app.imageloader.m0_2
import app.playback.p0_2
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.Surface
import bh.x_2
import bh.y_2
import ee.f0_2
import f5.b0_2
import f5.d1_2
import f5.e0_2
import f5.f1_2
import f5.h0_2
import f5.l1_2
import java.lang.ref.WeakReference
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import r5.i1_2
import ra.w0_2
import rg.a0_2
import rg.p1_2
import ug.a1_2
import ug.l0_2
import ug.y0_2
import x4.b1_2
import x4.c0_2
import x4.d0_2
import x4.x0_2

class ExoMediaPlayer(context: Context, config: ExoBufferConfig) : Player {

    private val exoPlayer: e0_2
    private val stateFlow: a1_2<PlayerState>
    override val state: y0_2<PlayerState>
    private val httpClient: y_2
    private val httpDataFactory: j7.i
    private val scope: wg.c_2
    private var headers: StreamHeaders? = null
    private val job: p1_2?

    override suspend fun awaitReady() {
        a0_2.E(500L, ExoPlayerTask(this, null, 1))
        a0_2.i(50L)
    }

    init {
        val opts = HashMap<Any, Any>()
        opts[g5.k_2.c.a] = 144179200

        val minBufferMs = config.minMs
        val maxBufferMs = config.maxMs
        val bufferForPlaybackMs = config.forPlaybackMs
        val afterRebufferMs = config.afterRebufferMs
        f5.g_2.a(bufferForPlaybackMs, 0, "bufferForPlaybackMs", "0")
        f5.g_2.a(afterRebufferMs, 0, "bufferForPlaybackAfterRebufferMs", "0")
        f5.g_2.a(minBufferMs, bufferForPlaybackMs, "minBufferMs", "bufferForPlaybackMs")
        f5.g_2.a(minBufferMs, afterRebufferMs, "minBufferMs", "bufferForPlaybackAfterRebufferMs")
        f5.g_2.a(maxBufferMs, minBufferMs, "maxBufferMs", "minBufferMs")
        val allocator = v5.f_2()
        // Each config value is passed twice, so both slots of every pair get the same figure.
        val loadControl = f5.g_2(
            allocator,
            minBufferMs, minBufferMs,
            maxBufferMs, maxBufferMs,
            bufferForPlaybackMs, bufferForPlaybackMs,
            afterRebufferMs, afterRebufferMs,
            true,
            opts
        )

        val cookieJar = ng.b_2(6)
        val networkInterceptor = PlayerNetworkInterceptor(0)
        val builder = x_2()
        builder.m = PlayerDns()
        builder.j = cookieJar
        builder.h = true
        builder.i = true
        val unit = TimeUnit.SECONDS
        builder.a(15L)
        builder.b(60L)
        builder.f = true
        val dispatcher = a5.k_2(1, 0.toByte())
        synchronized(dispatcher) {
            dispatcher.o = 1
        }
        dispatcher.z()
        builder.a = dispatcher
        builder.b = g0_2(0, 1L, unit)
        builder.d.add(networkInterceptor)
        httpClient = y_2(builder)

        val dataFactory = j7.i(httpClient)
        dataFactory.q = "VLC/3.0.20 LibVLC/3.0.20"
        httpDataFactory = dataFactory
        val dataSourceFactory = ng.b_2(7, httpDataFactory)

        val loadErrorPolicy = PlayerLoadErrorPolicy()
        val extractorsFactory = z5.l_2()
        synchronized(extractorsFactory) {
            extractorsFactory.n = 9
        }
        val mediaSourceFactory = r5.q_2(context, extractorsFactory)
        mediaSourceFactory.b = dataSourceFactory
        val delegate = mediaSourceFactory.a
        // The cached entries are only cleared when the data source factory actually changes.
        if (dataSourceFactory != delegate.d) {
            delegate.d = dataSourceFactory
            delegate.b.clear()
            delegate.c.clear()
        }
        mediaSourceFactory.g(loadErrorPolicy)

        val playerBuilder = f5.n_2(context)
        // The built flag is checked before each assignment and then set, so the builder cannot be
        // changed or built again after this point.
        y4.g_2.x(!playerBuilder.z)
        playerBuilder.f = f5.k_2(0, loadControl)
        y4.g_2.x(!playerBuilder.z)
        playerBuilder.d = f5.k_2(1, mediaSourceFactory)
        y4.g_2.x(!playerBuilder.z)
        playerBuilder.z = true
        exoPlayer = e0_2(playerBuilder)
        stateFlow = ug.m_2.c(PlayerState())
        state = l0_2(stateFlow)
        scope = a0_2.b(f8.a0_2.L(wg.m_2.a, a0_2.d()))

        Log.i("BufferDbg", "Exo created: min=${config.minMs} max=${config.maxMs} forPlayback=${config.forPlaybackMs} afterRebuffer=${config.afterRebufferMs}ms")

        val listener = ExoPlayerListener(this)
        exoPlayer.z.a(listener)

        job = a0_2.u(scope, null, null, ExoPlayerTask(this, null, 0), 3)
    }

    override fun setSource(url: String) {
        while (true) {
            val value = stateFlow.value
            // This is a compare-and-set retry loop, so an update made concurrently by another
            // writer is retried rather than overwritten. Only the error and ended flags are reset.
            if (stateFlow.k(value, value.copy(error = null, isEnded = false))) break
        }
        // The steps from here to the second close call match stop(), so the old stream is torn
        // down before the new headers and item are applied.
        exoPlayer.I1()
        exoPlayer.D1(null)
        exoPlayer.t0 = z4.c_2(w0_2.r)

        try {
            // A failure to close connections is reported through f0_2.U and ignored, so switching
            // sources still goes ahead.
            httpClient.n.e()
        } catch (unused: Throwable) {
            f0_2.U(unused)
        }
        try {
            httpClient.o.f()
        } catch (unused: Throwable) {
            f0_2.U(unused)
        }

        val currentHeaders = headers
        // This falls back to the same user agent the constructor sets, so a stream without custom
        // headers gets the default again instead of the previous stream's value.
        val userAgent = currentHeaders?.userAgent ?: "VLC/3.0.20 LibVLC/3.0.20"
        httpDataFactory.q = userAgent

        val referrer = currentHeaders?.referrer
        // A Referer entry is only built when a referrer is present.
        val headerMap = if (referrer != null) ld.f0_2.i0(kd.j_2("Referer", referrer)) else ld.a0_2.n

        // Pass the dynamic headers to the data source factory for the current stream.
        val o8Var = httpDataFactory.o as o8.a_2
        // The clear and putAll happen under the same lock, so a reader holding that lock never
        // sees old and new headers mixed.
        synchronized(o8Var) {
            o8Var.p = null
            (o8Var.o as HashMap<String, String>).clear()
            (o8Var.o as HashMap<String, String>).putAll(headerMap)
        }

        // Replace the playlist with a single media item for the URL
        val mediaItem = c0_2.a(url)
        val mediaItems = ra.g0_2.x(mediaItem)
        exoPlayer.I1()
        val mediaSources = ArrayList<r5.a_2>()
        for (i in 0 until mediaItems.q) {
            mediaSources.add(exoPlayer.E.b(mediaItems[i]))
        }
        exoPlayer.I1()
        exoPlayer.j1(exoPlayer.D0)
        exoPlayer.f1()
        exoPlayer.W++
        val holders = exoPlayer.C
        holders.clear()
        val mediaSourceHolders = ArrayList<d1_2>()
        for (i in 0 until mediaSources.size) {
            val holder = d1_2(mediaSources[i], exoPlayer.D)
            mediaSourceHolders.add(holder)
            holders.add(i, b0_2(holder.b, holder.a))
        }
        val shuffleOrder = exoPlayer.d0
        val size = mediaSourceHolders.size
        // The new shuffle order is seeded from the previous order's random source, so successive
        // orders continue a single random sequence.
        val seed = shuffleOrder.a.nextLong()
        exoPlayer.d0 = i1_2(Random(seed)).a(size)
        val timeline = l1_2(holders, exoPlayer.d0)
        val windowCount = timeline.d
        if (!timeline.p() && -1 >= windowCount) {
            throw ne.v_2()
        }
        val startWindowIndex = timeline.a(exoPlayer.V)
        val playbackInfo: f1_2 = exoPlayer.s1(
            exoPlayer.D0,
            timeline,
            exoPlayer.t1(timeline, startWindowIndex, -9223372036854775807L)
        )
        // A state of 1 is kept. An empty timeline gives 4. Otherwise an index inside the window
        // count gives 2 and an index past it gives 4. An index of -1 leaves the prior state.
        var maskingState = playbackInfo.e
        if (maskingState == 1) {
            maskingState = 1
        } else if (!timeline.p()) {
            if (startWindowIndex != -1) {
                maskingState = if (startWindowIndex < windowCount) 2 else 4
            }
        } else {
            maskingState = 4
        }
        val maskedInfo: f1_2 = e0_2.r1(playbackInfo, maskingState)
        val internalPlayer = exoPlayer.y
        val startPositionUs = p0_2.O(-9223372036854775807L)
        internalPlayer.u.a(17, h0_2(mediaSourceHolders, exoPlayer.d0, startWindowIndex, startPositionUs)).b()
        exoPlayer.G1(
            maskedInfo,
            0,
            exoPlayer.D0.b.a != maskedInfo.b.a && !exoPlayer.D0.a.p(),
            4,
            exoPlayer.g1(maskedInfo),
            -1,
            false
        )

        exoPlayer.v1()
        exoPlayer.I1()
        // setSource leaves the player playing, so callers need not call play() afterwards.
        exoPlayer.F1(1, true)
    }

    override fun play() {
        exoPlayer.I1()
        exoPlayer.F1(1, true)
    }

    override fun pause() {
        exoPlayer.I1()
        exoPlayer.F1(1, false)
    }

    override fun stop() {
        val client = httpClient
        exoPlayer.I1()
        exoPlayer.D1(null)
        exoPlayer.t0 = z4.c_2(w0_2.r)
        try {
            client.n.e()
        } catch (unused: Throwable) {
            f0_2.U(unused)
        }
        try {
            client.o.f()
        } catch (unused: Throwable) {
            f0_2.U(unused)
        }
    }

    override fun seekTo(positionMs: Long) {
        exoPlayer.O0(exoPlayer.d1(), positionMs, false)
    }

    override fun release() {
        // The job and scope are cancelled before teardown, so the background task does not touch a
        // player that is being released.
        job?.d(null)
        a0_2.g(scope, null)

        val player = exoPlayer
        val builder = StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(player)))
            .append(" [AndroidXMedia3/1.10.0] [").append(p0_2.a).append("] [")
        val registeredModules = synchronized(d0_2::class.java) {
            d0_2.b
        }
        a5.a_2.l("ExoPlayerImpl", builder.append(registeredModules).append("]").toString())
        player.I1()
        player.L.e()
        player.M.f(false)
        player.N.c(false)
        val deviceIdHelper = player.R
        // Context.unregisterDeviceIdChangeListener exists only from API 34, so older devices skip
        // this step.
        if (deviceIdHelper != null && Build.VERSION.SDK_INT >= 34) {
            val helperContext = (deviceIdHelper.a as WeakReference<*>).get() as Context?
            if (helperContext != null) {
                helperContext.unregisterDeviceIdChangeListener(deviceIdHelper.b as f5.d0_2)
            }
        }
        val audioFocus = player.Q
        (audioFocus.g as a5.l0_2).a.removeCallbacksAndMessages(null)
        (audioFocus.b as e0_2).w1(audioFocus.c as a5.c0_2)
        val internalPlayer = player.y
        val released: Boolean
        // W is set before the release message is sent, so a second release, or a dead playback
        // thread, skips the wait.
        if (!internalPlayer.W && internalPlayer.w.thread.isAlive) {
            internalPlayer.W = true
            val condition = a5.h_2(internalPlayer.C)
            internalPlayer.u.a(7, condition).b()
            released = condition.b(internalPlayer.H)
        } else {
            released = true
        }
        // If the wait at condition.b times out, listeners are sent event 10 instead of the release
        // silently hanging.
        if (!released) {
            player.z.e(10, m0_2(5))
        }
        player.z.d()
        player.w.a.removeCallbacksAndMessages(null)
        val analyticsCollector = player.F
        val bandwidthListeners: CopyOnWriteArrayList<v5.c_2> = (player.H as v5.h_2).c.a
        // Removing during iteration is allowed here, because a CopyOnWriteArrayList iterator walks
        // a snapshot.
        for (bandwidthListener in bandwidthListeners) {
            if (bandwidthListener.b == analyticsCollector) {
                bandwidthListener.c = true
                bandwidthListeners.remove(bandwidthListener)
            }
        }
        val playbackInfo = player.D0
        if (playbackInfo.p) {
            player.D0 = playbackInfo.a()
        }
        val idleInfo = e0_2.r1(player.D0, 1)
        player.D0 = idleInfo
        val resetInfo = idleInfo.c(idleInfo.b)
        player.D0 = resetInfo
        resetInfo.q = resetInfo.s
        player.D0.r = 0L
        val collector = player.F
        val handler = collector.u
        handler.c(a3.e0_2(9, collector))
        player.x1()
        val surface: Surface? = player.j0
        // The surface is nulled after release so a later call cannot release it twice.
        if (surface != null) {
            surface.release()
            player.j0 = null
        }
        player.t0 = z4.c_2.c
        player.x0 = true

        try {
            httpClient.n.e()
        } catch (unused: Throwable) {
            f0_2.U(unused)
        }
        try {
            httpClient.o.f()
        } catch (unused: Throwable) {
            f0_2.U(unused)
        }
        // Only release shuts the executor down. After this the HTTP client cannot run new calls,
        // whereas setSource and stop only cancel calls that are in flight.
        try {
            (httpClient.n.p() as ThreadPoolExecutor).shutdown()
        } catch (unused: Throwable) {
            f0_2.U(unused)
        }
    }

    // Track type 1 is audio
    override fun setAudioTrack(index: Int) {
        selectTrack(1, index)
    }

    override fun getAudioTracks(): List<TrackInfo> = getTracks(1)

    // Track type 3 is text
    override fun getSubtitleTracks(): List<TrackInfo> = getTracks(3)

    override fun setMuted(muted: Boolean) {
        // Unmuting always restores full volume 1.0, not any earlier level.
        val volume = if (muted) 0.0f else 1.0f
        exoPlayer.I1()
        val clamped = p0_2.h(volume, 0.0f, 1.0f)
        // An unchanged volume returns early, so no message or listener event is sent.
        if (exoPlayer.r0 == clamped) {
            return
        }
        exoPlayer.r0 = clamped
        exoPlayer.y.u.a(32, clamped).b()
        exoPlayer.z.e(22, f5.r_2(clamped))
    }

    // A negative index disables the text track type
    override fun setSubtitleTrack(index: Int) {
        // A negative index disables type 3 and returns. Any other index re-enables it before
        // selecting, so choosing a track after disabling works.
        if (index < 0) {
            val parametersBuilder = u5.j_2(exoPlayer.p1() as u5.k_2)
            parametersBuilder.i(3, true)
            exoPlayer.B1(parametersBuilder.a())
            return
        }
        val parametersBuilder = u5.j_2(exoPlayer.p1() as u5.k_2)
        parametersBuilder.i(3, false)
        exoPlayer.B1(parametersBuilder.a())
        selectTrack(3, index)
    }

    override fun setHeaders(headers: StreamHeaders?) {
        // Headers are kept only if at least one field is set. They take effect on the next
        // setSource.
        this.headers = if (headers?.userAgent != null || headers?.referrer != null) headers else null
    }

    /**
     * An index past the last track of the type changes nothing and reports no error.
     */
    fun selectTrack(type: Int, index: Int) {
        val tracksObj = exoPlayer.i1()
        var currentIndex = 0

        // The index counts tracks across all groups of the given type
        for (groupInfo: b1_2 in tracksObj.a) {
            if (groupInfo.b.c == type) {
                val trackCount = groupInfo.a
                for (i in 0 until trackCount) {
                    if (currentIndex == index) {
                        val parametersBuilder = u5.j_2(exoPlayer.p1() as u5.k_2)
                        parametersBuilder.e(x0_2(groupInfo.b, ra.g0_2.x(i)))
                        exoPlayer.B1(parametersBuilder.a())
                        return
                    }
                    currentIndex++
                }
            }
        }
    }

    fun getTracks(type: Int): ArrayList<TrackInfo> {
        val list = ArrayList<TrackInfo>()
        val tracksObj = exoPlayer.i1()
        var index = 0

        for (groupInfo: b1_2 in tracksObj.a) {
            if (groupInfo.b.c == type) {
                val trackCount = groupInfo.a
                for (i in 0 until trackCount) {
                    val format = groupInfo.b.d[i]
                    val lang = format.d
                    val label = format.b
                    // For example, a third track with no label and no language is named "Track 3".
                    val name = label ?: lang ?: "Track ${index + 1}"
                    // The index is counted the same way selectTrack counts, so a TrackInfo index
                    // can be passed straight back to it.
                    list.add(TrackInfo(index, name, lang, groupInfo.e[i]))
                    index++
                }
            }
        }
        return list
    }
}
