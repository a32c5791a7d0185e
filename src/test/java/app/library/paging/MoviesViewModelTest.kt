package app.library.paging

import app.di.AppComponent
import app.epg2.MovieTmdbIdsLoader
import app.model.ImportRequest
import app.ui2.CategoryEntry
import app.ui2.SeriesSortOrder
import com.dalridor.AppGraph
import com.dalridor.Servers
import com.dalridor.data.local.entity.MovieEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The movies screen's ViewModel on the app's component objects (its real constructor, as ServiceProvider builds it). */
@RunWith(RobolectricTestRunner::class)
class MoviesViewModelTest {
    @get:Rule val servers = Servers()
    private val c get() = AppGraph.app.component
    private val vm by lazy {
        MoviesViewModel(AppGraph.importer, c.profileStore.get() as MovieTmdbIdsLoader, AppComponent.movieDao(c), AppGraph.watchProgress,
            AppGraph.favorites, AppGraph.prefs, AppGraph.youtube, AppGraph.importProgress)
    }

    @get:Rule val flows = com.dalridor.FlowAwait { vm }

    private fun names(expected: List<String>) =
        assertEquals(expected, (flows.await(vm.filteredMoviesFlow) { v -> (v as List<*>?)?.map { (it as MovieEntity).name } == expected } as List<*>)
            .map { (it as MovieEntity).name })

    @Test
    fun xtreamMoviesByCategorySortedAndPaged() = runBlocking {
        val request = ImportRequest("Demo", servers.provider.url(), "demo", "demo123")
        val id = AppGraph.importer.insertPlaylist(request, false)
        AppGraph.importer.importXtreamData(id, request) { }

        assertEquals(listOf(CategoryEntry("Films", 2), CategoryEntry("Documentaires", 1)),
            flows.await(vm.playlistsFlow) { it != null && (it as List<*>).isNotEmpty() })
        assertEquals(3, flows.await(vm.playlistsState) { it == 3 })
        // The whole playlist comes page by page, newest first on demand.
        vm.sortOrderState.value = SeriesSortOrder.ADDED_DESC
        names(listOf("Océans Profonds", "Nuit Blanche à Lyon", "Le Grand Voyage"))
        assertNotNull(vm.pagedWindow)
        // One category by rating: no window.
        vm.refreshTrigger.value = "Films"
        vm.sortOrderState.value = SeriesSortOrder.RATING
        names(listOf("Le Grand Voyage", "Nuit Blanche à Lyon"))
        assertNull(vm.pagedWindow)

        // A movie of the list is selected (the first of the list shown when nothing was), and its missing
        // details are fetched from the provider.
        val first = flows.await(vm.searchResultsFlow) { it != null } as MovieEntity
        assertTrue(first in (vm.filteredMoviesFlow.value as List<*>))
        repeat(300) {
            if (AppComponent.movieDao(c).getById(first.id)?.plot != null) return@runBlocking
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) // past the selection's 800 ms debounce
            Thread.sleep(10)
        }
        throw AssertionError("details not fetched")
    }
}
