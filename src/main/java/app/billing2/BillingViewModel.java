package app.billing2;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import java.util.Iterator;

import app.billing.BillingPurchaseHandler;

import ug.a1_2;
import ug.p0_2;

public final class BillingViewModel extends ViewModel {
    public final BillingPurchaseHandler billingManager;
    public final a1_2 uiState;
    public final p0_2 events;

    public BillingViewModel(BillingPurchaseHandler billingPurchaseHandler) {
        super();
        this.billingManager = billingPurchaseHandler;
        this.uiState = billingPurchaseHandler.uiState;
        this.events = billingPurchaseHandler.events;
    }

    /**
     * With no stored product details, this returns without launching anything. The product id in
     * str is not read.
     */
    public final void launchBillingFlow(Activity activity, String str) {
        BillingPurchaseHandler billingPurchaseHandler = this.billingManager;
        Iterator it = ((Iterable) billingPurchaseHandler.productDetails.getValue()).iterator();
        if (it.hasNext()) {
            // Any stored entry fails the cast to the expected product type.
            it.next().getClass();
            throw new ClassCastException();
        }
    }
}
