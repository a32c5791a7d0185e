/*
 * Drives BillingViewModel on the shared billing handler with no store to answer. The first test
 * uses PurchaseStateAction to check that an empty product list flags the purchase as unavailable.
 * It also checks that a product the test hands in clears the flag without entitling anything. The
 * second test feeds a purchase and reads the result from the ViewModel's events.
 */
package app.billing2

import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.dalridor.AppGraph
import com.dalridor.Servers
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The subscribe screen's ViewModel on the app's billing handler (slot 41), as ServiceProvider builds it; no Play Store here. */
@RunWith(RobolectricTestRunner::class)
class BillingViewModelTest {
    @get:Rule val servers = Servers()
    private val vm = BillingViewModel(AppGraph.billingHandler)
    private val entitlement = AppGraph.billing.statusFlow

    @Test
    fun withoutPlayNothingIsOfferedAndABuyTapEntitlesNothing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Runs the work queued on the main looper during activity setup before the first action is
        // invoked.
        ShadowLooper.idleMainLooper()
        val unavailable = mutableStateOf(false)
        // The product list is copied into a fresh state holder each time, so this action sees the
        // value productDetails holds at this moment.
        PurchaseStateAction(activity, mutableStateOf(vm.billingManager.productDetails.value), unavailable, vm, 0).invoke()
        assertTrue(unavailable.value)

        // A product the test hands in: the tap launches Play's flow, which has no store to answer.
        val yearly = ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
            .newInstance("""{"productId":"aggregator_yearly","type":"subs","subscriptionOfferDetails":[{"offerIdToken":"o","pricingPhases":[]}]}""")
        // A product is built through ProductDetails' private String constructor from hand-written
        // JSON, since no store supplies one here.
        vm.billingManager.productDetails.value = listOf(yearly)
        PurchaseStateAction(activity, mutableStateOf(vm.billingManager.productDetails.value), unavailable, vm, 0).invoke()
        ShadowLooper.idleMainLooper()
        // With a product present, the action no longer flags the purchase as unavailable. The
        // launch reaches Play's flow instead.
        assertEquals(false, unavailable.value)
        assertTrue(vm.uiState.value.let { it is List<*> && it.isEmpty() })
        // Nothing has asked the server for a status, so the entitlement flow still holds its
        // initial null.
        assertNull(entitlement.value)
    }

    @Test
    fun aPurchaseHandedInReachesTheEntitlementThroughTheViewModelsEvents() = runBlocking {
        // Entitles the device before the purchase so the check the handler makes finds it
        // entitled.
        servers.api.setEntitled(AppGraph.prefs.getOrCreateDeviceUuid(), true)
        val event = async(start = CoroutineStart.UNDISPATCHED) { vm.events.first() }
        vm.billingManager.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(),
            listOf(Purchase("""{"productId":"aggregator_monthly","purchaseToken":"t","purchaseState":0}""", "")))
        // The first event the ViewModel emits for this purchase is true, and the shared
        // entitlement reflects it.
        assertEquals(true, withTimeout(10_000) { event.await() })
        assertTrue(entitlement.value!!.entitled)
    }
}
