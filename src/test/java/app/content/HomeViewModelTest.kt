package app.content

import androidx.lifecycle.viewModelScope
import app.di.AppComponent
import app.epg2.MetadataRepository
import app.epg2.MovieTmdbIdsLoader
import app.model.ImportRequest
import com.dalridor.AppGraph
import com.dalridor.Servers
import com.dalridor.data.local.entity.SeriesEntity
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The series/movie detail ViewModel as ServiceProvider builds it (case 4), on an imported Xtream account. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    @get:Rule val servers = Servers()
    private val c get() = AppGraph.app.component
    private val vm by lazy {
        HomeViewModel(AppGraph.importer, c.profileStore.get() as MovieTmdbIdsLoader, AppGraph.seriesLookup, AppGraph.favorites,
            c.licenseStore.get() as MetadataRepository, AppGraph.watchProgress)
    }
    private val flows = com.dalridor.FlowAwait()

    @After
    fun stop() {
        flows.cancel()
        vm.viewModelScope.cancel()
    }

    private fun <T> await(flow: StateFlow<T>, ok: (T) -> Boolean): T = flows.await(flow, ok)

    @Test
    fun seriesDetailEpisodeToPlayAndFavourite() = runBlocking {
        val request = ImportRequest("Demo", servers.provider.url(), "demo", "demo123")
        val playlistId = AppGraph.importer.insertPlaylist(request, false)
        AppGraph.importer.importXtreamData(playlistId, request) { }
        val series = AppGraph.seriesDao.findSeriesIdsByPlaylist(playlistId).single { it.seriesId == 701 }.id

        vm.seriesSelection.value = series
        assertEquals("Les Voisins", (await(vm.seriesDetail) { it != null } as SeriesEntity).name)

        // Its episodes (seasons 1 and 2) in viewing order: nothing started, nothing to resume.
        val episodes = AppComponent.episodeDao(c).getBySeries(series, playlistId)
        assertEquals(listOf(1 to 1, 1 to 2, 2 to 1), episodes.map { it.season to it.episode })
        vm.episodeSelection.value = episodes
        // S1E1 half seen: it is resumed; once finished, nothing until S1E2 is started.
        AppGraph.watchProgress.saveProgress("EPISODE", episodes[0].id, 600_000, 1_560_000)
        assertEquals(episodes[0], await(vm.episodeList) { it != null })
        AppGraph.watchProgress.saveProgress("EPISODE", episodes[0].id, 1_560_000, 1_560_000)
        await(vm.episodeList) { it == null }
        AppGraph.watchProgress.saveProgress("EPISODE", episodes[1].id, 60_000, 1_500_000)
        assertEquals(episodes[1], await(vm.episodeList) { it != null })

        // The favourite button (ActionDispatcher case 4): added while favoriteState is off, removed while on.
        vm.startPlayback(series, "SERIES", "Les Voisins", "")
        assertEquals(true, AppGraph.favorites.isFavorite(series, "SERIES").first { it })
        vm.favoriteState.value = true
        vm.startPlayback(series, "SERIES", "Les Voisins", "")
        assertEquals(false, AppGraph.favorites.isFavorite(series, "SERIES").first { !it })
    }
}
