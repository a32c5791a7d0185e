package app.epg2

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.epg3.EpgRemoteDataSource
import app.prefs.AppPreferences
import app.storage.DbExecutors
import com.dalridor.data.local.AppDatabase
import com.dalridor.data.local.entity.ChannelEntity
import com.dalridor.data.local.entity.PlaylistEntity
import com.dalridor.data.remote.M3UDownloader
import com.squareup.moshi.Moshi
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.ApiServer
import stubs.ProviderServer

/** The provider's guide shared with the EPG service (EpgContribution), then looked up on demand (OnDemandEpgLoader). */
@RunWith(RobolectricTestRunner::class)
class EpgSharingTest {
    private val provider = ProviderServer(0)
    private val api = ApiServer(0).also { System.setProperty("dalridor.api", it.url()) }
    private val context = RuntimeEnvironment.getApplication()
    private val db = AppDatabase.build(context)
    private val okHttp = OkHttpClient.Builder().addInterceptor(DbExecutors.executor).build()
    private val prefs = AppPreferences(
        PreferenceDataStoreFactory.create { File.createTempFile("prefs", ".preferences_pb", context.filesDir).apply { delete() } },
        context,
    )
    private val client = EpgRemoteDataSource(okHttp, prefs, Moshi.Builder().build())

    @After
    fun stop() {
        db.close()
        provider.stop()
        api.stop()
        System.clearProperty("dalridor.api")
    }

    @Test
    fun sharedGuideIsLookedUpOnDemand() = runBlocking {
        val id = db.playlistDao().upsert(PlaylistEntity("Demo", provider.url(), "demo", "demo123", "XTREAM"))
        db.channelDao().insertAll(listOf("infocontinu.fr" to "Info Continu", "stadedirect.fr" to "Stade Direct").map { (tvg, name) ->
            ChannelEntity(0, 1, tvg, name, "", "Infos", 1, "${provider.url()}/demo/demo123/1", null, null, tvg, null, 1, 7, id, searchText = null)
        })
        val channels = db.channelDao().getChannels(id)
        EpgContribution(M3UDownloader(okHttp), db.channelDao(), client, db.epgShareStateDao(), prefs)
            .contribute(db.playlistDao().getPlaylistById(id)!!)
        for (channel in channels) assertEquals(64, db.epgShareStateDao().getLastSentHash(channel.id)?.length)

        // The service knows the channel by its EPG id: its canonical id is stored, and the shared programmes with it.
        val stade = channels.single { it.name == "Stade Direct" }
        val now = System.currentTimeMillis()
        assertTrue(OnDemandEpgLoader(client, db, db.channelDao(), db.epgDao(), prefs).lookupForChannel(stade, now))
        assertEquals("stadedirect.fr", db.channelDao().getById(stade.id)!!.canonicalId)
        val shown = db.epgDao().getProgramsForChannel(id, "stadedirect.fr", now - 86_400_000, now + 86_400_000)
        assertTrue(shown.all { it.source == "server" } && shown.any { it.title == "Cyclisme : étape du jour" })
    }
}
