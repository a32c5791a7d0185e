/*
 * Renders a single horizontal row of text in one color: an optional label, the title, and an
 * optional trailing arrow whose leading gap follows a State. It runs as a three-argument
 * composable lambda. The scope argument is unused, the composer receives the emitted node, and the
 * changed bits decide whether the whole body can be skipped. The row's layout node is opened,
 * configured with policy, locals, key hash and modifier, filled with children and closed, in that
 * order.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class ChannelTitleSurface implements kotlin.jvm.functions.Function3 {
    public final String label;
    public final long color;
    public final String title;
    public final boolean showArrow;
    /**
     * Its value is read during every composition of the row in which showArrow is true, and it
     * must be a Number.
     */
    public final State arrowSpacing;

    public ChannelTitleSurface(String label, long color, String title, boolean showArrow, State arrowSpacing) {
        this.label = label;
        this.color = color;
        this.title = title;
        this.showArrow = showArrow;
        this.arrowSpacing = arrowSpacing;
    }

    @Override // Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The body is skipped only when the bits under mask 17 equal 16 and composer.getSkipping() returns
        // true.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier paddingSymmetric = z.c_2.o(z.w0_2.b(companion, 1.0f), 14, 8);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            // Children are packed from the start edge and centered vertically; 54 is passed as the
            // changed-flags argument.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignment, composer, 54);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddingSymmetric);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // While the composer is inserting, a node is created from the factory; otherwise the
            // node already in the composition is reused. In both cases the setters below then
            // update its policy, locals, key hash and modifier before any child is emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            w0.q_2.G(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            w0.q_2.G(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            w0.q_2.y(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            w0.q_2.G(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The conditional label and its spacer sit in their own replace group, so they can
            // appear or vanish without shifting the groups of the children after them.
            composer.startReplaceGroup(322775916);
            String str = this.label;
            // All three texts share this color.
            long j = this.color;
            if (str != null) {
                a8.o1_2.b(str, null, j, com.google.android.gms.internal.play_billing.e1_2.H(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                androidx.compose.foundation.layout.SpacerKt.Spacer(z.w0_2.n(companion, 6), composer, 0);
            }
            composer.endReplaceGroup();
            a8.o1_2.b(this.title, null, j, com.google.android.gms.internal.play_billing.e1_2.H(13), FontWeight.Companion.getMedium(), null, com.google.android.gms.internal.play_billing.e1_2.G(0.3), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130898);
            composer.startReplaceGroup(322788624);
            if (this.showArrow) {
                // The gap is the state value plus 6; for example, a value of 4f gives a spacer
                // argument of 10f, and 0f gives 6f.
                androidx.compose.foundation.layout.SpacerKt.Spacer(z.w0_2.n(companion, ((Number) this.arrowSpacing.getValue()).floatValue() + 6.0f), composer, 0);
                a8.o1_2.b("→", null, j, com.google.android.gms.internal.play_billing.e1_2.H(12), FontWeight.Companion.getLight(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            // Skipping leaves the previously emitted row as it is.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
