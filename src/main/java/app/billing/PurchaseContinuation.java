package app.billing;

import com.android.billingclient.api.Purchase;

import qd.ContinuationImpl;

/** Continuation state for the suspending {@link BillingPurchaseHandler#acknowledgePurchase} call. */
public final class PurchaseContinuation extends ContinuationImpl {
    public final BillingPurchaseHandler receiver;
    public Object result;
    public int label;
    public BillingPurchaseHandler caller;
    public Purchase purchase;
    public boolean resumed;

    /**
     * Hands the caller's continuation to the base class, so finishing this call resumes the
     * caller.
     */
    public PurchaseContinuation(BillingPurchaseHandler billingPurchaseHandler, ContinuationImpl continuation) {
        super(continuation);
        this.receiver = billingPurchaseHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kept so the re-entered call can read the value it was resumed with.
        this.result = result;
        // High bit marks that the call resumes from this continuation.
        this.label |= Integer.MIN_VALUE;
        return BillingPurchaseHandler.acknowledgePurchase(receiver, null, false, this);
    }
}
