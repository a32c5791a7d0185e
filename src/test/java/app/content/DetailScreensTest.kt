/*
 * Robolectric tests of the movie and series detail screens on a 1280 by 720 dp screen. After the
 * demo import, each test composes one screen inside a NavHost that also has the player route. It
 * clicks text nodes and then asserts on the texts shown, the favourites store, the next started
 * activity, or the decoded player arguments. tearDown stops the ViewModel's coroutines between
 * tests.
 */
package app.content

import ae.MovieDetailScreen
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.epg2.MetadataRepository
import app.epg2.MovieTmdbIdsLoader
import app.featured.HomeTest.Companion.await
import app.featured.HomeTest.Companion.importDemo
import app.movies.SeriesDetailScreen
import com.dalridor.AppGraph
import com.dalridor.Servers
import com.dalridor.textNodes
import java.net.URLDecoder
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The movie and series detail screens on the app's HomeViewModel (as ServiceProvider builds it), after an Xtream import. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp")
class DetailScreensTest {
    @get:Rule val servers = Servers()
    /**
     * lazy defers building the ViewModel until a test first uses it, after the Servers rule has
     * run. The profile and license stores are cast to the types the constructor takes.
     */
    private val vm by lazy {
        val c = AppGraph.app.component
        HomeViewModel(AppGraph.importer, c.profileStore.get() as MovieTmdbIdsLoader, AppGraph.seriesLookup, AppGraph.favorites,
            c.licenseStore.get() as MetadataRepository, AppGraph.watchProgress)
    }
    private lateinit var activity: ComponentActivity
    private lateinit var nav: NavHostController

    private fun texts() = activity.textNodes()

    /**
     * Builds a fresh activity for each call. The start route hosts the screen, and the player
     * route accepts the same path the screens navigate to, showing just the word "player".
     */
    private fun show(start: String, screen: @Composable () -> Unit) {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, start) {
                composable(start) { screen() }
                composable("player/{streamUrl}/{title}/{coverUrl}/{subtitle}/{isLive}/{contentType}/{contentId}/{extraId}") { Text("player") }
            }
        }
    }

    /**
     * Clicks the last node with that text and then idles the main looper so the click's work and
     * any navigation complete.
     */
    private fun click(text: String) {
        texts().last { it.first == text }.second.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Route arguments arrive URL-encoded, so each of the four is decoded before comparison.
     */
    private fun playerArgs() = nav.currentBackStackEntry!!.arguments!!.let { a -> listOf("title", "subtitle", "contentType", "contentId").map { URLDecoder.decode(a.getString(it), "UTF-8") } }

    @After
    fun tearDown() {
        // Cancels the ViewModel's coroutines and flushes pending snapshot changes and looper work,
        // so nothing from this test runs into the next.
        vm.viewModelScope.cancel()
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun movieDetailShowsTheMovieTogglesItsFavouriteAndPlaysIt() {
        importDemo(servers.provider)
        val movie = runBlocking { AppGraph.db.movieDao().getById(1)!! }
        show("movie") { MovieDetailScreen(movie.id, nav, vm) }
        // The provider's VOD info, then the aggregator's details (resolved by title and year: cast, ratings), fetched on entry.
        await { texts().any { it.first == "Jeanne" } }
        // The plot is read from the database after the detail fetch, which is where the screen's
        // plot comes from.
        val plot = runBlocking { AppGraph.db.movieDao().getById(movie.id)!!.plot!! }
        val shown = texts().map { it.first }
        // The outline heart is the favourite button shown while the movie is not yet a favourite.
        assertTrue(shown.toString(), shown.containsAll(listOf(movie.name, plot, "Ana Lerin", "Jeanne", "IMDb", "7.0/10", "MC", "71", "\u2661")))
        click("\u2661")
        // The favourite is saved and the button turns to the filled heart.
        await { runBlocking { AppGraph.favorites.isFavorite(movie.id, "MOVIE").first() } && texts().any { it.first == "\u2665" } }
        click("\u25b6 YouTube") // the aggregator's trailer key, on YouTube's watch page
        // Clicking the trailer button starts a view intent on the watch page for the trailer key.
        assertEquals("https://www.youtube.com/watch?v=lr90501", shadowOf(activity).nextStartedActivity.dataString)
        click("\u25b6")
        // The player's subtitle is the movie's year, or "_" when it has none.
        assertEquals(listOf(movie.name, movie.year?.toString() ?: "_", "MOVIE", "${movie.id}"), playerArgs())
    }

    @Test
    fun seriesDetailListsTheFocusedSeasonOffersItsResumeAndPlaysAnEpisode() {
        importDemo(servers.provider)
        val series = runBlocking { AppGraph.seriesLookup.database.getSeriesById(1)!! }
        val episodes = runBlocking { AppGraph.seriesLookup.episodeDao.findEpisodesBySeries(series.id, series.playlistId) }
        val focus = episodes.last()
        // Progress saved on the last episode makes the screen focus its season and offer a resume
        // button for it.
        runBlocking { AppGraph.watchProgress.saveProgress("EPISODE", focus.id, 60_000, 1_500_000) }
        show("series") { SeriesDetailScreen(series.id, nav, focus.id, vm) }
        val inSeason = episodes.filter { it.season == focus.season }.map { "${it.episode}. ${it.title}" }
        val resume = "\u25b6 Resume S${focus.season} \u00b7 E${focus.episode}"
        await { texts().map { it.first }.containsAll(inSeason + resume) }
        val shown = texts().map { it.first }
        assertTrue(shown.toString(), shown.containsAll(listOf(series.name, "Season ${focus.season}", resume) + inSeason))
        // Episodes from other seasons are not listed while this season is focused.
        assertTrue(shown.toString(), episodes.filter { it.season != focus.season }.none { "${it.episode}. ${it.title}" in shown })
        click("${focus.episode}. ${focus.title}")
        // The episode's subtitle combines season, episode number and title, and the content type
        // is EPISODE.
        assertEquals(listOf(series.name, "S${focus.season} \u00b7 E${focus.episode} \u2014 ${focus.title}", "EPISODE", "${focus.id}"), playerArgs())
    }
}
