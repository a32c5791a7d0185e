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
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.backup.BackupManager
import app.epg2.ChannelEnricher
import app.epg2.PlaylistImporter
import app.epg3.EpgRemoteDataSource
import app.prefs.AppPreferences
import app.state2.DecrementingCounter
import app.state2.ValueHolder
import app.storage.DbExecutors
import com.dalridor.data.local.AppDatabase
import com.dalridor.data.remote.M3UDownloader
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpServer
import eb.home.StartupCache
import java.io.File
import java.net.InetSocketAddress
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.ApiServer
import stubs.ProviderServer

/** Adding a playlist through the login screen and LoginViewModel, against the provider stand-in. */
@RunWith(RobolectricTestRunner::class)
class AddPlaylistTest {
    private val provider = ProviderServer(0)
    private val api = ApiServer(0).also { System.setProperty("dalridor.api", it.url()) }
    private val context = RuntimeEnvironment.getApplication()
    private val db = AppDatabase.build(context)
    private val okHttp = OkHttpClient.Builder().addInterceptor(DbExecutors.executor).build()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val prefs = AppPreferences(
        PreferenceDataStoreFactory.create { File.createTempFile("prefs", ".preferences_pb", context.filesDir).apply { delete() } },
        context,
    )
    private val importer = PlaylistImporter(
        context, db, db.playlistDao(), db.channelDao(), db.movieDao(), db.seriesDao(), db.episodeDao(), db.categoryDao(),
        db.epgDao(), M3UDownloader(okHttp), okHttp, MoshiConverterFactory.create(moshi), moshi,
        BackupManager(context, db.playlistDao()),
        ChannelEnricher(EpgRemoteDataSource(okHttp, prefs, moshi), db.channelDao(), prefs, DecrementingCounter()), ValueHolder(),
    )

    private val vm = LoginViewModel(importer, BackupManager(context, db.playlistDao()), StartupCache(context), context)
    private val state get() = vm.uiState.value as LoginUiState

    @After
    fun stop() {
        vm.viewModelScope.coroutineContext[kotlinx.coroutines.Job]?.cancel()
        db.close()
        provider.stop()
        api.stop()
        System.clearProperty("dalridor.api")
    }

    private fun awaitDone(done: () -> Boolean = { !state.isLoading && state.progress == null }) {
        val end = System.currentTimeMillis() + 30_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        } while (!done() && System.currentTimeMillis() < end)
    }

    /** The screen's semantics nodes (merged), after its pending frames. */
    private fun ComponentActivity.nodes(): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val content = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        return (content.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true, true)
    }

    private fun List<SemanticsNode>.withText(text: String) =
        first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

    private fun SemanticsNode.type(text: String) = config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

    @Test
    fun typeChoiceThenXtreamLoginScreen() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var route = ""
        activity.setContent { ScaffoldSetup({ route = "login?type=m3u" }, { route = "login?type=xtream" }) }
        activity.nodes().withText("Add an Xtream account").click()
        assertEquals("login?type=xtream", route)

        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            override val defaultViewModelProviderFactory = viewModelFactory { initializer { vm } }
        }
        var home = false
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { PlaylistRoute({ home = true }, "xtream", null) }
        }
        val form = activity.nodes()
        form.withText("Server URL").type(provider.url())
        form.withText("Username").type("demo")
        form.withText("Password").type("demo123")
        form.withText("Remember me").click()
        activity.nodes().withText("Connect").click()
        awaitDone { home }
        assertTrue(state.error, home)
        assertEquals(false, state.rememberMe)
        assertEquals(provider.url(), playlists().single().serverUrl)
        // The account status shows under the form.
        assertEquals(state.serverInfo, activity.nodes().withText(state.serverInfo!!).config[SemanticsProperties.Text].single().text)
    }

    private fun playlists() = runBlocking { importer.playlistsFlow().first() }

    @Test
    fun xtreamAccountIsAddedWithItsStatus() {
        vm.setType("xtream")
        vm.updateServerUrl(provider.url() + "/")
        vm.updateUsername("demo")
        vm.updatePassword("demo123")
        vm.setRememberMe(false)
        vm.submit()
        assertTrue(state.isLoading)
        awaitDone()

        assertTrue(state.error, state.isSuccess)
        assertTrue(state.serverInfo!!.startsWith("Active · Expires: "))
        val playlist = playlists().single()
        assertEquals(listOf("Playlist", provider.url(), "XTREAM", "Active"), listOf(playlist.name, playlist.serverUrl, playlist.type, playlist.status))
        assertEquals(playlist.id, vm.playlistId)
        assertEquals(3, runBlocking { db.channelDao().getChannels(playlist.id) }.size)
    }

    @Test
    fun m3uUrlIsImported() {
        val m3u = okHttp.newCall(Request.Builder().url("${provider.url()}/get.php?username=demo&password=demo123").build()).execute().body!!.bytes()
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            createContext("/list.m3u") { it.sendResponseHeaders(200, m3u.size.toLong()); it.responseBody.use { out -> out.write(m3u) } }
            start()
        }
        try {
            vm.updateM3uUrl("http://localhost:${server.address.port}/list.m3u")
            vm.submit()
            awaitDone()
        } finally {
            server.stop(0)
        }
        assertTrue(state.error, state.isSuccess)
        assertNull(state.serverInfo)
        val playlist = playlists().single()
        assertEquals("M3U", playlist.type)
        assertEquals(3, runBlocking { db.channelDao().getChannels(playlist.id) }.size)
    }

    @Test
    fun missingFieldsInvalidUrlAndWrongPassword() {
        vm.setType("xtream")
        vm.updateServerUrl(provider.url())
        vm.updateUsername("demo")
        vm.submit()
        assertEquals("Please fill in all fields", state.error)
        assertTrue(!state.isLoading)

        vm.updatePassword("wrong")
        vm.submit()
        awaitDone()
        assertEquals("HTTP 401 Unauthorized", state.error)
        assertTrue(!state.isSuccess)
        assertEquals(emptyList<Any>(), playlists())

        vm.setType("m3u")
        vm.updateM3uUrl("ftp://example/list.m3u")
        vm.submit()
        assertEquals("Invalid M3U URL", state.error)
    }
}
