/*
 * Renders HomeScreen on a VodHomeViewModel after the demo import and checks its row titles and
 * items. It then checks that clicking a movie card navigates to movie/{movieId} with that movie's
 * id. The test waits on the ViewModel's row flows before composing, so the first read of the texts
 * already sees filled rows. After the click it cancels the ViewModel's scope and drains pending
 * snapshot notifications and the looper.
 */
package app.featured

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.featured.HomeTest.Companion.await
import app.featured.HomeTest.Companion.homeViewModel
import app.featured.HomeTest.Companion.importDemo
import app.ui.screens.HomeScreen
import com.dalridor.Servers
import com.dalridor.textNodes
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home screen on the app's VodHomeViewModel, after an Xtream import from the provider stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule val servers = Servers()

    /**
     * textNodes gives (text, node) pairs: first is the shown string, second the semantics node
     * carrying its actions.
     */
    private fun ComponentActivity.texts() = textNodes()

    @Test
    fun rowsShowAndAnItemOpensItsDetail() {
        importDemo(servers.provider)
        val vm = homeViewModel()
        // Both rows must hold items before composing; otherwise the text assertions below could
        // run against empty rows.
        await { vm.topSeries.value.isNotEmpty() && vm.topMovies.value.isNotEmpty() }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, "home") {
                composable("home") { HomeScreen(nav, vm) }
                composable("movie/{movieId}") { Text("movie " + it.arguments?.getString("movieId")) }
            }
        }
        val shown = activity.texts().map { it.first }
        assertTrue(shown.toString(), shown.containsAll(listOf("Top rated movies", "Top rated series", "Océans Profonds", "Les Voisins")))

        val film = vm.topMovies.value.first()
        // The card is the last node showing the first top-rated movie's name; its own click action
        // does the navigation.
        val card = activity.texts().filter { it.first == film.name }.last().second
        card.config[SemanticsActions.OnClick].action!!.invoke()
        // The route stays the pattern; the id is checked separately as the back stack entry's
        // argument.
        assertEquals("movie/{movieId}", nav.currentDestination?.route)
        assertEquals("${film.id}", nav.currentBackStackEntry?.arguments?.getString("movieId"))
        vm.viewModelScope.coroutineContext[Job]?.cancel()
        // Lets the process-wide snapshot observer take its last notification before the looper is reset.
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
