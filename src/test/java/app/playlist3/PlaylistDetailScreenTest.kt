/*
 * Drives the playlist detail screen in a Robolectric activity inside a two-route NavHost. The
 * playlist is imported from the test server and the PlaylistViewModel is built directly. After
 * navigating to the detail route, the test reads the shown texts through the Compose semantics
 * tree and checks the counts and the expiry line. It then confirms a delete through a dialog and
 * checks that the playlist row and its channels are gone and that navigation went back to the
 * settings route. idle, texts, click and await all pump the main looper, so the test runs in the
 * order in which it calls them.
 */
package app.playlist3

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.featured.HomeTest.Companion.importDemo
import com.dalridor.AppGraph
import com.dalridor.Servers
import components.Dialog
import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The playlist detail screen (route playlist_detail/{playlistId}) on PlaylistViewModel, as ServiceProvider builds it. */
@RunWith(RobolectricTestRunner::class)
class PlaylistDetailScreenTest {
    /**
     * Starts the test server that importDemo imports from through servers.provider.
     */
    @get:Rule val servers = Servers()

    // The process-wide snapshot observer may be bound to another test's main dispatcher: it gets its notifications here.
    private fun idle() {
        // Snapshot changes are applied by hand before the looper runs, so recompositions from
        // state writes happen inside this 100 ms idle.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The texts of the Compose root under [view] (the activity's, or a dialog's window). */
    private fun texts(view: View): List<Pair<String, SemanticsNode>> {
        idle()
        // A depth-first search that returns the first view implementing RootForTest, which is the
        // Compose host inside the decor view or inside a dialog's window.
        fun root(v: View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        // Each node yields one pair per text it carries, so a node with several texts appears
        // several times and a node with none does not appear at all.
        return root(view)!!.semanticsOwner.getAllSemanticsNodes(true, true)
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text to n } }
    }

    /**
     * Clicks the first node whose text matches exactly. It throws if no node matches or if the
     * node has no click action.
     */
    private fun click(view: View, text: String) = texts(view).first { it.first == text }.second
        .config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Polls for up to 30 seconds and idles between checks. It does not fail on timeout, so the
     * assertions that follow report the failure.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { idle(); Thread.sleep(10) }
    }

    @Test
    fun showsTheCountsAndDeletesAfterConfirmation() {
        val id = importDemo(servers.provider)
        val db = AppGraph.db
        // The saved state carries the playlistId argument that the view model reads, the same key
        // the detail route declares.
        val vm = PlaylistViewModel(SavedStateHandle(mapOf("playlistId" to id)), AppGraph.importer, db.channelDao(), db.movieDao(), db.seriesDao())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            // The start destination is "settings", so when the view model pops back after the
            // delete, the route becomes "settings".
            NavHost(nav, "settings") {
                composable("settings") { Text("settings") }
                composable("playlist_detail/{playlistId}") { Dialog(nav, vm) }
            }
        }
        idle()
        nav.navigate("playlist_detail/$id")
        val screen = activity.window.decorView
        // The test waits for both conditions, because the counts can show before loading finishes.
        await { texts(screen).any { it.first == "Channels (3)" } && !vm.isLoading.value }
        val shown = texts(screen).map { it.first }
        // The account's expiry (Unix seconds) as a date, as on the settings' card.
        val expires = activity.getString(com.dalridor.R.string.settings_expires, java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(java.util.Date(1_893_456_000_000L)))
        assertTrue(shown.toString(), shown.containsAll(listOf("Demo", "Channels (3)", "Movies (3)", "Series (2)", expires)))

        // The screen's Delete button only opens the confirmation dialog. The second Delete, inside
        // that dialog's window, removes the playlist.
        click(screen, "Delete")
        idle()
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Delete")
        // The test waits for the row to be gone and for the route to be back at "settings", since
        // the two happen at different times.
        await { runBlocking { db.playlistDao().getPlaylistById(id) } == null && nav.currentDestination?.route == "settings" }
        assertNull(runBlocking { db.playlistDao().getPlaylistById(id) })
        // The playlist's channels are removed along with it.
        assertEquals(0, runBlocking { db.channelDao().getChannels(id) }.size)
        assertEquals("settings", nav.currentDestination?.route)
        // The view model is built outside any ViewModelStore, so its scope is cancelled here, and
        // the idle that follows lets the cancellation run.
        vm.viewModelScope.coroutineContext[Job]?.cancel()
        idle()
    }
}
