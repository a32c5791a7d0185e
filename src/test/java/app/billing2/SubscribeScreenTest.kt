/*
 * Composes the subscribe screen L on BillingViewModel and works it through text semantics nodes:
 * it finds each node by its exact text and invokes its click action. The answers list records
 * every response the billing library delivers to the handler's listener. This lets the tests tell
 * a launch that reached the library from a tap that launched nothing. The three tests cover plan
 * buttons, cancelling an active subscription after its confirmation, and leaving the screen once a
 * purchase is entitled.
 */
package app.billing2

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.android.billingclient.api.Purchase
import ae.L
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesUpdatedListener
import app.billing.BillingPurchaseHandler
import com.dalridor.AppGraph
import com.dalridor.Servers
import com.dalridor.idleUntil
import app.time.Durations
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The subscribe screen on the app's billing handler (slot 41) through BillingViewModel, driven by its semantics nodes. */
@RunWith(RobolectricTestRunner::class)
class SubscribeScreenTest {
    @get:Rule val servers = Servers()
    private val vm = BillingViewModel(AppGraph.billingHandler)

    /** Play's answers to the app (the billing library's calls of the handler's listener), noted on their way to it. */
    private val answers = mutableListOf<Int>().also { answers ->
        val handler = AppGraph.billingHandler
        // Walks the non-static fields of o. Any field holding the handler is replaced by a
        // listener that records the response code and then calls the handler, so the handler still
        // sees every answer.
        fun swap(o: Any, depth: Int) {
            for (f in o.javaClass.declaredFields.filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) }) {
                f.isAccessible = true
                val v = f.get(o) ?: continue
                // Recursion only enters objects whose class lives in the billing library's
                // package, and only while depth is above zero.
                if (v === handler) f.set(o, PurchasesUpdatedListener { r, l -> answers += r.responseCode; handler.onPurchasesUpdated(r, l) })
                else if (depth > 0 && v.javaClass.name.startsWith("com.android.billingclient")) swap(v, depth - 1)
            }
        }
        // Starts from the handler's private billingClient with depth 1. The client's own fields
        // and those of billing-library objects it holds are searched, and nothing deeper. This
        // runs as the test object is built, before any test body, so every later answer is
        // recorded.
        swap(BillingPurchaseHandler::class.java.getDeclaredField("billingClient").apply { isAccessible = true }.get(handler), 1)
    }

    private fun ComponentActivity.texts(): List<SemanticsNode> {
        // Lets 100 ms of main-looper time pass so recomposition and posted work settle before the
        // tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The content view's first child is the Compose host, and its first child is the root that
        // exposes the semantics owner.
        val content = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        return (content.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true, true)
            .filter { it.config.getOrNull(SemanticsProperties.Text) != null }
    }

    /**
     * A node with several text values reads as them joined by ", ".
     */
    private val SemanticsNode.text get() = config[SemanticsProperties.Text].joinToString { it.text }

    /**
     * Clicks the first node whose text matches exactly. It throws if none matches or the node has
     * no click action.
     */
    private fun List<SemanticsNode>.click(text: String) = first { it.text == text }.config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun aPlanOpensPlaysSheetOnlyForAProductPlayOffers() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { L(NavHostController(activity), vm) }
        val screen = activity.texts().map { it.text }
        // The screen's text is included in the failure message so a missing label shows what was
        // there instead.
        assertTrue(screen.toString(), screen.containsAll(listOf("Go premium", "TV guide", "Replay", "Search", "Yearly", "Monthly")))

        // Play offers nothing here: a tap says so and launches nothing.
        activity.texts().click("Yearly")
        assertTrue("Subscriptions are unavailable on this device" in activity.texts().map { it.text })
        // The tap never reached the billing library, so no answer was recorded.
        assertEquals(emptyList<Int>(), answers)

        // The yearly product handed in: its button shows Play's price and launches Play's flow, which answers that no store is there.
        val yearly = ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(
            """{"productId":"aggregator_yearly","type":"subs","subscriptionOfferDetails":[{"offerIdToken":"o","pricingPhases":[{"formattedPrice":"9,99 €"}]}]}""")
        vm.billingManager.productDetails.value = listOf(yearly)
        // The button label now carries the formattedPrice from the product's first pricing phase.
        activity.texts().click("Yearly · 9,99 €")
        assertTrue("Subscriptions are unavailable on this device" !in activity.texts().map { it.text })
        // Exactly one answer arrives: the library reports SERVICE_DISCONNECTED because no store is
        // connected.
        assertEquals(listOf(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED), answers)
        // The monthly product is not offered: its tap finds no details and launches nothing; nothing is bought.
        activity.texts().click("Monthly")
        activity.texts()
        // Still one answer: the monthly tap added none.
        assertEquals(1, answers.size)
        // A null status counts as not entitled.
        assertEquals(false, AppGraph.billing.statusFlow.value?.entitled ?: false)
    }

    @Test
    fun anActiveSubscriptionIsCancelledAfterItsConfirmation() {
        // Entitles the device before composing, so the screen loads a status with an active
        // subscription.
        servers.api.setEntitled(runBlocking { AppGraph.prefs.getOrCreateDeviceUuid() }, true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { L(NavHostController(activity), vm) }
        fun texts() = activity.texts().map { it.text }
        // idleUntil keeps running the looper until the screen shows the cancel button or gives up,
        // returning whether the condition held.
        assertTrue(idleUntil { "Cancel the subscription" in texts() })
        // The confirmation's date comes from the status' expiry, formatted the way the screen
        // formats it.
        val until = Durations.formatDate(AppGraph.billing.statusFlow.value!!.subExpiryMs!!)
        activity.texts().click("Cancel the subscription")
        assertTrue(texts().toString(), texts().containsAll(listOf("Cancel the subscription?", "Your premium access stays active until $until.")))
        // Its own cancel keeps the subscription.
        activity.texts().click("Cancel")
        // The dialog is gone and the entitlement is unchanged.
        assertTrue("Cancel the subscription?" !in texts())
        assertEquals(true, AppGraph.billing.statusFlow.value!!.entitled)

        activity.texts().click("Cancel the subscription")
        // With the dialog open, two nodes read "Cancel the subscription". last takes the one
        // listed after the screen's own button, which is the confirmation.
        activity.texts().last { it.text == "Cancel the subscription" }.config[SemanticsActions.OnClick].action!!.invoke()
        // Cancelling clears the entitlement. The screen then stops offering the cancel button.
        assertTrue(idleUntil { AppGraph.billing.statusFlow.value?.entitled == false })
        assertTrue(idleUntil { "Cancel the subscription" !in texts() })
    }

    @Test
    fun anEntitledPurchaseLeavesTheScreen() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            // A two-route host, so the test can see the screen leave subscribe for the home route.
            NavHost(nav, "home") { composable("home") {}; composable("subscribe") { L(nav, vm) } }
        }
        activity.texts()
        nav.navigate("subscribe")
        activity.texts()
        // Feeds one purchase, waits for the ViewModel's first event after it, then reads the texts
        // so the screen and navigation settle.
        val buy = { json: String ->
            runBlocking {
                val event = async(start = CoroutineStart.UNDISPATCHED) { vm.events.first() }
                vm.billingManager.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), listOf(Purchase(json, "")))
                withTimeout(10_000) { event.await() }
            }
            activity.texts()
        }
        // The maker's API does not entitle it: the screen stays.
        buy("""{"productId":"aggregator_yearly","purchaseToken":"t1","purchaseState":0}""")
        // The server has not entitled the device, so the purchase leaves the screen where it is.
        assertEquals("subscribe", nav.currentDestination?.route)
        servers.api.setEntitled(runBlocking { AppGraph.prefs.getOrCreateDeviceUuid() }, true)
        // A second purchase with a different token, this time with the device entitled.
        buy("""{"productId":"aggregator_yearly","purchaseToken":"t2","purchaseState":0}""")
        // The entitled purchase pops back to home.
        assertEquals("home", nav.currentDestination?.route)
    }
}
