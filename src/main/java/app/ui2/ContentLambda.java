/*
 * Wraps a call to AdminToast.showAdminToast so it can be run again with the same message, actions,
 * modifier and flags once a composer is supplied. Both branches of invoke make the identical call,
 * so kind does not change the outcome.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import model.AdminMessage;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda implements Function2 {

    public final int kind;

    public final AdminMessage message;

    public final Function0 firstAction;

    public final Function0 secondAction;

    public final k1.r_2 modifier;

    public final int changedFlags;

    public ContentLambda(AdminMessage message, Function0 firstAction, Function0 secondAction, k1.r_2 modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.message = message;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                w0.p_2 composer = (w0.p_2) obj;
                ((Integer) obj2).getClass();
                // Sets the lowest bit of the stored flags before normalising them through
                // updateChangedFlags, so stored flags of 4 become 5 before the call.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AdminToast.showAdminToast(this.message, this.firstAction, this.secondAction, this.modifier, composer, flags);
                break;
            }
            default: {
                w0.p_2 composer = (w0.p_2) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AdminToast.showAdminToast(this.message, this.firstAction, this.secondAction, this.modifier, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
