/*
 * Recomposition callback that calls k9.a_2.i again with the captured color and stroke width.
 */
package app.ui2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FloatLambda implements xd.n_2 {

    public final long color;

    public final float strokeWidth;

    public FloatLambda(long color, float strokeWidth, int changed) {
        this.color = color;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w0.p_2 composer = (w0.p_2) obj;
        Integer changedFlags = (Integer) obj2;
        changedFlags.intValue();
        // The call always passes updateChangedFlags(49), whatever flags arrive.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        k9.a_2.i(this.color, this.strokeWidth, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
