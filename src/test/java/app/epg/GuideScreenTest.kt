/*
 * Renders the guide and catch-up composables inside a NavHost in a Robolectric activity and drives
 * them through the semantics tree. Each test first imports the Xtream account and builds the
 * screen's ViewModel on AppGraph objects, recording it in vms. show() then hosts the screen under
 * its route, next to plain subscribe and player destinations, so navigation can be checked by
 * route. For the premium test, entitlement is granted on the API server for the device UUID. After
 * each test, stop() cancels the recorded ViewModels and drains the main looper.
 */
package app.epg

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.epg2.ChannelRepository
import app.epg2.SourceHolder
import app.model.ImportRequest
import app.navigation.BillingStatusViewModel
import app.time.Durations
import app.ui.util.CatchupScreen
import com.dalridor.AppGraph
import com.dalridor.Servers
import com.dalridor.idleUntil
import com.dalridor.textNodes
import ee.SettingsScreen
import kotlinx.coroutines.cancel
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

/** The guide and the catch-up screens on the app's ViewModels, over the provider stand-in's Xtream account and its guide. */
@RunWith(RobolectricTestRunner::class)
class GuideScreenTest {
    @get:Rule val servers = Servers()
    private val c get() = AppGraph.app.component
    /**
     * Every ViewModel a test builds is added here so stop() can cancel its scope.
     */
    private val vms = mutableListOf<ViewModel>()
    private lateinit var nav: NavHostController

    @After
    fun stop() {
        vms.forEach { it.viewModelScope.cancel() }
        // Apply notifications are sent and the main looper is idled after cancelling, so the work
        // that cancellation queues runs inside this test.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun import() = runBlocking {
        val request = ImportRequest("Demo", servers.provider.url(), "demo", "demo123")
        // also returns the new playlist id after the Xtream import has run on it.
        AppGraph.importer.insertPlaylist(request, false).also { AppGraph.importer.importXtreamData(it, request) { } }
    }

    /** [screen] as the host's route [route] beside subscribe, its ViewModels from an owner giving the billing one. */
    private fun show(route: String, screen: @Composable (NavHostController) -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Each call gets a fresh store and a factory whose only initializer builds
        // BillingStatusViewModel on AppGraph.billing.
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            override val defaultViewModelProviderFactory = viewModelFactory { initializer { BillingStatusViewModel(AppGraph.billing) } }
        }
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, route) {
                // The owner is provided only inside the tested route, so the other destinations
                // keep the activity's own owner.
                composable(route) { CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { screen(nav) } }
                composable("subscribe") { Text("subscribe") }
                // The route has eight path arguments; the premium test reads the one named b to
                // check which channel was played.
                composable("player/{a}/{b}/{c}/{d}/{e}/{f}/{g}/{h}") { Text("player") }
            }
        }
        return activity
    }

    /**
     * toMap keeps the last value for a repeated key, so reversing first makes the earliest node
     * win when two nodes show the same text.
     */
    private fun ComponentActivity.texts() = textNodes().reversed().toMap()

    /**
     * Invokes the node's click action directly; the lookup throws if the node has no OnClick
     * entry, and !! fails if its action is null.
     */
    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

    private fun guideVm() = EpgViewModel(AppGraph.importer, c.adCache.get() as ChannelRepository, AppGraph.favorites, c.epgDao()).also { vms += it }

    @Test
    fun aPremiumAccountSeesTheChannelsProgrammesAndPlaysTheOneOnNowLive() {
        import()
        // Entitlement is set for this device's UUID before the screen is shown; the subscribe test
        // skips this step.
        servers.api.setEntitled(runBlocking { AppGraph.prefs.getOrCreateDeviceUuid() }, true)
        val vm = guideVm()
        val activity = show("epg") { SettingsScreen(it, vm) }
        // idleUntil reports whether the condition came true; the test needs both the filled
        // programmes map and the rendered channel name.
        assertTrue(idleUntil { vm.programs.value.isNotEmpty() && "Info Continu" in activity.texts() })
        // What Info Continu shows on now, by the app's clock.
        val onNow = vm.programs.value.getValue("infocontinu.fr").single { it.startTime <= vm.now.value && it.endTime > vm.now.value }
        // onNow is taken by the ViewModel's now rather than the system clock, so it matches what
        // the screen computed; single requires exactly one programme spanning that instant.
        assertTrue(activity.texts().keys.toString(), onNow.title in activity.texts())
        // The next one says in how long it starts (whole minutes, by the same clock).
        val next = vm.programs.value.getValue("infocontinu.fr").first { it.startTime > vm.now.value }
        // Integer division truncates to whole minutes: a start 1_559_999 ms away gives 25,
        // formatted as the screen formats it.
        assertTrue(activity.texts().keys.toString(), "in " + Durations.formatMinutes(((next.startTime - vm.now.value) / 60_000L).toInt()) in activity.texts())

        activity.texts().getValue(onNow.title).click()
        assertTrue(idleUntil { nav.currentDestination?.route?.startsWith("player/") == true })
        // The channel name reaches the route URL-encoded, so its space becomes +.
        assertTrue(nav.currentBackStackEntry!!.arguments!!.getString("b")!!.contains("Info+Continu"))
    }

    @Test
    fun withoutPremiumTheGuideLeadsToSubscribe() {
        import()
        val activity = show("epg") { SettingsScreen(it, guideVm()) }
        assertTrue(idleUntil { "Go premium" in activity.texts() })
        // Without entitlement the channel list is not rendered at all, only the prompt.
        assertTrue("Info Continu" !in activity.texts())
        activity.texts().getValue("Go premium").click()
        assertTrue(idleUntil { nav.currentDestination?.route == "subscribe" })
    }

    @Test
    fun catchUpListsTheArchivedChannelsWithTheirPastProgrammes() {
        import()
        val vm = EpgViewModel2(AppGraph.importer, c.adCache.get() as ChannelRepository, c.thumbnailCache.get() as SourceHolder).also { vms += it }
        val activity = show("catchup") { CatchupScreen(it, vm) }
        assertTrue(idleUntil { "Stade Direct" in activity.texts() })
        @Suppress("UNCHECKED_CAST")
        val past = (vm.channelsState.value as Map<String, List<*>>).getValue("infocontinu.fr").size
        assertTrue(past > 0)
        // The count shown for Info Continu must equal the size of the ViewModel's own list for
        // that channel.
        assertTrue(activity.texts().keys.toString(), "$past programmes available" in activity.texts())
        assertTrue("Canal Régions HD" !in activity.texts()) // no archive
        // Showing catch-up does not navigate away from its route.
        assertEquals("catchup", nav.currentDestination?.route)
    }
}
