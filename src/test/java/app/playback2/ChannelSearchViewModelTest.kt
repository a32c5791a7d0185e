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
import org.junit.After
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
    private val vm by lazy {
        val c = AppGraph.app.component
        ChannelSearchViewModel(AppGraph.importer, c.adCache.get() as ChannelRepository, c.profileStore.get() as MovieTmdbIdsLoader,
            AppGraph.seriesLookup, AppGraph.favorites, AppGraph.watchProgress, AppComponent.channelDao(c), c.epgDao(),
            AppGraph.epgRemote, AppGraph.billing, AppGraph.onDemandEpg)
    }
    private val collectors = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun stop() {
        collectors.cancel()
        vm.viewModelScope.cancel()
    }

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
        var r = awaitResults { it.movies.isNotEmpty() && it.series.isNotEmpty() }
        assertEquals(listOf("Le Grand Voyage"), r.movies.map { it.decodedTitle })
        assertEquals(listOf("Les Voisins"), r.series.map { it.decodedTitle })
        AppGraph.favorites.toggleFavorite(r.series[0].id, "SERIES", "Les Voisins", null)
        r = awaitResults { it.series.singleOrNull()?.isFavorite == true }
        assertEquals(false, r.movies.single().isFavorite)
        vm.updateQuery("policier")
        r = awaitResults { it.movies.isEmpty() && it.series.singleOrNull()?.decodedTitle == "Brigade Nord" }
        assertEquals("Policier", r.series[0].imdbKey)
        vm.updateQuery(" ")
        awaitResults { it.series.isEmpty() }

        // Replays: the EPG id's tvg-id, else the channel number, gives an archived channel; without archive none.
        val t = vm.findProgramForChannel("0", "infocontinu.fr:1", 1_000L, 2_000L, "Journal")!!
        assertEquals("Info Continu", t.channel.name)
        assertEquals("infocontinu.fr", t.program.channelId)
        assertEquals("Stade Direct", vm.findProgramForChannel("201", "", 0L, 1L, "Match")!!.channel.name)
        assertNull(vm.findProgramForChannel("102", "canalregions.fr", 0L, 1L, "x"))
    }
}
