/*
 * Two-argument callback that casts its first argument to p_2 and passes it to ae.a_2.L, together
 * with the stored actions, the BillingViewModel and a flag value from
 * RecomposeScopeImplKt.updateChangedFlags, then returns Unit.
 */
package app.billing2;

import k7.d0_2;

import w0.p_2;

import xd.n_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BillingActionInvoker implements n_2 {
    public final int kind;
    public final d0_2 actions;
    public final BillingViewModel viewModel;

    public BillingActionInvoker(d0_2 actions, BillingViewModel billingViewModel, int i, int kind) {
        this.kind = kind;
        this.actions = actions;
        this.viewModel = billingViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        p_2 composer = (p_2) composerArg;
        // Both branches make the same call, so the kind value set in the constructor does not
        // change what runs, and changedArg is never read.
        switch (kind) {
            case 0:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    ae.a_2.L(this.actions, this.viewModel, composer, changed);
                    break;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    ae.a_2.L(this.actions, this.viewModel, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
