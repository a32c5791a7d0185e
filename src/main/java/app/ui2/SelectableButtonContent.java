/*
 * Draws a button label whose font weight follows a boolean state, as the content lambda of either
 * a Surface or a Button. caseIndex 0 expects a BoxScope and wraps the label in a centered box that
 * it opens and closes itself. Any other value expects a RowScope and draws the label straight into
 * the caller's row. Both paths use the same skip rule and the same text settings.
 */
package app.ui2;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class SelectableButtonContent implements kotlin.jvm.functions.Function3 {
    public final int caseIndex;
    public final String label;
    /**
     * Expected to hold a Boolean. The cast in invoke fails on any other type, and a null value
     * throws when unboxed.
     */
    public final MutableState selectedState;

    public SelectableButtonContent(String label, MutableState selectedState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.label = label;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0:
                {
                    BoxScope surface = (BoxScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    // A null scope throws here before anything is emitted, even though the scope
                    // is not used afterwards.
                    Intrinsics.checkNotNullParameter(surface, "$this$Surface");
                    // A render is skipped only when bit 0x10 is set, bit 0x01 is clear, and
                    // composer.getSkipping() is true. For example, 16 can skip, while 17 always renders.
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The inner box is centered without propagating minimum constraints;
                        // z.c_2.p receives z.w0_2.c, 18, 0 and 2.
                        Modifier modifier = z.c_2.p(z.w0_2.c, 18, 0.0F, 2);
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                        Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // getInserting decides between creating the node from the ComposeUiNode
                        // constructor and calling useNode, and the setters below run either way.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        w0.q_2.G(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        w0.q_2.G(compositionContext, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        w0.q_2.y(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        w0.q_2.G(composedModifier, composer, ComposeUiNode.Companion.getSetModifier());
                        // Size, letter spacing and weight are the only text settings chosen here;
                        // the color is passed as 0L, and the call matches the default case
                        // exactly.
                        long fontSize = com.google.android.gms.internal.play_billing.e1_2.H(12);
                        // selectedState is read while composing, so toggling it switches the
                        // weight between Medium and Normal on the next pass.
                        FontWeight fontWeight = ((Boolean) selectedState.getValue()).booleanValue() ? FontWeight.Companion.getMedium()
                                : FontWeight.Companion.getNormal();
                        long letterSpacing = com.google.android.gms.internal.play_billing.e1_2.H(1);
                        a8.o1_2.b(this.label, null, 0L, fontSize, fontWeight, null, letterSpacing, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 12585984, 0, 130902);
                        // This ends the box begun by startReusableNode. The default body opens no node, so it has
                        // no matching call.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    RowScope rowScope = (RowScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    // Same null check as above, this time for the Button receiver; the row scope
                    // is otherwise unused.
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same text call as case 0, but drawn straight into the caller's row with
                        // no box of its own.
                        long fontSize = com.google.android.gms.internal.play_billing.e1_2.H(12);
                        FontWeight fontWeight = ((Boolean) selectedState.getValue()).booleanValue() ? FontWeight.Companion.getMedium()
                                : FontWeight.Companion.getNormal();
                        long letterSpacing = com.google.android.gms.internal.play_billing.e1_2.H(1);
                        a8.o1_2.b(this.label, null, 0L, fontSize, fontWeight, null, letterSpacing, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 12585984, 0, 130902);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
