package app.player

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.di.AppComponent
import app.epg2.SeriesLookup
import app.model.ImportRequest
import app.player2.ExoMediaPlayer
import app.player2.TrackInfo
import app.player2.VlcPlayer
import app.player2.LayoutController
import app.player2.PreviewPlayer
import app.prefs.PlayerEngine
import app.time.Timeshift
import app.state2.DecrementingCounter
import com.dalridor.AppGraph
import com.dalridor.R
import com.dalridor.Servers
import com.dalridor.data.local.entity.MovieEntity
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A PlayerViewModel as ServiceProvider makes it, on the component's objects. */
fun playerViewModel(): PlayerViewModel {
    val c = AppGraph.app.component
    return PlayerViewModel(AppGraph.app, AppGraph.prefs, AppGraph.watchProgress, AppComponent.channelDao(c), c.epgDao(),
        AppComponent.episodeDao(c), AppComponent.movieDao(c), AppComponent.seriesDao(c), c.downloadQueue.get() as SeriesLookup,
        c.catchupSource.get() as DecrementingCounter, AppGraph.importer, c.remoteConfig.get() as PreviewPlayer,
        c.featureFlags.get() as LayoutController, AppGraph.player, c.scheduler.get() as CoroutineScope)
}

/** Imports the provider's Xtream account, with ExoPlayer as the engine and the video's place ready; returns its id. */
fun importAccount(servers: Servers): Long = runBlocking {
    val request = ImportRequest("Demo", servers.provider.url(), "demo", "demo123")
    val id = AppGraph.importer.insertPlaylist(request, false)
    AppGraph.importer.importXtreamData(id, request) { }
    AppGraph.prefs.setPlayerEngine2(PlayerEngine.EXOPLAYER)
    (AppGraph.app.component.featureFlags.get() as LayoutController).surfaceReady.value = true
    id
}

/** Imports the provider's account (as [importAccount]); returns its movie [streamId]. */
fun importMovie(servers: Servers, streamId: Int): MovieEntity = runBlocking {
    val id = importAccount(servers)
    val movies = AppGraph.db.movieDao()
    movies.findMovieById(movies.getStreamIdMappings(id).single { it.streamId == streamId }.id)!!
}

/**
 * Runs the main looper (and the clock) by [stepMs] until [done] holds, for at most [seconds]. The player's thread runs
 * between the steps: each leaves it [sleepMs] of real time, room for a loaded machine.
 */
fun idleUntil(seconds: Int, stepMs: Long = 20, sleepMs: Long = 20, done: () -> Boolean): Boolean {
    repeat((seconds * 1000 / stepMs).toInt()) {
        if (done()) return true
        // The process-wide snapshot observer may be bound to an earlier test's main dispatcher (Compose screens).
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
        Thread.sleep(sleepMs)
    }
    return done()
}

/** The player screen's ViewModel on the component's objects, playing the provider stand-in's movies on ExoPlayer. */
@RunWith(RobolectricTestRunner::class)
class PlayerViewModelTest {
    @get:Rule val servers = Servers()
    private val store = ViewModelStore()

    private fun newViewModel(): PlayerViewModel = ViewModelProvider(store, viewModelFactory { initializer { playerViewModel() } })[PlayerViewModel::class.java]

    @After
    fun clear() = store.clear()

    private fun movie(streamId: Int) = importMovie(servers, streamId)

    private fun PlayerViewModel.open(movie: MovieEntity, startMs: Long = 0L) {
        loadContent(movie.id, 0L, "MOVIE")
        assertTrue(idleUntil(5) { engine.value != null })
        play(movie.streamUrl, movie.name, startMs)
    }

    @Test
    fun movieFromTheProviderPlaysSavesItsProgressAndOffersToResume() {
        val movie = movie(501)
        val vm = newViewModel()
        vm.open(movie)
        assertTrue(idleUntil(10) { vm.uiState.value.currentPosition > 0 })
        assertTrue(vm.engine.value is ExoMediaPlayer)
        assertEquals(false, vm.uiState.value.isLoading)
        assertEquals(1000L, vm.uiState.value.duration)
        assertEquals(listOf("Track 1"), vm.audioTracks.value.map { (it as TrackInfo).label })
        assertEquals(emptyList<Any>(), vm.subtitleTracks.value)

        // Leaving the screen saves where it stopped; under 30 s no resume is offered.
        store.clear()
        val dao = AppGraph.watchProgress.dao
        assertTrue(idleUntil(5) { runBlocking { dao.getProgress("MOVIE", movie.id) } != null })
        assertTrue(runBlocking { dao.getProgress("MOVIE", movie.id) }!!.positionMs > 0)
        assertEquals(false, runBlocking { newViewModel().run { loadContent(movie.id, 0L, "MOVIE"); checkResume(movie.streamUrl) } })

        // Stopped at 90 s of 10 min: the player offers that position, and resuming goes there (past this 1 s tone: its end).
        runBlocking { AppGraph.watchProgress.saveProgress("MOVIE", movie.id, 90_000L, 600_000L) }
        store.clear()
        val again = newViewModel()
        again.loadContent(movie.id, 0L, "MOVIE")
        assertTrue(runBlocking { again.checkResume(movie.streamUrl) })
        val prompt = again.resumePrompt.value!!
        assertEquals(ResumePrompt(90_000L, 600_000L), prompt)
        again.play(movie.streamUrl, movie.name, prompt.positionMs, prompt.durationMs)
        assertTrue(idleUntil(10) { again.uiState.value.isEnded })
    }

    @Test
    fun aMovieThatStallsPastItsRetriesEndsInTheInterruptedStreamMessage() {
        val movie = movie(501).copy(streamUrl = "${servers.provider.url()}/movie/demo/demo123/999.mp4")
        val vm = newViewModel()
        vm.open(movie)
        // Each stall (the start watchdog's, or the VLC engine's) restarts from the same place, twice; the third gives up.
        vm.onVodStall("start timeout")
        vm.onVodStall("start timeout")
        assertEquals(null, vm.uiState.value.error)
        vm.onVodStall("start timeout")
        assertEquals(AppGraph.app.getString(R.string.player_err_stream_interrupted), vm.uiState.value.error)
        assertEquals(2, vm.vodRetryCount)
        assertEquals(false, vm.uiState.value.isLoading)
    }

    @Test
    fun replaySeeksAddUpIntoOneReloadOfTheTimeshiftUrlFromTheNewStart() {
        val playlistId = importAccount(servers)
        val channel = runBlocking { AppGraph.db.channelDao().getChannels(playlistId).single { it.streamId == 101 } }
        val program = runBlocking { AppGraph.db.epgDao().getLastProgramEndingBefore(channel.tvgId, playlistId, System.currentTimeMillis()) }!!
        val zone = Timeshift.timezoneFor(runBlocking { AppGraph.db.playlistDao().getPlaylistById(playlistId) }!!.timezone, channel.tvgId)
        val minutes = ((program.endTime - program.startTime) / 60_000).toInt()
        fun url(startMs: Long, min: Int) = Timeshift.buildTimeshiftUrl(servers.provider.url(), "demo", "demo123", 101, startMs, min, zone)
        val vm = newViewModel()
        vm.loadContent(channel.id, program.id, "CATCHUP")
        assertTrue(idleUntil(5) { vm.engine.value != null && vm.tvgId.isNotEmpty() })
        vm.play(url(program.startTime, minutes), program.title)
        assertTrue(idleUntil(10) { vm.uiState.value.isPlaying })

        // Two presses of +10 min before the 350 ms debounce: one reload, 20 min in, for what is left of the programme.
        vm.seekForward(600_000L, false)
        vm.seekForward(600_000L, false)
        assertEquals(1_200_000L, vm.uiState.value.currentPosition)
        // The reloaded URL is the given one's parts with the new start (without its &_t= stamp).
        assertTrue(idleUntil(2) { !vm.currentStreamUrl.contains("&_t=") })
        assertEquals(url(program.startTime + 1_200_000L, minutes - 20).substringBefore("&_t="), vm.currentStreamUrl)
        assertEquals(minutes * 60_000L, vm.uiState.value.duration)
        assertTrue(idleUntil(10) { vm.uiState.value.isPlaying })
    }

    @Test
    fun liveOnExoPlayerSharesThePreviewPlayerWhichTheLastHolderReleases() {
        val playlistId = importAccount(servers)
        val channel = runBlocking { AppGraph.db.channelDao().getChannels(playlistId).single { it.streamId == 102 } }
        val preview = AppGraph.app.component.remoteConfig.get() as PreviewPlayer
        val vm = newViewModel()
        vm.loadContent(channel.id, 0L, "LIVE")
        assertTrue(idleUntil(5) { vm.engine.value != null })
        vm.play(channel.streamUrl, channel.name)
        assertTrue(idleUntil(10) { vm.uiState.value.isPlaying })
        assertTrue(vm.engine.value === preview.player)
        assertEquals(1, preview.refCount)
        assertEquals(channel.streamUrl, preview.currentUrl)

        store.clear()
        assertEquals(0, preview.refCount)
        assertEquals(null, preview.player)
    }

    @Test
    fun onVlcASeekBeforeTheLengthIsKnownMovesTheMovieToExoPlayerAtThatPosition() {
        val movie = movie(503)
        runBlocking { AppGraph.prefs.setPlayerEngine2(PlayerEngine.VLC) }
        val vm = newViewModel()
        vm.open(movie)
        assertTrue(vm.engine.value is VlcPlayer)
        assertEquals("VLC", vm.uiState.value.engineName)
        // Still loading, no length: VLC would refuse the seek, so ExoPlayer takes the movie from there (past this 1 s tone: its end).
        vm.seekForward(60_000L, false)
        assertTrue(idleUntil(10) { vm.engine.value is ExoMediaPlayer && vm.uiState.value.isEnded })
        assertEquals("ExoPlayer", vm.uiState.value.engineName)
        assertEquals(true, vm.exoFallbackTried)
    }
}
