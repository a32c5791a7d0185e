/*
 * Drives adding a playlist end to end under Robolectric. Some tests feed fields straight into
 * LoginViewModel and call submit; others render the login composables and act through their
 * semantics nodes by setting text and clicking. After acting, each test polls the main looper
 * until the view model's state settles. The one LoginViewModel per test instance is read through
 * the state getter, and its coroutine Job is cancelled after every test. Outcomes are checked
 * against the importer's playlists flow and the database's channel rows, and restore tests first
 * write a JSON backup into the public Downloads directory.
 */
package app.login

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import ae.PlaylistRoute
import g8.ScaffoldSetup
import java.time.Duration
import org.robolectric.Robolectric
import com.dalridor.AppGraph
import com.dalridor.MainActivity
import com.dalridor.Servers
import com.dalridor.idleUntil
import com.dalridor.textNodes
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Adding a playlist through the login screen and LoginViewModel on the app's parts, against the provider stand-in. */
@RunWith(RobolectricTestRunner::class)
class AddPlaylistTest {
    /**
     * The provider is taken from this rule when the test instance is built, so every request in
     * the tests goes to the server this rule instance holds.
     */
    @get:Rule val servers = Servers()
    private val provider = servers.provider
    private val importer = AppGraph.importer

    // As ServiceProvider (not built yet) would build it: the real constructor on the component's slots 14, 17 and 43.
    private val vm = LoginViewModel(importer, AppGraph.backup, AppGraph.startupCache, AppGraph.app)
    /**
     * A getter rather than a stored value, so each read sees the latest emission; the cast throws
     * if uiState holds anything other than a LoginUiState.
     */
    private val state get() = vm.uiState.value as LoginUiState

    /**
     * The view model is built directly, so nothing clears it. Cancelling its scope's Job stops any
     * coroutine that submit or restore started and that is still running.
     */
    @After
    fun stop() {
        vm.viewModelScope.coroutineContext[kotlinx.coroutines.Job]?.cancel()
    }

    /**
     * Polls until done holds or 30 s of real time pass, and returns quietly on timeout so the
     * assertions that follow report what went wrong. By default it waits for loading to end with
     * no progress left.
     */
    private fun awaitDone(done: () -> Boolean = { !state.isLoading && state.progress == null }) {
        val end = System.currentTimeMillis() + 30_000
        do {
            // Advances Robolectric's clock by 20 ms and runs the main-thread messages that fall
            // due, which is where the view model's state updates are applied.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Real sleep so that work on background threads, such as HTTP calls and database
            // writes, can move forward between looper steps.
            Thread.sleep(10)
        } while (!done() && System.currentTimeMillis() < end)
    }

    /** The screen's semantics nodes (merged), after its pending frames. */
    private fun ComponentActivity.nodes(): List<SemanticsNode> {
        // Lets the recomposition that follows setContent, a click or a text change run before the
        // tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The content view's first child is the view that setContent adds, and its first child is
        // the Compose root, which implements RootForTest.
        val content = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        // Reads the merged tree, so a control's label text sits on the same node as its click or
        // set-text action.
        return (content.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true, true)
    }

    /**
     * Exact match on any Text entry of a node. It throws NoSuchElementException when no node
     * matches, which fails the test at that step.
     */
    private fun List<SemanticsNode>.withText(text: String) =
        first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * SetText replaces the whole field value, so calling it again overwrites the previous value
     * instead of appending to it.
     */
    private fun SemanticsNode.type(text: String) = config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

    @Test
    fun typeChoiceThenXtreamLoginScreen() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var route = ""
        // The two lambdas record which option was picked; the assertion below shows that the
        // Xtream option calls the second one.
        activity.setContent { ScaffoldSetup({ route = "login?type=m3u" }, { route = "login?type=xtream" }) }
        activity.nodes().withText("Add an Xtream account").click()
        assertEquals("login?type=xtream", route)

        // Hands PlaylistRoute's view model lookup the test's own vm, so the screen and the
        // assertions share one instance.
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            override val defaultViewModelProviderFactory = viewModelFactory { initializer { vm } }
        }
        var home = false
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { PlaylistRoute({ home = true }, "xtream", null) }
        }
        // One tree is read for all the edits. Connect is looked up below on a fresh tree, after
        // the edits and the toggle have recomposed the form.
        val form = activity.nodes()
        form.withText("Server URL").type(provider.url())
        form.withText("Username").type("demo")
        form.withText("Password").type("demo123")
        form.withText("Remember me").click()
        activity.nodes().withText("Connect").click()
        // Here completion means the route called its home callback, not the default loading check.
        awaitDone { home }
        // The state's error is used as the failure message, so a failed connect shows its reason.
        assertTrue(state.error, home)
        assertEquals(false, state.rememberMe)
        assertEquals(provider.url(), playlists().single().serverUrl)
        // The account status shows under the form.
        assertEquals(state.serverInfo, activity.nodes().withText(state.serverInfo!!).config[SemanticsProperties.Text].single().text)
    }

    /**
     * Blocks until the importer's flow gives its first list of playlists.
     */
    private fun playlists() = runBlocking { importer.playlistsFlow().first() }

    @Test
    fun xtreamAccountIsAddedWithItsStatus() {
        vm.setType("xtream")
        // The URL is given with a trailing slash, yet the saved playlist's serverUrl is asserted
        // without it, so the slash is dropped on save.
        vm.updateServerUrl(provider.url() + "/")
        vm.updateUsername("demo")
        vm.updatePassword("demo123")
        vm.setRememberMe(false)
        vm.submit()
        // Read before any looper step, so submit must set loading synchronously.
        assertTrue(state.isLoading)
        awaitDone()

        assertTrue(state.error, state.isSuccess)
        assertTrue(state.serverInfo!!.startsWith("Active · Expires: "))
        val playlist = playlists().single()
        assertEquals(listOf("Playlist", provider.url(), "XTREAM", "Active"), listOf(playlist.name, playlist.serverUrl, playlist.type, playlist.status))
        assertEquals(playlist.id, vm.playlistId)
        // The provider's Xtream account yields three channel rows for this playlist.
        assertEquals(3, runBlocking { AppGraph.db.channelDao().getChannels(playlist.id) }.size)
    }

    @Test
    fun m3uUrlIsImported() {
        // Downloads the provider's M3U body once through the app's OkHttp client, so it can be
        // served again from a URL that has no get.php credentials in it.
        val m3u = AppGraph.okHttp.newCall(Request.Builder().url("${provider.url()}/get.php?username=demo&password=demo123").build()).execute().body!!.bytes()
        // Port 0 lets the OS pick a free port. The URL built from it has no get.php path, so it is
        // imported as an M3U playlist and not turned into an Xtream account.
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            // The headers carry the exact length, and use closes the body stream, which ends the
            // exchange.
            createContext("/list.m3u") { it.sendResponseHeaders(200, m3u.size.toLong()); it.responseBody.use { out -> out.write(m3u) } }
            start()
        }
        try {
            vm.updateM3uUrl("http://localhost:${server.address.port}/list.m3u")
            vm.submit()
            awaitDone()
        } finally {
            // Stops the server even when awaiting throws; a delay of 0 shuts it down at once.
            server.stop(0)
        }
        assertTrue(state.error, state.isSuccess)
        assertNull(state.serverInfo)
        val playlist = playlists().single()
        assertEquals("M3U", playlist.type)
        assertEquals(3, runBlocking { AppGraph.db.channelDao().getChannels(playlist.id) }.size)
    }

    @Test
    fun missingFieldsInvalidUrlAndWrongPassword() {
        vm.setType("xtream")
        vm.updateServerUrl(provider.url())
        vm.updateUsername("demo")
        // The password is still empty, so validation fails synchronously and nothing starts
        // loading.
        vm.submit()
        assertEquals("Please fill in all fields", state.error)
        assertTrue(!state.isLoading)

        vm.updatePassword("wrong")
        vm.submit()
        awaitDone()
        // A wrong password reaches the server and surfaces its HTTP status line as the error; no
        // playlist row is kept.
        assertEquals("HTTP 401 Unauthorized", state.error)
        assertTrue(!state.isSuccess)
        assertEquals(emptyList<Any>(), playlists())

        vm.setType("m3u")
        vm.updateM3uUrl("ftp://example/list.m3u")
        vm.submit()
        // An ftp URL is rejected before any request is made, with no wait needed.
        assertEquals("Invalid M3U URL", state.error)
    }

    /** A backup of the provider's Xtream account in Downloads, as BackupManager writes it. */
    private fun backupFile() = java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "dalridor_playlists.json")
        .apply { parentFile!!.mkdirs() }
        .writeText("""[{"name":"Demo","serverUrl":"${provider.url()}","username":"demo","password":"demo123","type":"XTREAM"}]""")

    @Test
    fun theLoginRestoresABackupFromDownloadsAndLeadsHome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Up to 500 tries, 10 ms apart (about 5 s). Returns the node paired with the first exact
        // text match, or null, which the callers turn into a failure with !!.
        fun find(text: String) = (1..500).firstNotNullOfOrNull { Thread.sleep(10); activity.textNodes().firstOrNull { it.first == text }?.second }
        find("Add an M3U playlist")!!.click()
        find("Restore a backup")!!.click()
        // None in Downloads yet: the dialog says so (no document picker here: no browse).
        assertTrue(find("No backup found") != null && activity.textNodes().none { it.first == "Browse" })
        find("Cancel")!!.click()
        // Waits for the dialog to close before the backup is written.
        assertTrue(idleUntil { activity.textNodes().none { it.first == "No backup found" } })

        // Writes the backup now, so the next scan of Downloads finds this file.
        backupFile()
        find("Restore a backup")!!.click()
        find("dalridor_playlists.json")!!.click()
        // The home screen's row title shows that the restore led home.
        assertTrue(find("Top rated movies") != null)
        assertEquals(listOf("Demo"), playlists().map { it.name })
    }

    @Test
    fun restoringABackupOfPlaylistsAlreadyThereSaysThereIsNothingToRestore() {
        // The same account is inserted first, so the backup's only entry is already present.
        runBlocking { importer.insertPlaylist(app.model.ImportRequest("Demo", provider.url(), "demo", "demo123"), false) }
        backupFile()
        // The list is filled by the time openRestorePicker returns, since it is read below with no
        // wait.
        vm.openRestorePicker()
        assertTrue(state.showRestorePicker)
        vm.restore(state.detectedBackups.single() as app.backup.BackupInfo)
        awaitDone { state.error != null }
        assertEquals("Nothing to restore", state.error)
        assertTrue(!state.showRestorePicker && !state.isRestoring && !state.isSuccess)
        // A browsed file that cannot be read says why.
        UriLoadAction(vm, 0).invoke(android.net.Uri.fromFile(java.io.File(AppGraph.app.cacheDir, "none.json")))
        awaitDone { state.error?.startsWith("Restore failed: ") == true }
        assertTrue(state.error, state.error?.startsWith("Restore failed: ") == true && !state.isRestoring)
    }
}
