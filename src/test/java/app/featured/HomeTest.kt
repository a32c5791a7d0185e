/*
 * Builds VodHomeViewModel from the app component and checks its rows after importing the demo
 * playlist, then checks that rows saved to the home snapshot file come back once no playlist is
 * active. The companion holds helpers other tests share: homeViewModel, importDemo and await, a
 * polling loop that advances the main looper. The test records a movie's progress, waits for all
 * four rows and checks them. It then publishes the snapshot, reads its JSON, deactivates playlists
 * and reads the rows from a second ViewModel.
 */
package app.featured

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.epg2.ChannelRepository
import app.epg2.FavoriteRepository
import app.epg2.MetadataRepository
import app.epg2.MovieTmdbIdsLoader
import app.epg2.SeriesLookup
import app.model.ImportRequest
import app.youtube.YoutubeIdParser
import com.dalridor.AppGraph
import com.dalridor.Servers
import eb.home.HomeSnapshotCache
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home rows through VodHomeViewModel on the app's component, after an Xtream import from the provider stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule val servers = Servers()

    companion object {
        /** As ServiceProvider builds it, on the component's slots. */
        fun homeViewModel(): VodHomeViewModel {
            val c = AppGraph.app.component
            val db = AppGraph.db
            // Each component slot is cast to the parameter type it fills, in constructor order; a
            // slot holding another type fails here with ClassCastException.
            return VodHomeViewModel(
                AppGraph.importer, c.adCache.get() as ChannelRepository, c.profileStore.get() as MovieTmdbIdsLoader,
                db.movieDao(), db.episodeDao(), db.seriesDao(), c.downloadQueue.get() as SeriesLookup,
                c.clock.get() as FavoriteRepository, AppGraph.watchProgress, AppGraph.prefs, c.analyticsSink.get() as YoutubeIdParser,
                c.licenseStore.get() as MetadataRepository, c.bookmarkStore.get() as HomeSnapshotCache, c.scheduler.get() as CoroutineScope,
            )
        }

        fun importDemo(provider: stubs.ProviderServer): Long = runBlocking {
            val request = ImportRequest("Demo", provider.url(), "demo", "demo123")
            val importer = AppGraph.importer
            // insertPlaylist gives the new playlist id; refreshPlaylist must succeed, or
            // getOrThrow throws, before the data import runs with its progress callback ignored.
            // The id is what importDemo returns.
            importer.insertPlaylist(request, false).also { importer.refreshPlaylist(it).getOrThrow(); importer.importXtreamData(it, request) { } }
        }

        fun await(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 20_000
            // Polls until done holds or 20 s pass, returning silently on timeout so the caller's
            // assertions report the failure; each pass runs 20 ms of the main looper, then sleeps
            // 10 ms.
            while (!done() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(10)
            }
        }
    }

    @Test
    fun rowsShowTheImportedContentAndAreKeptInTheSnapshot() {
        val id = importDemo(servers.provider)
        // The movie with stream id 501 is looked up for its row id, which is what progress is
        // stored under.
        val grandVoyage = runBlocking { AppGraph.db.movieDao().getStreamIdMappings(id).single { it.streamId == 501 }.id }
        runBlocking { AppGraph.watchProgress.saveProgress("MOVIE", grandVoyage, 30_000, 120_000) }
        val vm = homeViewModel()
        // The counts match the demo import: three movies, two series, and the one started movie on
        // the continue row.
        await { vm.topMovies.value.size == 3 && vm.topSeries.value.size == 2 && vm.recentMovies.value.size == 3 && vm.continueWatching.value.isNotEmpty() }

        assertEquals(listOf("Océans Profonds", "Le Grand Voyage", "Nuit Blanche à Lyon"), vm.topMovies.value.map { it.name })
        assertEquals(listOf("Les Voisins", "Brigade Nord"), vm.topSeries.value.map { it.name })
        assertEquals(3, vm.recentMovies.value.size)
        val resume = vm.continueWatching.value.single()
        // 30 000 of 120 000 ms gives a progressPercent of exactly 0.25.
        assertEquals(listOf<Any>("MOVIE", grandVoyage, 0.25f), listOf(resume.contentType, resume.contentId, resume.progressPercent))

        // The snapshot of the rows goes to files/home_snapshot.json.
        vm.publishSnapshot()
        val cache = AppGraph.app.component.bookmarkStore.get() as HomeSnapshotCache
        // The file is created before its text is written.
        await { runCatching { JSONObject(cache.file.readText()) }.isSuccess }
        val json = JSONObject(cache.file.readText())
        // Continue entries are written as type and row id joined by an underscore.
        assertEquals("MOVIE_$grandVoyage", json.getJSONArray("continue").getString(0))
        // The top_rated_movies array holds the row ids in the row's order.
        assertEquals(vm.topMovies.value.map { it.id }, List(3) { json.getJSONArray("top_rated_movies").getLong(it) })
        vm.viewModelScope.coroutineContext[Job]?.cancel()
        // Without an active playlist the rows' queries give nothing: the next home's rows come from the snapshot.
        runBlocking { AppGraph.db.playlistDao().activate(0) }
        val next = homeViewModel()
        await { next.topMovies.value.isNotEmpty() }
        assertEquals(vm.topMovies.value, next.topMovies.value)
        // Each ViewModel's scope is cancelled, so its collectors end with the test.
        next.viewModelScope.coroutineContext[Job]?.cancel()
    }
}
