/*
 * Thin ViewModel over BillingPurchaseHandler. It exposes the handler's state and event flows, and
 * it turns a product id into a billing launch by looking up the matching ProductDetails in the
 * handler's current list.
 */
package app.billing2;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import java.util.Iterator;

import app.billing.BillingPurchaseHandler;

import com.android.billingclient.api.ProductDetails;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BillingViewModel extends ViewModel {
    public final BillingPurchaseHandler billingManager;
    public final MutableStateFlow uiState;
    public final MutableSharedFlow events;

    public BillingViewModel(BillingPurchaseHandler billingPurchaseHandler) {
        super();
        this.billingManager = billingPurchaseHandler;
        // Both flows are the handler's own objects, assigned by reference, so collectors here see
        // exactly what the handler emits.
        this.uiState = billingPurchaseHandler.uiState;
        this.events = billingPurchaseHandler.events;
    }

    /**
     * With no stored product details for the product id str, this returns without launching anything.
     */
    public final void launchBillingFlow(Activity activity, String str) {
        BillingPurchaseHandler billingPurchaseHandler = this.billingManager;
        Iterator it = ((Iterable) billingPurchaseHandler.productDetails.getValue()).iterator();
        while (it.hasNext()) {
            ProductDetails details = (ProductDetails) it.next();
            // The return after the first match means later entries with the same id are never
            // launched.
            if (details.getProductId().equals(str)) {
                billingPurchaseHandler.launchBillingFlow(activity, details);
                return;
            }
        }
    }
}
