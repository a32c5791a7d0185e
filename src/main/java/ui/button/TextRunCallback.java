/*
 * Acts as a two-argument callback that re-runs one of two composables with the stored text,
 * modifier, color and flags. The kind picks the target: kind 0 casts receiver to x1.f_2 and calls
 * n0_2.b, and any other kind casts it to w1.b_2 and calls n0_2.a.
 */
package ui.button;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextRunCallback extends yd.m_2 implements xd.n_2 {
    public final int kind;
    public final Object receiver;
    public final String text;
    public final k1.r_2 textModifier;
    public final long textColor;
    public final int flags;

    /**
     * receiver must match the type that kind expects, or the cast in invoke fails with
     * ClassCastException.
     */
    public TextRunCallback(Object receiver, String text, k1.r_2 textModifier, long textColor, int flags, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.text = text;
        this.textModifier = textModifier;
        this.textColor = textColor;
        this.flags = flags;
        super(2);
    }

    @Override
    public final Object invoke(Object tag, Object length) {
        switch (this.kind) {
            case 0:
                {
                    w0.p_2 composer = (w0.p_2) tag;
                    ((Number) length).intValue();
                    x1.f_2 source = (x1.f_2) this.receiver;
                    // The second argument is unboxed but not used. flags has bit 1 ORed in before
                    // updateChangedFlags, and the result goes to the target as its changed mask.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    n0_2.b(source, text, textModifier, textColor, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    w0.p_2 composer = (w0.p_2) tag;
                    ((Number) length).intValue();
                    w1.b_2 source = (w1.b_2) this.receiver;
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    n0_2.a(source, text, textModifier, textColor, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
