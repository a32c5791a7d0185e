package app.player

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.di.AppComponent
import app.epg2.SeriesLookup
import app.model.ImportRequest
import app.player2.ExoMediaPlayer
import app.player2.LayoutController
import app.player2.PreviewPlayer
import app.prefs.PlayerEngine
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

/** Imports the provider's Xtream account, with ExoPlayer as the engine and the video's place ready; returns its movie [streamId]. */
fun importMovie(servers: Servers, streamId: Int): MovieEntity = runBlocking {
    val request = ImportRequest("Demo", servers.provider.url(), "demo", "demo123")
    val id = AppGraph.importer.insertPlaylist(request, false)
    AppGraph.importer.importXtreamData(id, request) { }
    AppGraph.prefs.setPlayerEngine2(PlayerEngine.EXOPLAYER)
    (AppGraph.app.component.featureFlags.get() as LayoutController).surfaceReady.value = true
    val movies = AppGraph.db.movieDao()
    movies.findMovieById(movies.getStreamIdMappings(id).single { it.streamId == streamId }.id)!!
}

/** Runs the main looper (and the clock) by [stepMs] until [done] holds, for at most [seconds]. */
fun idleUntil(seconds: Int, stepMs: Long = 20, done: () -> Boolean): Boolean {
    repeat((seconds * 1000 / stepMs).toInt()) {
        if (done()) return true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
        Thread.sleep(5)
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
    fun aMovieThatNeverStartsEndsInTheInterruptedStreamMessage() {
        val movie = movie(501).copy(streamUrl = "${servers.provider.url()}/movie/demo/demo123/999.mp4")
        val vm = newViewModel()
        vm.open(movie)
        // The 25 s start watchdog, then two retries from the same place, each with its own watchdog.
        assertTrue(idleUntil(90, 250) { vm.uiState.value.error != null })
        assertEquals(AppGraph.app.getString(R.string.player_err_stream_interrupted), vm.uiState.value.error)
        assertEquals(2, vm.vodRetryCount)
        assertEquals(false, vm.uiState.value.isPlaying)
    }
}
