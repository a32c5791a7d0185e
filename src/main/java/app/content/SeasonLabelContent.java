/*
 * Emits a season label inside a surface. It opens a centered, full-width box node, formats the
 * season number through a string resource, picks a bold or medium weight, and emits the text
 * through o1_2.b before closing the node. The weight depends on the locked flag and on
 * selectedState, which is read on every invocation.
 */
package app.content;

import ui.button.o1_2;

import com.google.android.gms.internal.play_billing.e1_2;

import com.dalridor.R;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import z.w0_2;
import kotlin.Unit;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

public final class SeasonLabelContent implements kotlin.jvm.functions.Function3 {
    public final int seasonNumber;
    public final boolean locked;
    /**
     * Must hold a Boolean, since it is cast when choosing the weight. A change in its value
     * changes the weight on the next invocation.
     */
    public final MutableState selectedState;

    public SeasonLabelContent(int seasonNumber, boolean locked, MutableState selectedState) {
        this.seasonNumber = seasonNumber;
        this.locked = locked;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxScope surfaceScope = (androidx.compose.foundation.layout.BoxScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // A null scope throws here, before anything is emitted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(surfaceScope, "$this$Surface");
        // When the changed bits masked with 0x11 equal 16 and composer.getSkipping() is true, only
        // composer.skipToGroupEnd() runs and the label is not emitted.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Full-width box with padding 16 around the label. It is opened by startReusableNode() below and
            // closed by endNode() at the end.
            androidx.compose.ui.Modifier labelModifier = z.c_2.p(w0_2.b(Modifier.Companion, 1.0F), 16, 0.0F, 2);
            // The box centers its content, so the label sits in the middle of the padded
            // full-width area.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // The key hash and the local map are captured before startReusableNode, then written
            // into the node by the setters below.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, labelModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // When inserting, a new node is created from the constructor; otherwise useNode reuses
            // the node already at this position.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // The measure policy, locals, key hash, apply check and modifier are set in this order
            // on the node just created or reused.
            w0.q_2.G(boxMeasurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            w0.q_2.G(compositionContext, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            w0.q_2.y(composer, Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
            w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            w0.q_2.G(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The season number is the only format argument. For seasonNumber 2, the resource's
            // placeholder receives 2.
            String seasonText = StringResources_androidKt.stringResource(R.string.detail_season_label, new Object[]{seasonNumber}, composer, 0);
            long seasonFontSize = e1_2.H(13);
            // Bold when locked or selected, regular otherwise
            androidx.compose.ui.text.font.FontWeight seasonFontWeight = (locked || ((Boolean) selectedState.getValue()).booleanValue())
                    ? androidx.compose.ui.text.font.FontWeight.Companion.getBold() : androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
            // The color argument is 0L, the font size comes from e1_2.H(13) and the letter spacing
            // from e1_2.G(0.4).
            o1_2.b(seasonText, null, 0L, seasonFontSize, seasonFontWeight, null, e1_2.G(0.4), null, null,
                    0L, 0, false, 0, 0, null, null, composer, 12585984, 0, 130902);
            // This pairs with startReusableNode. Removing either call would leave the node
            // sequence unbalanced.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
