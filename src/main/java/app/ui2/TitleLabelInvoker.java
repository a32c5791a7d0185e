/*
 * Two-argument callback that ignores its int argument and passes the captured text, modifier and
 * weight with the composer to jh.d_2.b, using flags derived from the fixed value 49.
 */
package app.ui2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TitleLabelInvoker implements xd.n_2 {
    public final float $weight;
    public final String $text;
    public final k1.r_2 $modifier;

    public TitleLabelInvoker(String text, k1.r_2 modifier, float weight, int changed) {
        this.$text = text;
        this.$modifier = modifier;
        this.$weight = weight;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        w0.p_2 composer = (w0.p_2) object;
        ((Number) object2).intValue();
        jh.d_2.b(this.$text, this.$modifier, this.$weight, composer, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
