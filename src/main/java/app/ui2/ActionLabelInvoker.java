/*
 * Two-argument callback that ignores its int argument and calls ae.a_2.E with the captured size
 * and modifier, the composer passed as the first argument, and flags derived from the constant 1.
 */
package app.ui2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionLabelInvoker implements xd.n_2 {
    public final k1.r_2 $modifier;
    public final float $size;

    public ActionLabelInvoker(float size, k1.r_2 modifier, int changed) {
        this.$size = size;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        w0.p_2 composer = (w0.p_2) object;
        ((Number) object2).intValue();
        ae.a_2.E(this.$size, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
