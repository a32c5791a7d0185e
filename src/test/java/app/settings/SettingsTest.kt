/*
 * Drives the settings screen, AccountRoute, in a Robolectric activity on a directly built
 * SettingsViewModel, plus InboxViewModel on the admin message repository. Clicks go through the
 * Compose semantics tree of the activity or of the latest dialog. The results are checked in the
 * preferences, the playlist DAO or the view model's message and loading state. await pumps the
 * main looper until a condition holds. stop cancels the view model, the queued work and any
 * pending frames after each test. The tests cover the player engine, buffer and preview rows,
 * backup and restore, refreshing and deleting a playlist, enabling and disabling playlists, the
 * enabled and disabled rows, expiry text, and the inbox.
 */
package app.settings

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.media.AccountRoute
import app.prefs.PlayerEngine
import app.prefs.Preset
import com.dalridor.AppGraph
import com.dalridor.Servers
import com.dalridor.data.local.entity.PlaylistEntity
import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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

/** The settings screen (AccountRoute) on SettingsViewModel, and the inbox's InboxViewModel, on the app's own parts. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Starts the test server whose provider URL the refresh test uses.
     */
    @get:Rule val servers = Servers()
    private val prefs = AppGraph.prefs
    private val dao = AppGraph.db.playlistDao()

    // As ServiceProvider (app/di, not built yet) builds it: the real constructor on the component's slots.
    private val vm = SettingsViewModel(
        AppGraph.app, AppGraph.importer, AppGraph.backup, prefs, AppGraph.enricher, AppGraph.appScope,
        AppGraph.tvProvider, AppGraph.billing, AppGraph.adminMessages,
    )

    @After
    fun stop() {
        // The view model has no owner that would clear it, so its scope is cancelled here.
        vm.viewModelScope.coroutineContext[Job]?.cancel()
        // The refresh queues the guide and metadata work; it stops with the test.
        androidx.work.WorkManager.getInstance(AppGraph.app).cancelAllWork()
        // Lets the frame a screen test left requested run: Compose's main dispatcher outlives the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /**
     * A do-while, so the looper runs at least once even when done is already true. It does not
     * fail on timeout, so the assertions that follow report the failure.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        } while (!done() && System.currentTimeMillis() < end)
    }

    private fun screen(): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A bare NavController is enough because the test never checks the screen's navigation.
        activity.setContent { AccountRoute(NavController(activity), vm) }
        return activity
    }

    private fun ComponentActivity.click(text: String, nth: Int = 0) = click(window.decorView, text, nth)

    /** The nodes showing [text] in the Compose root under [view] (the activity's, or a dialog's window). */
    private fun nodes(view: android.view.View, text: String): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        fun root(v: android.view.View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        val nodes = root(view)!!.semanticsOwner.getAllSemanticsNodes(true, true)
        return nodes.filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    }

    /** Clicks the [nth] node showing [text]. */
    private fun click(view: android.view.View, text: String, nth: Int = 0) = nodes(view, text)[nth].config[SemanticsActions.OnClick].action!!.invoke()

    /** Holds the playlist card showing [name]: its panel opens, a dialog's window. */
    private fun ComponentActivity.panel(name: String): android.view.View {
        // single() requires exactly one node showing the name, so two cards with the same name
        // would throw here.
        nodes(window.decorView, name).single().config[SemanticsActions.OnLongClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
    }

    private fun playlists() = runBlocking { dao.getPlaylists() }

    @Test
    fun engineBufferPresetAndPreviewSoundReachThePreferences() {
        val activity = screen()
        activity.click("Switch to VLC")
        activity.click("High")
        activity.click("Turn the preview sound on")
        // The wait covers both the engine and the muted flag. The preset is then read once, since
        // all three clicks came before the wait.
        await { runBlocking { prefs.primaryPlayerFlow.first() == PlayerEngine.VLC && prefs.livePreviewMutedFlow.first() == false } }
        assertEquals(PlayerEngine.VLC, runBlocking { prefs.primaryPlayerFlow.first() })
        assertEquals(Preset.HIGH, runBlocking { prefs.bufferPresetFlow.first() })
        // The screen then offers the way back.
        activity.click("Switch to ExoPlayer")
        await { runBlocking { prefs.primaryPlayerFlow.first() == PlayerEngine.EXOPLAYER } }
    }

    @Test
    fun backupThenRestoreFromTheScreen() {
        val activity = screen()
        activity.click("Restore playlists")
        // No backup has been written yet at this point, so the first restore fails.
        await { vm.errorMessage.value != null }
        assertTrue("" + vm.errorMessage.value, (vm.errorMessage.value as String).startsWith("Restore failed: "))
        // The message is cleared so that each later wait sees only the message from the next
        // action.
        vm.errorMessage.value = null

        runBlocking { dao.upsert(PlaylistEntity("Salon", "http://provider.test", "demo", "demo123", "XTREAM")) }
        activity.click("Back up playlists")
        await { vm.errorMessage.value != null }
        // The one upserted playlist is counted in the message, along with the backup file's path.
        assertTrue("" + vm.errorMessage.value, (vm.errorMessage.value as String).startsWith("1 playlists saved to Downloads/dalridor_playlists.json"))
        // The only row is deleted so that restoring it is the one way the final list can hold
        // "Salon".
        runBlocking { dao.delete(playlists().single()) }
        activity.click("Restore playlists")
        await { vm.errorMessage.value == "1 playlists restored" }
        assertEquals(listOf("Salon"), playlists().map { it.name })
    }

    @Test
    fun playlistRefreshThenDelete() {
        // With the wrong password, the server answers 401, and the refresh reports it as the
        // message.
        val id = runBlocking { dao.upsert(PlaylistEntity("Salon", servers.provider.url(), "demo", "wrong", "XTREAM")) }
        val activity = screen()
        activity.click("Refresh the playlist")
        await { vm.errorMessage.value != null && vm.loading.value == false }
        assertEquals("Refresh failed: HTTP 401 Unauthorized", vm.errorMessage.value)

        // Passing the id upserts over the same row with the right password.
        runBlocking { dao.upsert(PlaylistEntity(id, "Salon", servers.provider.url(), "demo", "demo123", "XTREAM")) }
        vm.errorMessage.value = null
        activity.click("Refresh the playlist")
        await { vm.errorMessage.value != null && vm.loading.value == false }
        assertEquals("Playlist refreshed", vm.errorMessage.value)
        // The refresh imported the server's 3 channels for the playlist.
        assertEquals(3, runBlocking { AppGraph.db.channelDao().getChannels(playlists().single().id) }.size)

        // The card's panel, then the confirmation dialog's button.
        click(activity.panel("Salon"), "Delete")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "Delete")
        await { playlists().isEmpty() }
        assertEquals(emptyList<PlaylistEntity>(), playlists())
    }

    @Test
    fun thePanelEnablesAnotherPlaylistThenDisablesIt() {
        runBlocking {
            dao.upsert(PlaylistEntity("Salon", "http://salon.test", "demo", "demo123", "XTREAM"))
            dao.upsert(PlaylistEntity("Chambre", "http://chambre.test", "demo", "demo123", "M3U", isActive = false))
        }
        val activity = screen()
        // Only "Salon" is active at the start, so the About line shows its server.
        await { nodes(activity.window.decorView, "Server: http://salon.test").isNotEmpty() }
        click(activity.panel("Chambre"), "Enable")
        await { playlists().single { it.isActive }.name == "Chambre" }
        // Enabling "Chambre" also deactivates "Salon", leaving one active playlist.
        assertEquals(mapOf("Chambre" to true, "Salon" to false), playlists().associate { it.name to it.isActive })
        // The About section follows the active playlist's server.
        await { nodes(activity.window.decorView, "Server: http://chambre.test").isNotEmpty() }

        click(activity.panel("Chambre"), "Disable")
        await { playlists().none { it.isActive } }
        assertEquals(mapOf("Chambre" to false, "Salon" to false), playlists().associate { it.name to it.isActive })
        // With no active playlist, the server line disappears while the terms line remains.
        await { nodes(activity.window.decorView, "Server: http://chambre.test").isEmpty() }
        assertTrue(nodes(activity.window.decorView, "Terms of use \u00b7 https://www.streamo.example/en/terms/").isNotEmpty())
    }

    @Test
    fun theEnabledDisabledRowsReachThePreferences() {
        val activity = screen()
        // The prompts' and the drawer's auto-pause rows start enabled, the automatic backup's disabled.
        await { nodes(activity.window.decorView, "Disable").size == 2 }
        activity.click("Enable")
        // After the automatic backup row is enabled, it shows a third "Disable".
        await { nodes(activity.window.decorView, "Disable").size == 3 }
        // The drawer's row first: its state changes at once, the prompts' row keeps its place.
        activity.click("Disable", 1)
        activity.click("Disable", 0)
        // The wait covers all three rows: prompts off, automatic backup on, and drawer auto-pause
        // off.
        await { runBlocking { !prefs.promptsEnabledFlow.first() && prefs.autoBackupFlow.first() } && vm.drawerOpenFlow.value == false }
        // The drawer's setting is stored under SYNC_PROVIDER_3 and now reads false.
        assertEquals(false, runBlocking { prefs.dataStore.data.first()[app.prefs.AppPreferences.SYNC_PROVIDER_3] })
        await { nodes(activity.window.decorView, "\u2713 Disabled").size == 2 }
        // Two rows are now marked disabled and one is marked enabled.
        assertEquals(1, nodes(activity.window.decorView, "\u2713 Enabled").size)
    }

    @Test
    fun aCardsExpiryIsADateOrTheTextOrNone() {
        // " null " is trimmed and treated as no expiry, as is "0".
        assertEquals(null, app.media.expiryText(" null "))
        assertEquals(null, app.media.expiryText("0"))
        // Text that is not a number is returned as it is.
        assertEquals("2026-12-31", app.media.expiryText("2026-12-31"))
        // A number is read as Unix seconds and formatted as a medium date from seconds × 1000.
        assertEquals(java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(java.util.Date(1_700_000_000_000L)), app.media.expiryText("1700000000"))
    }

    @Test
    fun inboxListsAStoredMessageAndMarksItRead() {
        val repository = AppGraph.adminMessages
        // Polling stores the server's messages, and countUnread returns their ids as a set.
        runBlocking { repository.pollMessages() }
        val stored = runBlocking { repository.countUnread() }
        assertTrue(stored.isNotEmpty())

        val inbox = InboxViewModel(repository)
        // Collecting keeps messages produced while the test reads its value.
        inbox.viewModelScope.launch { inbox.messages.collect {} }
        // The test waits for the list to fill and for the repository to report nothing unread,
        // which means that showing the messages marked them read.
        await { (inbox.messages.value as List<*>).isNotEmpty() && runBlocking { repository.countUnread() }.isEmpty() }
        // unreadIds still holds the ids that were unread when the list loaded.
        assertEquals(stored, inbox.unreadIds.value)
        assertEquals(stored.size, (inbox.messages.value as List<*>).size)
        assertEquals(emptySet<Long>(), runBlocking { repository.countUnread() })
        // The inbox's scope is cancelled because no owner clears it.
        inbox.viewModelScope.coroutineContext[Job]?.cancel()
    }
}
