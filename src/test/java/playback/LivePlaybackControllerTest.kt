/*
 * Tests the app's live player, as AppGraph supplies it, against the provider run by the Servers
 * rule. Most tests import the demo Xtream account, pick a channel by stream id from the database,
 * switch the player to ExoPlayer, and start live or catch-up playback. They then poll the player's
 * flows while idleUntil advances the main looper and sleeps so that other threads can work. The
 * last test reads a RestartingDataSource directly, without the player. After each test, stop()
 * releases whatever engine the player holds.
 */
package playback

import android.net.Uri
import android.os.Looper
import androidx.media3.datasource.ByteArrayDataSource
import androidx.media3.datasource.DataSpec
import app.model.ImportRequest
import app.player2.ExoMediaPlayer
import app.player2.RestartingDataSource
import app.player2.VlcPlayer
import app.prefs.PlayerEngine
import app.time.Timeshift
import com.dalridor.AppGraph
import com.dalridor.R
import com.dalridor.Servers
import com.dalridor.data.local.entity.EpgProgramEntity
import data.toLiveChannel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's live player (LivePlaybackController, its component's) on channels imported from the provider stand-in. */
@RunWith(RobolectricTestRunner::class)
class LivePlaybackControllerTest {
    /**
     * The rule's provider supplies the URL that import() sends. The expected timeshift and
     * unknown-stream URLs below are built from the same URL.
     */
    @get:Rule val servers = Servers()
    private val provider = servers.provider
    private val db = AppGraph.db
    private val importer = AppGraph.importer
    /**
     * Because the property is lazy, AppGraph.player is first read inside a test body or in stop(),
     * and so only while the rule is in effect.
     */
    private val controller by lazy { AppGraph.player }

    @After
    fun stop() {
        // The safe call covers a player that never built an engine, as in the data-source test.
        controller.engineFlow.value?.release()
    }

    /** Imports the provider's Xtream account; returns its playlist id. */
    private fun import(): Long = runBlocking {
        // The user and password given here are the same ones the expected timeshift URL is built
        // from later.
        val request = ImportRequest("Demo", provider.url(), "demo", "demo123")
        // The playlist row is inserted first because both following calls take its id. The empty
        // lambda ignores whatever importXtreamData passes to it.
        val id = importer.insertPlaylist(request, false)
        importer.refreshPlaylist(id)
        importer.importXtreamData(id, request) { }
        id
    }

    /** Runs the main looper (and the clock) until [done] holds, for at most [seconds] of player time. */
    private fun idleUntil(seconds: Int = 30, done: () -> Boolean): Boolean {
        // With the default of 30, this makes 1500 rounds. Each round advances the looper clock by
        // 5 ms and sleeps 10 ms of real time, so it gives up after about 7.5 s of looper time and
        // at least 15 s of wall time.
        repeat(seconds * 50) {
            // The condition is checked before each advance, so one that already holds returns at
            // once without moving the clock.
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
            Thread.sleep(10)
        }
        // One last look after the final round. The callers wrap the result in assertTrue, so a
        // timeout fails the test.
        return done()
    }

    /**
     * single throws unless exactly one channel of the playlist has that stream id, so a missing or
     * duplicated stream fails here.
     */
    private fun channel(playlistId: Long, streamId: Int) =
        runBlocking { db.channelDao().getChannels(playlistId).single { it.streamId == streamId } }

    /** Playing, or already at the end of the provider's one-second tone (the playing window can fall between two looks). */
    private fun played() = controller.playingFlow.value || controller.engineFlow.value?.state?.value?.isEnded == true

    private fun onExoPlayer() = runBlocking { controller.ensureEngine(PlayerEngine.EXOPLAYER, false) }

    @Test
    fun liveChannelFromTheDatabasePlaysThroughExoPlayer() {
        val channel = channel(import(), 101)
        onExoPlayer()
        controller.setMode(PlaybackStatusPlaying)
        controller.play(channel.toLiveChannel())

        assertTrue(idleUntil { played() })
        assertTrue(controller.engineFlow.value is ExoMediaPlayer)
        assertEquals(channel.streamUrl, controller.currentUrl)
        assertEquals(channel.id, controller.playbackChannelFlow.value!!.channelId)
        assertEquals(false, controller.hasErrorFlow.value)
    }

    @Test
    fun pastProgrammeOfAnArchivedChannelPlaysItsTimeshiftUrl() {
        val playlistId = import()
        val channel = channel(playlistId, 101)
        val program = runBlocking { db.epgDao().getLastProgramEndingBefore(channel.tvgId, playlistId, System.currentTimeMillis()) }!!
        onExoPlayer()
        // The offset is 10 × 60 000 = 600 000 ms, so playback starts 10 minutes into the last
        // programme that ended before now.
        controller.playCatchup(channel, program, 10 * 60_000L)

        assertTrue(idleUntil { played() })
        val playlist = runBlocking { db.playlistDao().getPlaylistById(playlistId) }!!
        // The expected length is the programme's minutes minus the 10 skipped. For example, 60
        // minutes gives 50. Integer division drops a partial minute first: 59.5 minutes gives 59 −
        // 10 = 49.
        val minutes = ((program.endTime - program.startTime) / 60_000 - 10).toInt()
        // Both URLs are cut at &_t=, so nothing from that parameter on takes part in the
        // comparison.
        assertEquals(Timeshift.buildTimeshiftUrl(provider.url(), "demo", "demo123", 101, program.startTime + 10 * 60_000L, minutes,
            Timeshift.timezoneFor(playlist.timezone, channel.name)).substringBefore("&_t="), controller.currentUrl!!.substringBefore("&_t="))
        assertEquals(CatchupMode.INSTANCE, controller.playbackKindFlow.value)
        assertEquals(GuideOrigin, controller.playbackOriginFlow.value)
    }

    @Test
    fun catchupStreamCutShortResumesTheSameProgramme() {
        val playlistId = import()
        val channel = channel(playlistId, 101)
        val program = runBlocking { db.epgDao().getLastProgramEndingBefore(channel.tvgId, playlistId, System.currentTimeMillis()) }!!
        onExoPlayer()
        // Live playback is started and confirmed first, so the catch-up replaces a source that is
        // already playing.
        controller.play(channel.toLiveChannel())
        assertTrue(idleUntil { played() })
        controller.playCatchup(channel, program, 10 * 60_000L)

        // The one-second tone ends long before the programme: a retry of the same programme, not the next one.
        assertTrue(idleUntil(60) { controller.catchupRetries > 0 || controller.catchupProgramFlow.value.let { it != null && it.id != program.id } })
        assertTrue(controller.catchupRetries > 0)
        assertEquals(program.id, controller.catchupProgramFlow.value!!.id)
        assertEquals(CatchupMode.INSTANCE, controller.playbackKindFlow.value)
    }

    @Test
    fun catchupOfTheProgrammeOnAirEndsBackOnLive() {
        val playlistId = import()
        val channel = channel(playlistId, 101)
        val onAir = runBlocking { db.epgDao().findProgramAt(channel.tvgId, playlistId, System.currentTimeMillis()) }!!
        onExoPlayer()
        controller.play(channel.toLiveChannel())
        assertTrue(idleUntil { played() })
        // An offset of 0 starts at the programme's beginning. Since the programme is on air, its
        // end is still ahead.
        controller.playCatchup(channel, onAir, 0L)
        // Both conditions must hold at the same time: the current URL is a timeshift one, and it
        // plays.
        assertTrue(idleUntil { controller.currentUrl!!.contains("timeshift") && played() })
        assertEquals(GuideOrigin, controller.playbackOriginFlow.value)

        // The end of the programme on air: its next one has not started, so playback returns to live, origin included.
        controller.launchCatchupAdvance(channel, onAir)
        assertTrue(idleUntil { controller.playbackKindFlow.value == LiveMode })
        assertEquals(channel.streamUrl, controller.currentUrl)
        assertEquals(LiveOrigin, controller.playbackOriginFlow.value)
    }

    @Test
    fun providerHttpErrorsEndInThePlayersMessages() {
        val playlistId = import()
        val channel = channel(playlistId, 101)
        onExoPlayer()
        // A programme older than the channel's three days of archive: timeshift.php answers 404.
        val old = EpgProgramEntity(0, channel.tvgId, "Ancien", startTime = System.currentTimeMillis() - 5 * 86_400_000L,
            endTime = System.currentTimeMillis() - 5 * 86_400_000L + 3_600_000L, playlistId = playlistId, source = "primary")
        controller.playCatchup(channel, old, 0L)
        assertTrue(idleUntil { controller.errorMessageFlow.value != null })
        // The expected message is the localized text, a newline, then the HTTP status and the
        // error code name joined by a middle dot.
        assertEquals(AppGraph.app.getString(R.string.player_err_catchup_unavailable) + "\nHTTP 404 \u00b7 ERROR_CODE_IO_BAD_HTTP_STATUS",
            controller.errorMessageFlow.value)

        // A live stream the provider does not know, with no other stream of the channel to fall back on: the live message.
        val unknown = channel.copy(id = 0, streamId = 999, name = "Inconnue", tvgId = "", streamUrl = "${provider.url()}/demo/demo123/999")
        runBlocking { db.channelDao().insertAll(listOf(unknown)) }
        controller.play(channel(playlistId, 999).toLiveChannel())
        assertTrue(idleUntil { controller.errorMessageFlow.value != null })
        assertEquals(AppGraph.app.getString(R.string.player_err_not_found) + "\nHTTP 404 \u00b7 ERROR_CODE_IO_BAD_HTTP_STATUS",
            controller.errorMessageFlow.value)
        assertTrue(controller.hasErrorFlow.value)
    }

    @Test
    fun livenessFailuresRecreateTheEngineThenSwitchToVlc() {
        val channel = channel(import(), 102)
        onExoPlayer()
        controller.play(channel.toLiveChannel())
        // Two failed starts: first the same engine is built again, then the other engine takes the same source.
        controller.handleLivenessFailure("stall")
        controller.handleLivenessFailure("stall")
        assertTrue(idleUntil { controller.engineFlow.value.let { it is VlcPlayer && it.state.value.isPlaying } })
        assertEquals(PlayerEngine.VLC, controller.engineType)
        assertEquals(channel.streamUrl, controller.currentUrl)
        assertEquals(2, controller.retryCount)
    }

    @Test
    fun aStreamOfKnownLengthReadToItsEndIsNotReadAgain() {
        // Int.toByte wraps, so the bytes run 0..127, then −128.., repeating. Read in 256-byte
        // chunks, this gives 256, 256, 256 and 232 bytes, then a negative count.
        val bytes = ByteArray(1000) { it.toByte() }
        val source = RestartingDataSource(ByteArrayDataSource(bytes))
        source.open(DataSpec(Uri.EMPTY))
        val read = java.io.ByteArrayOutputStream()
        val buffer = ByteArray(256)
        while (true) {
            val n = source.read(buffer, 0, buffer.size)
            // The loop stops only on a negative count. If the source started reading again, the
            // collected bytes would grow past 1000 and fail the comparison.
            if (n < 0) break
            read.write(buffer, 0, n)
        }
        assertArrayEquals(bytes, read.toByteArray())
    }
}
