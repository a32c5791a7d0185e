package app.epg

import androidx.lifecycle.viewModelScope
import app.epg2.ChannelRepository
import app.epg2.SourceHolder
import app.model.ImportRequest
import com.dalridor.AppGraph
import com.dalridor.Servers
import com.dalridor.data.local.entity.ChannelEntity
import com.dalridor.data.local.entity.EpgProgramEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The catch-up screen's ViewModel as ServiceProvider builds it (case 7), on an imported Xtream account and its guide. */
@RunWith(RobolectricTestRunner::class)
class EpgViewModel2Test {
    @get:Rule val servers = Servers()
    private val c get() = AppGraph.app.component
    private val vm by lazy {
        EpgViewModel2(AppGraph.importer, c.adCache.get() as ChannelRepository, c.thumbnailCache.get() as SourceHolder)
    }
    private val collectors = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun stop() {
        collectors.cancel()
        vm.viewModelScope.cancel()
    }

    private fun await(ok: () -> Boolean) {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            if (ok()) return
            Thread.sleep(10)
        }
        throw AssertionError("no accepted value: ${vm.categoriesState.value} ${vm.channelsState.value}")
    }

    @Test
    fun archivedChannelsWithTheirPastProgrammes() = runBlocking {
        val request = ImportRequest("Demo", servers.provider.url(), "demo", "demo123")
        val id = AppGraph.importer.insertPlaylist(request, false)
        AppGraph.importer.importXtreamData(id, request) { }
        collectors.launch { vm.categoriesState.collect {} }

        // Only the channels with an archive (Canal Régions HD has none), each with its programmes up to now.
        await { (vm.channelsState.value as Map<*, *>).size == 2 }
        assertEquals(listOf("Info Continu", "Stade Direct"), (vm.categoriesState.value as List<*>).map { (it as ChannelEntity).name })
        @Suppress("UNCHECKED_CAST")
        val programmes = vm.channelsState.value as Map<String, List<EpgProgramEntity>>
        assertEquals(setOf("infocontinu.fr", "stadedirect.fr"), programmes.keys)
        val now = System.currentTimeMillis()
        assertTrue(programmes.values.flatten().all { it.startTime < now })
        assertTrue(programmes.getValue("infocontinu.fr").any { it.title == "Le Matin" && it.endTime <= now })
    }
}
