/*
 * Composes one channel row inside a Surface: a layout node laid out as a row, holding an animated
 * accent bar, a weighted label, a numbered badge and a trailing glyph. The caller supplies the
 * colors, the label, the number and two State objects. widthFraction sets the bar width, and
 * focusState, together with selected, picks the fonts and colors. Both States are read during
 * composition, so a change in either recomposes this content. Nothing is kept between calls; every
 * value comes from the constructor.
 */
package app.livetv;

import ui.button.o1_2;

import app.theme.ColorPalette;

import com.google.android.gms.internal.play_billing.e1_2;

import kotlin.Unit;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

/** Surface content of a channel row: accent bar, label, channel number badge and a trailing marker. */
public final class ChannelNumberRow implements Function3 {
    public final boolean selected;
    public final long textColor;
    /**
     * Read as a Boolean several times while composing; true switches the label, badge and glyph to
     * their highlighted look, just as selected does.
     */
    public final State focusState;
    public final String label;
    public final int channelNumber;
    public final long contentColor;
    public final long backgroundColor;
    /**
     * Read as a Number and multiplied by 36 to give the accent bar width.
     */
    public final State widthFraction;

    public ChannelNumberRow(long contentColor, boolean selected, long backgroundColor, String label, int channelNumber, long textColor, State widthFraction, State focusState) {
        super();
        this.contentColor = contentColor;
        this.selected = selected;
        this.backgroundColor = backgroundColor;
        this.label = label;
        this.channelNumber = channelNumber;
        this.textColor = textColor;
        this.widthFraction = widthFraction;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Surface");
        // When changed & 0x11 equals 16 and composer.getSkipping() holds, only composer.skipToGroupEnd() runs and nothing
        // below is emitted.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier rowModifier = z.c_2.r(z.w0_2.c, 16, 0.0F, 20, 0.0F, 10);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The row policy takes z.i.g(14) as its horizontal arrangement and centers its
            // children vertically.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(z.i.g(14), verticalAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the row's layout node, which the endNode call at the end of this branch
            // closes; every child must be emitted in between. A new node is created only while the
            // composer is inserting; otherwise the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The node gets its measure policy, composition locals, key hash and modifier through
            // the ComposeUiNode setters before any child is emitted.
            w0.q_2.G(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            w0.q_2.G(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            w0.q_2.y(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            w0.q_2.G(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            androidx.compose.ui.Modifier modifier = Modifier.Companion;
            // accent bar whose width follows the animated fraction
            androidx.compose.ui.Modifier barHeight = z.w0_2.n(modifier, 3);
            float barWidth = ((Number) this.widthFraction.getValue()).floatValue() * 36;
            // Negative widths are clamped to zero: a fraction of 0.5 gives 18, while -0.1 gives
            // -3.6, which becomes 0.
            androidx.compose.ui.Modifier bar = z.w0_2.g(barHeight, barWidth < 0.0F ? 0.0F : barWidth);
            androidx.compose.foundation.shape.RoundedCornerShape barShape = f0.f_2.b(2);
            long contentColor = this.contentColor;
            BoxKt.Box(t.p_2.e(bar, contentColor, barShape), composer, 0);
            long labelSize = e1_2.H(18);
            State focus = this.focusState;
            boolean focused = (Boolean) focus.getValue();
            boolean selected = this.selected;
            // The label weight is Normal only when neither focused nor selected, and Medium otherwise.
            androidx.compose.ui.text.font.FontWeight labelWeight = !focused && !selected ? androidx.compose.ui.text.font.FontWeight.Companion.getNormal() : androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
            long labelSpacing = e1_2.G(0.3);
            boolean focusedForColor = (Boolean) focus.getValue();
            long labelColor = this.backgroundColor;
            // When the row is neither focused nor selected, backgroundColor is passed through
            // r1.s_2.c with 0.85 before use; otherwise it is used as given.
            if (!focusedForColor && !selected) {
                labelColor = r1.s_2.c(0.85F, labelColor);
            }
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the label all the width left after the badge and glyph
            // are measured, which keeps those two at the end of the row.
            androidx.compose.foundation.layout.LayoutWeightElement weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
            o1_2.b(this.label, weight, labelColor, labelSize, labelWeight, null, labelSpacing, null, null, 0L, 2, false, 1, 0, null, null, composer, 12585984, 3120, 120656);
            String numberText = String.valueOf(this.channelNumber);
            long numberSize = e1_2.H(12);
            androidx.compose.ui.text.font.FontWeight numberWeight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
            long numberSpacing = e1_2.G(0.5);
            boolean focusedForNumber = (Boolean) focus.getValue();
            long numberColor = this.textColor;
            long idleColor;
            // numberColor becomes contentColor when the row is focused or selected and stays
            // textColor otherwise; idleColor keeps textColor in both cases for the glyph below.
            if (!focusedForNumber && !selected) {
                idleColor = numberColor;
            } else {
                idleColor = numberColor;
                numberColor = contentColor;
            }
            long badgeColor;
            // The badge background is ColorPalette.surfaceDark when idle, and contentColor passed
            // through r1.s_2.c with 0.15 when focused or selected.
            if (!(Boolean) focus.getValue() && !selected) {
                badgeColor = ColorPalette.surfaceDark;
            } else {
                badgeColor = r1.s_2.c(0.15F, contentColor);
            }
            float badgeRadius = 10;
            // badgeRadius serves both as the value given to f0.f_2.b for the badge shape and as
            // the first value given to z.c_2.o around the number text.
            o1_2.b(numberText, z.c_2.o(t.p_2.e(modifier, badgeColor, f0.f_2.b(badgeRadius)), badgeRadius, 4), numberColor, numberSize, numberWeight, null, numberSpacing, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 12782592, 0, 130896);
            // Selected rows end with a bold glyph in contentColor. Other rows end with a light
            // glyph that takes contentColor when focused and idleColor otherwise.
            if (selected) {
                // Each branch has its own replace-group key, so flipping selected swaps the group
                // instead of reusing the other branch's slots.
                composer.startReplaceGroup(-236601149);
                o1_2.b("\u2195", null, contentColor, e1_2.H(18), androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 199686, 0, 131026);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-236385916);
                long arrowSize = e1_2.H(22);
                androidx.compose.ui.text.font.FontWeight arrowWeight = androidx.compose.ui.text.font.FontWeight.Companion.getLight();
                o1_2.b("\u203a", null, ((Boolean) focus.getValue()).booleanValue() ? contentColor : idleColor, arrowSize, arrowWeight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                composer.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode above.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
