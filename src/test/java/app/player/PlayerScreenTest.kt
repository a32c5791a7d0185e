package app.player

import android.os.Looper
import android.view.KeyEvent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavHostController
import app.di.AppComponent
import app.player2.ExoMediaPlayer
import com.dalridor.AppGraph
import com.dalridor.Servers
import com.dalridor.composeNodes
import g8.PlayerScreen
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

/** The player screen (the route's composable) on PlayerViewModel, with a movie of the provider stand-in. */
@RunWith(RobolectricTestRunner::class)
class PlayerScreenTest {
    @get:Rule val servers = Servers()
    private val vm = playerViewModel()
    private val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
        override val viewModelStore = ViewModelStore()
        override val defaultViewModelProviderFactory = viewModelFactory { initializer { vm } }
    }

    @After
    fun clear() {
        owner.viewModelStore.clear()
        // Lets the process-wide snapshot observer take its last notification before the looper is reset.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun ComponentActivity.texts(): List<String> =
        composeNodes(0).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun ComponentActivity.click(text: String) {
        composeNodes(0)
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun savedPositionIsOfferedThenTheMoviePlaysFromTheStart() {
        val movie = importMovie(servers, 502)
        runBlocking { AppGraph.watchProgress.saveProgress("MOVIE", movie.id, 90_000L, 600_000L) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                PlayerScreen(movie.streamUrl, movie.name, "", "", false, "MOVIE", movie.id, 0L, NavHostController(activity), null)
            }
        }
        assertTrue(idleUntil(5) { "Stopped at 1:30 of 10:00" in activity.texts() })
        assertTrue("Resume where you stopped?" in activity.texts())

        // The remote: the question's buttons hold the focus (Resume), right moves to "Start over" (not a seek), OK.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        for (code in listOf(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER)) {
            // A key searches the buttons' places. Robolectric draws no frame, where the content lays out the nodes that
            // it added: composeNodes lays them out, as a device's next frame does.
            activity.composeNodes(0)
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
            idleUntil(1) { false }
        }
        assertTrue(idleUntil(30) { vm.uiState.value.currentPosition > 0 })
        assertTrue(vm.uiState.value.currentPosition < 90_000L)
        assertTrue(vm.engine.value is ExoMediaPlayer)
        assertTrue(idleUntil(1) { "Resume where you stopped?" !in activity.texts() })
    }

    @Test
    fun withNoEngineChosenALiveStreamPlaysOnExoPlayer() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                PlayerScreen("${servers.provider.url()}/live/demo/demo123/101.ts", "Live", "", "", true, "", 0L, 0L, NavHostController(activity), null)
            }
        }
        assertTrue(idleUntil(5) { vm.engine.value != null })
        assertTrue(vm.engine.value is ExoMediaPlayer)
    }

    @Test
    fun atTheEndOfAnEpisodeTheNextOneIsOfferedAndPlays() {
        val playlistId = importAccount(servers)
        val episodes = AppComponent.episodeDao(AppGraph.app.component)
        fun episode(streamId: Int) = AppGraph.db.openHelper.readableDatabase
            .query("SELECT id FROM episodes WHERE streamId = ? AND playlistId = ?", arrayOf<Any>(streamId, playlistId))
            .use { it.moveToFirst(); runBlocking { episodes.getById(it.getLong(0)) }!! }
        val current = episode(7012)
        val next = episode(7021)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                PlayerScreen(current.streamUrl, current.title, "", "", false, "EPISODE", current.id, 0L, NavHostController(activity), null)
            }
        }
        // The one-second tone ends: season 1's last episode is followed by season 2's first.
        val label = "Les Voisins \u00b7 " + next.title
        assertTrue(idleUntil(30) { "UP NEXT" in activity.texts() && label in activity.texts() })
        activity.click(label)
        // The engine holds it and plays it, or has already reached the end of its one-second tone (the position is read
        // only every 500 ms). The wait leaves room for the player's own retry after its 25 s start timeout.
        assertTrue(idleUntil(40) {
            val engine = vm.engine.value as ExoMediaPlayer
            vm.contentId == next.id && engine.exoPlayer.currentMediaItem?.localConfiguration?.uri.toString() == next.streamUrl &&
                engine.state.value.let { it.isPlaying || it.isEnded }
        })
        assertEquals(next.title, vm.uiState.value.title)
    }
}
