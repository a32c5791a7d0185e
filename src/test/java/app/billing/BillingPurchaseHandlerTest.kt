package app.billing

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.epg2.BillingRepository
import app.epg3.EpgRemoteDataSource
import app.prefs.AppPreferences
import app.storage.DbExecutors
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.squareup.moshi.Moshi
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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

/** A purchase the test hands to the real Play Billing listener reaches the entitlement only when the maker's API says so. */
@RunWith(RobolectricTestRunner::class)
class BillingPurchaseHandlerTest {
    private val server = ApiServer(0).also { System.setProperty("dalridor.api", it.url()) }
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(
        PreferenceDataStoreFactory.create { File.createTempFile("prefs", ".preferences_pb", context.filesDir).apply { delete() } },
        context,
    )
    private val repository = BillingRepository(
        EpgRemoteDataSource(OkHttpClient.Builder().addInterceptor(DbExecutors.executor).build(), prefs, Moshi.Builder().build()),
        prefs,
    )
    private val handler = BillingPurchaseHandler(context, repository)

    @After
    fun stop() {
        System.clearProperty("dalridor.api")
        server.stop()
    }

    private fun buy(json: String): Boolean = runBlocking {
        val event = async(start = CoroutineStart.UNDISPATCHED) { handler.purchaseEvents.first() }
        handler.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), listOf(Purchase(json, "")))
        withTimeout(10_000) { event.await() }
    }

    @Test
    fun purchaseEntitlesOnlyWhenTheApiAnswersEntitled() {
        val purchase = """{"productId":"aggregator_yearly","purchaseToken":"tok-1","purchaseState":0,"acknowledged":false}"""
        assertFalse(buy(purchase))
        assertEquals(false, repository.statusFlow.value?.entitled)

        server.setEntitled(runBlocking { prefs.getOrCreateDeviceUuid() }, true)
        assertTrue(buy(purchase))
        assertTrue(repository.statusFlow.value!!.entitled)
        assertTrue(runBlocking { repository.checkStatus() } && repository.statusFlow.value!!.entitled)
    }
}
