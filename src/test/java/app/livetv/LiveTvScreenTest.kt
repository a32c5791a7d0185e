/*
 * Drives the live TV screen with Robolectric against a provider server and checks what each user
 * action leaves in the ViewModels, the database, the preferences and the shared playback
 * controller. Each test imports the Xtream account first, then builds the screen so its categories
 * are loaded. Taps and long presses are made by invoking the semantics actions found through
 * texts(). The @After step cancels both ViewModel scopes, releases any engine and drains the main
 * looper, so nothing from one test runs into the next.
 */
package app.livetv

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.di.AppComponent
import app.epg2.ChannelRepository
import app.epg2.FavoriteRepository
import app.model.ImportRequest
import app.state2.DecrementingCounter
import com.dalridor.AppGraph
import com.dalridor.Servers
import com.dalridor.data.local.entity.EpgProgramEntity
import com.dalridor.idleUntil
import com.dalridor.textNodes
import components.Screen
import eb.home.PlaylistHomeState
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
import playback.CatchupMode
import playback.PlaybackStatusPlaying

/** The live TV screen and its ViewModels on the app's parts, over the provider stand-in's Xtream account. */
@RunWith(RobolectricTestRunner::class)
class LiveTvScreenTest {
    @get:Rule val servers = Servers()
    /**
     * A getter, so each use reads the current application's component again.
     */
    private val c get() = AppGraph.app.component
    /**
     * Lazy, so the controller is fetched from the graph on first use within a test, after
     * Robolectric has created the application.
     */
    private val controller by lazy { AppGraph.player }

    // As ServiceProvider (not built yet) would build them: the real constructors on the component's slots.
    private val vm by lazy {
        // Each argument is a component slot cast to the constructor's parameter type; a slot
        // holding another type fails here with a ClassCastException.
        LiveTvViewModel(
            AppGraph.importer, c.favoriteDao.get() as PlaylistHomeState, c.adCache.get() as ChannelRepository,
            AppComponent.channelDao(c), c.epgDao(), AppGraph.watchProgress, AppGraph.importProgress,
            c.catchupSource.get() as DecrementingCounter, c.clock.get() as FavoriteRepository, AppGraph.prefs,
            AppGraph.billing, c.channelFilter.get() as EpgRefresher,
        )
    }
    private val preview by lazy { ChannelViewModel(controller, AppGraph.prefs) }

    @After
    fun stop() {
        // Cancelling both scopes stops their collectors and debounce jobs from outliving the test.
        listOf(vm, preview).forEach { it.viewModelScope.cancel() }
        // The engine is null when nothing was played, so the safe call skips the release.
        controller.engineFlow.value?.release()
        // Lets the process-wide snapshot observer take its last notification before the looper is reset.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * runBlocking waits for the whole import; also returns the playlist id from insertPlaylist
     * after the data is in, and the progress callback is left empty.
     */
    private fun import(): Long = runBlocking {
        val request = ImportRequest("Demo", servers.provider.url(), "demo", "demo123")
        AppGraph.importer.insertPlaylist(request, false).also { AppGraph.importer.importXtreamData(it, request) { } }
    }

    /**
     * toMap keeps the last pair for a repeated text, so reversing and then sorting clickable nodes
     * last makes the earliest clickable node win.
     */
    private fun ComponentActivity.texts() = textNodes().reversed().sortedBy { SemanticsActions.OnClick in it.second.config }.toMap() // the first of a text, a clickable one before others

    /**
     * Throws if the node has no OnClick action.
     */
    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

    private fun ComponentActivity.scrollToTop() {
        // Takes the content view's first child and its first child as the Compose root; if no node
        // can scroll to an index, nothing happens.
        val content = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        (content.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true, true)
            .firstOrNull { SemanticsActions.ScrollToIndex in it.config }?.let { it.config[SemanticsActions.ScrollToIndex].action!!.invoke(0) }
    }

    /** The screen on the app's ViewModels, once the categories are in. */
    private fun screen(): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Any viewModel() call inside the screen goes to this owner, whose factory always hands
        // back the test's own preview instance.
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            override val defaultViewModelProviderFactory = viewModelFactory { initializer { preview } }
        }
        activity.setContent { CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { Screen(null, vm) } }
        // Fails the test if the categories never arrive.
        assertTrue(idleUntil { vm.categories.value.orEmpty().isNotEmpty() })
        return activity
    }

    /**
     * Throws if the categories have not loaded yet.
     */
    private fun order() = vm.categories.value!!.map { it.name }

    @Test
    fun categoriesThenChannelsAChosenOnePlaysFullScreenALongPressedOneIsAFavourite() {
        val playlistId = import()
        val activity = screen()
        // Pairs each category with its channel count in the order shown: two channels in Infos and
        // one in Sport.
        assertEquals(listOf("Infos" to 2, "Sport" to 1), vm.categories.value!!.map { it.name to it.count })

        activity.texts().getValue("Sport").click()
        assertTrue(idleUntil { "Stade Direct" in activity.texts() })
        // The database row is the reference; the screen's list must hold exactly that one channel.
        val stade = runBlocking { AppGraph.db.channelDao().getChannels(playlistId) }.single { it.name == "Stade Direct" }
        assertEquals(listOf(stade), vm.channels.value)

        activity.texts().getValue("Stade Direct").click()
        assertEquals(stade.id, vm.selectedChannelId.value)
        assertEquals(stade.id, controller.playbackChannelFlow.value!!.channelId)
        assertEquals(PlaybackStatusPlaying, controller.modeFlow.value)
        assertTrue(idleUntil { controller.playingFlow.value })

        // A long press makes it a favourite, starred in the list.
        activity.texts().getValue("Stade Direct").config[SemanticsActions.OnLongClick].action!!.invoke()
        // The star prefix marks a favourite in the list's label.
        assertTrue(idleUntil { "\u2605 Stade Direct" in activity.texts() })
        assertEquals(setOf(stade.id), vm.favoriteIds.value)

        // With nothing on now (the playlist's guide gone), the next programme says in how long it starts (EpgProgramItem).
        val start = vm.now.value + 2 * 3_600_000L + 30_000L
        // Removes the playlist's primary guide, then adds one programme starting at now +
        // 7,200,000 + 30,000 ms and lasting an hour; the extra 30 s keeps it above two hours while
        // the test waits. The channel key falls back to the name when epgChannelId is empty.
        runBlocking { AppGraph.db.epgDao().deleteBySource(playlistId, "primary") }
        runBlocking { AppGraph.db.epgDao().insertAll(listOf(EpgProgramEntity(channelId = stade.epgChannelId.ifEmpty { stade.name },
            title = "Match", startTime = start, endTime = start + 3_600_000L, playlistId = playlistId, source = "primary"))) }
        assertTrue(idleUntil { "Up next: Match \u00b7 in 2h" in activity.texts() })
    }

    @Test
    fun aLongPressedCategoryMovesAndItsOrderIsKept() {
        import()
        val activity = screen()
        activity.texts().getValue("Sport").config[SemanticsActions.OnLongClick].action!!.invoke()
        assertEquals("Sport", vm.movingCategoryId.value)
        vm.moveReorderingUp()
        // Moving up swaps Sport with Infos, the one above it, and the new order is also written to
        // the category order preference.
        assertTrue(idleUntil { order() == listOf("Sport", "Infos") })
        assertEquals(listOf("Sport", "Infos"), runBlocking { AppGraph.prefs.categoryOrder.first() })
        // Already first: nothing moves.
        vm.moveReorderingUp()
        // The condition never holds, so this only lets time pass for any late change to land
        // before the check.
        idleUntil(20) { false }
        assertEquals(listOf("Sport", "Infos"), order())
        // A press ends the move without opening the category.
        activity.texts().getValue("Sport").click()
        // Both the move and the selection are cleared.
        assertEquals(null to null, vm.movingCategoryId.value to vm.selectedCategoryId.value)
    }

    @Test
    fun pastProgrammesOfAnArchivedChannelReplayOnlyOnAPremiumAccount() {
        import()
        val activity = screen()
        activity.texts().getValue("Infos").click()
        assertTrue(idleUntil { "Replay" in activity.texts() }) // Info Continu's (Canal Régions HD keeps no archive)
        activity.texts().getValue("Replay").click()
        assertTrue(idleUntil { vm.schedule.value.isNotEmpty() })
        val now = vm.now.value // the app's clock
        // Keeps the programmes among the schedule's values, and of those already over at the
        // clock's time, the one that started last; maxBy throws if none has ended.
        val last = vm.schedule.value.values.flatMap { it as List<*> }.filterIsInstance<EpgProgramEntity>()
            .filter { it.endTime <= now }.maxBy { it.startTime }
        // The list keeps its first row by key when newer programmes come in above it: back to its top.
        assertTrue(activity.texts().keys.toString(), idleUntil { activity.scrollToTop(); last.title in activity.texts() })

        // Not premium: nothing plays.
        activity.texts().getValue(last.title).click()
        idleUntil(20) { false }
        // Without premium, tapping a past programme sets no catch-up programme.
        assertEquals(null, controller.catchupProgramFlow.value)

        // Marks this device's uuid as entitled on the API server; checkStatus then reads that and
        // reports premium.
        servers.api.setEntitled(runBlocking { AppGraph.prefs.getOrCreateDeviceUuid() }, true)
        assertTrue(runBlocking { AppGraph.billing.checkStatus() })
        assertTrue(idleUntil { vm.replaysUnlocked.value })
        activity.texts().getValue(last.title).click()
        assertTrue(idleUntil { controller.catchupProgramFlow.value == last })
        // Checks that the replay took the INSTANCE catch-up mode and that the controller is in its
        // playing status.
        assertEquals(CatchupMode.INSTANCE, controller.playbackKindFlow.value)
        assertEquals(PlaybackStatusPlaying, controller.modeFlow.value)
    }

    @Test
    fun focusedChannelPlaysInThePreviewUnlessFullScreen() {
        // Sorting by streamId gives a fixed order; the test needs at least two channels.
        val channels = runBlocking { AppGraph.db.channelDao().getChannels(import()) }.sortedBy { it.streamId }
        preview.playChannel(channels[0])
        assertTrue(idleUntil { controller.playbackChannelFlow.value?.channelId == channels[0].id })
        // While a channel plays full screen, focusing another one changes nothing.
        controller.setMode(PlaybackStatusPlaying)
        // Focusing a second channel while the first plays full screen.
        preview.playChannel(channels[1])
        idleUntil(60) { false } // past the 800 ms debounce
        assertEquals(channels[0].id, controller.playbackChannelFlow.value!!.channelId)
    }
}
