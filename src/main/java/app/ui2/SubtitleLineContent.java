/*
 * Builds one Box layout node holding a single text call and chooses the text's weight during
 * composition from a captured flag and a state value. The node follows a fixed sequence: open a
 * reusable node, create it or reuse it, apply measure policy, composition locals, key hash and
 * modifier, emit the text, then close the node. The state is read inside this body, so each
 * composition sees its current value.
 */
package app.ui2;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;

import com.google.android.gms.internal.play_billing.e1_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Content lambda for a Surface that draws one text line in a full-width box with 10 units of
 * horizontal padding. The font weight switches to Medium when the line is highlighted or selected.
 */
public final class SubtitleLineContent implements kotlin.jvm.functions.Function3 {
    public final boolean $highlighted;
    public final MutableState $selectedState;
    public final String $text;

    public SubtitleLineContent(String text, boolean highlighted, MutableState selectedState) {
        this.$text = text;
        this.$highlighted = highlighted;
        this.$selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        BoxScope surfaceScope = (BoxScope) object;
        Composer composer = (Composer) object2;
        int changed = ((Number) object3).intValue();
        Intrinsics.checkNotNullParameter(surfaceScope, "$this$Surface");
        // With flags 16, 16 & 0x11 is 16, so if the composer is skipping the whole body is
        // skipped; flags 17 give 17 and the box is always built.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier boxModifier = z.c_2.p(z.w0_2.b(Modifier.Companion, 1.0F), 10, 0.0F, 2);
            // Center alignment with propagateMinConstraints false: the text child is centered in
            // the box and is not forced to the box's minimum size.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // Key hash and composition locals are read before the node opens and are written into
            // it by the setters below.
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Begins a layout node. It is created on first composition and reused afterwards. The
            // setters below must run in this order, and the node is closed by endNode() at the end.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            w0.q_2.G(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            w0.q_2.G(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            w0.q_2.y(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            w0.q_2.G(modifier, composer, ComposeUiNode.Companion.getSetModifier());
            long fontSize = e1_2.H(11);
            // Reading the state here means its value is checked on every composition; with
            // highlighted false and the state true the weight is still Medium.
            FontWeight fontWeight = this.$highlighted || ((Boolean) this.$selectedState.getValue()).booleanValue() ? FontWeight.Companion.getMedium() : FontWeight.Companion.getNormal();
            long letterSpacing = e1_2.G(0.4);
            a8.o1_2.b(this.$text, null, 0L, fontSize, fontWeight, null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 12585984, 0, 130902);
            // endNode must come after the text call so that the text is emitted as the box's
            // child.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
