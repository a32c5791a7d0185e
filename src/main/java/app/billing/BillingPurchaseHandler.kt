/*
 * Connects to Play Billing at construction, loads two subscription products into productDetails,
 * opens purchase sheets and processes the purchases Play returns. onPurchasesUpdated hands each
 * purchase to acknowledgePurchase on a background scope. That method asks
 * entitlementRepository.login whether the purchase is live, emits the answer on purchaseEvents,
 * and then acknowledges the purchase with Play if needed.
 */
package app.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.epg2.BillingRepository
import org.json.JSONObject

class BillingPurchaseHandler(
    context: Context,
    val entitlementRepository: BillingRepository,
) : PurchasesUpdatedListener {

    /**
     * SupervisorJob keeps one failed purchase coroutine from cancelling the scope, so later
     * purchase updates still launch.
     */
    private val purchaseRepository = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val billingClient: BillingClient = run {
        val builder = BillingClient.newBuilder(context)
        builder.setListener(this)
        builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        builder.build()
    }

    private val _purchases = MutableStateFlow<List<Purchase>>(emptyList())
    val purchases: StateFlow<List<Purchase>> = _purchases

    /**
     * With no replay and one buffer slot, tryEmit never suspends. A result emitted while nobody
     * collects, or while the slot is still full, is dropped.
     */
    private val _purchaseEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val purchaseEvents: SharedFlow<Boolean> = _purchaseEvents

    /** BillingViewModel's names for the two flows above. */
    @JvmField val uiState = _purchases
    /**
     * These are the same mutable objects as purchases and purchaseEvents, so writes through
     * uiState or events reach those flows.
     */
    @JvmField val events = _purchaseEvents

    /** Play's details of the two subscriptions (PurchaseStateAction's products); empty while Play has not answered. */
    @JvmField val productDetails = MutableStateFlow<List<ProductDetails>>(emptyList())

    /**
     * Initializers and init blocks run in source order, so this block must stay below
     * productDetails, which its callback writes.
     */
    init {
        // Without the Play Store (Robolectric has none) the setup fails and no product is offered.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode != BillingClient.BillingResponseCode.OK) return
                val products = listOf("aggregator_yearly", "aggregator_monthly").map {
                    QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(BillingClient.ProductType.SUBS).build()
                }
                billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build()) { r, list ->
                    if (r.responseCode == BillingClient.BillingResponseCode.OK) productDetails.value = list
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    /** Opens Play's purchase sheet for [details] (its first offer); the purchase comes back through onPurchasesUpdated. */
    fun launchBillingFlow(activity: Activity, details: ProductDetails): BillingResult {
        val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        details.subscriptionOfferDetails?.firstOrNull()?.let { product.setOfferToken(it.offerToken) }
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product.build())).build()
        return billingClient.launchBillingFlow(activity, params)
    }

    override fun onPurchasesUpdated(
        result: BillingResult,
        list: List<Purchase>?,
    ) {
        // Other response codes and a null list are ignored, so nothing is emitted on
        // purchaseEvents for them.
        if (result.responseCode == 0) {
            list?.let { completed ->
                purchaseRepository.launch {
                    // Purchases are handled in turn in one coroutine. An exception ends that
                    // coroutine, and the rest of the list is skipped.
                    completed.forEach { acknowledgePurchase(it, emitResult = true) }
                }
            }
        }
    }

    /**
     * Returns early, emitting nothing, for a pending purchase or one without a product ID. Each
     * use of c parses the purchase JSON afresh.
     */
    private suspend fun acknowledgePurchase(
        purchase: Purchase,
        emitResult: Boolean,
    ) {
        // A raw purchase state of 4 marks a pending purchase.
        if (purchase.c.optInt("purchaseState", 1) == 4) return

        val productIds = mutableListOf<String>()
        purchase.c.apply {
            // productIds wins over productId. For example, {"productIds":["aggregator_monthly"]}
            // gives aggregator_monthly, while an empty or non-array productIds leads to the early
            // return below.
            when {
                has("productIds") -> {
                    val array = optJSONArray("productIds")
                    array?.let {
                        for (i in 0 until it.length()) productIds.add(it.optString(i))
                    }
                }
                has("productId") -> productIds.add(optString("productId"))
                else -> return
            }
        }

        val productId = productIds.firstOrNull() ?: return
        // Falls back to purchaseToken when token is absent, and to an empty string when both are
        // absent.
        val purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"))
        // Only the first product ID is checked, even when several are listed.
        val isLive: Boolean = entitlementRepository.login(purchaseToken, productId)

        if (emitResult) _purchaseEvents.tryEmit(isLive)

        // A missing acknowledged key reads as true, so such a purchase is not acknowledged here.
        if (!purchase.c.optBoolean("acknowledged", true)) {
            val token = purchase.c.optString("token", purchase.c.optString("purchaseToken"))
            token ?: throw IllegalArgumentException("Purchase token must be set")
            val paramsBuilder = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()

            // Acknowledges the purchase and waits for the billing client's response.
            val response = CompletableDeferred<BillingResult>()
            // await suspends until Play answers, so the next purchase in the list waits for this
            // one. The returned result is not checked.
            billingClient.acknowledgePurchase(paramsBuilder) { response.complete(it) }
            response.await()
        }
    }
}

/** The purchase's JSON, which the library keeps in a private field. */
private val Purchase.c: JSONObject get() = JSONObject(originalJson)
