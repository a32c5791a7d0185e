/*
 * Checks the resume row's view model and the home view model's resume flag against progress saved
 * through AppGraph.watchProgress. Each test builds its view model directly on AppGraph objects and
 * starts a collector in the view model's own scope. It then polls the main looper until the
 * expected value appears and cancels the scope's Job.
 */
package app.melnenia

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.model.ImportRequest
import app.model.PlaylistType
import com.dalridor.AppGraph
import com.dalridor.Servers
import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import app.navigation.HomeViewModel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The resume row, as ServiceProvider builds ContinueWatchingViewModel (case 16) on the app's component. */
@RunWith(RobolectricTestRunner::class)
class ContinueWatchingViewModelTest {
    @get:Rule val servers = Servers()
    private val db = AppGraph.db

    @Test
    fun startedMovieAndTheEpisodeAfterAWatchedOne() {
        val importer = AppGraph.importer
        val request = ImportRequest("Demo", "${servers.provider.url()}/get.php?username=demo&password=demo123&type=m3u_plus", "", "", PlaylistType.M3U)
        // Creates the playlist row, then imports the M3U data into that id with a progress
        // callback that does nothing.
        val id = runBlocking { importer.insertPlaylist(request, false).also { importer.importM3uData(it, request) {} } }
        val movie = runBlocking { db.movieDao().getStreamIdMappings(id).map { db.movieDao().findMovieById(it.id)!! } }.first()
        val episodes = runBlocking { db.episodeDao().episodeIds(id).map { db.episodeDao().getById(it)!! } }.filter { it.seriesName == "Les Voisins" }
        val first = episodes.single { it.season == 1 && it.episode == 1 }
        runBlocking {
            // 30 s of 120 s watched, which the row shows as 30000 / 120000 = 0.25.
            AppGraph.watchProgress.saveProgress("MOVIE", movie.id, 30_000, 120_000)
            // The position equals the duration, so the episode counts as watched. The row then
            // offers the next episode at position 0 instead of this one.
            AppGraph.watchProgress.saveProgress("EPISODE", first.id, 100_000, 100_000)
        }

        val vm = ContinueWatchingViewModel(AppGraph.watchProgress, db.movieDao(), db.episodeDao(), db.seriesDao(), AppGraph.app.component.clock.get() as app.epg2.FavoriteRepository)
        // A collector keeps the flow active while the loop below polls its value.
        vm.viewModelScope.launch { vm.continueWatchingItems.collect {} }
        val end = System.currentTimeMillis() + 20_000
        // Waits for both items, at most 20 s of real time, stepping the looper 20 ms at a time.
        while (vm.continueWatchingItems.value.size < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        val items = vm.continueWatchingItems.value
        // Cancelled before the assertions, so a failing assertion leaves nothing running.
        vm.viewModelScope.coroutineContext[Job]?.cancel()
        val next = episodes.single { it.season == 1 && it.episode == 2 }
        assertEquals(setOf("MOVIE" to movie.id, "EPISODE" to next.id), items.map { it.contentType to it.contentId }.toSet())
        assertEquals(0.25f, items.single { it.contentType == "MOVIE" }.progressPercent)
        val suggested = items.single { it.contentType == "EPISODE" }
        assertEquals("Les Voisins" to "S1 · E2", suggested.title to suggested.seasonEpisode)
        assertEquals(0L, suggested.positionMs)
        assertEquals(true, vm.loaded.value)
    }

    /** The sidebar's Resume entry shows once something is in progress (app.navigation.HomeViewModel, ServiceProvider case 2). */
    @Test
    fun sidebarResumeEntryFollowsWatchProgress() {
        val c = AppGraph.app.component
        val home = HomeViewModel(AppGraph.watchProgress, c.httpRouter.get() as app.epg2.AdminMessageRepository, AppGraph.prefs, AppGraph.startupCache)
        home.viewModelScope.launch { home.watchProgressState.collect {} }
        // Returns the last value even on timeout, so the assertEquals calls below show what was
        // actually seen.
        fun shown(expected: Boolean): Any? {
            val end = System.currentTimeMillis() + 10_000
            do { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) } while (home.watchProgressState.value != expected && System.currentTimeMillis() < end)
            return home.watchProgressState.value
        }
        // No progress has been saved yet, so the entry is hidden.
        assertEquals(false, shown(false))
        runBlocking { AppGraph.watchProgress.saveProgress("MOVIE", 42, 10_000, 100_000) }
        assertEquals(true, shown(true))
        home.viewModelScope.coroutineContext[Job]?.cancel()
    }
}
