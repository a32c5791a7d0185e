package app.epg2

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.work.Configuration
import androidx.work.WorkManager
import app.backup.BackupManager
import app.epg3.EpgRemoteDataSource
import app.model.ImportRequest
import app.model.PlaylistType
import app.prefs.AppPreferences
import app.state2.DecrementingCounter
import app.state2.ValueHolder
import app.storage.DbExecutors
import com.dalridor.data.local.AppDatabase
import com.dalridor.data.remote.M3UDownloader
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.ApiServer
import stubs.ProviderServer

/** Playlist imports through PlaylistImporter, built with the app's own parts, against the provider and API stand-ins. */
@RunWith(RobolectricTestRunner::class)
class PlaylistImportTest {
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
    private val progress = ValueHolder()
    private val enricher = ChannelEnricher(EpgRemoteDataSource(okHttp, prefs, moshi), db.channelDao(), prefs, DecrementingCounter())
    private val importer = PlaylistImporter(
        context, db, db.playlistDao(), db.channelDao(), db.movieDao(), db.seriesDao(), db.episodeDao(), db.categoryDao(),
        db.epgDao(), M3UDownloader(okHttp), okHttp, MoshiConverterFactory.create(moshi), moshi,
        BackupManager(context, db.playlistDao()), enricher, progress,
    )
    private val steps = ArrayList<ImportProgress>()

    init {
        runCatching { WorkManager.initialize(context, Configuration.Builder().build()) }
    }

    @After
    fun stop() {
        db.close()
        provider.stop()
        api.stop()
        System.clearProperty("dalridor.api")
    }

    private suspend fun add(request: ImportRequest) = importer.insertPlaylist(request, false)

    @Test
    fun m3uPlaylistByGroupWithHeadersThenRefresh() = runBlocking {
        val request = ImportRequest("Demo", "${provider.url()}/get.php?username=demo&password=demo123&type=m3u_plus", "", "", PlaylistType.M3U)
        val id = add(request)
        importer.importM3uData(id, request) { steps += it }
        enricher.activeJobs[id]?.join()

        val channels = db.channelDao().getChannels(id).sortedBy { it.name }
        assertEquals(listOf("Canal Régions HD" to "Infos", "Info Continu" to "Infos", "Stade Direct" to "Sport"), channels.map { it.name to it.groupTitle })
        val regions = channels.first()
        assertEquals("DemoPlayer/1.0" to "https://regions.example/", regions.httpUserAgent to regions.httpReferrer)
        assertEquals("canalregions.fr" to "FR", regions.epgChannelId to regions.countryCode)
        val movies = db.movieDao().getStreamIdMappings(id).map { db.movieDao().findMovieById(it.id)!! }
        assertEquals(setOf("Films", "Documentaires"), movies.map { it.groupTitle }.toSet())
        assertEquals(2019, movies.single { it.name == "Le Grand Voyage" }.year)
        // Episodes are grouped into one series row per name.
        val episodes = db.episodeDao().episodeIds(id).map { db.episodeDao().getById(it)!! }
        val voisins = db.seriesDao().findSeriesById(episodes.first { it.seriesName == "Les Voisins" }.seriesInternalId)!!
        assertEquals("Les Voisins", voisins.name)
        assertEquals(listOf(1 to 1, 1 to 2, 2 to 1), db.episodeDao().getBySeries(voisins.id, id).map { it.season to it.episode })
        assertEquals(ImportProgress("10 items imported", 100), steps.last())
        assertTrue(steps.zipWithNext().all { (a, b) -> a.percent <= b.percent })
        assertNull(progress.readOnlyFlow.value)

        // A refresh of the same playlist keeps the rows and their ids.
        importer.importM3uData(id, request) { }
        assertEquals(channels.map { it.id }.toSet(), db.channelDao().getChannels(id).map { it.id }.toSet())
        assertEquals(movies.map { it.id }.toSet(), db.movieDao().getStreamIdMappings(id).map { it.id }.toSet())
        assertEquals(4, db.episodeDao().episodeIds(id).size)
    }
}
