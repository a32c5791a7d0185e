/*
 * Two-argument callback that discards its int argument and passes four things to ae.a_2.D: the
 * captured size, modifier and default mask, and the composer argument.
 */
package app.ui2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IconLabelInvoker implements xd.n_2 {
    public final int $$changed;
    public final int $$default;
    public final k1.r_2 $modifier;
    public final float $size;

    public IconLabelInvoker(float size, k1.r_2 modifier, int changed, int defaults) {
        this.$size = size;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        w0.p_2 composer = (w0.p_2) object;
        ((Number) object2).intValue();
        // Bit 0 is ORed into the stored changed flags before conversion, so a stored 6 becomes 7
        // and a stored 7 stays 7.
        ae.a_2.D(this.$size, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
