/*
 * Builds Surface content for a remember-me row: a small box that fills with activeColor and shows
 * a check mark when checked is true, followed by the login_remember_me label. Both layout nodes
 * are opened and closed by hand on the composer, the row around everything and the box around the
 * mark, so the start and end calls must stay paired and in order. The label's weight and color
 * also read checkedState, which can differ from the checked value fixed at construction.
 */
package app.login;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;

import ui.button.o1_2;

import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.R;

import app.theme.M3UColorScheme;




import z.w0_2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

public final class RememberMeSurface implements kotlin.jvm.functions.Function3 {

    /**
     * Fixed at construction. It drives the box color and the check mark, while checkedState drives
     * the label weight.
     */
    public final boolean checked;
    public final long activeColor;
    public final long inactiveColor;

    public final long textColor;
    /**
     * Only its background field is read, as the color argument for the check mark.
     */
    public final M3UColorScheme icon;

    public final MutableState checkedState;

    public RememberMeSurface(
            boolean z,
            long j,
            long j2,
            long j3,
            M3UColorScheme m3uColorScheme,
            MutableState mutableState) {
        this.checked = z;
        this.activeColor = j;
        this.inactiveColor = j2;
        this.textColor = j3;
        this.icon = m3uColorScheme;
        this.checkedState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope surfaceScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(surfaceScope, "$this$Surface");
        // Skips when (intValue & 17) == 16 and the composer is skipping; flags of 16 can skip, and
        // 17 never does.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        Modifier.Companion emptyModifier = Modifier.Companion;
        Modifier padded = z.c_2.o(emptyModifier, 12, 8);
        Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
        // Builds the row policy from z.i.g(10) and vertical centering.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(z.i.g(10), alignment, composer, 54);
        int hashCode = composer.getCompoundKeyHash();
        CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
        Modifier modifier = ComposedModifierKt.materializeModifier(composer, padded);
        ComposeUiNode.Companion.getClass();
        // The same node constructor is used for both nodes below.
        Function0 idValues = ComposeUiNode.Companion.getConstructor();
        // Opens the row node. It is created through createNode only while the composer is
        // inserting and reused otherwise, and it stays open until the final endNode.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(idValues);
        } else {
            composer.useNode();
        }
        // Writes the measure policy, locals, key hash and modifier into the current node in this
        // order; the same sequence repeats for the box.
        w0.q_2.G(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
        w0.q_2.G(compositionContext, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        w0.q_2.y(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
        w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        w0.q_2.G(modifier, composer, ComposeUiNode.Companion.getSetModifier());
        Modifier sized = w0_2.k(emptyModifier, 18);
        // The box background is activeColor when checked is true and r1.s_2.f otherwise;
        // inactiveColor is never used for the box.
        Modifier modifier2 = t.p_2.e(
                sized,
                this.checked ? this.activeColor : r1.s_2.f,
                f0.f_2.b(4));
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
        int hashCode2 = composer.getCompoundKeyHash();
        CompositionLocalMap compositionContext2 = composer.getCurrentCompositionLocalMap();
        Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, modifier2);
        // Opens the box node inside the row, which is still open.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(idValues);
        } else {
            composer.useNode();
        }
        w0.q_2.G(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
        w0.q_2.G(compositionContext2, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        a3.q_2.q(hashCode2, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        w0.q_2.G(modifier3, composer, ComposeUiNode.Companion.getSetModifier());
        // The replace group with key 62335843 wraps the conditional mark, so the composer can tell
        // whether the mark is present or absent. It must close before the box's endNode.
        composer.startReplaceGroup(62335843);
        if (this.checked) {
            long themeColor = e1_2.H(12);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            long j = this.icon.background;
            o1_2.b("✓", null, j, themeColor, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
        }
        composer.endReplaceGroup();
        // Closes the box, so the label that follows becomes the row's second child.
        composer.endNode();
        String label = StringResources_androidKt.stringResource(R.string.login_remember_me, composer, 0);
        long themeColor2 = e1_2.H(13);
        State mutableState = this.checkedState;
        // The weight follows checkedState only: FontWeight.Companion.getMedium() when it is true, FontWeight.Companion.getNormal() otherwise.
        FontWeight labelWeight = ((Boolean) mutableState.getValue()).booleanValue() ? FontWeight.Companion.getMedium() : FontWeight.Companion.getNormal();
        long colorAlpha = e1_2.G(0.3d);
        // The label color is inactiveColor when checkedState or checked is true, and textColor
        // only when both are false. For example, checked true with a false state gives
        // inactiveColor with normal weight.
        o1_2.b(
                label,
                null,
                (((Boolean) mutableState.getValue()).booleanValue() || this.checked) ? this.inactiveColor : this.textColor,
                themeColor2,
                labelWeight,
                null,
                colorAlpha,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                12585984,
                0,
                130898);
        // Closes the row node that was opened first.
        composer.endNode();
        return kotlin.Unit.INSTANCE;
    }
}
