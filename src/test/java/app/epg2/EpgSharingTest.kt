package app.epg2

import app.livetv.EpgRefresher
import com.dalridor.AppGraph
import com.dalridor.Servers
import com.dalridor.data.local.entity.ChannelEntity
import com.dalridor.data.local.entity.PlaylistEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The provider's guide shared with the EPG service (EpgContribution), then looked up on demand (OnDemandEpgLoader), as the app builds them. */
@RunWith(RobolectricTestRunner::class)
class EpgSharingTest {
    @get:Rule val servers = Servers()
    private val provider = servers.provider
    private val db = AppGraph.db

    @Test
    fun sharedGuideIsLookedUpOnDemand() = runBlocking {
        val id = db.playlistDao().upsert(PlaylistEntity("Demo", provider.url(), "demo", "demo123", "XTREAM"))
        db.channelDao().insertAll(listOf("infocontinu.fr" to "Info Continu", "stadedirect.fr" to "Stade Direct").map { (tvg, name) ->
            ChannelEntity(0, 1, tvg, name, "", "Infos", 1, "${provider.url()}/demo/demo123/1", null, null, tvg, null, 1, 7, id, searchText = null)
        })
        val channels = db.channelDao().getChannels(id)
        AppGraph.epgContribution.contribute(db.playlistDao().getPlaylistById(id)!!)
        for (channel in channels) assertEquals(64, db.epgShareStateDao().getLastSentHash(channel.id)?.length)

        // The service knows the channel by its EPG id: its canonical id is stored, and the shared programmes with it.
        val stade = channels.single { it.name == "Stade Direct" }
        val now = System.currentTimeMillis()
        assertTrue(AppGraph.onDemandEpg.lookupForChannel(stade, now))
        assertEquals("stadedirect.fr", db.channelDao().getById(stade.id)!!.canonicalId)
        val shown = db.epgDao().getProgramsForChannel(id, "stadedirect.fr", now - 86_400_000, now + 86_400_000)
        assertTrue(shown.all { it.source == "server" } && shown.any { it.title == "Cyclisme : étape du jour" })
    }

    @Test
    fun aPlayedChannelIsLookedUpAgainWithItsNeighboursOnceTheCooldownHasPassed() = runBlocking {
        val id = db.playlistDao().upsert(PlaylistEntity("Demo", provider.url(), "demo", "demo123", "XTREAM"))
        db.channelDao().insertAll(listOf(ChannelEntity(0, 1, "stadedirect.fr", "Stade Direct", "", "Sport", 1,
            "${provider.url()}/demo/demo123/1", null, null, "stadedirect.fr", null, 1, 7, id, searchText = null)))
        val stade = db.channelDao().getChannels(id).single()
        AppGraph.epgContribution.contribute(db.playlistDao().getPlaylistById(id)!!)

        // The live TV screen's refresher as EpgSyncCollector drives it: the played channel, then its category's channels.
        val refresher = AppGraph.app.component.channelFilter.get() as EpgRefresher
        val now = System.currentTimeMillis()
        suspend fun shown() = db.epgDao().getProgramsForChannel(id, "stadedirect.fr", now - 3_600_000, now + 3_600_000)
        refresher.refreshChannel(stade, now)
        assertTrue(shown().isNotEmpty())
        db.epgDao().deleteServerProgramsFrom(id, "stadedirect.fr", 0)
        // Within the 10-minute cooldown the batch leaves the played channel alone; once it has passed, it looks it up again.
        refresher.refreshChannels(listOf(stade), now + 599_999, limit = 20)
        assertTrue(shown().isEmpty())
        refresher.refreshChannels(listOf(stade), now + 600_000, limit = 20)
        assertTrue(shown().let { it.isNotEmpty() && it.all { p -> p.source == "server" } })
    }
}
