/*
 * Tests SeriesViewModel after an Xtream import from the test server. It checks the category list
 * and count, the default id order and the name order through the paged window, and the rating
 * order within one category, which uses no window. It also checks the paged lookup of one series
 * and the trailer key, which appears only once the autoplay preference is set. FlowAwait waits on
 * the view model's flows for the expected values.
 */
package app.series

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.model.ImportRequest
import app.prefs.AppPreferences
import app.ui2.CategoryEntry
import app.ui2.SeriesSortOrder
import com.dalridor.AppGraph
import com.dalridor.Servers
import com.dalridor.data.local.entity.SeriesEntity
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The series screen's ViewModel on the app's component objects (its real constructor, as ServiceProvider is to build it). */
@RunWith(RobolectricTestRunner::class)
class SeriesViewModelTest {
    @get:Rule val servers = Servers()
    /**
     * The lazy delegate builds the view model only after the server rule has started.
     */
    private val vm by lazy {
        SeriesViewModel(AppGraph.importer, AppGraph.seriesLookup, AppGraph.seriesDao, AppGraph.favorites, AppGraph.prefs,
            AppGraph.youtube, AppGraph.importProgress)
    }

    @get:Rule val flows = com.dalridor.FlowAwait { vm }

    /**
     * Waits until the flow's names equal expected, then asserts on the names of whatever value the
     * wait returned.
     */
    private fun names(flow: StateFlow<Any?>, expected: List<String>) =
        assertEquals(expected, flows.await(flow) { v -> (v as List<*>?)?.map { (it as SeriesEntity).name } == expected }.let { l ->
            (l as List<*>).map { (it as SeriesEntity).name } })

    @Test
    fun xtreamSeriesByCategorySortedAndPaged() = runBlocking {
        val request = ImportRequest("Demo", servers.provider.url(), "demo", "demo123")
        val id = AppGraph.importer.insertPlaylist(request, false)
        // The empty lambda is the progress callback.
        AppGraph.importer.importXtreamData(id, request) { }

        assertEquals(listOf(CategoryEntry("Séries", 2)), flows.await(vm.seriesFlow) { it != null && (it as List<*>).isNotEmpty() })
        // seriesFlowCache is expected to settle on the count of 2.
        assertEquals(2, flows.await(vm.seriesFlowCache) { it == 2 })
        // The whole playlist comes through the paged window, in id order by default, by name on demand.
        names(vm.visibleSeries, listOf("Les Voisins", "Brigade Nord"))
        // importJob is set while the whole-playlist list goes through the window.
        assertNotNull(vm.importJob)
        vm.selectedId.value = SeriesSortOrder.NAME_ASC
        names(vm.visibleSeries, listOf("Brigade Nord", "Les Voisins"))
        // One category, by rating: no window.
        vm.searchQuery.value = "Séries"
        vm.selectedId.value = SeriesSortOrder.RATING
        names(vm.visibleSeries, listOf("Les Voisins", "Brigade Nord"))
        // After the switch to one category sorted by rating, importJob is null again.
        assertNull(vm.importJob)

        val brigade = (vm.visibleSeries.value as List<*>).map { it as SeriesEntity }.single { it.name == "Brigade Nord" }
        // Requesting a series by its id makes pagedSeries emit that same row.
        vm.pageRequest.value = brigade.id
        assertEquals(brigade, flows.await(vm.pagedSeries) { it != null })
        // Its trailer plays only while the preference is on (unset: off).
        AppGraph.seriesDao.updateSeries(brigade.copy(trailerYoutubeKey = "https://youtu.be/dQw4w9WgXcQ"))
        // autoplayEnabled is false while the preference is unset, and trailerState stays null.
        assertNull(flows.await(vm.trailerState) { vm.autoplayEnabled.value == false })
        @Suppress("UNCHECKED_CAST")
        (AppGraph.app.component.favoritesStore.get() as DataStore<Preferences>).edit { it[AppPreferences.BROADCAST_OVERLAY] = true }
        // trailerState gives the key taken from the stored youtu.be URL, not the whole URL.
        assertEquals("dQw4w9WgXcQ", flows.await(vm.trailerState) { it != null })
    }
}
