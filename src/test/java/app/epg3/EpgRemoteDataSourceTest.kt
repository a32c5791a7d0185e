package app.epg3

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.prefs.AppPreferences
import app.storage.DbExecutors
import com.dalridor.domain.epg.EpgLookupChannel
import com.dalridor.domain.epg.EpgLookupRequest
import com.dalridor.domain.epg.EpgSyncChannel
import com.dalridor.domain.epg.EpgSyncProgram
import com.dalridor.domain.epg.EpgSyncRequest
import com.squareup.moshi.Moshi
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.ApiServer

/** EPG share, lookup, search and billing through EpgRemoteDataSource, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class EpgRemoteDataSourceTest {
    private val server = ApiServer(0).also { System.setProperty("dalridor.api", it.url()) }
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(
        PreferenceDataStoreFactory.create { File.createTempFile("prefs", ".preferences_pb", context.filesDir).apply { delete() } },
        context,
    )
    private val client = EpgRemoteDataSource(
        OkHttpClient.Builder().addInterceptor(DbExecutors.executor).build(), prefs, Moshi.Builder().build(),
    )

    @After
    fun stop() {
        System.clearProperty("dalridor.api")
        server.stop()
    }

    @Test
    fun sharedProgrammesAreFoundAndTooEarlyASecondShareIsRateLimited() = runBlocking {
        val now = System.currentTimeMillis()
        val programme = EpgSyncProgram(now, now + 3_600_000, "Le Journal", "Météo du jour")
        val share = EpgSyncRequest("u", listOf(EpgSyncChannel("Info Continu HD", channel_hash = "h", programs = listOf(programme))))
        assertTrue(client.syncEpg(share).getOrThrow().ok)
        assertTrue(client.syncEpg(share).exceptionOrNull() is RateLimitException)

        val asked = listOf(EpgLookupChannel("x", tvg_id = "infocontinu.fr"), EpgLookupChannel("Nope"))
        val found = client.lookupEpg(EpgLookupRequest("u", asked, now, now + 1000), 0).getOrThrow()
        assertEquals(listOf("Le Journal"), found.channels.single().programs.map { it.title })
        assertEquals(listOf("Nope"), found.unknown)
        assertEquals("infocontinu.fr", client.searchEpg("meteo", 1_000_000).getOrThrow().hits.single().channel_id)
    }

    @Test
    fun notEntitledUntilTheTestSetsItAndCancelEndsIt() = runBlocking {
        assertFalse(client.getBillingStatus().getOrThrow().entitled)
        server.setEntitled(prefs.getOrCreateDeviceUuid(), true)
        assertTrue(client.getBillingStatus().getOrThrow().entitled)
        assertFalse(client.cancelBilling().getOrThrow().entitled)
    }
}
