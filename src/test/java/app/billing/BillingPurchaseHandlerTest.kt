/*
 * Tests that purchases handed to the billing handler reach the entitlement only after the test
 * server marks this device's UUID as entitled. Before that, the status stays not entitled.
 */
package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.dalridor.AppGraph
import com.dalridor.Servers
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A purchase the test hands to the app's Play Billing listener reaches the entitlement only when the maker's API says so. */
@RunWith(RobolectricTestRunner::class)
class BillingPurchaseHandlerTest {
    @get:Rule val servers = Servers()
    private val repository = AppGraph.billing
    private val handler = AppGraph.billingHandler

    /**
     * UNDISPATCHED runs the collector up to its first suspension at once, so it is already waiting
     * on purchaseEvents when onPurchasesUpdated fires. Response code 0 is OK. The timeout turns a
     * missing event into a failure instead of a hang.
     */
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

        // The entitlement is keyed by the UUID the prefs store creates on first call and return
        // afterwards.
        servers.api.setEntitled(runBlocking { AppGraph.prefs.getOrCreateDeviceUuid() }, true)
        assertTrue(buy(purchase))
        assertTrue(repository.statusFlow.value!!.entitled)
        // An explicit checkStatus also returns true and leaves the status entitled.
        assertTrue(runBlocking { repository.checkStatus() } && repository.statusFlow.value!!.entitled)
    }
}
