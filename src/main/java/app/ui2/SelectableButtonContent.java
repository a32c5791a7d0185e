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

/**
 * This is label content for a selectable button. caseIndex 0 wraps the label in its own box for a
 * Surface scope. Any other value emits the text directly in a Button row scope.
 */
public final class SelectableButtonContent implements kotlin.jvm.functions.Function3 {
    public final int caseIndex;
    public final String label;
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
                    Intrinsics.checkNotNullParameter(surface, "$this$Surface");
                    // A render is skipped only when bit 0x10 is set, bit 0x01 is clear, and
                    // composer.getSkipping() is true. For example, 16 can skip, while 17 always renders.
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = z.c_2.p(z.w0_2.c, 18, 0.0F, 2);
                        MeasurePolicy policy = z.o_2.d(k1.d_2.r, false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                        Modifier composedModifier = k1.a_2.c(modifier, composer);
                        k2.g_2.e.getClass();
                        Function0 factory = k2.f_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        w0.q_2.G(policy, composer, k2.f_2.e);
                        w0.q_2.G(compositionContext, composer, k2.f_2.d);
                        w0.q_2.y(composer, keyHash, k2.f_2.f);
                        w0.q_2.C(composer, k2.f_2.g);
                        w0.q_2.G(composedModifier, composer, k2.f_2.c);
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
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                    // This has the same skip rule as the box case: 16 can skip and 17 renders.
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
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
