/*
 * Exercises the EPG remote data source through the client AppGraph exposes, with the Servers rule
 * answering its API calls. One test shares a programme, sees a second share refused, looks the
 * programme up by EPG id and finds it by text search. The other walks the billing entitlement from
 * off, to on, to cancelled. Every call returns a Result, read here with getOrThrow or
 * exceptionOrNull.
 */
package app.epg3

import com.dalridor.AppGraph
import com.dalridor.Servers
import com.dalridor.domain.epg.EpgLookupChannel
import com.dalridor.domain.epg.EpgLookupRequest
import com.dalridor.domain.epg.EpgSyncChannel
import com.dalridor.domain.epg.EpgSyncProgram
import com.dalridor.domain.epg.EpgSyncRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** EPG share, lookup, search and billing through the app's EpgRemoteDataSource (on its API client), against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class EpgRemoteDataSourceTest {
    @get:Rule val servers = Servers()
    private val client = AppGraph.epgRemote

    @Test
    fun sharedProgrammesAreFoundAndTooEarlyASecondShareIsRateLimited() = runBlocking {
        val now = System.currentTimeMillis()
        val programme = EpgSyncProgram(now, now + 3_600_000, "Le Journal", "Météo du jour")
        val share = EpgSyncRequest("u", listOf(EpgSyncChannel("Info Continu HD", channel_hash = "h", programs = listOf(programme))))
        assertTrue(client.syncEpg(share).getOrThrow().ok)
        // The same share sent again straight away fails with RateLimitException instead of
        // returning ok.
        assertTrue(client.syncEpg(share).exceptionOrNull() is RateLimitException)

        val asked = listOf(EpgLookupChannel("x", tvg_id = "infocontinu.fr"), EpgLookupChannel("Nope"))
        // The lookup window, now to now + 1000 ms, falls inside the shared programme's hour;
        // "Nope", given only a name, comes back in unknown.
        val found = client.lookupEpg(EpgLookupRequest("u", asked, now, now + 1000), 0).getOrThrow()
        assertEquals(listOf("Le Journal"), found.channels.single().programs.map { it.title })
        assertEquals(listOf("Nope"), found.unknown)
        // The unaccented query "meteo" must match the accented description, and the hit is
        // reported under the EPG id infocontinu.fr.
        assertEquals("infocontinu.fr", client.searchEpg("meteo", 1_000_000).getOrThrow().hits.single().channel_id)
    }

    @Test
    fun notEntitledUntilTheTestSetsItAndCancelEndsIt() = runBlocking {
        assertFalse(client.getBillingStatus().getOrThrow().entitled)
        // Entitlement is set on the server for this device's uuid, so the next status read sees
        // it.
        servers.api.setEntitled(AppGraph.prefs.getOrCreateDeviceUuid(), true)
        assertTrue(client.getBillingStatus().getOrThrow().entitled)
        assertFalse(client.cancelBilling().getOrThrow().entitled)
    }
}
