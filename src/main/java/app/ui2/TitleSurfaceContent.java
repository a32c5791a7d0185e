/*
 * Renders one row of bold text in a single color: an optional label followed by the title, laid
 * out from the start edge and vertically centered. It runs as a three-argument composable lambda
 * whose scope argument is unused. The composer both decides whether to skip and receives the node.
 * That node is opened, configured with policy, locals, key hash and modifier, filled with children
 * and closed, in that order.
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

public final class TitleSurfaceContent implements kotlin.jvm.functions.Function3 {
    public final String label;
    public final long color;
    public final String title;

    public TitleSurfaceContent(String label, long color, String title) {
        this.label = label;
        this.color = color;
        this.title = title;
    }

    @Override // Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The body is skipped only when the bits under mask 17 equal 16 and composer.getSkipping() returns
        // true.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier padding = z.c_2.p(z.w0_2.b(companion, 1.0f), 18, 0.0f, 2);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignment, composer, 54);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padding);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // While the composer is inserting, a node is created from the factory; otherwise the
            // node already in the composition is reused, and the setters that follow update it.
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
            // The label and its spacer, built with 8, form their own replace group, so a label
            // changing to or from null does not shift the title's group.
            composer.startReplaceGroup(-141866221);
            String str = this.label;
            // Label and title share this color.
            long j = this.color;
            if (str != null) {
                a8.o1_2.b(str, null, j, com.google.android.gms.internal.play_billing.e1_2.H(14), FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                androidx.compose.foundation.layout.SpacerKt.Spacer(z.w0_2.n(companion, 8), composer, 0);
            }
            composer.endReplaceGroup();
            // The title is emitted even when label is null; only the label and its spacer are
            // conditional.
            a8.o1_2.b(this.title, null, j, com.google.android.gms.internal.play_billing.e1_2.H(14), FontWeight.Companion.getBold(), null, com.google.android.gms.internal.play_billing.e1_2.G(0.3), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130898);
            // Closes the node opened by startReusableNode after its last child.
            composer.endNode();
        } else {
            // Skipping leaves the previously emitted row as it is.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
