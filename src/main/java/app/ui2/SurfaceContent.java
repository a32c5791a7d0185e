/*
 * Surface content block that centers one text label in a box filling the surface, styled by a
 * shared selected state. The two constructors differ only in argument order, which picks kind 0 or
 * kind 1. Kind 0 switches both weight and color on selection. Kind 1 keeps a fixed weight and size
 * and switches between the primary color and the stored long. Both skip work when the composer
 * allows it.
 */
package app.ui2;

import app.theme.M3UColorScheme;
import com.google.android.gms.internal.play_billing.e1_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class SurfaceContent implements xd.o_2 {
    public final int kind;
    public final M3UColorScheme theme;
    public final long fallbackColor;
    public final String text;
    public final w0.p2_2 isSelected;

    /**
     * Kind 0 constructor: the text comes before the long.
     */
    public SurfaceContent(M3UColorScheme theme, String text, long fallbackColor, w0.u0_2 isSelected) {
        kind = 0;
        this.theme = theme;
        this.text = text;
        this.fallbackColor = fallbackColor;
        this.isSelected = isSelected;
    }

    /**
     * Kind 1 constructor: the long comes before the text.
     */
    public SurfaceContent(M3UColorScheme theme, long fallbackColor, String text, w0.u0_2 isSelected) {
        kind = 1;
        this.theme = theme;
        this.fallbackColor = fallbackColor;
        this.text = text;
        this.isSelected = isSelected;
    }
    @Override
    public final Object e(Object scope, Object composer, Object flagsValue) {
        switch (kind) {
 case 0: {
        z.r_2 surface = (z.r_2) scope;
        w0.p_2 composer1 = (w0.p_2) composer;
        int flags = ((Number) flagsValue).intValue();
        Intrinsics.checkNotNullParameter(surface, "$this$Surface");
        // Skips only when bit 4 of flags is set, bit 0 is clear (flags & 17 == 16) and F() returns
        // true; flags 16 may skip, while 17 or 0 never do.
        if ((flags & 17) == 16 && composer1.F()) {
            composer1.W();
        } else {
            z.w fillModifier = z.w0_2.c;
            i2.p0_2 scroll = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composer1.T);
            w0.i1_2 compositionContext = composer1.l();
            k1.r_2 rowModifier = ComposedModifierKt.materializeModifier(composer1, fillModifier);
            ComposeUiNode.Companion.getClass();
            k2.z_2 factory = ComposeUiNode.Companion.getConstructor();
            // Opens the box node: it is created with the factory while inserting (S) and reused
            // otherwise, and it is closed by p(true) after the text.
            composer1.g0();
            if (composer1.S) {
                composer1.k(factory);
            } else {
                composer1.q0();
            }
            w0.q_2.G(scroll, composer1, ComposeUiNode.Companion.getSetMeasurePolicy());
            w0.q_2.G(compositionContext, composer1, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            w0.q_2.y(composer1, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            w0.q_2.C(composer1, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            w0.q_2.G(rowModifier, composer1, ComposeUiNode.Companion.getSetModifier());
            w0.p2_2 selected = isSelected;
            // Selected gives weight v and the primary color; unselected gives weight t and
            // textPrimary.
            z2.s_2 weight = ((Boolean) selected.getValue()).booleanValue() ? z2.s_2.v :  z2.s_2.t;
            long color = (Boolean) selected.getValue() ? theme.primary : theme.textPrimary;
            // In kind 0, the stored long goes in the argument position that other calls here fill
            // with a text size, and no line spacing is given.
            a8.o1_2.b(text, null, color, fallbackColor, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 0, 0, 131026);
            composer1.p(true);
        }
        return Unit.INSTANCE;
    }
 default: {
        z.r_2 surface = (z.r_2) scope;
        w0.p_2 composer1 = (w0.p_2) composer;
        int flags = ((Number) flagsValue).intValue();
        Intrinsics.checkNotNullParameter(surface, "$this$Surface");
        // Same skip rule as kind 0.
        if ((flags & 17) == 16 && composer1.F()) {
            composer1.W();
        } else {
            k1.i alignment = Alignment.Companion.getCenter();
            z.w fillModifier = z.w0_2.c;
            // The cast holds because both constructors take a w0.u0_2.
            var selected = (w0.u0_2) isSelected;
            i2.p0_2 scroll = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int hashCode = Long.hashCode(composer1.T);
            w0.i1_2 compositionContext = composer1.l();
            k1.r_2 rowModifier = ComposedModifierKt.materializeModifier(composer1, fillModifier);
            ComposeUiNode.Companion.getClass();
            k2.z_2 factory = ComposeUiNode.Companion.getConstructor();
            composer1.g0();
            if (composer1.S) {
                composer1.k(factory);
            } else {
                composer1.q0();
            }
            w0.q_2.G(scroll, composer1, ComposeUiNode.Companion.getSetMeasurePolicy());
            w0.q_2.G(compositionContext, composer1, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            w0.q_2.y(composer1, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            w0.q_2.C(composer1, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            w0.q_2.G(rowModifier, composer1, ComposeUiNode.Companion.getSetModifier());
            long textSize = e1_2.H(14);
            z2.s_2 weight = z2.s_2.v;
            long lineSpacing = e1_2.G(0.6);
            // Selected uses the primary color, otherwise the stored long; size 14 and spacing 0.6
            // are fixed.
            long color = ((Boolean) selected.getValue()).booleanValue() ? theme.primary : fallbackColor;
            a8.o1_2.b(text, null, color, textSize, weight, null, lineSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer1, 12782592, 0, 130898);
            composer1.p(true);
        }
        return Unit.INSTANCE;
    }
        }
    }
}
