/*
 * Provides AnimatedVisibility content, chosen by kind. kind 0 reads serverInfo from a LoginUiState
 * and draws it as one o1_2.b text. Any other kind reads an int from a State and draws a signed
 * minute badge: a box node holding one h0_2.a text. In both cases, duration is passed as the third
 * text argument.
 */
package app.login;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function0;

import ui.button.o1_2;

import com.google.android.gms.internal.play_billing.e1_2;





import t0.h0_2;


import z.w0_2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class VisibilityLabelLambda implements kotlin.jvm.functions.Function3 {

    /**
     * 0 selects the server-info text and any other value selects the badge. value must be a
     * LoginUiState for kind 0 and a State holding a Number otherwise, or the cast throws
     * ClassCastException.
     */
    public final int kind;

    public final Object value;

    public final long duration;

    /**
     * The arguments come in the order value, duration, kind, which differs from the field order.
     */
    public VisibilityLabelLambda(Object obj, long j, int i) {
        this.kind = i;
        this.value = obj;
        this.duration = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // The flags argument is unboxed but never tested, so this branch has no skip check
                // and always emits its text.
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                String str = ((LoginUiState) this.value).serverInfo;
                // A null serverInfo becomes an empty string, so the text call still runs.
                if (str == null) {
                    str = "";
                }
                String str2 = str;
                long themeColor = e1_2.H(11);
                long colorAlpha = e1_2.G(0.5d);
                Modifier.Companion emptyModifier = Modifier.Companion;
                Modifier fullWidth = w0_2.e(emptyModifier, 1.0f);
                // Takes the third entry of the list returned by TextAlign.Companion.values(),
                // reading it again on every run.
                TextAlign textAlign = TextAlign.Companion.values().get(2);
                o1_2.b(
                        str2,
                        fullWidth,
                        this.duration,
                        themeColor,
                        null,
                        null,
                        colorAlpha,
                        null,
                        textAlign,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        12586032,
                        0,
                        130416);
                return kotlin.Unit.INSTANCE;
            default:
                AnimatedVisibilityScope visibilityScope2 = (AnimatedVisibilityScope) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope2, "$this$AnimatedVisibility");
                State mutableState = (State) this.value;
                // Zero counts as positive: 0 gives "+", and -5 gives "−", a minus-sign character
                // rather than a hyphen.
                String str3 = ((Number) mutableState.getValue()).intValue() >= 0 ? "+" : "−";
                // Math.abs drops the sign, which str3 already holds; for example, -15 gives 15.
                int abs = Math.abs(((Number) mutableState.getValue()).intValue());
                Shape shape = f0.f_2.b(20);
                // Modifier order matters here: the clip to f0.f_2.b(20) comes first, then t.p_2.e
                // with r1.s_2.c(0.55f, r1.s_2.b), then z.c_2.o with 22 and 12.
                Modifier badge = z.c_2.o(
                        t.p_2.e(ClipKt.clip(Modifier.Companion, shape), r1.s_2.c(0.55f, r1.s_2.b), RectangleShapeKt.getRectangleShape()), 22, 12);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int hashCode = composer2.getCompoundKeyHash();
                CompositionLocalMap compositionContext = composer2.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer2, badge);
                ComposeUiNode.Companion.getClass();
                Function0 idValues = ComposeUiNode.Companion.getConstructor();
                // Opens the box node, which is created only while the composer is inserting and
                // reused otherwise. endNode below closes it after the text.
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(idValues);
                } else {
                    composer2.useNode();
                }
                // Writes the policy, locals, key hash and modifier into the open node, in this
                // order.
                w0.q_2.G(boxPolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                w0.q_2.G(compositionContext, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                w0.q_2.y(composer2, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                w0.q_2.C(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                w0.q_2.G(modifier, composer2, ComposeUiNode.Companion.getSetModifier());
                // For example, this gives "+30 min" for 30 and "−15 min" for -15.
                String str4 = str3 + abs + " min";
                long themeColor2 = e1_2.H(32);
                FontWeight fontWeight = FontWeight.Companion.getBold();
                long themeColor3 = e1_2.H(1);
                // The text is drawn inside the open box, so this call must stay before endNode.
                h0_2.a(
                        str4,
                        null,
                        this.duration,
                        themeColor2,
                        fontWeight,
                        themeColor3,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer2,
                        12782592,
                        130898);
                composer2.endNode();
                return kotlin.Unit.INSTANCE;
        }
    }
}
