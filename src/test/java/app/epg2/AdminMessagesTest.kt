/*
 * Starts MainActivity, in the first test after an Xtream import, and follows the admin messages
 * from polling to display. One test checks the inbox under Settings with its unread count and New
 * badges. The other checks the pop-up: it shows the important message, records delivery events on
 * the API server, then shows the info message as a timed toast. All UI checks go through the
 * semantics tree from composeNodes, using polling helpers that sleep between tries.
 */
package app.epg2

import android.app.Activity
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dalridor.AppGraph
import com.dalridor.MainActivity
import com.dalridor.Servers
import com.dalridor.composeNodes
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

/** The admin messages as the maker's API replacement serves them (data/api.json: 1 info, 2 important, newest first). */
@RunWith(RobolectricTestRunner::class)
class AdminMessagesTest {
    @get:Rule val servers = Servers()
    private val repository = AppGraph.adminMessages
    private val info = "Bienvenue ! Le guide des programmes est disponible."
    private val important = "Maintenance du service dimanche de 2 h à 4 h."

    @After
    fun stop() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun Activity.nodes(): List<SemanticsNode> = composeNodes(50)

    /**
     * Returns the first node with a text entry exactly equal to text, or null when none matches.
     */
    private fun Activity.node(text: String) = nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    /**
     * Polls up to steps times with 10 ms sleeps (the default 300 gives about 3 s), then asserts
     * once more so a timeout fails the test instead of returning quietly.
     */
    private fun Activity.waitFor(steps: Int = 300, done: Activity.() -> Boolean) {
        repeat(steps) { if (done()) return; Thread.sleep(10) }
        assertTrue(done())
    }

    /**
     * Matches on text or content description and errors when nothing matches. It then walks up the
     * parents to the nearest node with a click action, since the matching node may not be the
     * clickable one.
     */
    private fun Activity.click(text: String) = (nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text) } ?: error("no $text"))
        .let { n -> generateSequence(n) { it.parent }.first { SemanticsActions.OnClick in it.config } }.config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun theStartPollsTheMessagesAndTheInboxListsThemMarkingThemRead() {
        val request = app.model.ImportRequest("Demo", servers.provider.url(), "demo", "demo123")
        // The import runs before the activity starts, so the home screen has catalogue rows such
        // as Top rated movies to show.
        runBlocking { AppGraph.importer.run { importXtreamData(insertPlaylist(request, false), request) { } } }
        // The process lifecycle starts with the activity: its observer polls the API replacement at once.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.waitFor { node(important) != null && node("Top rated movies") != null }
        // Its foreground observer has asked for the aggregator's guide, never synced yet.
        assertTrue(androidx.work.WorkManager.getInstance(activity).getWorkInfosForUniqueWork("epg-aggregator-sync-now").get().isNotEmpty())
        activity.click("Settings")
        activity.waitFor { nodes().any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Messages (2)" } } }
        activity.click("Messages (2)")
        activity.waitFor { node(info) != null && node("2 messages, 2 unread") != null }
        assertEquals(2, activity.nodes().count { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "New" } })
        // countUnread yields the set of unread ids; opening the inbox is expected to leave it
        // empty.
        assertEquals(emptySet<Long>(), runBlocking { repository.countUnread() })
    }

    @Test
    fun popUpShowsTheCurrentMessageAndMovesOnWhenItIsDelivered() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.waitFor { node(important) != null }
        val uuid = runBlocking { AppGraph.prefs.getOrCreateDeviceUuid() }
        // last picks the final OK node in semantics order, and the click goes to its nearest
        // clickable ancestor, as in click().
        activity.nodes().last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "OK" } }
            .let { ok -> generateSequence(ok) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // OK delivers the important message: read in the inbox, seen by the API, and the info toast comes next.
        activity.waitFor { node(info) != null && node(important) == null && servers.api.events(uuid).containsAll(listOf("2:displayed", "2:seen", "1:displayed")) }
        // Only the info message, id 1, is still unread while its toast is showing.
        assertEquals(setOf(1L), runBlocking { repository.countUnread() })
        // The toast delivers itself after its time (52 characters: 7.86 s; the effect's delay runs on the real clock).
        activity.waitFor(1500) { node(info) == null && repository.currentMessageState.value == null }
        assertEquals(emptySet<Long>(), runBlocking { repository.countUnread() })
    }
}
