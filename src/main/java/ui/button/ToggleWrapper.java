/*
 * Stores the twelve arguments of one hb.i.b call and makes that call again each time invoke runs,
 * using the composer passed as the first argument. The second argument is unboxed and then not
 * used.
 */
package ui.button;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToggleWrapper extends yd.m_2 implements xd.n_2 {
    public final xd.a_2 onClick;
    public final k1.r_2 modifier;
    public final l_2 backgroundColors;
    public final g_2 borderColors;
    public final m_2 tintColors;
    public final e_2 textColors;
    public final d_2 options;
    public final z.m0_2 mask;
    public final x.i interactionSource;
    public final e1.e_2 checkmarkIcon;
    public final int mode;
    public final int flags;

    public ToggleWrapper(xd.a_2 onClick, k1.r_2 modifier, l_2 backgroundColors, g_2 borderColors, m_2 tintColors,
            e_2 textColors, d_2 options, z.m0_2 mask, x.i interactionSource, e1.e_2 checkmarkIcon, int mode, int flags) {
        float baseSize = b8.b_2.a;
        this.onClick = onClick;
        this.modifier = modifier;
        this.backgroundColors = backgroundColors;
        this.borderColors = borderColors;
        this.tintColors = tintColors;
        this.textColors = textColors;
        this.options = options;
        this.mask = mask;
        this.interactionSource = interactionSource;
        this.checkmarkIcon = checkmarkIcon;
        this.mode = mode;
        this.flags = flags;
        super(2);
    }

    @Override
    public final Object invoke(Object component1, Object textfield) {
        w0.p_2 composer = (w0.p_2) component1;
        ((Number) textfield).intValue();
        float baseSize = b8.b_2.a;
        // mode has bit 1 ORed in before updateChangedFlags, while flags passes through
        // updateChangedFlags as it is. The two results become the two changed masks of hb.i.b, in
        // that order, so swapping them would misalign the argument slots.
        int updatedMode = RecomposeScopeImplKt.updateChangedFlags(mode | 1);
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
        hb.i.b(this.onClick, modifier, backgroundColors, borderColors, tintColors, textColors, options, mask,
                interactionSource, checkmarkIcon, composer, updatedMode, updatedFlags);
        return Unit.INSTANCE;
    }
}
