/*
 * Checks channel search on the app's component objects, once through ChannelSearchViewModel
 * directly and once through MainActivity's screens. The direct test imports the Xtream account,
 * keeps searchResults collected, and after each query polls for results that pass a predicate. It
 * then checks replay lookup by EPG id and channel number. The screen test syncs one guide entry to
 * the API server, marks the device as entitled, and follows a replay from search into playback.
 */
package app.playback2

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.di.AppComponent
import app.epg2.ChannelRepository
import app.epg2.MovieTmdbIdsLoader
import app.model.ImportRequest
import com.dalridor.AppGraph
import com.dalridor.Servers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.dalridor.MainActivity
import com.dalridor.composeNodes
import com.dalridor.idleUntil
import com.dalridor.textNodes
import com.dalridor.domain.epg.EpgSyncChannel
import com.dalridor.domain.epg.EpgSyncProgram
import com.dalridor.domain.epg.EpgSyncRequest
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The search screen's ViewModel on the app's component objects, built as ServiceProvider case 17 builds it. */
@RunWith(RobolectricTestRunner::class)
class ChannelSearchViewModelTest {
    @get:Rule val servers = Servers()
    /**
     * Built on first access. In the search test that happens after the account is imported;
     * otherwise it happens in stop.
     */
    private val vm by lazy {
        val c = AppGraph.app.component
        ChannelSearchViewModel(AppGraph.importer, c.adCache.get() as ChannelRepository, c.profileStore.get() as MovieTmdbIdsLoader,
            AppGraph.seriesLookup, AppGraph.favorites, AppGraph.watchProgress, AppComponent.channelDao(c), c.epgDao(),
            AppGraph.epgRemote, AppGraph.billing, AppGraph.onDemandEpg)
    }
    /**
     * Unconfined runs each collector on the calling thread up to its first suspension; stop
     * cancels them all.
     */
    private val collectors = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun stop() {
        collectors.cancel()
        vm.viewModelScope.cancel()
    }

    /**
     * At most 300 rounds of 50 ms of looper time plus 10 ms of sleep. Returns the first value that
     * passes ok, or throws with the last value seen.
     */
    private fun awaitResults(ok: (ContentRepository) -> Boolean): ContentRepository {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (ok(vm.searchResults.value)) return vm.searchResults.value
            Thread.sleep(10)
        }
        throw AssertionError("no accepted results; last ${vm.searchResults.value}")
    }

    @Test
    fun xtreamSearchAndReplayChannel() = runBlocking {
        val request = ImportRequest("Demo", servers.provider.url(), "demo", "demo123")
        val id = AppGraph.importer.insertPlaylist(request, false)
        AppGraph.importer.importXtreamData(id, request) { }
        collectors.launch { vm.searchResults.collect {} }

        // A word matches titles (and series genres), case aside; the favourite flag follows the favourites table.
        vm.updateQuery("LE")
        // "LE" matches both "Le Grand Voyage" and "Les Voisins", so both lists fill.
        var r = awaitResults { it.movies.isNotEmpty() && it.series.isNotEmpty() }
        assertEquals(listOf("Le Grand Voyage"), r.movies.map { it.decodedTitle })
        assertEquals(listOf("Les Voisins"), r.series.map { it.decodedTitle })
        AppGraph.favorites.toggleFavorite(r.series[0].id, "SERIES", "Les Voisins", null)
        // Waits for the toggle to reach the results; the movie stays unflagged.
        r = awaitResults { it.series.singleOrNull()?.isFavorite == true }
        assertEquals(false, r.movies.single().isFavorite)
        vm.updateQuery("policier")
        // "policier" matches no title; Brigade Nord comes back through its genre, which imdbKey
        // holds.
        r = awaitResults { it.movies.isEmpty() && it.series.singleOrNull()?.decodedTitle == "Brigade Nord" }
        assertEquals("Policier", r.series[0].imdbKey)
        vm.updateQuery(" ")
        // A blank query empties the series list.
        awaitResults { it.series.isEmpty() }

        // Replays: the EPG id's tvg-id, else the channel number, gives an archived channel; without archive none.
        val t = vm.findProgramForChannel("0", "infocontinu.fr:1", 1_000L, 2_000L, "Journal")!!
        assertEquals("Info Continu", t.channel.name)
        assertEquals("infocontinu.fr", t.program.channelId)
        // With an empty EPG id, the number 201 finds the channel.
        assertEquals("Stade Direct", vm.findProgramForChannel("201", "", 0L, 1L, "Match")!!.channel.name)
        // Channel 102 has no archive, so no programme comes back, even though it has an EPG id.
        assertNull(vm.findProgramForChannel("102", "canalregions.fr", 0L, 1L, "x"))
    }

    @Test
    fun thePremiumSearchListsTheGuidesReplaysAndPlaysOneOnLiveTv() {
        val request = ImportRequest("Demo", servers.provider.url(), "demo", "demo123")
        runBlocking {
            AppGraph.importer.importXtreamData(AppGraph.importer.insertPlaylist(request, false), request) { }
            val now = System.currentTimeMillis()
            // One programme that ended an hour ago. Its description is the only text matching
            // "meteo", accented as "Météo".
            val shared = EpgSyncChannel("Info Continu HD", channel_hash = "h", programs = listOf(EpgSyncProgram(now - 7_200_000, now - 3_600_000, "Le Journal", "Météo du jour")))
            // getOrThrow fails the test at once if the sync call fails.
            AppGraph.epgRemote.syncEpg(EpgSyncRequest("u", listOf(shared))).getOrThrow()
            // Entitles this device's UUID on the API server, which turns on the premium search.
            servers.api.setEntitled(AppGraph.prefs.getOrCreateDeviceUuid(), true)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun find(text: String) = activity.find(text)
        // Types into the first node that accepts SetText, the search field.
        fun type(text: String) = activity.composeNodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        assertNotNull(activity.find("Top rated movies"))
        // The sidebar's search entry (collapsed: its icon).
        activity.find("Search")!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertNotNull(find("Search…"))
        type("meteo")
        assertNotNull(find("Replays (1)"))
        // One letter searches no replays.
        type("m")
        // After "m", the replay heading disappears.
        assertTrue(idleUntil { activity.textNodes().none { it.first == "Replays (1)" } })
        type("meteo")
        find("Le Journal")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Clicking the replay hands its programme to the player's catchup flow.
        assertTrue(idleUntil { AppGraph.player.catchupProgramFlow.value?.title == "Le Journal" })
        assertNotNull(find("Sport")) // live TV
    }

    /**
     * Up to 300 tries, 10 ms apart. A node matches on an exact Text entry or on a
     * ContentDescription entry; the description is how the icon-only Search entry is found.
     */
    private fun MainActivity.find(text: String) = (1..300).firstNotNullOfOrNull {
        Thread.sleep(10)
        composeNodes(50).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
            text in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
    }
}
