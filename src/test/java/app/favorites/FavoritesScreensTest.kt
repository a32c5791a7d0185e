/*
 * Shows the favourites and resume screens on their ViewModels, clicks a listed movie and checks
 * that navigation reaches its detail route with the movie's id. Each test imports the demo
 * playlist and marks its first movie as a favourite or as started. It then hands the ViewModel and
 * a screen lambda to clickThrough. clickThrough hosts the screen in a NavHost beside a placeholder
 * detail destination, finds the movie's node by its text in the semantics tree, invokes its click
 * action and reports the route and id as one string.
 */
package app.favorites

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.epg2.FavoriteRepository
import app.featured.HomeTest.Companion.await
import app.featured.HomeTest.Companion.importDemo
import app.imagecache.ResumeScreen
import app.melnenia.ContinueWatchingViewModel
import app.util.compat.FavoritesScreen
import com.dalridor.AppGraph
import com.dalridor.Servers
import com.dalridor.data.local.entity.MovieEntity
import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The favourites and resume screens on their ViewModels as ServiceProvider builds them (cases 8 and 16). */
@RunWith(RobolectricTestRunner::class)
class FavoritesScreensTest {
    @get:Rule val servers = Servers()
    private val db = AppGraph.db
    /**
     * Read from the component at each access rather than once at construction; the clock slot is
     * cast to FavoriteRepository.
     */
    private val favorites get() = AppGraph.app.component.clock.get() as FavoriteRepository

    private fun firstMovie(): MovieEntity = runBlocking {
        val id = importDemo(servers.provider)
        // The first mapping's row id, not its stream id, is what findMovieById is given; a missing
        // movie fails on the !! here.
        db.movieDao().findMovieById(db.movieDao().getStreamIdMappings(id).first().id)!!
    }

    /** Shows [screen], clicks the node showing [title] once it appears and returns the route reached. */
    private fun clickThrough(vm: ViewModel, title: String, screen: @Composable (NavController) -> Unit): String? {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, "screen") {
                composable("screen") { screen(nav) }
                composable("movie/{movieId}") { Text("movie " + it.arguments?.getString("movieId")) }
            }
        }
        fun nodes(): List<SemanticsNode> {
            // Each call first lets the main looper run for 50 ms, so composition and layout catch
            // up before the tree is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
            // The Compose root is the first child of the content view's first child; the merged
            // tree is searched, skipping deactivated nodes.
            return (content.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true, true)
                .filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
        }
        await { nodes().isNotEmpty() }
        // When the title shows on more than one node, the last one found is clicked.
        nodes().last().config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // Cancelling the ViewModel's scope stops its collectors, so they do not keep running after
        // the test.
        vm.viewModelScope.coroutineContext[Job]?.cancel()
        // The result joins the route pattern and the movieId argument, for example
        // "movie/{movieId} 42"; with no destination it reads "null null".
        return nav.currentDestination?.route + " " + nav.currentBackStackEntry?.arguments?.getString("movieId")
    }

    @Test
    fun favouriteMovieIsListedAndOpensItsDetail() {
        val movie = firstMovie()
        runBlocking { favorites.toggleFavorite(movie.id, "MOVIE", movie.name, movie.posterUrl) }
        val vm = FavoriteViewModel(favorites, db.movieDao(), db.seriesDao(), db.channelDao(), AppGraph.watchProgress, AppGraph.prefs, AppGraph.youtube)
        assertEquals("movie/{movieId} ${movie.id}", clickThrough(vm, movie.name) { FavoritesScreen(it, vm) })
    }

    @Test
    fun startedMovieIsListedAndOpensItsDetail() {
        val movie = firstMovie()
        // 30 s watched of 120 s is 25 %, inside the range the resume screen lists.
        runBlocking { AppGraph.watchProgress.saveProgress("MOVIE", movie.id, 30_000, 120_000) }
        val vm = ContinueWatchingViewModel(AppGraph.watchProgress, db.movieDao(), db.episodeDao(), db.seriesDao(), favorites)
        assertEquals("movie/{movieId} ${movie.id}", clickThrough(vm, movie.name) { ResumeScreen(it, vm) })
    }
}
