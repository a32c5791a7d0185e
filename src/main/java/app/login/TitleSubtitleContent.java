/*
 * Surface content lambda that lays out a title and an optional subtitle in one Column. Compose
 * calls invoke with the BoxScope receiver, the composer and a change mask. The title always goes
 * to o1_2.b with titleColor and medium weight; the subtitle goes only when it is non-null, with
 * subtitleColor.
 */
package app.login;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;

import ui.button.o1_2;

import com.google.android.gms.internal.play_billing.e1_2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;




public final class TitleSubtitleContent implements kotlin.jvm.functions.Function3 {
    public final String title;
    public final long titleColor;
    public final String subtitle;
    public final long subtitleColor;

    public TitleSubtitleContent(String title, long titleColor, String subtitle, long subtitleColor) {
        this.title = title;
        this.titleColor = titleColor;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj is the Surface receiver, obj2 the composer, and obj3 the change mask as a Number.
        BoxScope scope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // A null scope throws here, before any composition work.
        Intrinsics.checkNotNullParameter(scope, "$this$Surface");
        // If bits 0x11 equal 16 and composer.getSkipping() is true, the body is skipped.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float horizontalPadding = 16;
            float verticalPadding = 12;
            Modifier modifier = z.c_2.o(Modifier.Companion, horizontalPadding, verticalPadding);
            // Following ColumnKt.columnMeasurePolicy's parameter order, z.i.b is the vertical
            // arrangement and children align to the start.
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(z.i.b, Alignment.Companion.getStart(), composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // startReusableNode must be matched by endNode below. In between, the node is created
            // from factory while the composer is inserting and reused otherwise, then the setters
            // run as measure policy, composition locals, key hash, deactivated-node assertion and
            // modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            w0.q_2.G(column, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            w0.q_2.G(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            w0.q_2.y(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            w0.q_2.G(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            long titleSize = e1_2.H(15);
            FontWeight titleWeight = FontWeight.Companion.getMedium();
            o1_2.b(this.title, null, titleColor, titleSize, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    null, composer, 199680, 3120, 120786);
            // startReplaceGroup and endReplaceGroup bracket the optional subtitle, so whether it
            // is present stays inside one group keyed 534424663 and does not shift what follows.
            composer.startReplaceGroup(534424663);
            String subtitle = this.subtitle;
            if (subtitle != null) {
                long subtitleSize = e1_2.H(11);
                o1_2.b(subtitle, null, subtitleColor, subtitleSize, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, null, composer, 3072, 3120, 120818);
            }
            composer.endReplaceGroup();
            // Closes the node opened by startReusableNode.
            composer.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
