/*
 * Opens the movies and series screens at a wide landscape size. Once an import fills them, it
 * checks that their category and item texts show and that clicking an item navigates to its detail
 * route with the item's id. check drives both tests: it creates an empty playlist, composes the
 * screen in a NavHost and lays it out once. It then imports the data, polls the visible texts,
 * clicks the picked item and checks the route argument. The pick lambda reads the ViewModel's
 * current list only after the texts appear, so the item it names is already on screen.
 */
package app.library.paging

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.di.AppComponent
import app.epg2.MovieTmdbIdsLoader
import app.featured.HomeTest.Companion.await
import app.model.ImportRequest
import app.series.SeriesViewModel
import app.util.compat.SeriesScreen
import com.dalridor.AppGraph
import com.dalridor.Servers
import com.dalridor.data.local.entity.MovieEntity
import com.dalridor.data.local.entity.SeriesEntity
import com.dalridor.textNodes
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The movies and series screens on their ViewModels (built as ServiceProvider builds them), after an Xtream import. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp")
class CatalogScreensTest {
    @get:Rule val servers = Servers()
    /**
     * A getter, so each use reads the component from the app at that moment.
     */
    private val c get() = AppGraph.app.component

    private fun ComponentActivity.texts() = textNodes()

    /** Shows [screen] at [start] on an empty playlist, imports it, waits for [expected] texts, clicks [item] and checks the route and its id. */
    private fun check(vm: ViewModel, start: String, screen: @Composable (NavController) -> Unit, expected: List<String>,
                      route: String, pick: () -> Pair<String, Long>) {
        val request = ImportRequest("Demo", servers.provider.url(), "demo", "demo123")
        // Only the playlist row is created here; its content arrives with importXtreamData after
        // the first layout.
        val playlistId = runBlocking { AppGraph.importer.insertPlaylist(request, false) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, start) {
                composable(start) { screen(nav) }
                composable(route) { Text("detail") }
            }
        }
        activity.texts() // the first layout, the grid empty: the import comes after it
        runBlocking { AppGraph.importer.importXtreamData(playlistId, request) { } }
        lateinit var shown: List<Pair<String, SemanticsNode>>
        // shown keeps the texts from the last poll, so the assertion and the click use the same
        // nodes; on timeout the assertion message prints what was shown.
        await { activity.texts().also { shown = it }.map { it.first }.containsAll(expected) }
        assertTrue(shown.map { it.first }.toString(), shown.map { it.first }.containsAll(expected))
        val (item, id) = pick()
        // When the item's name shows on several nodes, the last one is clicked.
        shown.last { it.first == item }.second.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(route, nav.currentDestination?.route)
        // The argument name is cut from the route pattern: "series_detail/{seriesId}" gives
        // "seriesId", whose value must be the picked id as text.
        assertEquals("$id", nav.currentBackStackEntry?.arguments?.getString(route.substringAfter('{').substringBefore('}')))
        // Cancelling the ViewModel's scope ends its collectors before the next test.
        vm.viewModelScope.cancel()
    }

    @Test
    fun moviesListCategoriesAndOpenAMovie() {
        val vm = MoviesViewModel(AppGraph.importer, c.profileStore.get() as MovieTmdbIdsLoader, AppComponent.movieDao(c),
            AppGraph.watchProgress, AppGraph.favorites, AppGraph.prefs, AppGraph.youtube, AppGraph.importProgress)
        // Category counts show as separate texts: All 3, Films 2, Documentaires 1, next to the
        // sort label and the three titles.
        check(vm, "movies", { MovieScreen(it, vm) },
            listOf("Movies", "All", "3", "Films", "2", "Documentaires", "1", "A to Z", "Océans Profonds", "Le Grand Voyage", "Nuit Blanche à Lyon"),
            "movie/{movieId}") { (vm.filteredMoviesFlow.value as List<*>).map { it as MovieEntity }.first().let { it.name to it.id } }
    }

    @Test
    fun seriesListCategoriesAndOpenASeries() {
        val vm = SeriesViewModel(AppGraph.importer, AppGraph.seriesLookup, AppGraph.seriesDao, AppGraph.favorites, AppGraph.prefs,
            AppGraph.youtube, AppGraph.importProgress)
        // The series screen lists All with 2, the Séries category, the Rating sort label and both
        // series titles.
        check(vm, "series", { SeriesScreen(it, vm) }, listOf("Series", "All", "2", "Séries", "Rating", "Les Voisins", "Brigade Nord"),
            "series_detail/{seriesId}") { (vm.visibleSeries.value as List<*>).map { it as SeriesEntity }.last().let { it.name to it.id } }
    }
}
