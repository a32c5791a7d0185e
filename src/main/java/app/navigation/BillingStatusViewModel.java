package app.navigation;

import androidx.lifecycle.ViewModel;

import app.epg2.BillingRepository;

/**
 * ServiceProvider case 5, on the entitlement repository. Written with its constructor only until
 * the screen that reads it is built.
 */
public final class BillingStatusViewModel extends ViewModel {
    public final BillingRepository billingRepository;

    public BillingStatusViewModel(BillingRepository billingRepository) {
        this.billingRepository = billingRepository;
    }
}
