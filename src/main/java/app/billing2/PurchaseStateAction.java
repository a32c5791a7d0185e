/*
 * No-argument action that tries to start a purchase: kind 0 uses product id aggregator_yearly and
 * any other kind uses aggregator_monthly. An empty product list in productsState sets
 * showUnavailable to true instead. Otherwise the flag is cleared and, when the context is an
 * Activity, BillingViewModel.launchBillingFlow is called with that Activity.
 */
package app.billing2;

import android.app.Activity;
import android.content.Context;

import java.util.List;

import kotlin.Unit;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class PurchaseStateAction implements Function0 {
    public final int kind;
    public final Context context;
    public final State productsState;
    public final MutableState showUnavailable;
    public final BillingViewModel viewModel;

    /**
     * The last argument becomes kind; for example, 0 picks the yearly id, while 1 or -5 both pick
     * the monthly id through the default branch.
     */
    public PurchaseStateAction(Context context, State productsState, MutableState showUnavailable, BillingViewModel billingViewModel, int i) {
        this.kind = i;
        this.context = context;
        this.productsState = productsState;
        this.showUnavailable = showUnavailable;
        this.viewModel = billingViewModel;
    }

    @Override
    public final Object invoke() {
        Activity activity;
        switch (this.kind) {
            case 0:
                if (((List) this.productsState.getValue()).isEmpty()) {
                    this.showUnavailable.setValue(Boolean.TRUE);
                } else {
                    // The flag is cleared before the Activity check, so it ends false even when no
                    // launch follows.
                    this.showUnavailable.setValue(Boolean.FALSE);
                    Context context = this.context;
                    // A context that is not an Activity, such as an application context, leaves
                    // the action doing nothing beyond clearing the flag.
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        viewModel.launchBillingFlow(activity, "aggregator_yearly");
                    }
                }
                return Unit.INSTANCE;
            default:
                if (((List) this.productsState.getValue()).isEmpty()) {
                    this.showUnavailable.setValue(Boolean.TRUE);
                } else {
                    this.showUnavailable.setValue(Boolean.FALSE);
                    Context context2 = this.context;
                    if (context2 instanceof Activity) {
                        activity = (Activity) context2;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        viewModel.launchBillingFlow(activity, "aggregator_monthly");
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
