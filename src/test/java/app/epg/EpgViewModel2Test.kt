/*
 * Imports an Xtream account and checks the catch-up ViewModel's two flows. categoriesState holds
 * the archived channels. channelsState maps an EPG channel id to that channel's programmes that
 * have already started. Each check first waits through FlowAwait for the flow to reach the
 * expected size and then reads its current value.
 */
package app.epg

import app.epg2.ChannelRepository
import app.epg2.SourceHolder
import app.model.ImportRequest
import com.dalridor.AppGraph
import com.dalridor.Servers
import com.dalridor.data.local.entity.ChannelEntity
import com.dalridor.data.local.entity.EpgProgramEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The catch-up screen's ViewModel as ServiceProvider builds it (case 7), on an imported Xtream account and its guide. */
@RunWith(RobolectricTestRunner::class)
class EpgViewModel2Test {
    @get:Rule val servers = Servers()
    private val c get() = AppGraph.app.component
    private val vm by lazy {
        // Lazy, so the ViewModel is only built once the test or FlowAwait first reads it.
        EpgViewModel2(AppGraph.importer, c.adCache.get() as ChannelRepository, c.thumbnailCache.get() as SourceHolder)
    }
    @get:Rule val flows = com.dalridor.FlowAwait { vm }

    @Test
    fun archivedChannelsWithTheirPastProgrammes() = runBlocking {
        val request = ImportRequest("Demo", servers.provider.url(), "demo", "demo123")
        val id = AppGraph.importer.insertPlaylist(request, false)
        AppGraph.importer.importXtreamData(id, request) { }
        // Despite its name, categoriesState holds ChannelEntity rows, as the cast further down
        // shows; a size of two means the archive filter has been applied.
        flows.await(vm.categoriesState) { (it as List<*>).size == 2 }

        // Only the channels with an archive (Canal Régions HD has none), each with its programmes up to now.
        flows.await(vm.channelsState) { (it as Map<*, *>).size == 2 }
        assertEquals(listOf("Info Continu", "Stade Direct"), (vm.categoriesState.value as List<*>).map { (it as ChannelEntity).name })
        @Suppress("UNCHECKED_CAST")
        val programmes = vm.channelsState.value as Map<String, List<EpgProgramEntity>>
        assertEquals(setOf("infocontinu.fr", "stadedirect.fr"), programmes.keys)
        val now = System.currentTimeMillis()
        // Every listed programme has started by the test's own clock, which is read after the
        // flows have settled.
        assertTrue(programmes.values.flatten().all { it.startTime < now })
        // Le Matin must already be over, so the lists hold finished programmes and not only the
        // one on now.
        assertTrue(programmes.getValue("infocontinu.fr").any { it.title == "Le Matin" && it.endTime <= now })
    }
}
